/*
 * Binds a list of TabHomeAllLookEntity records into RecyclerView rows, using one
 * HomeAllTaskBinding layout for every row. onBindViewHolder first lets BaseRcAdapter do its own
 * binding, then passes the item at that position to DataViewHolder.bind. bind fills in the user
 * name, the task caption, the reward text and two icons. Tapping a row's container logs a daily
 * analytics event, then opens the item's jumpData through GotoManager with the Activity held by
 * the base adapter.
 */
package com.normelor.xyg.adapter.main;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.HomeAllTaskBinding;
import com.normelor.xyg.entity.home.TabHomeAllLookEntity;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class AllLookAdapter extends BaseRcAdapter<TabHomeAllLookEntity> {
    public AllLookAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder rows receive item data. items.get(position) expects position to fall
        // inside the list the base adapter holds.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this layout. Passing false leaves it to
        // RecyclerView to attach the inflated row.
        HomeAllTaskBinding view = HomeAllTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(view);
    }

    public class DataViewHolder extends BaseVH {

        HomeAllTaskBinding binding;
        /**
         * The last entity passed to bind. onClick reads it at tap time.
         */
        TabHomeAllLookEntity item;

        DataViewHolder(HomeAllTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is its own click listener, and onClick below checks the view id.
            binding.container.setOnClickListener(this);
        }

        /**
         * A blank field clears its view, so a recycled row does not keep what it showed for the
         * previous item.
         */
        @Override
        public void bind(Object item, int position) {
            if (null != item) {
                this.item = (TabHomeAllLookEntity) item;
                if (StringUtils.isNotBlank(this.item.userName)) {
                    binding.rewardText.setText(this.item.userName);
                } else {
                    binding.rewardText.setText("");
                }
                if (StringUtils.isNotBlank(this.item.userIcon))
                    ImageLoader.load(binding.iconSecond, Uri.parse(this.item.userIcon));
                else
                    binding.iconSecond.setImageDrawable(null);
                if (StringUtils.isNotBlank(this.item.taskName)) {
                    // A taskName of X gives the subtitle 「X」奖励.
                    binding.subtitleText.setText(String.format("「%s」奖励", this.item.taskName));
                } else {
                    binding.subtitleText.setText("");
                }
                if (StringUtils.isNotBlank(this.item.taskIcon))
                    ImageLoader.load(binding.iconFirst, Uri.parse(this.item.taskIcon));
                else
                    binding.iconFirst.setImageDrawable(null);
                if (StringUtils.isNotBlank(this.item.reward)) {
                    binding.titleText.setText(this.item.reward);
                } else {
                    binding.titleText.setText("");
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container) {
                // item is null until bind first receives a non-null object, so a tap before that
                // does nothing.
                if (null != item) {
                    // 数据统计
                    AnalyticsHelper.logDailyEvent(activity, "SP_KEY_HOME_ALL_LOOK_CLICK");
                    GotoManager.jumpByJson(activity, item.jumpData, "");
                }
            }
        }
    }
}
