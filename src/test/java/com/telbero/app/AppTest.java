/*
 * Shared base for the Robolectric tests. It starts one Backend per JVM in a static initializer and
 * provides helpers that sign accounts up and seed records directly on that backend. Other helpers
 * wait for the app's asynchronous work by pumping the main looper and step through started
 * activities and dialogs. Every waiting helper goes through waitFor, so a condition that never
 * holds fails the test after ten seconds instead of hanging. All tests share the backend's data,
 * so each one makes its own uniquely named accounts.
 */
package com.telbero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Base of the app's tests: one stand-in backend for the run, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Backend BACKEND;
    /**
     * Numbers the accounts signUp makes, so emails differ within a run even if nanoTime repeats.
     */
    private static final AtomicInteger USERS = new AtomicInteger();

    static {
        try {
            // An IOException at startup is rethrown as ExceptionInInitializerError, so the class
            // fails to load and every test in it fails.
            BACKEND = new Backend().pointAppHere();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Runs before the first test's Application is made, so that its HTTPManager reads the stand-in's
     * address: calling it initializes this class, which starts the stand-in.
     */
    @BeforeClass
    public static void startBackend() {
    }

    /**
     * Runs the main looper until the condition holds: network replies reach the app there.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed once, so the whole wait is capped at 10000 ms, not each loop pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the queued main-thread tasks before each check, so callbacks posted since the
            // last pass are seen.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition fails, so a condition that already holds returns
            // even past the deadline.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the looper clock by 20 ms to release delayed tasks, then sleeps 20 ms of
            // real time so background threads can post their replies.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The one tile the list shows, once it shows.
     */
    protected static <T> T onlyTile(ListView list) {
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        @SuppressWarnings("unchecked") T tile = (T) list.getChildAt(0);
        return tile;
    }

    /**
     * Waits for the app to start an activity of the type, then starts it as Android would.
     */
    protected static <T extends Activity> T waitForActivity(Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps it
        // for the checks below; an array is used because the lambda cannot assign a local.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Under Robolectric, the app's start call only records the intent; building the activity
        // with that intent and calling setup runs create, start and resume, so its views exist.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /**
     * The title of the dialog shown last, once one is shown.
     */
    protected static String dialogTitle() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Reads the title view of the appcompat AlertDialog layout; a dialog without that view
        // gives null here, and the next line then throws NullPointerException.
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    /**
     * Taps the positive button of the dialog shown last, and waits for the next dialog.
     */
    protected static void confirmDialog() {
        // Keeps the current dialog before the click, so the wait can tell a newer dialog from it
        // by identity.
        Dialog shown = ShadowDialog.getLatestDialog();
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns only once a different dialog is the latest, so a confirmation that shows no
        // follow-up dialog times out.
        waitFor(() -> ShadowDialog.getLatestDialog() != shown);
    }

    /**
     * Signs a new account up on the stand-in, as the sign-up workflow does; returns its email.
     */
    protected static String signUp(String password) throws IOException {
        // The counter plus nanoTime keeps addresses unique across tests sharing BACKEND; e.g. the
        // third call gives user3- followed by the current nano time.
        String email = "user" + USERS.incrementAndGet() + "-" + System.nanoTime() + "@mail.example";
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("firstname", "Ann");
        body.addProperty("lastname", "Lee");
        // Posts to BACKEND's wf/signup path directly rather than through the app's screens, and
        // fails the test on any status but 200.
        assertEquals(200, post(BACKEND.apiUrl() + "wf/signup", body));
        return email;
    }

    /**
     * An inmate on the stand-in, made by the account with that email; returns its id.
     */
    protected static String inmate(String email, String firstName) {
        JsonObject inmate = new JsonObject();
        inmate.addProperty("first_name_text", firstName);
        inmate.addProperty("last_name_text", "Stone");
        inmate.addProperty("inmate_number_text", "A-1");
        inmate.addProperty("user_created_text", email);
        // Links the inmate to the first facility BACKEND holds; an empty facility list makes
        // get(0) throw IndexOutOfBoundsException.
        inmate.addProperty("facility_custom_facility1", BACKEND.objects("facility").get(0).get("_id").getAsString());
        return BACKEND.create("inmate", inmate, "admin");
    }

    /**
     * Finds the record of that type whose _id equals id; with no match, get throws
     * NoSuchElementException.
     */
    protected static JsonObject stored(String type, String id) {
        return BACKEND.objects(type).stream().filter(o -> o.get("_id").getAsString().equals(id)).findFirst().get();
    }

    /**
     * Sends body as UTF-8 JSON and returns the status code; the output stream is closed before
     * getResponseCode, which completes the request and reads the reply.
     */
    protected static int post(String url, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection.getResponseCode();
    }
}
