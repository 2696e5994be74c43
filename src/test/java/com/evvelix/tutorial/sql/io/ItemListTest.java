package com.evvelix.tutorial.sql.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvelix.tutorial.sql.items.NavItem;
import com.evvelix.tutorial.sql.parser.GroupParser;
import com.evvelix.tutorial.sql.parser.TutorialItem;
import com.evvelix.tutorial.sql.rows.HeaderItem;
import com.evvelix.tutorial.sql.rows.ListItem;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class ItemListTest {
    /**
     * The JSON uses single quotes, so the tests rely on fromJson accepting them. The "é" checks
     * that text survives the UTF-8 round trip.
     */
    private static final String JSON = "[{'groupName': 'A', 'groupContent': ["
            + "{'fileName': 'a1.html', 'fileTitle': 'Part 1 - Sélect', 'fileDescription': 'd1'},"
            + "{'fileName': 'a2.html', 'fileTitle': 'Where', 'fileDescription': 'd2'}]},"
            + "{'groupName': 'B', 'groupContent': ["
            + "{'fileName': 'b1.html', 'fileTitle': 'Join', 'fileDescription': 'd3'}]}]";

    @Test
    public void loadsTheItemList() throws Exception {
        String text = JsonUtils.readStream(new ByteArrayInputStream(JSON.getBytes(StandardCharsets.UTF_8)));
        List<TutorialItem> items = TutorialItem.fromGroupList(JsonUtils.fromJson(text));

        assertEquals(3, items.size());
        assertEquals("Part 1 - Sélect", items.get(0).getTitle());
        assertEquals("d1", items.get(0).getDescription());
        assertEquals("SQL/A/a1.html", items.get(0).getPath());
        assertEquals("S", items.get(0).getFirstLetter());
        assertEquals("W", items.get(1).getFirstLetter());
        assertEquals("SQL/B/b1.html", items.get(2).getPath());

        // A null stream yields an empty string, and empty or invalid text yields null instead of
        // an exception.
        assertEquals("", JsonUtils.readStream(null));
        assertNull(JsonUtils.fromJson(""));
        assertNull(JsonUtils.fromJson("not json"));
    }

    @Test
    public void positionsPointAtEachFileRow() {
        GroupParser parser = new GroupParser(JsonUtils.fromJson(JSON));
        List<NavItem> rows = parser.buildItems();
        Map<String, Integer> positions = parser.getPositions();

        // Five rows: two headers plus three files, with the headers at 0 and 3.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0) instanceof HeaderItem);
        assertTrue(rows.get(3) instanceof HeaderItem);
        // The positions skip the headers: header A is at 0, a1 at 1, a2 at 2, header B at 3 and b1
        // at 4.
        assertEquals(Map.of("a1.html", 1, "a2.html", 2, "b1.html", 4), positions);
        for (int row : positions.values()) {
            assertTrue(rows.get(row) instanceof ListItem);
        }
    }
}
