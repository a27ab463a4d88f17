/*
 * Shows task categories as a list in which one entry at a time is marked selected. Each entity's
 * selected flag drives the row's selected state, and selectedPosition remembers the row to refresh
 * when the choice moves. A tap updates every flag, refreshes the old and new rows, and then passes
 * the category id to the click listener.
 */
package com.normelor.xyg.adapter.task;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskCateEntity;

public class SelectCateAdapter extends BaseRcAdapter<TaskCateEntity> {

    protected SelectCateAdapter() {
        super(null);
    }

    /**
     * Row index of the current choice; as an int field it starts at 0, so the first tap also
     * refreshes row 0.
     */
    private int selectedPosition;

    /**
     * Its views are assigned by onCreateViewHolder right after construction, not inside the
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView nameView;
        private SimpleDraweeView iconView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataHolder = (DataViewHolder) holder;
            TaskCateEntity cate = items.get(position);
            dataHolder.nameView.setText(cate.typeName);
            // The row's look comes from the entity's stored flag, so a rebind after a tap shows
            // the new choice.
            dataHolder.container.setSelected(cate.selected);
            ImageLoader.load(dataHolder.iconView, Uri.parse(cate.icon));

            // A new listener is made on every bind, so it always refers to the category now shown
            // in this row.
            dataHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old row is refreshed before the flags change; the refresh is posted, so
                    // the rebind still sees the updated flags.
                    if (selectedPosition > -1) {
                        notifyItemChanged(selectedPosition);
                    }
                    int pos = -1;
                    // Every entry whose typeId equals the tapped one becomes selected and all
                    // others are cleared; with duplicate ids, pos and selectedPosition end at the
                    // last match.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).typeId == cate.typeId) {
                            pos = i;
                            selectedPosition = pos;
                            items.get(i).selected = true;
                        } else {
                            items.get(i).selected = false;
                        }

                    }
                    // Redraws the new choice; with the earlier call, only the two affected rows
                    // are rebound.
                    notifyItemChanged(pos);
                    if (listener != null) {
                        listener.onCateClick(v, cate.typeId);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's views are looked up here once, so binding only sets their content.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.select_cate_adapter, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(2131297932);
            holder.nameView = (TextView) view.findViewById(R.id.tips_view);
            holder.iconView = (SimpleDraweeView) view.findViewById(R.id.thumb);
            return holder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Called after every tap with the category id, only when it is non-null.
     */
    private TaskCateAdapter.OnCateClickListener listener;

}
