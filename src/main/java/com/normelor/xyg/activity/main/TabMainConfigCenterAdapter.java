/*
 * Binds home-screen entries to image-only cards. Clicks reach the IndexedCallback from setListener
 * only when the bound entry has a non-blank jumpData. The callback receives the entry and the
 * position the card was bound at.
 */
package com.normelor.xyg.activity.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTabMainConfigCenterBinding;
import com.normelor.xyg.entity.MainDeskEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TabMainConfigCenterAdapter extends BaseRcAdapter<MainDeskEntity>
{
    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected TabMainConfigCenterAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        DataViewHolder viewHolder = (DataViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemTabMainConfigCenterBinding binding = ItemTabMainConfigCenterBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH
    {
        ItemTabMainConfigCenterBinding binding;

        public DataViewHolder(@NonNull ItemTabMainConfigCenterBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; the click reads the entity and position saved by the latest
            // bind.
            this.binding.container.setOnClickListener(v -> {
                onItemClick(v);
            });
        }

        private void onItemClick(View v)
        {
            // Nothing happens for an unbound holder, for a blank jumpData, or when no listener is
            // set.
            if (entity != null && StringUtils.isNotBlank(entity.jumpData))
            {
                if (null != listener)
                    listener.onItem(entity, this.position);
            }
        }

        @Override
        public void onClick(View v)
        {

        }

        MainDeskEntity entity;
        private int position;

        @Override
        public void bind(Object item, int position)
        {
            if (item != null)
            {
                this.entity = (MainDeskEntity) item;
                this.position = position;
                // A blank logo skips loading, so a recycled card keeps the image of the item it
                // showed before.
                if (StringUtils.isNotBlank(entity.logo))
                {
                    Glide.with(activity)
                            .load(entity.logo)
                            .into(binding.image);
                }
            }
        }
    }

    private IndexedCallback listener;

    /**
     * Replaces the single receiver; null turns clicks into no-ops.
     */
    public void setListener(IndexedCallback listener)
    {
        this.listener = listener;
    }
}
