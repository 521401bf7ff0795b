/*
 * Carries the user id of the email_letter request and flattens it into a single-entry map under
 * the key user.
 */
package com.telbero.app.models;

import com.telbero.app.lib.DataModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Request body of the email_letter workflow: the user (id) whose newest letter is sent on.
 */
public class EmailLetterBodyModel extends DataModel {

    public String user;

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("user", user);
        return map;
    }
}
