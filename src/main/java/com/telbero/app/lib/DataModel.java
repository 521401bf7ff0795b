/*
 * Base for models: each subclass builds its field map in toMap, and toJson serializes that map
 * with the shared Gson.
 */
package com.telbero.app.lib;

import java.util.Map;

/**
 * Base of every model: a model lists its fields under their JSON keys in toMap, and toJson writes
 * that map with the app's Gson (null fields left out).
 */
public abstract class DataModel {

    public abstract Map<String, Object> toMap();

    public String toJson() {
        return GsonUtility.createDefaultGson().toJson(toMap());
    }
}
