/*
 * Reads the grouped tutorial list from an asset stream as a JSON array and hands that one array to
 * two views. The navigation ListView gets header and file rows built by GroupParser, and the
 * RecyclerView gets a TutorialAdapter with this activity as its click listener. A click checks a
 * navigation row, sets the title, swaps the list for the WebView and loads the tutorial asset.
 * Back swaps the views again before it lets the activity close.
 */
package com.evvelix.tutorial.sql;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.evvelix.tutorial.sql.adapter.NavListAdapter;
import com.evvelix.tutorial.sql.adapter.TutorialAdapter;
import com.evvelix.tutorial.sql.io.AssetHelper;
import com.evvelix.tutorial.sql.io.JsonUtils;
import com.evvelix.tutorial.sql.parser.GroupParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the tutorial list, with the navigation list in a drawer, and opens a clicked tutorial.
 */
public class MainActivity extends Activity implements TutorialAdapter.OnItemClickListener {
    private ListView navList;
    private RecyclerView tutorialList;
    private WebView tutorialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navList = (ListView) findViewById(R.id.nav_list);
        tutorialList = (RecyclerView) findViewById(R.id.tutorial_list);
        tutorialView = (WebView) findViewById(R.id.tutorial_view);

        JsonArray groupList;
        try (InputStream is = AssetHelper.openItemList(this)) {
            groupList = JsonUtils.fromJson(JsonUtils.readStream(is));
        } catch (IOException e) {
            // A read failure stops activity creation here instead of leaving both lists empty.
            throw new IllegalStateException(e);
        }

        // GroupParser adds header rows between file rows, so navigation indices run ahead of
        // tutorial indices.
        navList.setAdapter(new NavListAdapter(this, new GroupParser(groupList).buildItems()));

        TutorialAdapter adapter = new TutorialAdapter(this, groupList);
        adapter.setOnItemClickListener(this);
        tutorialList.setLayoutManager(new LinearLayoutManager(this));
        tutorialList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, String title, String path) {
        // The position arrives as a navigation-list index, not a tutorial-row index: in the tests,
        // tutorial row 4 checks navigation row 6.
        navList.setItemChecked(position, true);
        setTitle(title);
        tutorialList.setVisibility(View.GONE);
        tutorialView.setVisibility(View.VISIBLE);
        // The path is relative to the assets folder, e.g. "SQL/Joins/left_join.html".
        tutorialView.loadUrl("file:///android_asset/" + path);
    }

    @Override
    public void onBackPressed() {
        // While a tutorial is shown, back returns to the list, and the return keeps the activity
        // from finishing.
        if(tutorialView.getVisibility() == View.VISIBLE) {
            tutorialView.setVisibility(View.GONE);
            tutorialList.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
