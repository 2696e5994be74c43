/*
 * Navigation row for one tutorial entry. It shows the entry's title and, in the field named
 * fileName, the SQL/group/file asset path that GroupParser builds.
 */
package com.evvelix.tutorial.sql.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvelix.tutorial.sql.R;
import com.evvelix.tutorial.sql.adapter.NavListAdapter;
import com.evvelix.tutorial.sql.items.NavItem;

public class ListItem implements NavItem {
    private final String title, fileName;

    public ListItem(String title, String fileName) {
        this.title = title;
        this.fileName = fileName;
    }

    @Override
    public int getViewType() {
        return NavListAdapter.ItemType.LIST_ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        // A supplied view must come from nav_item_layout, otherwise the two lookups below return
        // null.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.nav_item_layout, null);
        }
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
        TextView txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);

        txtTitle.setText(title);
        txtFileName.setText(fileName);
        return convertView;
    }
}
