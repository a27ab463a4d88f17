/*
 * Shows banner images at full screen width, scaled to each banner's aspect ratio, and routes taps
 * through GotoManager. For view type 0, onCreateViewHolder builds a holder and finds its layout
 * and image once. onBindViewHolder has no else branch, so other holder types are not bound here. A
 * tap reports "main.banner" with 2 and an aim value, then jumps to the banner's target.
 */
package com.normelor.xyg.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.yj.zbsdk.R;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.manager.GotoManager;

public class MainBannerAdapter extends BaseRcAdapter<MainBannerEntity> {
    protected MainBannerAdapter() {
        super(null);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dvh = (DataViewHolder) holder;
            // For example, a 1080-pixel-wide screen and a 750x300 banner give a height of 1080 *
            // 300 / 750 = 432. The multiplication is done before the division.
            final MainBannerEntity banner = items.get(i);
            // Full screen width, height scaled to keep the banner's aspect ratio
            ScreenUtil.setViewSize(activity, ((DataViewHolder) holder).bannerLayout, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenWidth(activity) * banner.height / banner.width);
            ImageLoader.load(dvh.bannerImage, Uri.parse(banner.imgSrc));
            ((DataViewHolder)holder).bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When jumpData is present, the aim for the report comes from parsing it as a
                    // JumpDataEntity; otherwise the banner's own aim field is used. In both cases
                    // the jump itself is given the whole banner.
                    if(banner!=null && StringUtils.isNotBlank(banner.jumpData)){
                        JumpDataEntity taskJump = null;
                        // If parsing or the report throws, the exception is printed and the rest
                        // of the block, including the jump, is skipped for that tap.
                        try {
                            taskJump = JSON.parseObject(banner.jumpData, JumpDataEntity.class);
                            ActivityApi.reportStatis(activity, "main.banner", 2, taskJump.aim);
                            GotoManager.jumpByEntity(activity, banner, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityApi.reportStatis(activity, "main.banner", 2, banner.aim);
                        GotoManager.jumpByEntity(activity, banner, "");
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 is built here; other types come from the base adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.main_banner_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.bannerLayout = view.findViewById(R.id.layout);
            dvh.bannerImage = view.findViewById(R.id.thumb);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout bannerLayout;
        private SimpleDraweeView bannerImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
