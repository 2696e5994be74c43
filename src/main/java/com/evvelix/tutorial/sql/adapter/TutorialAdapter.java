/*
 * Shows the tutorial entries from the item-list JSON as RecyclerView cards with a title, a
 * description and an initial letter. TutorialItem.fromGroupList flattens the entries across groups
 * and records each group's size. On a click, the card's flat index is mapped to its row index in
 * the grouped navigation list, which has one header per group. That index goes to the registered
 * listener together with the entry's title and asset path.
 */
package com.evvelix.tutorial.sql.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.evvelix.tutorial.sql.R;
import com.evvelix.tutorial.sql.parser.TutorialItem;

import java.util.ArrayList;
import java.util.List;

public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.ItemHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String title, String path);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private TextView letterView;

        public ItemHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.txt_name);
            this.descView = (TextView) itemView.findViewById(R.id.txt_desc);
            this.letterView = (TextView) itemView.findViewById(R.id.txt_firstletter);
        }
    }

    private Context context;
    public OnItemClickListener listener;
    /**
     * Replaced in the constructor; getItemCount still treats null as zero items.
     */
    private List<TutorialItem> items = new ArrayList<>();
    public TutorialAdapter(Context context, JsonArray groupList) {
        this.context = context;

        items = TutorialItem.fromGroupList(groupList);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Passes parent with attachToRoot false, so layout params come from the RecyclerView but the
     * RecyclerView attaches the view itself.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false);
        return new ItemHolder(v);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every bind sets a new click listener that captures this position, so a recycled card reports
     * the position it was last bound to.
     */
    public void bindHolder(final ItemHolder holder, final int position) {

        final TutorialItem item = items.get(position);

        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDescription());
        holder.letterView.setText(String.valueOf(item.getFirstLetter()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shift the item position past the header rows of the groups before it
                int itemPosition = position;
                int startPosition = position;
                int totalSize = 0;
                // Walks the static group sizes in order until the running total passes the
                // position, then adds one for each header up to and including that group. Example:
                // sizes [3,2] and position 4 give totals 3 then 5, so the entry is in group 1 and
                // 4 + 2 = 6. That is the second entry after the second header.
                for (int group = 0; group < TutorialItem.groupSizes.size(); group++) {
                    totalSize += TutorialItem.groupSizes.get(group);
                    if (startPosition < totalSize) {
                        itemPosition += group + 1;
                        break;
                    }
                }
                // The listener is called directly, so setOnItemClickListener must run before any
                // click.
                listener.onItemClick(v, itemPosition, item.getTitle(), item.getPath());
            }
        });
    }
}
