/*
 * Opens the bundled item-list JSON from the app's assets. On IOException it prints the trace and
 * returns null, which JsonUtils.readStream turns into an empty string.
 */
package com.evvelix.tutorial.sql.io;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetHelper {

    private static String WWW_PATH = "www/";
    private static String ITEM_LIST_PATH = "json/itemList.json";

    public static InputStream openItemList(Context context) {
        try {
            return context.getAssets().open(ITEM_LIST_PATH);
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

}
