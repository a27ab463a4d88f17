/*
 * Binds banner entries to carousel pages. onCreateHolder inflates an ItemCommonBannerBinding and
 * wraps it in a static holder, and onBindView passes each entry to that holder. The holder loads
 * the entry's imgSrc through Glide, or clears the view when the URL is blank. The protected
 * constructor passes null to BannerAdapter as the initial list.
 */
package com.normelor.xyg.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.databinding.ItemCommonBannerBinding;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 通用的广告轮播
 */
public class CommonBannerResoureAdapter extends BannerAdapter<MainBannerEntity, BaseVH> {

    @Override
    public void onBindView(BaseVH holder, MainBannerEntity data, int position, int size) {
        holder.bindData(data, position);
    }

    @Override
    public BaseVH onCreateHolder(ViewGroup parent, int viewType) {
        ItemCommonBannerBinding binding = ItemCommonBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }


    /**
     * Because it is protected, only subclasses or classes in this package can create instances.
     */
    protected CommonBannerResoureAdapter() {
        super(null);
    }

    /**
     * Static, so it keeps no adapter or context reference, and Glide is tied to the item view
     * alone.
     */
    public static class DataViewHolder extends BaseVH {

        MainBannerEntity entity;

        ItemCommonBannerBinding binding;

        public DataViewHolder(ItemCommonBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object dt, int position) {
            if (dt == null) return;
            entity = (MainBannerEntity) dt;
            if (StringUtils.isNotBlank(entity.imgSrc)) {
                // Glide.with on the root view ties the request to that view's lifecycle, and no
                // activity check is made first.
                Glide.with(binding.getRoot()).load(entity.imgSrc).into(binding.ivBanner);
            } else {
                // A blank imgSrc cancels any pending load first, then empties the view so a
                // recycled page shows nothing stale.
                Glide.with(binding.getRoot()).clear(binding.ivBanner);
                binding.ivBanner.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
