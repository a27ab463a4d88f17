/*
 * Binds each option for raising the red packet to one row of item_every_day_hongbao_config, and
 * BaseQuickAdapter builds those rows from the list it holds. Each row shows the icon, a title with
 * its progress, a tip or reward amount, and a status word. A tapped row reaches the caller's
 * ItemSelectCallback with its entity and position.
 */
package com.normelor.xyg.everydayhongbao.adapter;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoConfigEntity;
import com.normelor.xyg.everydayhongbao.listener.ItemSelectCallback;

/**
 * The ways to raise today's red packet: each shows its progress (doneNum of standardNum) and, by
 * doneStatus, 去完成 (0), 领取 (1) or 已领取 (2). A tap hands the item to the callback.
 */
public class EveryDayHongBaoConfigAdapter extends BaseQuickAdapter<EveryDayHongBaoConfigEntity, BaseViewHolder> {

    public EveryDayHongBaoConfigAdapter(Activity activity, ItemSelectCallback callback) {
        super(R.layout.item_every_day_hongbao_config);
        // getItem(position) reads the adapter's current list at the moment of the tap, so the
        // callback gets the entity that row shows now.
        setOnItemClickListener((adapter, view, position) -> callback.onSelect(getItem(position), position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EveryDayHongBaoConfigEntity item) {
        // When the icon is blank the image is cleared instead of loaded, so a recycled row never
        // keeps the icon of an earlier item.
        if (StringUtils.isNotBlank(item.icon)) {
            ImageLoader.load((SimpleDraweeView) holder.getView(R.id.iv_icon), Uri.parse(item.icon));
        } else {
            ((SimpleDraweeView) holder.getView(R.id.iv_icon)).setImageURI((Uri) null);
        }
        // For example, title 看视频 with doneNum 1 and standardNum 3 reads 看视频(1/3).
        holder.setText(R.id.tv_title, item.title + "(" + item.doneNum + "/" + item.standardNum + ")");
        // A non-blank tip wins. Otherwise upReward goes through StringUtils.formatDecimal with two
        // places, between a leading + and a trailing 元.
        holder.setText(R.id.tv_tip, StringUtils.isNotBlank(item.tip) ? item.tip : "+" + StringUtils.formatDecimal(item.upReward, 2) + "元");
        // Any doneStatus other than 0 and 1, not only 2, shows 已领取.
        holder.setText(R.id.tv_status, item.doneStatus == 0 ? "去完成" : item.doneStatus == 1 ? "领取" : "已领取");
    }
}
