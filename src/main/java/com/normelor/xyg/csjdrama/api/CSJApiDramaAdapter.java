/*
 * Backs the drama grid. Items of view type 0 get a DataViewHolder that shows the cover, the title
 * and an episode-count label, and BaseRcAdapter creates and binds every other view type. A tap
 * hands the bound DramaEntity and its position to the IndexedCallback given at construction.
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
import com.normelor.xyg.databinding.ItemCsjApiDramaDataBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CSJApiDramaAdapter extends BaseRcAdapter<DramaEntity> {

    private final IndexedCallback itemCallback;

    public CSJApiDramaAdapter(Activity activity, IndexedCallback callback) {
        super(activity);
        itemCallback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Passes pos along with the item so that the holder reports the same index on click; the
        // activity uses that index into its DPDrama list.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(pos), pos);
        } else {
            super.onBindViewHolder(holder, pos);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 is a regular drama item
        if (viewType == 0) {
            ItemCsjApiDramaDataBinding binding = ItemCsjApiDramaDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        private final ItemCsjApiDramaDataBinding binding;

        private DramaEntity entity;
        private int position;

        public DataViewHolder(@NonNull ItemCsjApiDramaDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, this listener reads entity and position at tap time, so after
            // recycling it reports whatever bind stored last. Before the first bind, entity is
            // null and the tap is ignored.
            binding.contentLayout.setOnClickListener(view -> {
                onItemClick(view);
            });
        }

        private void onItemClick(View view) {
            if (itemCallback != null && entity != null) {
                itemCallback.onItem(entity, position);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int pos) {
            // A null item leaves the holder's previous entity, position and views untouched.
            if (object != null) {
                position = pos;
                entity = (DramaEntity) object;

                if (StringUtils.isNotBlank(entity.coverImage)) {
                    Glide.with(activity).load(entity.coverImage).into(binding.cover);
                } else {
                    // Clears a cover left from an earlier binding of this recycled view when the
                    // new item has no image.
                    Glide.with(activity).clear(binding.cover);
                }

                if (StringUtils.isNotBlank(entity.title)) {
                    binding.subtitle.setText(entity.title);
                } else {
                    binding.subtitle.setText("");
                }

                // Builds the count label around total; for example, a total of 80 gives 全80集.
                binding.title.setText("全" + entity.total + "集");
            }

        }

        @Override
        public void onClick(View view) {

        }
    }

}
