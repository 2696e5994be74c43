/*
 * Contract for navigation rows: an ItemType ordinal and a bound view.
 */
package com.evvelix.tutorial.sql.items;

import android.view.LayoutInflater;
import android.view.View;

public interface NavItem {
    public int getViewType();

    public View getView(LayoutInflater inflater, View convertView);
}
