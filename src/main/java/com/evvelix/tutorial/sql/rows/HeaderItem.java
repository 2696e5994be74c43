/*
 * Navigation row that shows a group name as a section separator. It reports HEADER_ITEM, so
 * NavListAdapter inflates the header layout for it.
 */
package com.evvelix.tutorial.sql.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvelix.tutorial.sql.R;
import com.evvelix.tutorial.sql.adapter.NavListAdapter;
import com.evvelix.tutorial.sql.items.NavItem;

public class HeaderItem implements NavItem {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return NavListAdapter.ItemType.HEADER_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // Inflates the header layout only when called with no view to reuse.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.nav_item_header, null);
        }

        ((TextView)convertView.findViewById(R.id.separator)).setText(title);

        return convertView;
    }
}
