package com.evvelix.tutorial.sql.parser;

import com.google.a.g;
import com.google.a.j;
import com.google.a.m;
import com.evvelix.tutorial.sql.items.NavItem;
import com.evvelix.tutorial.sql.keys.JsonKey;
import com.evvelix.tutorial.sql.rows.HeaderItem;
import com.evvelix.tutorial.sql.rows.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the group array into header and file rows for the navigation list.
 */
public class GroupParser {

    private g root;
    private Map<String, Integer> positions = new HashMap<>();

    public GroupParser(g root) {
        this.root = root;
    }

    public List<NavItem> buildItems() {

        List<NavItem> parkingList = new ArrayList<>();

        // Counts rows including headers, so each stored position is where that file's row sits in
        // the returned list.
        int parkingIndex = 0;

        String groupName;
        for(m group : (Iterable<m>) (Iterable) root) {
            groupName = group.a(JsonKey.groupName.toString()).c();

            parkingList.add(new HeaderItem(groupName));

            for (j item : group.a(JsonKey.groupContent.toString()).m()) {
                parkingList.add(new ListItem(item.l().a(JsonKey.fileTitle.toString()).c(), "SQL/" + groupName + "/" + item.l().a(JsonKey.fileName.toString()).c()));
                parkingIndex++;
                // Keyed by file name, so a name repeated in another group keeps only the later
                // position.
                positions.put(item.l().a(JsonKey.fileName.toString()).c(), parkingIndex);
            }
            // Advances past the next group's header row.
            parkingIndex++;
        }

        return parkingList;
    }

    public Map<String, Integer> getPositions() {
        return positions;
    }

}
