/*
 * Lists in-progress tasks using three kinds of row, chosen by view type. Type 37 is a
 * no-more-tasks row, type 38 is a view-all row, and every other type is a task row.
 * onBindViewHolder first runs BaseRcAdapter's binding, then passes the item at that position to
 * whichever holder it received. Tapping the container of a task row or a no-more row opens the
 * item's jumpData through GotoManager. The view-all row instead sends a broadcast with the action
 * com.normelor.xyg.action_to_doing.
 */
package com.normelor.xyg.adapter.main;

import android.app.Activity;
import android.content.Intent;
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
import com.normelor.xyg.databinding.ItemHomeIngBinding;
import com.normelor.xyg.databinding.ItemHomeLookBinding;
import com.normelor.xyg.databinding.ItemHomeNomoreBinding;
import com.normelor.xyg.entity.home.TabHomeDoingListEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class MainIngAdapter extends BaseRcAdapter<TabHomeDoingListEntity> {
    public MainIngAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each holder class has its own bind. Holders of any other class get only the base
        // adapter's binding above.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }else if(holder instanceof DataNoMoreViewHolder){
            ((DataNoMoreViewHolder)holder).bind(items.get(position), position);
        }else if(holder instanceof DataLookKViewHolder){
            ((DataLookKViewHolder)holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 37 or 38 gets the task-row layout and never falls through to
        // BaseRcAdapter.
        if (viewType == 37) {
            // 无更多任务
            ItemHomeNomoreBinding view = ItemHomeNomoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataNoMoreViewHolder(view);
        }else if(viewType == 38){
            // 查看全部任务
            ItemHomeLookBinding view = ItemHomeLookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataLookKViewHolder(view);
        } else {
            ItemHomeIngBinding view = ItemHomeIngBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(view);
        }
    }


    /**
     * 查看全部任务
     */
    public class DataLookKViewHolder extends BaseVH {
        DataLookKViewHolder(ItemHomeLookBinding binding) {
            super(binding.getRoot());
            // This listener is set on content rather than container, and the holder's own onClick
            // is left empty.
            binding.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent_toDoing = new Intent("com.normelor.xyg.action_to_doing");
                    // The broadcast carries no extras, so the action is the only thing a receiver
                    // gets.
                    activity.sendBroadcast(intent_toDoing);
                }
            });
        }

        @Override
        public void bind(Object item, int position) {

        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * 无更多任务
     */
    public class DataNoMoreViewHolder extends BaseVH {
        TabHomeDoingListEntity item;
        ItemHomeNomoreBinding binding;

        DataNoMoreViewHolder(ItemHomeNomoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads item at tap time, so it uses whatever entity bind last stored.
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != item) {
                        GotoManager.jumpByJson(activity, item.jumpData, "");
                    }
                }
            });
        }

        @Override
        public void bind(Object item, int position) {
            if (null != item) {
                this.item = (TabHomeDoingListEntity) item;

                // A blank title or desc leaves the text a recycled row already had.
                if (StringUtils.isNotBlank(this.item.title)) {
                    binding.secondText.setText(this.item.title);
                }

                if (StringUtils.isNotBlank(this.item.desc)) {
                    binding.firstText.setText(this.item.desc);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    public class DataViewHolder extends BaseVH {

        ItemHomeIngBinding binding;
        TabHomeDoingListEntity item;

        DataViewHolder(ItemHomeIngBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int position) {
            if (null != item) {
                this.item = (TabHomeDoingListEntity) item;

                if (StringUtils.isNotBlank(this.item.title)) {
                    binding.fourthText.setText(this.item.title);
                }

                if (StringUtils.isNotBlank(this.item.desc)) {
                    binding.firstText.setText(this.item.desc);
                }

                // Unlike the text fields, a blank icon clears the image, so a recycled row does
                // not keep the previous task's picture.
                if (StringUtils.isNotBlank(this.item.icon)) {
                    ImageLoader.load(binding.image, Uri.parse(this.item.icon));
                } else {
                    binding.image.setImageURI((Uri) null);
                }

                // The reward goes into both secondText and thirdText, and the type check below
                // decides which of the two is visible.
                if (StringUtils.isNotBlank(this.item.reward)) {
                    binding.secondText.setText(this.item.reward);
                    binding.thirdText.setText(this.item.reward);
                }

                // Types 0 and 3 show secondText, while type 21 and any other type show thirdText.
                // firstText is selected for every type except 3, and only the last branch hides
                // the icon. For example, type 21 shows thirdText with ic_commend_zxin2.
                if (this.item.type == 0) {
                    binding.secondText.setVisibility(View.VISIBLE);
                    binding.thirdText.setVisibility(View.GONE);
                    binding.firstText.setSelected(true);
                    binding.icon.setImageResource(R.drawable.ic_commend_xaing);
                    binding.icon.setVisibility(View.VISIBLE);
                } else if (this.item.type == 3) {
                    binding.secondText.setVisibility(View.VISIBLE);
                    binding.thirdText.setVisibility(View.GONE);
                    binding.firstText.setSelected(false);
                    binding.icon.setImageResource(R.drawable.ic_commend_zxin);
                    binding.icon.setVisibility(View.VISIBLE);
                } else if (this.item.type == 21) {
                    binding.secondText.setVisibility(View.GONE);
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.firstText.setSelected(true);
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.icon.setImageResource(R.drawable.ic_commend_zxin2);
                } else {
                    binding.secondText.setVisibility(View.GONE);
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.firstText.setSelected(true);
                    binding.icon.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // item is null until the first bind, so an early tap does nothing.
            if (v.getId() == R.id.container) {
                if (null != item) {
                    GotoManager.jumpByJson(activity, item.jumpData, "");
                }
            }
        }
    }
}
