/*
 * Shows each small red packet's amount and state, and keeps one CountDownTimer for each packet
 * that is still counting down. convert starts a timer the first time such a packet is bound. Every
 * second the timer writes the remaining time back into the entity and redraws its row. When it
 * ends, it marks the packet claimable and reports it. The timers map holds every running timer,
 * and both setList and cancelCountDowns empty it.
 */
package com.normelor.xyg.everydayhongbao.adapter;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoHengEntity;
import com.normelor.xyg.everydayhongbao.listener.ItemSelectCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The row of small video red packets. Status 2 is claimed, 0 can be claimed, -1 opens when its
 * countdown (remainderMilSec) ends and -2 is not open yet. A tap hands the packet and its position
 * to the callback; a countdown that ends hands it over with position -1. New data, or the screen
 * going away (cancelCountDowns), stops the countdowns of the packets shown before.
 */
public class EveryDayHongBaoHongBaoAdapter extends BaseQuickAdapter<EveryDayHongBaoHengEntity, BaseViewHolder> {

    private final ItemSelectCallback callback;
    /**
     * Running timers, keyed by packet entity as its equals and hashCode define. Checking this map
     * is what stops a rebind from starting a second timer for the same packet.
     */
    private final Map<EveryDayHongBaoHengEntity, CountDownTimer> timers = new HashMap<>();

    public EveryDayHongBaoHongBaoAdapter(Activity activity, ItemSelectCallback callback) {
        super(R.layout.item_every_day_hongbao_hongbao);
        this.callback = callback;
        setOnItemClickListener((adapter, view, position) -> callback.onSelect(getItem(position), position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EveryDayHongBaoHengEntity item) {
        holder.setText(R.id.tv_money, StringUtils.formatDecimal(item.upMoney, 2) + "元");
        if (item.status == 2) {
            holder.setText(R.id.tv_status, "已领取");
        } else if (item.status == 0) {
            holder.setText(R.id.tv_status, "领取");
        } else if (item.status == -1 && item.remainderMilSec > 0) {
            // The label comes from the remainder stored on the entity, which onTick rewrites each
            // second before asking for the redraw.
            holder.setText(R.id.tv_status, formatRemain(item.remainderMilSec));
            startCountDown(item);
        } else {
            holder.setText(R.id.tv_status, "待开启");
        }
    }

    private void startCountDown(EveryDayHongBaoHengEntity item) {
        // convert runs again after every notifyItemChanged from onTick, so this check keeps each
        // redraw from starting another timer.
        if (timers.containsKey(item)) return;
        // Counts down from the stored remainder in one-second ticks. For example, 65000 ms gives
        // about 65 ticks and then onFinish.
        CountDownTimer timer = new CountDownTimer(item.remainderMilSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                item.remainderMilSec = millisUntilFinished;
                // The row is looked up on every tick because the packet's position can change. A
                // negative result means the packet is no longer shown, so no row is redrawn.
                int pos = getItemPosition(item);
                if (pos >= 0) notifyItemChanged(pos);
            }

            @Override
            public void onFinish() {
                // The finished timer leaves the map. Its status becomes 0, so the rebind that
                // follows shows 领取 and starts nothing new.
                timers.remove(item);
                item.remainderMilSec = 0;
                item.status = 0;
                int pos = getItemPosition(item);
                if (pos >= 0) notifyItemChanged(pos);
                // A position of -1 tells the callback that this comes from a finished countdown,
                // not from a tap.
                callback.onSelect(item, -1);
            }
        };
        timers.put(item, timer);
        timer.start();
    }

    @Override
    public void setList(Collection<? extends EveryDayHongBaoHengEntity> list) {
        // The old timers stop before the new list goes in, so none of them can update entities
        // that are gone or call onSelect for them.
        cancelCountDowns();
        super.setList(list);
    }

    public void cancelCountDowns() {
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        // Clearing the map lets the same entity objects start fresh timers if they are shown
        // again.
        timers.clear();
    }

    private static String formatRemain(long millis) {
        // Seconds are truncated, so 65999 ms becomes 65 s and shows as 01:05. Minutes have no cap,
        // so 3600000 ms shows as 60:00.
        long s = millis / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
