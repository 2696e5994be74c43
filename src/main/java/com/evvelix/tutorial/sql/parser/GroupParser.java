/*
 * Flattens the grouped JSON into navigation rows: a HeaderItem for each group, followed by a
 * ListItem for each entry. It also records each entry's row index under its file name.
 */
package com.evvelix.tutorial.sql.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evvelix.tutorial.sql.items.NavItem;
import com.evvelix.tutorial.sql.keys.JsonKey;
import com.evvelix.tutorial.sql.rows.HeaderItem;
import com.evvelix.tutorial.sql.rows.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupParser {

    private JsonArray root;
    private Map<String, Integer> positions = new HashMap<>();

    public GroupParser(JsonArray root) {
        this.root = root;
    }

    public List<NavItem> buildItems() {

        List<NavItem> navItems = new ArrayList<>();

        // Holds the index of the last row added. Entries increment it before use, and the step
        // after each group skips the next header. Example: group A with two entries fills rows 0
        // to 2, so its files map to 1 and 2, and the next header takes 3.
        int rowIndex = 0;

        String groupName;
        for(JsonObject group : (Iterable<JsonObject>) (Iterable) root) {
            groupName = group.get(JsonKey.groupName.toString()).getAsString();

            navItems.add(new HeaderItem(groupName));

            for (JsonElement item : group.get(JsonKey.groupContent.toString()).getAsJsonArray()) {
                navItems.add(new ListItem(item.getAsJsonObject().get(JsonKey.fileTitle.toString()).getAsString(), "SQL/" + groupName + "/" + item.getAsJsonObject().get(JsonKey.fileName.toString()).getAsString()));
                rowIndex++;
                // A file name that appears again overwrites the earlier index.
                positions.put(item.getAsJsonObject().get(JsonKey.fileName.toString()).getAsString(), rowIndex);
            }
            rowIndex++;
        }

        return navItems;
    }

    public Map<String, Integer> getPositions() {
        return positions;
    }

}
