/*
 * A plain RecyclerView adapter. setData copies the detail entries in and redraws every row. Each
 * row shows the title, creation time and status text as the entity carries them, and the amount
 * with two decimals and 元.
 */
package com.normelor.xyg.everydayhongbao.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.everydayhongbao.entity.EveryDayDetailListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日红包明细: one row per day's packet, with its amount and status.
 */
public class EveryDayHongbaoMingxiAdapter extends RecyclerView.Adapter<EveryDayHongbaoMingxiAdapter.MingxiHolder> {

    private final Activity activity;
    /**
     * The adapter's own copy, so later changes to the caller's list show only after setData is
     * called again.
     */
    private final List<EveryDayDetailListEntity> items = new ArrayList<>();

    public EveryDayHongbaoMingxiAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces every row at once through notifyDataSetChanged, with no per-row animation. A null
     * list throws from addAll.
     */
    public void setData(List<EveryDayDetailListEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MingxiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row to itself.
        return new MingxiHolder(activity.getLayoutInflater().inflate(R.layout.item_every_day_hongbao_mingxi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MingxiHolder holder, int position) {
        EveryDayDetailListEntity item = items.get(position);
        holder.titleText.setText(item.cashTitle);
        holder.timeText.setText(item.createTime);
        // needLingqian goes through StringUtils.formatDecimal with two places, and 元 is appended.
        holder.moneyText.setText(StringUtils.formatDecimal(item.needLingqian, 2) + "元");
        holder.statusText.setText(item.statusName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The four text views are looked up once per holder, so binding a row calls no findViewById.
     */
    static class MingxiHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView timeText;
        final TextView moneyText;
        final TextView statusText;

        MingxiHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            timeText = view.findViewById(R.id.tv_time);
            moneyText = view.findViewById(R.id.tv_money);
            statusText = view.findViewById(R.id.tv_status);
        }
    }
}
