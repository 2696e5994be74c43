package com.google.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.Iterator;

/**
 * Stand-in for JsonArray in the shrunk Gson build; wraps the real one. Iterates its elements, each
 * object as an {@link m}.
 */
public class g implements Iterable<j> {
    private final JsonArray array;

    g(JsonArray array) {
        this.array = array;
    }

    public int a() {
        return array.size();
    }

    @Override
    public Iterator<j> iterator() {
        final Iterator<JsonElement> elements = array.iterator();
        return new Iterator<j>() {
            @Override
            public boolean hasNext() {
                return elements.hasNext();
            }

            @Override
            public j next() {
                return j.of(elements.next());
            }
        };
    }
}
