/*
 * Adapter that binds each PayRedEnvelopeEntity to a row: the avatar is loaded from faceUrl or
 * cleared, and the image's selected state mirrors isWatchFinish. Taps on that image pass the bound
 * entity and its position to the callback the activity supplies, which drives the watch or open
 * flow.
 */
package com.normelor.xyg.payredenvelope;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemRedenvelopeBinding;
import com.normelor.xyg.everydayhongbao.listener.ItemSelectCallback;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

/**
 * 支付宝抢红包 列表 适配器
 */
public class PayRedEnvelopeAdapter extends BaseRcAdapter<PayRedEnvelopeEntity> {

    /**
     * 点击事件监听器
     */
    private ItemSelectCallback clickListener;

    protected PayRedEnvelopeAdapter(Activity activity, ItemSelectCallback clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder rows are bound here; any other holder type is left to the base
        // class.
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            dataViewHolder.bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRedenvelopeBinding binding = ItemRedenvelopeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        private ItemRedenvelopeBinding binding;
        private PayRedEnvelopeEntity entity;
        private int position;

        public DataViewHolder(ItemRedenvelopeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the image view is clickable, and the holder's own onClick stays empty.
            binding.imageView.setOnClickListener(this::onItemClick);
        }

        /**
         * The entity is null until the first bind, so taps on an unbound row are ignored.
         */
        private void onItemClick(View view) {
            if (entity != null) {
                clickListener.onSelect(entity, position);
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bind(Object obj, int position) {
            if (obj != null) {
                // The position is kept with the entity so the activity can later refresh exactly
                // this row through notifyItemChanged.
                this.position = position;
                entity = (PayRedEnvelopeEntity) obj;
                if (StringUtils.isNotBlank(entity.faceUrl)) {
                    ImageLoader.load(binding.avatarImage, Uri.parse(entity.faceUrl));
                } else {
                    // Clearing the drawable stops a recycled row from showing the previous entry's
                    // avatar.
                    binding.avatarImage.setImageDrawable(null);
                }
                binding.imageView.setSelected(entity.isWatchFinish);
            }
        }
    }
}
