/*
 * Shows a compact progress strip of treasure boxes, one item per NewTreasureBoxEntity. Each item
 * shows a title picked by sort, plus an icon, background and label picked by status. A tap on the
 * whole item is forwarded to NewTreasureBoxProgressListener with the bound entity and position.
 */
package com.normelor.xyg.newtreasurebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemNewTreasureBoxProgressBinding;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class NewTreasureBoxProgressAdapter extends BaseRcAdapter<NewTreasureBoxEntity> {
    /**
     * Must be set before any item is tapped, because onBoxClick calls it without a null check.
     */
    private NewTreasureBoxProgressListener listener;

    public NewTreasureBoxProgressAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataViewHolder viewHolder = (DataViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates DataViewHolder.
        viewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewTreasureBoxProgressBinding binding = ItemNewTreasureBoxProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

         return new DataViewHolder(binding);
    }
    public void setListener(NewTreasureBoxProgressListener listener) {
        this.listener = listener;
    }

    public class DataViewHolder extends BaseVH {
        ItemNewTreasureBoxProgressBinding binding;
        NewTreasureBoxEntity entity;
        public DataViewHolder(ItemNewTreasureBoxProgressBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                entity = (NewTreasureBoxEntity) item;
                // Only sorts 1 to 4 set a title. Other values keep the recycled view's previous
                // text.
                switch (entity.sort) {
                    case 1:
                        binding.firstTextView.setText("爱国福袋");
                        break;
                    case 2:
                        binding.firstTextView.setText("和谐福袋");
                        break;
                    case 3:
                        binding.firstTextView.setText("友善福袋");
                        break;
                    case 4:
                        binding.firstTextView.setText("富强福袋");
                        break;
                    default:
                        break;
                }
                // Status -1 uses the unselected background with the first icon. Statuses 0 and 1
                // share the highlighted look. Status 2 replaces the amount with "已领取". Other
                // values leave the view unchanged.
                switch (entity.status) {
                    case -1:
                        // The reward range is shown with "元" appended. For example, a range of
                        // "1-5" displays as "1-5元".
                        binding.secondTextView.setText(entity.rewardRange + "元");
                        binding.secondTextView.setBackgroundResource(R.mipmap.bg_indicator_un_select);
                        binding.imageView.setImageResource(R.mipmap.ic_new_treasure_box_item_one);
                        break;
                    case 0:
                    case 1:
                        binding.secondTextView.setText(entity.rewardRange + "元");
                        binding.secondTextView.setBackgroundResource(R.mipmap.bg_get_box_status);
                        binding.imageView.setImageResource(R.mipmap.ic_new_treasure_box_item_two);
                        break;
                    case 2:
                        binding.secondTextView.setText("已领取");
                        binding.secondTextView.setBackgroundResource(R.mipmap.bg_indicator_un_select);
                        binding.imageView.setImageResource(R.mipmap.ic_new_treasure_box_item_third);
                        break;
                }
            }
            // The listener is attached even when the item is null, so a tap then forwards whatever
            // entity was last bound.
            binding.getRoot().setOnClickListener(v -> onBoxClick(position, v));
        }

        private void onBoxClick(int position, View v) {
            listener.onOpenBox(entity, position);
        }

        /**
         * Left empty because taps are handled by the root view's lambda.
         */
        @Override
        public void onClick(View v) {

        }

    }

    public interface NewTreasureBoxProgressListener {
        void onOpenBox(NewTreasureBoxEntity entity, int position);
    }
}
