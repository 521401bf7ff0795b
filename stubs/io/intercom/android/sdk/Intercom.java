// Stand-in for Intercom's Android SDK, a customer messaging service that cannot be reached here:
// the app's calls are taken and nothing is sent or shown.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    /**
     * Gives the one client with no setup; the real client() throws unless Intercom.initialize has
     * run first.
     */
    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
    }

    public void displayMessageComposer() {
    }

    public void reset() {
    }
}
