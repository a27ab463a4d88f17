/*
 * Binds a list of banner entries to the pages of a youth Banner carousel. onCreateHolder inflates
 * an ItemCommonBannerBinding for each page, and onBindView hands each entry to the inner holder.
 * The holder loads the entry's imgSrc with Glide, or clears the image view when that URL is blank.
 * The holder reads the adapter's context, so Glide work is skipped once the owning activity has
 * been destroyed.
 */
package com.normelor.xyg.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.databinding.ItemCommonBannerBinding;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 通用的广告轮播
 */
public class CommonBannerAdapter extends BannerAdapter<MainBannerEntity, BaseVH> {


    /**
     * When non-null, this must be an Activity, because bindData casts it to Activity to check
     * isDestroyed.
     */
    private Context context;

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
     * The list goes to BannerAdapter as the page data; with a null context the holder never loads
     * an image.
     */
    public CommonBannerAdapter(Context context, List<MainBannerEntity> mDatas) {
        super(mDatas);
        this.context = context;

    }

    public class DataViewHolder extends BaseVH {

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
            // A load needs a non-blank URL and a live activity; a non-blank URL with a null or
            // destroyed context matches neither branch and leaves the view as it was.
            if (StringUtils.isNotBlank(entity.imgSrc) && context !=null && !(((Activity)context).isDestroyed())) {
                Glide.with(binding.getRoot()).load(entity.imgSrc).into(binding.ivBanner);
            } else if (!StringUtils.isNotBlank(entity.imgSrc)) {
                if (context != null && !(((Activity)context).isDestroyed())) {
                    Glide.with(binding.getRoot()).clear(binding.ivBanner);
                }
                // A blank URL always empties the view, even when Glide's clear is skipped, so a
                // recycled page shows no earlier banner.
                binding.ivBanner.setImageDrawable(null);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
