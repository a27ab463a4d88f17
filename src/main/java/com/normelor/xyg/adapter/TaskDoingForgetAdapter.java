/*
 * Shows a single-choice list of reasons, each row displaying a reason message and a selection
 * mark. A tap stores the row's reasonId in selectedReasonId, clears isSelect on every item, sets
 * it on the tapped item and redraws the whole list. Callers read the choice through
 * getSelectedReasonId, which stays 0 until a row is tapped.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.databinding.ItemTaskDoingForgetBinding;
import com.normelor.xyg.entity.TaskDoingForgetEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskDoingForgetAdapter extends BaseRcAdapter<TaskDoingForgetEntity> {
    public int selectedReasonId;

    public TaskDoingForgetAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TaskDoingForgetAdapter.DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            viewHolder.bind(items.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same reason row, inflated against the parent without attaching
        // it.
        ItemTaskDoingForgetBinding binding = ItemTaskDoingForgetBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        TaskDoingForgetEntity entity;
        int position;
        ItemTaskDoingForgetBinding binding;

        public DataViewHolder(ItemTaskDoingForgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself is the click listener, so the listener is set once per holder
            // rather than on every bind.
            binding.rowView.setOnClickListener(this);
        }

        @Override
        public void bind(Object data, int position) {
            // Position and entity are saved for onClick. If data is null, the entity from an
            // earlier bind stays in place.
            this.position = position;
            if (data != null) {
                entity = (TaskDoingForgetEntity) data;
                binding.tvReason.setText(entity.reasonMsg);
                binding.ivSelect.setSelected(entity.isSelect);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.row_view){
                // Remember the chosen reason and make this row the only selected one
                selectedReasonId = entity.reasonId;
                for (int i = 0; i < items.size(); i++){
                    items.get(i).isSelect = false;
                }
                // This uses the position saved at bind time. notifyDataSetChanged then rebinds
                // every row, so only this row shows as selected.
                items.get(position).isSelect = true;
                notifyDataSetChanged();
            }
        }
    }

    public int getSelectedReasonId() {
        return selectedReasonId;
    }
}
