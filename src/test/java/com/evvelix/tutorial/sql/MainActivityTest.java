/*
 * Robolectric tests of MainActivity against the packaged tutorial list. They check the rows of
 * both lists and the click-then-back flow. setUp builds a fresh activity for each test and idles
 * the looper the same way AppStart does.
 */
package com.evvelix.tutorial.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView tutorialList;
    private ListView navList;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Without idling, the RecyclerView has no laid-out rows and tutorialRow would fail.
        shadowOf(Looper.getMainLooper()).idle();
        tutorialList = activity.findViewById(R.id.tutorial_list);
        navList = activity.findViewById(R.id.nav_list);
    }

    private View tutorialRow(int position) {
        // findViewHolderForAdapterPosition gives a holder only for rows that are currently laid
        // out, so this works only for rows that fit on the 640dp screen.
        return tutorialList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tutorialListShowsARowPerFile() {
        assertEquals(7, tutorialList.getAdapter().getItemCount());
        View first = tutorialRow(0);
        assertEquals("Part 1 - Select", text(first, R.id.txt_name));
        assertEquals("Read columns from a table", text(first, R.id.txt_desc));
        // The first letter comes from the title text after "Part 1 - ": "Part 1 - Select" gives
        // "S", not "P".
        assertEquals("S", text(first, R.id.txt_firstletter));
        assertEquals("O", text(tutorialRow(2), R.id.txt_firstletter));
    }

    @Test
    public void navigationListHoldsHeadersAndFileRows() {
        ListAdapter adapter = navList.getAdapter();
        // There are ten rows: the seven tutorial files plus three group headers.
        assertEquals(10, adapter.getCount());
        // Row 4 is a header, so it is bound to the separator view rather than the file fields.
        assertEquals("Joins", text(adapter.getView(4, null, navList), R.id.separator));
        View file = adapter.getView(5, null, navList);
        assertEquals("Inner Join", text(file, R.id.txtTitle));
        assertEquals("SQL/Joins/inner_join.html", text(file, R.id.txtFileName));

        // Passing row 5's view back as convertView must return that same view, rebound with row
        // 6's text.
        assertSame(file, adapter.getView(6, file, navList));
        assertEquals("Joins - Left Join", text(file, R.id.txtTitle));
        assertEquals("SQL/Joins/left_join.html", text(file, R.id.txtFileName));
    }

    @Test
    public void clickOpensTheTutorialAndBackReturnsToTheList() throws Exception {
        WebView tutorialView = activity.findViewById(R.id.tutorial_view);
        tutorialRow(4).performClick();

        // Tutorial row 4 is the fifth file; the headers at navigation rows 0 and 4 come before it,
        // which places it at navigation row 6.
        assertEquals(6, navList.getCheckedItemPosition());
        assertEquals("Joins - Left Join", activity.getTitle().toString());
        assertEquals(View.GONE, tutorialList.getVisibility());
        assertEquals("file:///android_asset/SQL/Joins/left_join.html", shadowOf(tutorialView).getLastLoadedUrl());
        // open throws if the asset is missing, so this checks that the loaded URL points at a real
        // file.
        activity.getAssets().open("SQL/Joins/left_join.html").close();

        // The WebView is showing here, so back must restore the list rather than finish the
        // activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, tutorialList.getVisibility());
        assertEquals(View.GONE, tutorialView.getVisibility());
    }
}
