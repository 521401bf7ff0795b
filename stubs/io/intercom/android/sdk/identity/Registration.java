// Stand-in for Intercom's identity.Registration (see ../Intercom.java).
package io.intercom.android.sdk.identity;

public class Registration {

    public static Registration create() {
        return new Registration();
    }

    /**
     * Drops the user id, which the real Registration keeps.
     */
    public Registration withUserId(String userId) {
        return this;
    }
}
