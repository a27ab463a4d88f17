/*
 * Shows a list of Award0Entity reward stages. Rows of view type 0 are built from the
 * item_xianwan_task_reward binding and show the stage's name, its money and a done or not-done
 * label. Every other view type is created and bound by BaseRcAdapter.
 */
package com.normelor.xyg.xianwan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemXianwanTaskRewardBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;
import com.normelor.xyg.xianwan.entity.XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity;

/**
 * 闲玩任务奖励：one row per reward stage, with its reward and whether it is reached.
 */
public class XianwanTaskRewardAdapter extends BaseRcAdapter<Award0Entity> {

    public XianwanTaskRewardAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 is a reward row; any other type is left to the base adapter.
        if (viewType == 0) {
            return new DataViewHolder(ItemXianwanTaskRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only reward rows are bound here, from the base adapter's items list; any other holder
        // goes to the base class.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public class DataViewHolder extends BaseVH {
        ItemXianwanTaskRewardBinding binding;

        DataViewHolder(ItemXianwanTaskRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Object item, int position) {
            // The cast relies on the items list holding Award0Entity, which the adapter's type
            // parameter requires.
            Award0Entity award = (Award0Entity) item;
            binding.nameText.setText(award.name);
            binding.amountText.setText(award.money);
            // Only status 1 reads 已完成 (done); 0 or any other value reads 未完成 (not done).
            binding.countText.setText(award.status == 1 ? "已完成" : "未完成");
        }
    }
}
