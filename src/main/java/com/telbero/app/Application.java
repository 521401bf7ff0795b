/*
 * Holds the statics that every screen reads. onCreate sets instance and builds the one
 * HTTPManager. Each activity records itself as the current one in its onCreate and onResume. The
 * preference helpers read and write a private preferences file named after the package. They go
 * through instance, so they work only after onCreate has run.
 */
package com.telbero.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.telbero.app.lib.HTTPManager;

/**
 * The app's process-wide state: the activity in front, the one HTTPManager and the shared
 * preferences that hold the session (access_token, user_id, username).
 */
public class Application extends android.app.Application {

    /**
     * Set in onCreate and used as the Context by preferences(), so no preference call may run
     * before the application is created.
     */
    private static Application instance;
    /**
     * The last activity that called setCurrentActivity; click handlers cast it to their own class,
     * so it must be the screen in front.
     */
    private static Activity currentActivity;
    private static HTTPManager httpManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        httpManager = new HTTPManager();
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static HTTPManager getHttpManager() {
        return httpManager;
    }

    private static SharedPreferences preferences() {
        return instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a key that was never stored.
     */
    public static String getSharedPreferenceString(String key) {
        return preferences().getString(key, null);
    }

    public static void putSharedPreferenceString(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next get already sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Conversions from what a form holds to what a model field takes.
     */
    public static class TypeConverters {

        /**
         * Returns null when the text is not a whole number.
         */
        public static Integer toInt(String value) {
            try {
                // trim lets " 42 " parse as 42. value must not be null: a null would reach trim
                // and throw NullPointerException, which is not caught here.
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public static Float toFloat(Integer value) {
            // A null stays null, so a missing number stays missing instead of becoming 0.
            return value == null ? null : value.floatValue();
        }
    }
}
