package com.google.a;

import com.google.gson.JsonElement;

/**
 * Stand-in for JsonObject in the shrunk Gson build; wraps the real one.
 */
public class m extends j {
    m(JsonElement object) {
        super(object);
    }

    public j a(String name) {
        JsonElement value = element.getAsJsonObject().get(name);
        return value == null ? null : j.of(value);
    }
}
