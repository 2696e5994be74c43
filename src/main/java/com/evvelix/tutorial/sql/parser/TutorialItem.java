package com.evvelix.tutorial.sql.parser;

import com.google.a.g;
import com.google.a.j;
import com.google.a.m;
import com.evvelix.tutorial.sql.keys.JsonKey;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One file entry with a title, description, asset path and a one-letter badge.
 */
public class TutorialItem {

    /**
     * Static and appended on every fromGroupList call, so parsing twice keeps the earlier sizes in
     * front of the new ones.
     */
    public static LinkedList<Integer> groupSizes = new LinkedList<>();

    private String title, path, description, firstLetter;

    public TutorialItem(String title, String description, String path) {
        this.title = title;
        // Uses the first character after " - " when present, e.g. "Part 1 - Select" gives "S"; an
        // empty title, or nothing after " - ", throws.
        this.firstLetter = String.valueOf(title.split(" - ").length > 1 ? title.split(" - ")[1].charAt(0) : title.charAt(0));
        this.description = description;
        this.path = path;
    }

    public static List<TutorialItem> fromGroupList(g root) {
        List<TutorialItem> items = new ArrayList<>();

        for(m group : (Iterable<m>) (Iterable) root) {
            String groupName = group.a(JsonKey.groupName.toString()).c();

            for (j item : group.a(JsonKey.groupContent.toString()).m()) {
                String fileName = item.l().a(JsonKey.fileName.toString()).c();
                items.add(new TutorialItem(
                        item.l().a(JsonKey.fileTitle.toString()).c(),
                        item.l().a(JsonKey.fileDescription.toString()).c(),
                        "SQL/" + groupName + "/" + fileName
                ));
            }

            // Records one count per group in parse order, which the adapter uses to map flat
            // positions.
            groupSizes.add(group.a(JsonKey.groupContent.toString()).m().a());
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
