/*
 * Backs a RecyclerView of watch-history entries, choosing between a full drama row and a "more"
 * row by view type and forwarding taps to one IndexedCallback. onCreateViewHolder picks the holder
 * class from the view type. onBindViewHolder dispatches by holder class and hands each holder the
 * DramaEntity at that position in the inherited items list. Each holder keeps the last entity and
 * position it was bound to, so its click handler can report them. Any view type or holder it does
 * not handle falls back to BaseRcAdapter.
 */
package com.normelor.xyg.csjdrama.api;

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
import com.normelor.xyg.databinding.ItemCsjApiDramaHistoryBinding;
import com.normelor.xyg.databinding.ItemCsjApiDramaHistoryMoreBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CSJApiDramaHistoryAdapter extends BaseRcAdapter<DramaEntity> {
    /**
     * Shared by both holder types; when it is null, every tap is ignored.
     */
    private final IndexedCallback clickListener;

    protected CSJApiDramaHistoryAdapter(Activity activity, IndexedCallback listener) {
        super(activity);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the full history row and 53 inflates the more row; any other type is
        // left to the base adapter.
        if (viewType == 0) {
            ItemCsjApiDramaHistoryBinding itemCsjApiDramaHistoryBinding = ItemCsjApiDramaHistoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new DataViewHolder(itemCsjApiDramaHistoryBinding);
        }else if (viewType == 53){ //查看更多
            ItemCsjApiDramaHistoryMoreBinding itemCsjApiDramaHistoryMoreBinding = ItemCsjApiDramaHistoryMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new MoreViewHolder(itemCsjApiDramaHistoryMoreBinding);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by view type, so a holder the base adapter
        // created is also bound by the base adapter.
        if (holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bind(items.get(position), position);
        }else if (holder instanceof MoreViewHolder){
            ((MoreViewHolder)holder).bind(items.get(position), position);
        }else{
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {
        private final ItemCsjApiDramaHistoryBinding binding;
        private int position;
        private DramaEntity entity;

        public DataViewHolder(@NonNull ItemCsjApiDramaHistoryBinding itemCsjApiDramaHistoryBinding) {
            super(itemCsjApiDramaHistoryBinding.getRoot());
            this.binding = itemCsjApiDramaHistoryBinding;
            // The listener is attached once per holder. It reads the entity and position fields at
            // tap time, so a recycled holder reports whatever it was bound to last.
            binding.layoutItem.setOnClickListener(cir -> onItemClicked(cir));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object objectData, int position) {
            if (objectData != null){
                this.position = position;
                entity = (DramaEntity) objectData;
                // Cover and title are only set when they are not blank, and cleared otherwise.
                if (StringUtils.isNotBlank(entity.coverImage)){
                    Glide.with(activity).load(entity.coverImage).into(binding.cover);
                }else{
                    Glide.with(activity).clear(binding.cover);
                }
                if (StringUtils.isNotBlank(entity.title)){
                    binding.title.setText(entity.title);
                }else{
                    binding.title.setText("");
                }
                // Example: index 5 with total 80 shows 在看第5集 and fills the bar 5 of 80.
                binding.subtitle.setText("在看第"+entity.index+"集");
                // Max is set before progress so that, on a recycled holder, the new progress is
                // not clamped against the previous row's smaller maximum.
                binding.pbProgress.setMax(entity.total);
                binding.pbProgress.setProgress(entity.index);
            }
        }

        @Override
        public void onClick(View v) {
        }

        private void onItemClicked(View v){
            // A tap before the first bind, while entity is still null, is dropped.
            if (clickListener != null && entity != null){
                clickListener.onItem(entity, position);
            }
        }
    }

    /**
     * Holds no binding field; it only records what it was bound to so that its tap can report it.
     */
    public class MoreViewHolder extends BaseVH {
        private int position;
        private DramaEntity entity;

        public MoreViewHolder(@NonNull ItemCsjApiDramaHistoryMoreBinding itemCsjApiDramaHistoryMoreBinding) {
            super(itemCsjApiDramaHistoryMoreBinding.getRoot());
            itemCsjApiDramaHistoryMoreBinding.layoutMore.setOnClickListener(cir -> onMoreClicked(cir));
        }

        @Override
        public void bind(Object objectData, int position) {
            if (objectData != null){
                this.position = position;
                entity = (DramaEntity) objectData;
            }
        }

        private void onMoreClicked(View v){
            // Calls the same onItem as the data rows, so the listener can tell the two kinds apart
            // only by the entity and position it receives.
            if (clickListener != null && entity != null){
                clickListener.onItem(entity, position);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
