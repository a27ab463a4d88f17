/*
 * Shows welfare entries as rows for other activities, reusing the base adapter's list, logo
 * loading, click handling and count text with its own row layout. To the logo and title each row
 * adds the subtitle as its description and the button text.
 */
package com.normelor.xyg.welfare.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.databinding.ItmeWelfareOtherBinding;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;

/**
 * The welfare page's other activities: logo, title, description, button text and today's count.
 */
public class WelfareOtherAdapter extends WelfareConfigAdapter {

    public WelfareOtherAdapter(Activity activity, IndexedCallback callback) {
        super(activity, callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ItmeWelfareOtherBinding.inflate(activity.getLayoutInflater(), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WelfareConfigEntity item = items.get(position);
        ItmeWelfareOtherBinding binding = ItmeWelfareOtherBinding.bind(holder.itemView);
        loadLogo(binding.image, item);
        binding.title.setText(item.title);
        binding.tvDesc.setText(item.subTitle);
        binding.label.setText(item.buttonName);
        // Blank when the entry has no count data; otherwise the same today-and-limit text as the
        // red-packet rows, e.g. 今日2/5.
        binding.tvCount.setText(countText(item));
        bindClick(holder.itemView, item, position);
    }
}
