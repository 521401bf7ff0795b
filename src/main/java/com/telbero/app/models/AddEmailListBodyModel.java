/*
 * Carries the one email field of the add_email_list request and flattens it into a single-entry
 * map under the key email.
 */
package com.telbero.app.models;

import com.telbero.app.lib.DataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of the add_email_list workflow: the address to add to the mailing list.
 */
public class AddEmailListBodyModel extends DataModel {

    public String email;

    /**
     * Builds a fresh one-entry map on each call; a null email is still put under the key email.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("email", email);
        return map;
    }
}
