/*
 * Binds each string of the given list to the tv_title text of an item_today_task_pop row, and
 * keeps no other state.
 */
package com.normelor.xyg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelor.xyg.R;

import java.util.List;

/**
 * The choices of the today-task popup menu, one line each.
 */
public class TodayTaskPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list becomes BaseQuickAdapter's data, so rows follow its order.
     */
    public TodayTaskPopAdapter(List<String> data) {
        super(R.layout.item_today_task_pop, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }
}
