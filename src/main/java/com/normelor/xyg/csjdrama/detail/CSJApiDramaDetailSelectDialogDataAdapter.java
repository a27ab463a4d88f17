/*
 * Backs the episode grid inside the episode-select dialog. Each DramaSetDataEntity becomes a tile
 * showing a cover, a lock state and the episode number. A tap reports the tile's entity and
 * position to the IndexedCallback given at construction. Only view type 0 gets its own holder
 * here; other types and holders are handled by BaseRcAdapter.
 */
package com.normelor.xyg.csjdrama.detail;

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
import com.normelor.xyg.csjdrama.entity.DramaSetDataEntity;
import com.normelor.xyg.databinding.ItemCsjApiDramaDetailSelectDataBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CSJApiDramaDetailSelectDialogDataAdapter extends BaseRcAdapter<DramaSetDataEntity> {
    private final IndexedCallback clickListener;
    protected CSJApiDramaDetailSelectDialogDataAdapter(Activity activity, IndexedCallback listener) {
        super(activity);
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is inflated here; every other type goes to the base adapter.
        if (viewType == 0) {
            ItemCsjApiDramaDetailSelectDataBinding itemCsjApiDramaDetailSelectBinding = ItemCsjApiDramaDetailSelectDataBinding.inflate(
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
        } else{
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {
        private final ItemCsjApiDramaDetailSelectDataBinding binding;
        private int position;
        private DramaSetDataEntity entity;

        public DataViewHolder(@NonNull ItemCsjApiDramaDetailSelectDataBinding itemCsjApiDramaDetailSelectBinding) {
            super(itemCsjApiDramaDetailSelectBinding.getRoot());
            this.binding = itemCsjApiDramaDetailSelectBinding;
            // The click handler reads the entity and position fields at tap time, so it always
            // follows the most recent bind.
            binding.layoutItem.setOnClickListener(cir -> onItemClicked(cir));
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object objectData, int position) {
            if (objectData != null){
                this.position = position;
                entity = (DramaSetDataEntity) objectData;
                if (StringUtils.isNotBlank(entity.coverImage)){
                    Glide.with(activity).load(entity.coverImage).into(binding.cover);
                } else {
                    // Clearing the Glide request and then the drawable stops a recycled tile from
                    // showing the previous episode's cover when this entity has none.
                    Glide.with(activity).clear(binding.cover);
                    binding.cover.setImageDrawable(null);
                }

                // INVISIBLE rather than GONE keeps the space of the hidden icon reserved, so
                // neither icon's slot collapses.
                if (entity.isLock){
                    binding.ivUnlocked.setVisibility(View.INVISIBLE);
                    binding.ivLocked.setVisibility(View.VISIBLE);
                }else {
                    binding.ivUnlocked.setVisibility(View.VISIBLE);
                    binding.ivLocked.setVisibility(View.INVISIBLE);
                }

                // Example: num 7 gives 第7集.
                binding.title.setText( "第"+entity.num+"集");
            }
        }

        @Override
        public void onClick(View v) {
        }

        private void onItemClicked(View v){
            // A tap before any bind finds entity null and is dropped.
            if (clickListener != null && entity != null){
                clickListener.onItem(entity, position);
            }
        }
    }
}
