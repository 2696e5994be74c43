/*
 * Adapts a flat list of NavItem rows, group headers and entries, for a ListView, and lets each
 * item fill its own row. The item's view type, an ItemType ordinal, picks the layout inflated for
 * a new row, and recycled rows are rebound in place.
 */
package com.evvelix.tutorial.sql.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evvelix.tutorial.sql.R;
import com.evvelix.tutorial.sql.items.NavItem;

import java.util.LinkedList;
import java.util.List;

public class NavListAdapter extends ArrayAdapter<NavItem> {
    private LayoutInflater inflater;

    /**
     * Gets a position only when a header row is newly inflated; rebinding a recycled header adds
     * nothing.
     */
    public LinkedList<Integer> headerPositions = new LinkedList<Integer>();

    public enum ItemType {
        LIST_ITEM, HEADER_ITEM;
    }

    public static class ViewHolder {
        public View view;
    }

    public NavListAdapter(Context context, List<NavItem> navItems) {
        super(context, 0, navItems);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        NavItem item = getItem(position);
        return item.getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the ListView keep separate recycle pools, so getView only receives a view
        // of the row's own type.
        return ItemType.values().length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int listViewItemType = getItemViewType(position);

        if(convertView == null) {
            ViewHolder vh = new ViewHolder();
            // Cases follow ItemType ordinals: 0 is LIST_ITEM, 1 is HEADER_ITEM. The item's getView
            // fills the view just inflated rather than inflating another.
            switch (listViewItemType){
                case 0:
                    convertView = inflater.inflate(R.layout.nav_item_layout, null);
                    vh.view = getItem(position).getView(inflater, convertView);
                    break;
                case 1:
                    headerPositions.add(position);
                    convertView = inflater.inflate(R.layout.nav_item_header, null);
                    vh.view = getItem(position).getView(inflater, convertView);
                    break;
            }

            convertView.setTag(vh);
        } else {
            ViewHolder vh = (ViewHolder)convertView.getTag();
            vh.view = getItem(position).getView(inflater, convertView);
            return convertView;
        }

        return convertView;
    }
}
