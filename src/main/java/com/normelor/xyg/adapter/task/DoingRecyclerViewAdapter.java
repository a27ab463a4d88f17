/*
 * Lists tasks still in progress, each row built from a view binding and bound to one
 * TaskNotDoneEntity. A row shows the task title, a cover image, the amount earned so far and the
 * days left. Tapping the row passes the entity's jump data to GotoManager, which opens the target.
 */
package com.normelor.xyg.adapter.task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemDoingRecyclerviewBinding;
import com.normelor.xyg.entity.TaskNotDoneEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class DoingRecyclerViewAdapter extends BaseRcAdapter<TaskNotDoneEntity> {


    protected DoingRecyclerViewAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Holders of other types are neither bound here nor handed to the base adapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is inflated through the generated binding; other types are created by
        // BaseRcAdapter.
        if (viewType == 0) {
            ItemDoingRecyclerviewBinding binding = ItemDoingRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        TaskNotDoneEntity entity;
        ItemDoingRecyclerviewBinding binding;

        DataViewHolder(ItemDoingRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the holder's current entity at tap time, so one listener set at
            // creation serves every entity the row is later bound to.
            binding.container.setOnClickListener(view -> openJump(view));
        }

        /**
         * A row tapped before any bind has no entity, so nothing opens; the third argument to
         * jumpByJson is always an empty string here.
         */
        private void openJump(View view) {
            if(entity != null){
                GotoManager.jumpByJson(activity,entity.jumpData,"");
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (TaskNotDoneEntity) object;
                // A blank title leaves the previous row's subtitle in place; a blank logo clears
                // the cover.
                if (StringUtils.isNotBlank(entity.title)) {
                    binding.subtitle.setText(entity.title);
                }
                if (StringUtils.isNotBlank(entity.logo)){
                    ImageLoader2.loadRounded(activity,entity.logo,binding.cover,8f);
                } else {
                    Glide.with(activity).clear(binding.cover);
                }
                // Reads "已赚" plus the sum plus "元", so an oldRewardSum of 12.5 shows "已赚12.5元";
                // the days-left line is built the same way around remainDay.
                binding.title.setText("已赚"+entity.oldRewardSum+"元");
                binding.timeText.setText("剩余"+entity.remainDay+"天");
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
