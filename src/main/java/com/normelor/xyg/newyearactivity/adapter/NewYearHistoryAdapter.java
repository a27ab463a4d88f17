/*
 * Shows NewYearHistoryEntity rows in a RecyclerView, each bound to an ItemNewYearHistoryBinding
 * with its title, creation time and a line of money plus payout status. setData replaces the whole
 * list and redraws every row. The adapter keeps its own list, so later changes to the caller's
 * list are not shown until setData is called again.
 */
package com.normelor.xyg.newyearactivity.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.databinding.ItemNewYearHistoryBinding;
import com.normelor.xyg.newyearactivity.entity.NewYearHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包记录: each packet grabbed, when, how much and whether it is paid out.
 */
public class NewYearHistoryAdapter extends RecyclerView.Adapter<NewYearHistoryAdapter.HistoryHolder> {

    private final Activity activity;
    private final List<NewYearHistoryEntity> items = new ArrayList<>();

    public NewYearHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * data must not be null: addAll would throw after the list has already been cleared.
     */
    public void setData(List<NewYearHistoryEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryHolder(ItemNewYearHistoryBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        NewYearHistoryEntity item = items.get(position);
        holder.binding.titleText.setText(item.title);
        holder.binding.timeText.setText(item.createTime);
        // Only status 1 shows 已到账; any other value, such as 0, shows 待到账.
        holder.binding.stateTextView.setText(StringUtils.formatDecimal(item.money, 2) + "元 " + (item.status == 1 ? "已到账" : "待到账"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        final ItemNewYearHistoryBinding binding;

        HistoryHolder(ItemNewYearHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
