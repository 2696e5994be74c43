/*
 * Reads an asset stream into text and parses text into a Gson JsonArray; a parse failure returns
 * null instead of throwing.
 */
package com.evvelix.tutorial.sql.io;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class JsonUtils {
    public static JsonArray fromJson(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, JsonArray.class);

        } catch (Exception ex) {
            ex.printStackTrace();

            return null;
        }
    }

    public static String readStream(InputStream is) throws IOException {

        // A null stream gives an empty string rather than an exception.
        if(is == null) return "";

        final int bufferSize = 1024;
        final char[] buffer = new char[bufferSize];
        final StringBuilder out = new StringBuilder();
        final Reader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));

        // Reads up to 1024 UTF-8 chars at a time until read returns -1, appending only the count
        // actually read.
        for (; ; ) {
            int rsz = in.read(buffer);
            if (rsz < 0)
                break;
            out.append(buffer, 0, rsz);
        }

        return out.toString();
    }
}
