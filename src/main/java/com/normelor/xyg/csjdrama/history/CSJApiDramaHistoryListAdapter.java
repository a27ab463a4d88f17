/*
 * Binds the history rows: view type 0 gets a DataViewHolder, and any other type is left to
 * BaseRcAdapter. Each holder keeps the entity and position from its last bind. A tap on its
 * content layout hands both to the IndexedCallback, and the activity looks up the SDK drama at
 * that position. A row shows the cover, title, episode total and a progress bar from index out of
 * total.
 */
package com.normelor.xyg.csjdrama.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.csjdrama.entity.DramaEntity;
import com.normelor.xyg.databinding.ItemCsjApiDramaHistoryListBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CSJApiDramaHistoryListAdapter extends BaseRcAdapter<DramaEntity> {
    /**
     * May be null, in which case taps do nothing.
     */
    private final IndexedCallback clickListener;

    protected CSJApiDramaHistoryListAdapter(Activity activity, IndexedCallback clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other view types are bound by the base class.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position),position);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemCsjApiDramaHistoryListBinding binding = ItemCsjApiDramaHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {
        private final ItemCsjApiDramaHistoryListBinding binding;
        /**
         * Both fields are set in bind; before the first bind dramaEntity is null, so taps are
         * ignored.
         */
        private DramaEntity dramaEntity;
        private int position;

        public DataViewHolder(@NonNull ItemCsjApiDramaHistoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.contentLayout.setOnClickListener(v -> onItemClick(v));

        }

        private void onItemClick(View v) {
            if (clickListener != null && dramaEntity != null) {
                clickListener.onItem(dramaEntity, position);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object data, int pos) {
            // A null item leaves the views and stored entity from the previous bind.
            if (null != data) {
                position = pos;
                dramaEntity = (DramaEntity) data;
                // A blank cover or title clears that view.
                if (StringUtils.isNotBlank(dramaEntity.coverImage)){
                    Glide.with(activity).load(dramaEntity.coverImage).into(binding.cover);
                }else{
                    // Clearing stops a recycled holder from still showing an earlier row's cover.
                    Glide.with(activity).clear(binding.cover);
                }
                if (StringUtils.isNotBlank(dramaEntity.title)){
                    binding.subtitle.setText(dramaEntity.title);
                }else{
                    binding.subtitle.setText("");
                }

                // Example: total 80 and index 12 show "全80集", "在看第12集" and a bar at 12 of 80.
                binding.duration.setText("全"+dramaEntity.total+"集");
                binding.title.setText("在看第"+dramaEntity.index+"集");
                binding.progressBar.setMax(dramaEntity.total);
                binding.progressBar.setProgress(dramaEntity.index);
            }
        }

        /**
         * Taps go through the content layout listener set in the constructor, so this stays empty.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
