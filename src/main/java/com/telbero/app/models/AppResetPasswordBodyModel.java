/*
 * Carries the one email field of the app_reset_password request and flattens it into a
 * single-entry map under the key email.
 */
package com.telbero.app.models;

import com.telbero.app.lib.DataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of the app_reset_password workflow: the account whose password is reset.
 */
public class AppResetPasswordBodyModel extends DataModel {

    public String email;

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("email", email);
        return map;
    }
}
