// Stand-in for Intercom's UserAttributes (see Intercom.java): the builder keeps nothing.
package io.intercom.android.sdk;

import java.util.Date;

/**
 * Its builder discards every value, unlike Intercom's, which records them.
 */
public class UserAttributes {

    public static class Builder {
        public Builder withEmail(String email) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public Builder withName(String name) {
            return this;
        }

        public Builder withPhone(String phone) {
            return this;
        }

        public Builder withSignedUpAt(Date signedUpAt) {
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes();
        }
    }
}
