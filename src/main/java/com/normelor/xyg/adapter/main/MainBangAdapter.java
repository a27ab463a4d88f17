/*
 * Shows a ranked leaderboard of HomeBangEntity rows, and each row can fold open a nested list
 * drawn by its own MainZhedieAdapter. bind gives the top three ranks badge images and a colored
 * avatar border, and shows a plain number for every later rank. It then shows or hides the nested
 * list according to the entity's isZhankai flag. Tapping a row flips that flag on the entity and
 * rebinds the row. When the entity has no nested list yet, the IndexedCallback given to the
 * constructor is called 200 ms later through a WeakHandler. The open or closed state lives on the
 * entity, so it follows the data rather than the recycled holder.
 */
package com.normelor.xyg.adapter.main;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemHomeTodayBinding;
import com.normelor.xyg.entity.home.HomeBangEntity;
import com.normelor.xyg.entity.home.HomeZhedieEntity;
import com.normelor.xyg.util.RoundedBorderTransform;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class MainBangAdapter extends BaseRcAdapter<HomeBangEntity> implements WeakHandler.MessageCallback{

    /**
     * Receives the tapped entity and its position when that row has no nested list. If it is null,
     * nothing is scheduled.
     */
    private IndexedCallback callback;

    public MainBangAdapter(Activity activity, IndexedCallback callback) {
        super(activity);
        this.callback = callback;
        // The adapter passes itself as the handler's message callback. The handler is used here
        // only to delay the callback.
        handler = new WeakHandler(this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // BaseRcAdapter's onBindViewHolder is not called here, unlike in AllLookAdapter, so this
        // method binds only DataViewHolder rows.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets the ranking row. Any other type is created by BaseRcAdapter.
        if (viewType == 0) {
            ItemHomeTodayBinding view = ItemHomeTodayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        ItemHomeTodayBinding binding;
        HomeBangEntity item;
        int position;
        /**
         * Each holder owns one nested adapter. It keeps that adapter across rebinds and refills it
         * in bind.
         */
        MainZhedieAdapter zhedieAdapter;

        DataViewHolder(ItemHomeTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // In a newly built holder the field is always null here, so every holder creates its
            // own adapter.
            if (zhedieAdapter == null) {
                zhedieAdapter = new MainZhedieAdapter(activity);
            }
            binding.recyclerView.setAdapter(zhedieAdapter);
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int position) {
            if (null != item) {
                this.item = (HomeBangEntity) item;
                this.position = position;

                // rank counts from one. Position 0 is rank 1, and position 3 is rank 4, which
                // takes the plain-number branch.
                int rank = position + 1;
                if (rank <= 3) {
                    binding.icon1.setVisibility(View.VISIBLE);
                    binding.layout.setVisibility(View.GONE);
                    binding.icon2.setVisibility(View.VISIBLE);
                    // Positions 0, 1 and 2 differ only in the border color resource: c_ffdf65,
                    // c_e2e2e2 and c_e27d26, in that order. A blank userIcon still starts a Glide
                    // load of an empty string into icon4. That new request replaces whatever an
                    // earlier bind had started on the view.
                    if (position == 0) {
                        //第一名
                        if (StringUtils.isNotBlank(this.item.userIcon)) {
                            Glide.with(activity)
                                    .load(this.item.userIcon)
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_ffdf65)))
                                    .into(binding.icon4);
                        } else {
                            Glide.with(activity)
                                    .load("")
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_ffdf65)))
                                    .into(binding.icon4);
                        }
                    } else if (position == 1) {
                        if (StringUtils.isNotBlank(this.item.userIcon)) {
                            Glide.with(activity)
                                    .load(this.item.userIcon)
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_e2e2e2)))
                                    .into(binding.icon4);
                        } else {
                            Glide.with(activity)
                                    .load("")
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_e2e2e2)))
                                    .into(binding.icon4);
                        }
                    } else {
                        if (StringUtils.isNotBlank(this.item.userIcon)) {
                            Glide.with(activity)
                                    .load(this.item.userIcon)
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_e27d26)))
                                    .into(binding.icon4);
                        } else {
                            Glide.with(activity)
                                    .load("")
                                    .transform(new RoundedBorderTransform(activity, 2, ContextCompat.getColor(binding.getRoot().getContext(), R.color.c_e27d26)))
                                    .into(binding.icon4);
                        }
                    }
                    // Badge drawables are looked up by name at runtime. For example, rank 2 gives
                    // ic_home_bangdan_guan2 and ic_home_bangdan2, so ranks 1 to 3 each rely on
                    // drawables with exactly these names.
                    binding.icon2.setImageResource(ScreenUtil.getResIdByName(activity, "ic_home_bangdan_guan" + rank));
                    binding.icon1.setImageResource(ScreenUtil.getResIdByName(activity, "ic_home_bangdan" + rank));
                } else {
                    binding.icon1.setVisibility(View.GONE);
                    binding.icon2.setVisibility(View.GONE);
                    binding.layout.setVisibility(View.VISIBLE);
                    // Position 9 shows the number 10. The avatar gets RoundedBorderTransform built
                    // with only the activity, with no border width or color.
                    binding.textOne.setText(String.valueOf(rank));
                    if (StringUtils.isNotBlank(this.item.userIcon)) {
                        Glide.with(activity)
                                .load(this.item.userIcon)
                                .transform(new RoundedBorderTransform(activity))
                                .into(binding.icon4);
                    } else {
                        Glide.with(activity)
                                .load("")
                                .transform(new RoundedBorderTransform(activity))
                                .into(binding.icon4);
                    }
                }
                // Every bind resets the list's visibility, the arrow's selected state and the
                // nested list's contents, so a recycled holder always reflects its current entity.
                if (this.item.isZhankai) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.icon3.setSelected(true);
                    if (this.item.list != null && this.item.list.size() > 0) {
                        zhedieAdapter.replaceItems(this.item.list);
                    } else {
                        // An open entity with no nested data gets one placeholder entity built
                        // with 39. MainZhedieAdapter also uses 39 as its no-data view type.
                        zhedieAdapter.setSingleItem(new HomeZhedieEntity(39));
                    }
                } else {
                    binding.icon3.setSelected(false);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                // A blank name clears the text.
                if (StringUtils.isNotBlank(this.item.userName))
                    binding.textTwo.setText(this.item.userName);
                else
                    binding.textTwo.setText("");

                // Both amounts go through StringUtils.formatDecimal with 2 as the second argument.
                // The %s format leaves the resulting string unchanged.
                binding.valueText1.setText(String.format("%s", StringUtils.formatDecimal(this.item.totalNum, 2)));
                binding.valueText2.setText(String.format("%s", StringUtils.formatDecimal(this.item.num, 2)));
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container) {
                if(null != item){
                    // The flag is flipped on the shared entity rather than on the holder. It
                    // therefore survives recycling, and bind reads it back.
                    if(item.isZhankai){
                        item.isZhankai = false;
                    }else{
                        item.isZhankai = true;
                    }
                    // Rebinding this row applies the new flag, which shows or hides the nested
                    // list and replaces its contents.
                    notifyItemChanged(position);
                    if(item.list != null && item.list.size() > 0){
                        // 说明有数据 已经请求过了
                    }else{
                        // The callback is scheduled on every tap of a row without nested data,
                        // whether that tap opened or closed the row.
                        if(null != callback){
                            LogUtils.error("时间","-------" + System.currentTimeMillis());
                            // The callback runs 200 ms later. It uses the item and position
                            // captured at tap time.
                            final HomeBangEntity tappedItem = item;
                            final int tappedPosition = position;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.error("时间222","-------" + System.currentTimeMillis());
                                    callback.onItem(tappedItem, tappedPosition);
                                }
                            }, 200);
                        }
                    }
                }
            }
        }
    }

    /**
     * Messages delivered to this callback are ignored, since the handler is used only for
     * postDelayed.
     */
    @Override
    public void onMessage(@NonNull Message msg) {

    }

    /**
     * Set once in the constructor and shared by the tap handling of every holder.
     */
    private WeakHandler handler;

    @Override
    public long getItemId(int position) {
        // A row's id is its position, so ids move with the rows whenever the list changes.
        return position;
    }
}
