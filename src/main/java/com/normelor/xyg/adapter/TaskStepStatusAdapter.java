/*
 * Binds one row per step, showing a title, a status image, and a connector view on each side. The
 * selected state of each of these views comes from the entity's flags. Visibility depends on where
 * the row sits in the list.
 */
package com.normelor.xyg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.TaskStepStatusEntity;

public class TaskStepStatusAdapter extends BaseQuickAdapter<TaskStepStatusEntity, BaseViewHolder> {
    public TaskStepStatusAdapter() {
        super(R.layout.item_task_step_status_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskStepStatusEntity item) {
        int position = holder.getLayoutPosition();
        View viewLeft = holder.findView(R.id.view_left);
        View viewRight = holder.findView(R.id.view_right);
        ImageView imgStatus = (ImageView) holder.findView(R.id.iv_img);
        TextView tvTitle = (TextView)holder.findView(R.id.tv_title_0e7f);

        // Binding is skipped entirely if any of the four views is missing from the layout.
        if(viewLeft!=null && imgStatus!=null && viewRight!=null && tvTitle!=null) {
            imgStatus.setSelected(item.isSelect);
            tvTitle.setSelected(item.isSelect);
            viewLeft.setSelected(item.leftSelect);
            viewRight.setSelected(item.rightSelect);
            // The first row hides its left connector and the last row hides its right one, so
            // connectors appear only between steps; a one-item list hides both.
            viewLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewRight.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            tvTitle.setText(item.stepTitle);
        }
    }
}
