/*
 * Binds recommended tasks into rows that use ItemHomeCommendBinding for view type 0 and leaves any
 * other type to BaseRcAdapter. bind writes the title, description, reward and icon, then picks a
 * tag text and background from the item's type. Tapping the container opens the item's jumpData
 * through GotoManager.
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
import com.normelor.xyg.databinding.ItemHomeCommendBinding;
import com.normelor.xyg.entity.home.TabHomeDoingListEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class MainRecommendAdapter extends BaseRcAdapter<TabHomeDoingListEntity> {
    public MainRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // BaseRcAdapter's onBindViewHolder is not called, so rows of other types get no binding
        // here.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemHomeCommendBinding view = ItemHomeCommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {
        ItemHomeCommendBinding binding;
        TabHomeDoingListEntity item;

        DataViewHolder(ItemHomeCommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.container.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int position) {
            // The entity is stored here so that onClick later opens the last bound item.
            this.item = (TabHomeDoingListEntity) item;

            // A blank text field leaves the previous content of a recycled row in place; a blank
            // icon clears the picture.
            if (StringUtils.isNotBlank(this.item.title)) {
                binding.titleText.setText(this.item.title);
            }

            if (StringUtils.isNotBlank(this.item.desc)) {
                binding.descText.setText(this.item.desc);
            }

            if (StringUtils.isNotBlank(this.item.icon)) {
                ImageLoader.load(binding.icon, Uri.parse(this.item.icon));
            } else {
                binding.icon.setImageURI((Uri) null);
            }

            if (StringUtils.isNotBlank(this.item.reward)) {
                binding.rewardText.setText(this.item.reward);
            }

            // Type 1 gets the 游戏 tag on the yellow background and type 2 gets 应用 on red. Any other
            // type, 0 included, gets 小游戏 on blue. Text and background are both set on every bind,
            // so a recycled tag never keeps its old look.
            if (this.item.type == 1) {
                binding.tagText.setText("游戏");
                binding.tagText.setBackgroundResource(R.drawable.ic_man_commend_yellow);
            } else if (this.item.type == 2) {
                binding.tagText.setText("应用");
                binding.tagText.setBackgroundResource(R.drawable.ic_man_commend_red);
            } else {
                binding.tagText.setText("小游戏");
                binding.tagText.setBackgroundResource(R.drawable.ic_man_commend_blue);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container) {
                // item stays null until the first bind, so an early tap does nothing.
                if (null != item) {
                    GotoManager.jumpByJson(activity, item.jumpData, "");
                }
            }
        }
    }
}
