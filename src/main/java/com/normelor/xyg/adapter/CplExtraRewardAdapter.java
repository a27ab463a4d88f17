/*
 * Shows a list of CplBangDailyRankStepsEntity rows, each with a description, a "+"-prefixed reward
 * and one of three status icons. onCreateViewHolder inflates a row binding and wraps it in a
 * DataViewHolder, whose click listener is attached once, at creation. onBindViewHolder passes each
 * position's entity to bind, which stores the entity and position on the holder. A tap sends that
 * stored pair to the IndexedCallback, but only while the entity's status is 0.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.databinding.ItemCplExtraRewardBinding;
import com.normelor.xyg.entity.CplBangDailyRankStepsEntity;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class CplExtraRewardAdapter extends BaseRcAdapter<CplBangDailyRankStepsEntity> {

    /**
     * Receives taps on claimable rows; if it is null, taps do nothing.
     */
    private IndexedCallback listener;
    public CplExtraRewardAdapter(Activity activity, IndexedCallback listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first; only a DataViewHolder is then filled with the entity, and
        // other holder types get the base treatment alone.
        super.onBindViewHolder(holder, position);
        if(holder instanceof DataViewHolder){
            DataViewHolder dvh = (DataViewHolder) holder;
            CplBangDailyRankStepsEntity entity = items.get(position);
            dvh.bind(entity, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCplExtraRewardBinding mBinding = ItemCplExtraRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(mBinding);
    }

    public class DataViewHolder extends BaseVH {

        /**
         * Set by bind and read by the click handler, so a recycled holder reports the row it was
         * last bound to, not the one it was created for.
         */
        CplBangDailyRankStepsEntity entity;
        int position;
        ItemCplExtraRewardBinding binding;
        public DataViewHolder(ItemCplExtraRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder rather than on every bind; the handler reads entity and
            // position at tap time.
            binding.getRoot().setOnClickListener(v -> {
                onRewardClick(v);
            });
        }

        // Only rewards that are still pending (status 0) can be claimed
        private void onRewardClick(View v) {
            if (entity != null && entity.status == 0 && listener != null) {
                listener.onItem(entity, position);
            }
        }

        @Override
        public void bind(Object item, int position) {
            if (item == null) return;

            this.position = position;
            entity = (CplBangDailyRankStepsEntity) item;
            if (entity == null) return;

            binding.describleText.setText(entity.describle);
            // Only this row's reward is passed to the summing helper, with 2 as its first
            // argument, so the text shows a single amount after "+".
            binding.rewardText.setText("+" + DecimalUtil.sumFloatsToString(2, entity.reward));

            // All three icons are hidden before one is shown, because a recycled holder may still
            // show the icon of its previous row.
            binding.doneIcon.setVisibility(View.GONE);
            binding.pendingIcon.setVisibility(View.GONE);
            binding.failIcon.setVisibility(View.GONE);
            // Status 1 shows the done icon and -1 the fail icon; every other value, 0 included,
            // shows the pending icon.
            if (entity.status == 1) {
                binding.doneIcon.setVisibility(View.VISIBLE);
            } else if (entity.status == -1) {
                binding.failIcon.setVisibility(View.VISIBLE);
            } else {
                binding.pendingIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Left empty; taps are handled by the listener set in the constructor.
         */
        @Override
        public void onClick(View v) {

        }
    }
}
