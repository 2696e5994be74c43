package com.google.a;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

/**
 * Stand-in for Gson in the shrunk Gson build; hands fromJson on to the real Gson. Text that does not
 * parse throws.
 */
public class e {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        JsonArray array = gson.fromJson(json, JsonArray.class);
        return array == null ? null : type.cast(new g(array));
    }
}
