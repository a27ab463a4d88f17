/*
 * Shows a list of ReissueTicketEntity rows, each with a status label chosen from the entity's
 * status, and forwards a tap on a row's content area to the listener given through setListener.
 * onCreateViewHolder always builds a DataViewHolder from a view binding. onBindViewHolder hands
 * that holder the item and its position, and the holder keeps both so its click handler can report
 * them later.
 */
package com.normelor.xyg.sign15.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemReissueTicketBinding;
import com.normelor.xyg.sign15.entity.ReissueTicketEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class ReissueTicketAdapter extends BaseRcAdapter<ReissueTicketEntity> {
    /**
     * Receives onItem(entity, position) when a row's content is tapped; while it is null, taps do
     * nothing.
     */
    private IndexedCallback listener;

    public ReissueTicketAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            ReissueTicketEntity item = items.get(i);
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.bindData(item, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemReissueTicketBinding binding = ItemReissueTicketBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
        return new DataViewHolder(binding);
    }

    public void setListener(IndexedCallback listener) {
        this.listener = listener;
    }

    public class DataViewHolder extends BaseVH {
        private ItemReissueTicketBinding binding;
        private ReissueTicketEntity entity;
        private int position;


        public DataViewHolder(ItemReissueTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once, when the holder is created. It reads entity and
            // position only at tap time, so it reports whatever bindData stored last.
            binding.contentLayout.setOnClickListener(this::handleClick);

        }

        private void handleClick(View view) {
            // A holder never bound with a non-null item, or an adapter with no listener set,
            // ignores the tap.
            if (entity != null && listener != null) {
                listener.onItem(entity, position);
            }
        }


        @Override
        public void bindData(Object o, int i) {
            // The position is stored before the null check, so a null item leaves entity as it was
            // while position changes.
            position = i;
            if (o != null) {
                entity = (ReissueTicketEntity) o;
                // Only status 1 marks the label selected and shows 已领取; any other value, including
                // 0 or a negative one, shows 去领取 unselected.
                if (entity.status != 1) {
                    binding.statusText.setSelected(false);
                    binding.statusText.setText("去领取");
                } else {
                    binding.statusText.setSelected(true);
                    binding.statusText.setText("已领取");
                }
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
