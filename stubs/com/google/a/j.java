package com.google.a;

import com.google.gson.JsonElement;

/**
 * Stand-in for JsonElement in the shrunk Gson build; wraps the real one.
 */
public class j {
    final JsonElement element;

    j(JsonElement element) {
        this.element = element;
    }

    static j of(JsonElement element) {
        return element.isJsonObject() ? new m(element) : new j(element);
    }

    public String c() {
        return element.getAsString();
    }

    public m l() {
        return new m(element.getAsJsonObject());
    }

    public g m() {
        return new g(element.getAsJsonArray());
    }
}
