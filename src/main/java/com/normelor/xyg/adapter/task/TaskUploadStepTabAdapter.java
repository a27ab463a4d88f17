/*
 * Shows one tab per step with its name and a status label, marks the chosen tab through the
 * container's selected state, and reports taps to a TabSelectListener. Selection comes only from
 * each entity's isSelected at bind time, so the listener's owner must update the entities and
 * rebind for the highlight to move.
 */
package com.normelor.xyg.adapter.task;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;

public class TaskUploadStepTabAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    protected TaskUploadStepTabAdapter() {
        super(null);
    }

    public interface TabSelectListener{
        void onTabSelected(int index);
    }

    /**
     * Optional; while it is null, taps on tabs do nothing.
     */
    private TabSelectListener tabListener;

    public void setTabSelectListener(TabSelectListener listener) {
        this.tabListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            TaskUploadStepEntity item = items.get(position);

            //由于item布局已经处理选中样式的变化，所以这里需要修改布局的selected属性
            viewHolder.container.setSelected(item.isSelected());
            //赋值tab内容
            viewHolder.titleView.setText(item.tabName);
            // showStatus 2 or 3 gives "已完成", -2 gives "未解锁", and every other value, including 0
            // and 1, gives "可试玩".
            viewHolder.statusView.setText(item.showStatus == 3 || item.showStatus == 2 ? "已完成" :
                    (item.showStatus == -2 ? "未解锁" : "可试玩"));
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabListener != null) {
                        // Reports the position captured at bind time, which stays correct only
                        // until the list changes without a rebind.
                        tabListener.onTabSelected(position);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 builds a tab; other types go to the base class.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_task_upload_step_tab, parent, false);
            TaskUploadStepTabAdapter.DataViewHolder dataViewHolder = new TaskUploadStepTabAdapter.DataViewHolder(v);
            dataViewHolder.container = v.findViewById(R.id.container);
            dataViewHolder.titleView = v.findViewById(R.id.tv_title);
            dataViewHolder.statusView = v.findViewById(com.zb.sdk.R.id.tv_status);
            return dataViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleView;
        private TextView statusView;


        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
