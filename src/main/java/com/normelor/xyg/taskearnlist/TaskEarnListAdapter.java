/*
 * Binds WelfareConfigEntity rows into a RecyclerView list backed by BaseRcAdapter's items. Each
 * row inflates its own item binding and shows the logo, title and subtitle. On tap, the row hands
 * the entity's jumpData to GotoManager.jumpByJson from the adapter's activity. The holder keeps
 * the last bound entity, so the click listener, set once in the constructor, acts on whatever item
 * the recycled row currently shows.
 */
package com.normelor.xyg.taskearnlist;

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
import com.normelor.xyg.databinding.ItemTaskEarnListBinding;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskEarnListAdapter extends BaseRcAdapter<WelfareConfigEntity> {

    protected TaskEarnListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder rows get item data; other holder types get only the super call.
        if(holder instanceof DataViewHolder){
            ((DataViewHolder) holder).bind(items.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemTaskEarnListBinding binding=ItemTaskEarnListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH{

        private ItemTaskEarnListBinding binding;
        /**
         * Null until the first bind, so a tap before any bind does nothing.
         */
        private WelfareConfigEntity entity;

        public DataViewHolder(ItemTaskEarnListBinding binding){
            super(binding.getRoot());
            this.binding=binding;
            // Set once per holder; the listener reads entity at tap time instead of capturing one
            // item.
            this.binding.layoutItem.setOnClickListener(v->{
                onItemClick(v);
            });
        }

        private void onItemClick(View v){
            if (entity!=null) GotoManager.jumpByJson(TaskEarnListAdapter.this.activity,entity.jumpData,"搜索赚");
        }

        @Override
        public void bind(Object data, int position) {
            // A null data argument leaves the previous entity and views in place.
            if (data!=null){
                entity=(WelfareConfigEntity)data;
                // Blank fields are cleared, so a recycled row does not keep the
                // earlier item's logo or text when the new item has none.
                if (StringUtils.isNotBlank(entity.logo)) ImageLoader.load(binding.ivLogo, Uri.parse(entity.logo)); else binding.ivLogo.setImageDrawable(null);
                if (StringUtils.isNotBlank(entity.title)) binding.tvTitle.setText(entity.title); else binding.tvTitle.setText("");
                if (StringUtils.isNotBlank(entity.subTitle)) binding.tvSubTitle.setText(entity.subTitle); else binding.tvSubTitle.setText("");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
