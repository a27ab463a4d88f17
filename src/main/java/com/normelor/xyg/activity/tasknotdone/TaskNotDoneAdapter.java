/*
 * Binds TaskNotDoneEntity rows from the items list it inherits. View type 0 inflates the task row,
 * and other types are left to the superclass. Each DataViewHolder remembers the entity it last
 * bound, so its action button jumps through GotoManager.jumpByJson using that entity's jumpData.
 */
package com.normelor.xyg.activity.tasknotdone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemTaskNotDoneBinding;
import com.normelor.xyg.entity.TaskNotDoneEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskNotDoneAdapter extends BaseRcAdapter<TaskNotDoneEntity> {

    protected TaskNotDoneAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only DataViewHolder rows are bound here, using position as a direct index into items.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(items.get(position), position);}
        }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskNotDoneBinding binding = ItemTaskNotDoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH{
        ItemTaskNotDoneBinding binding;
        /**
         * Replaced on each bind, so a recycled holder's button acts on the row it currently shows.
         */
        TaskNotDoneEntity entity;

        DataViewHolder(@NonNull ItemTaskNotDoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnAction.setOnClickListener(v->onItemClick(v));
        }

        /**
         * entity is null until the first bind, and a click before then does nothing.
         */
        private void onItemClick(View v) {
            if (entity!=null)
            GotoManager.jumpByJson(activity, entity.jumpData, "");
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object obj, int position) {
            // A null object leaves the holder's previous content and entity in place.
            if (obj!=null){
                entity = (TaskNotDoneEntity) obj;
                // A blank title or logo clears the view.
                binding.tvTitle.setText(StringUtils.isNotBlank(entity.title) ? entity.title : "");
                if (StringUtils.isNotBlank(entity.logo))
                    ImageLoader.load(binding.imgLogo, Uri.parse(entity.logo));
                else
                    binding.imgLogo.setImageURI(null);
                // Concatenating with an empty string converts the values to text for setText.
                binding.tvReward.setText(entity.oldRewardSum + "");
                binding.tvDay.setText(entity.remainDay+"");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
