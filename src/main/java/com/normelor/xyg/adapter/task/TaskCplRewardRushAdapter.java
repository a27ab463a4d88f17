/*
 * Lists ranking groups, each showing its number and title above a nested list of record entries
 * drawn by TaskCplRewardRushRecordAdapter. Each row holder owns one nested adapter, created with
 * the holder, and bind only swaps the records it shows.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskRewardRushBinding;
import com.normelor.xyg.entity.task.RushRewardEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskCplRewardRushAdapter extends BaseRcAdapter<RushRewardEntity> {
    public TaskCplRewardRushAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskRewardRushBinding binding  =  ItemTaskRewardRushBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    public class DataViewHolder extends BaseVH {

        ItemTaskRewardRushBinding binding;
        RushRewardEntity entity;
        TaskCplRewardRushRecordAdapter recordAdapter;

        public DataViewHolder(@NonNull ItemTaskRewardRushBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // 初始化rv
            recordAdapter = new TaskCplRewardRushRecordAdapter(activity);
            // The nested list lays out vertically, has a fixed size and does not scroll on its
            // own, so scrolling is left to the enclosing list.
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            this.binding.list.setLayoutManager(manager);
            this.binding.list.setHasFixedSize(true);
            this.binding.list.setNestedScrollingEnabled(false);
            this.binding.list.setAdapter(recordAdapter);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object item, int pos) {
            if (item == null) {
                return;
            }
            entity = (RushRewardEntity) item;
            // The group number is the adapter position plus one; position 0 shows 1.
            binding.titleText.setText("" + (pos + 1));
            binding.valueText.setText(entity.title);
            // Rebinding replaces the records in the holder's existing nested adapter rather than
            // building a new adapter for each bind.
            recordAdapter.replaceItems(entity.records);

        }
    }
}
