/*
 * Backs the horizontal strip of episode ranges in the select dialog, showing each DramaSetEntity
 * as a start~end label. The label's color and the indicator underneath follow the entity's
 * isSelect flag. Taps are forwarded with the entity and its bound position to the IndexedCallback.
 * The holder never changes isSelect itself; the dialog updates the flags and refreshes the
 * adapter.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.csjdrama.entity.DramaSetEntity;
import com.normelor.xyg.databinding.ItemCsjApiDramaDetailSelectSetBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CSJApiDramaDetailSelectDialogSetAdapter extends BaseRcAdapter<DramaSetEntity> {
    private final IndexedCallback clickListener;
    protected CSJApiDramaDetailSelectDialogSetAdapter(Activity activity, IndexedCallback listener) {
        super(activity);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 has a holder here; other types fall through to BaseRcAdapter.
        if (viewType == 0){
            ItemCsjApiDramaDetailSelectSetBinding itemCsjApiDramaDetailSelectBinding = ItemCsjApiDramaDetailSelectSetBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            );
            return new DataViewHolder(itemCsjApiDramaDetailSelectBinding);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bind(items.get(position), position);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {
        private final ItemCsjApiDramaDetailSelectSetBinding binding;
        private int position;
        private DramaSetEntity entity;

        public DataViewHolder(@NonNull ItemCsjApiDramaDetailSelectSetBinding itemCsjApiDramaDetailSelectBinding) {
            super(itemCsjApiDramaDetailSelectBinding.getRoot());
            this.binding = itemCsjApiDramaDetailSelectBinding;
            binding.layoutItem.setOnClickListener(cir -> onItemClicked(cir));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object objectData, int position) {
            if (objectData != null){
                this.position = position;
                entity = (DramaSetEntity) objectData;
                // Example: startSet 31 and endSet 60 show 31~60.
                binding.tvRange.setText(entity.startSet+"~"+entity.endSet);
                // Both branches set a color, so a recycled holder never keeps the highlight of a
                // range that was selected before.
                binding.tvRange.setTextColor(Color.parseColor(entity.isSelect ? "#FC5864" : "#222222"));
                binding.viewIndicator.setVisibility(entity.isSelect ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
        }

        private void onItemClicked(View v){
            // position is the adapter position captured at bind time; the dialog uses it to index
            // its own list of sets.
            if (clickListener != null && entity != null){
                clickListener.onItem(entity, position);
            }
        }
    }
}
