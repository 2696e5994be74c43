/*
 * Builds the flat list of tutorial entries from the grouped JSON, keeping each entry's title,
 * description, asset path and display initial. Group sizes go into a static list that
 * TutorialAdapter uses to map flat positions back to grouped row indices.
 */
package com.evvelix.tutorial.sql.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evvelix.tutorial.sql.keys.JsonKey;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TutorialItem {

    /**
     * Holds one size per group in JSON order; each fromGroupList call appends to it and nothing
     * clears it.
     */
    public static LinkedList<Integer> groupSizes = new LinkedList<>();

    private String title, path, description, firstLetter;

    public TutorialItem(String title, String description, String path) {
        this.title = title;
        // The initial is the first char after the first " - ", otherwise the title's first char,
        // so "02 - Joins" gives "J". An empty title throws.
        this.firstLetter = String.valueOf(title.split(" - ").length > 1 ? title.split(" - ")[1].charAt(0) : title.charAt(0));
        this.description = description;
        this.path = path;
    }

    public static List<TutorialItem> fromGroupList(JsonArray root) {
        List<TutorialItem> items = new ArrayList<>();

        for(JsonObject group : (Iterable<JsonObject>) (Iterable) root) {
            String groupName = group.get(JsonKey.groupName.toString()).getAsString();

            for (JsonElement item : group.get(JsonKey.groupContent.toString()).getAsJsonArray()) {
                String fileName = item.getAsJsonObject().get(JsonKey.fileName.toString()).getAsString();
                // Builds the path as SQL/groupName/fileName, the same form GroupParser gives each
                // ListItem.
                items.add(new TutorialItem(
                        item.getAsJsonObject().get(JsonKey.fileTitle.toString()).getAsString(),
                        item.getAsJsonObject().get(JsonKey.fileDescription.toString()).getAsString(),
                        "SQL/" + groupName + "/" + fileName
                ));
            }

            // Appended after the group's entries, so sizes stay in group order.
            groupSizes.add(group.get(JsonKey.groupContent.toString()).getAsJsonArray().size());
        }

        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

}
