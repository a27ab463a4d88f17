/*
 * A BaseQuickAdapter over the given list: each row shows the reason text, and the isSelect flag
 * drives both the row's selected state and its text colour.
 */
package com.normelor.xyg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.AbandonTaskReasonEntity;

import java.util.List;

/**
 * The reasons to give up a task; the chosen one (isSelect) is shown selected.
 */
public class AbandonTaskReasonAdapter extends BaseQuickAdapter<AbandonTaskReasonEntity, BaseViewHolder> {

    public AbandonTaskReasonAdapter(List<AbandonTaskReasonEntity> data) {
        super(R.layout.item_abandon_task_reason, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AbandonTaskReasonEntity item) {
        holder.setText(R.id.tv_reason, item.reasonMsg);
        holder.itemView.setSelected(item.isSelect);
        // The colour is set in both branches because rows are recycled, so a selected colour would
        // otherwise stay on a row reused for another reason.
        holder.setTextColor(R.id.tv_reason, item.isSelect ? 0xFFFF5B3F : 0xFF333333);
    }
}
