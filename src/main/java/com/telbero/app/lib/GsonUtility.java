/*
 * Builds the app's single Gson, with a Date adapter that writes UTC ISO 8601 text and reads text,
 * epoch-millisecond numbers or null. Every call to createDefaultGson returns that same instance.
 */
package com.telbero.app.lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The one Gson setup of the app. The backend writes dates as ISO 8601 text in UTC
 * ("2019-03-01T12:00:00.000Z"); they are read and written that way, and a number is read as epoch
 * milliseconds.
 */
public class GsonUtility {

    private static final TypeAdapter<Date> DATE_ADAPTER = new TypeAdapter<Date>() {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // format() builds a new SimpleDateFormat on every call because that class is not
                // thread-safe, while this adapter is shared by the one Gson.
                out.value(format().format(value));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            // The null token must be consumed, or the reader would be left in front of it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A number is read as epoch milliseconds, e.g. 1000 is one second after the epoch.
            if (in.peek() == JsonToken.NUMBER) {
                return new Date(in.nextLong());
            }
            String text = in.nextString();
            try {
                return format().parse(text);
            } catch (ParseException e) {
                // Wrapped as JsonSyntaxException so a bad date surfaces as an ordinary Gson parse
                // failure.
                throw new JsonSyntaxException("Not an ISO 8601 date: " + text, e);
            }
        }
    };

    private static SimpleDateFormat format() {
        // The milliseconds and zone are required: text without ".SSS" fails to parse. The single X
        // writes Z because the zone below is UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /* Gson is immutable and thread-safe, so every model's parse shares this one */
    private static final Gson DEFAULT_GSON = new GsonBuilder().registerTypeAdapter(Date.class, DATE_ADAPTER.nullSafe()).create();

    /**
     * Returns the shared instance; no Gson is built per call.
     */
    public static Gson createDefaultGson() {
        return DEFAULT_GSON;
    }
}
