/*
 * Binds task list entries to one of three row layouts chosen by view type: a detail card, a row
 * that hosts a nested list of unfinished tasks, and a compact row that shows only the type name.
 * onCreateViewHolder inflates the layout for view type 0, 44 or 33 and hands any other type to the
 * base adapter. onBindViewHolder then dispatches on the holder class, so the two methods must
 * agree on which holder each type produces. Each holder reads a TaskEntity from the inherited
 * items list. The detail row and the nested-list row open other screens through GotoManager using
 * the inherited activity.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskCplBinding;
import com.normelor.xyg.databinding.ItemTaskCplMyBinding;
import com.normelor.xyg.databinding.ItemTaskShangqiPlayBinding;
import com.normelor.xyg.entity.task.TaskCplTagEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.ImageLoader2;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.util.List;

public class TaskCplAdapter extends BaseRcAdapter<TaskEntity> {
    public TaskCplAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof DataViewShangQiHolder) {
            ((DataViewShangQiHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof DataViewMyHolder) {
            ((DataViewMyHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder class created here decides the bind path in onBindViewHolder. A view type not
        // listed here falls through to the base adapter for both creation and binding.
        if (viewType == 0) {
            ItemTaskCplBinding binding = ItemTaskCplBinding.bind(inflater.inflate(R.layout.item_task_cpl, parent, false));
            return new DataViewHolder(binding);
        } else if (viewType == 44) {
            ItemTaskShangqiPlayBinding binding = ItemTaskShangqiPlayBinding.bind(inflater.inflate(R.layout.item_task_shangqi_play, parent, false));
            return new DataViewShangQiHolder(binding);
        } else if (viewType == 33) {
            ItemTaskCplMyBinding binding = ItemTaskCplMyBinding.bind(inflater.inflate(R.layout.item_task_cpl_my, parent, false));
            return new DataViewMyHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewShangQiHolder extends BaseVH {

        ItemTaskShangqiPlayBinding binding;
        DoingRecyclerViewAdapter recordAdapter;
        TaskEntity entity;

        public DataViewShangQiHolder(@NonNull ItemTaskShangqiPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object item, int pos) {
            if (item == null) {
                return;
            }
            entity = (TaskEntity) item;
            // The nested adapter is created once per holder and reused when the holder is
            // recycled. Only its contents are replaced on each bind.
            if (recordAdapter == null) {
                recordAdapter = new DoingRecyclerViewAdapter(activity);
            }
            binding.list.setAdapter(recordAdapter);
            recordAdapter.replaceItems(entity.taskNotDoneEntityList);
            // onJoinClick does not read the bound entity, so every row of this kind opens the same
            // unfinished-task screen.
            binding.headerLayout.setOnClickListener(this::onJoinClick);
        }

        private void onJoinClick(View view) {
            GotoManager.openTaskNotDone(activity);
        }
    }

    public class DataViewHolder extends BaseVH {

        private ItemTaskCplBinding binding;
        private TaskEntity entity;

        public DataViewHolder(@NonNull ItemTaskCplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object item, int pos) {
            if (item == null) {
                return;
            }
            entity = (TaskEntity) item;
            // Builds the remaining-days label around remainDay; for example, 5 gives 剩余5天.
            binding.remainDayText.setText("剩余" + entity.remainDay + "天");
            // An issueNO of 0 means no issue suffix. Otherwise the number is appended with 期, so
            // title X with issueNO 3 shows X3期.
            if (entity.issueNO == 0) {
                binding.titleText.setText(entity.title);
            } else {
                binding.titleText.setText(entity.title + entity.issueNO + "期");
            }

            binding.subTitleText.setText(entity.subTitle);
            // Visibility is set explicitly on every bind, as it is for the type, ad-tag and tag
            // views below, because a recycled row keeps whatever state the previous entity left.
            binding.incomeText.setVisibility(View.VISIBLE);
            binding.incomeText.setText("+" + StringUtils.formatDecimal(entity.incomeAll, 2));
            ImageLoader2.loadRoundImage(activity, entity.logo, binding.logoImage, 8.0f);
            binding.itemLayout.setOnClickListener(this::onDetailClick);

            if (TextUtils.isEmpty(entity.typeName)) {
                binding.typeNameText.setVisibility(View.GONE);
            }else {
                binding.typeNameText.setVisibility(View.VISIBLE);
                binding.typeNameText.setText(entity.typeName);
            }

            if(entity.unDoingAd == 1){
                binding.adTagView.setVisibility(View.VISIBLE);
            }else {
                binding.adTagView.setVisibility(View.GONE);
            }

            // labelJson is parsed as a JSON array of TaskCplTagEntity, each giving a colour string
            // and text. Every tag becomes an item_tag view with a rounded background of that
            // colour.
            if (StringUtils.isNotBlank(entity.labelJson)) {
                binding.tagLayout.setVisibility(View.VISIBLE);
                try {
                    List<TaskCplTagEntity> list = JSON.parseArray(entity.labelJson, TaskCplTagEntity.class);
                    if (list != null && list.size() > 0) {
                        // Old tag views are cleared only when the new list has entries. An empty
                        // or null parse hides the whole tag layout instead.
                        binding.tagLayout.removeAllViews();
                        for (int i=0;i<list.size();i++){
                            View rootView = LayoutInflater.from(activity).inflate(R.layout.item_tag, null);
                            TextView tv = rootView.findViewById(R.id.tv);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(5);
                            // Color.parseColor throws IllegalArgumentException on an unrecognised
                            // colour string. That lands in the catch below, which hides the tag
                            // layout, including any tags already added in this loop.
                            gradientDrawable.setColor(Color.parseColor(list.get(i).color));
                            tv.setBackground(gradientDrawable);
                            tv.setText(list.get(i).content);
                            binding.tagLayout.addView(rootView);
                        }
                    } else {
                        binding.tagLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.tagLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            } else {
                binding.tagLayout.setVisibility(View.GONE);
            }
        }

        private void onDetailClick(View view) {
            // Opens the detail screen for the entity from the most recent bind, so the entity
            // field must stay in step with bind.
            GotoManager.openTaskEntity(activity, entity, "");
        }

    }

    public class DataViewMyHolder extends BaseVH {

        ItemTaskCplMyBinding binding;

        public DataViewMyHolder(@NonNull ItemTaskCplMyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object item, int pos) {
            // A null item casts to null, and the row is then left as it was.
            TaskEntity entity = (TaskEntity) item;
            if(entity != null) {
                if (TextUtils.isEmpty(entity.typeName)) {
                    binding.typeNameText.setVisibility(View.GONE);
                }else {
                    binding.typeNameText.setVisibility(View.VISIBLE);
                    binding.typeNameText.setText(entity.typeName);
                }
            }
        }
    }
}
