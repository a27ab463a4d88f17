/*
 * Binds a list of welfare configuration entries to rows that each show an icon and a title, and
 * reports a tap with the entry and its position to an IndexedCallback. setData replaces the whole
 * list and redraws every row. The protected fields and the helpers for the logo, the click and the
 * daily count text are shared with subclasses, which inflate their own row layouts and bind more
 * fields.
 */
package com.normelor.xyg.welfare.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.databinding.ItmeWelfareConfigBinding;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare page's entry grid: icon and title of each entry. A tap hands the entry and its
 * position to the callback. The red-packet and other rows below it show the same entries in their
 * own row layouts.
 */
public class WelfareConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Activity activity;
    private final IndexedCallback callback;
    protected final List<WelfareConfigEntity> items = new ArrayList<>();

    public WelfareConfigAdapter(Activity activity, IndexedCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Copies the entries into the adapter's own list, so later adds or removes on the caller's
     * list do not reach it; a null list makes addAll throw.
     */
    public void setData(List<WelfareConfigEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItmeWelfareConfigBinding binding = ItmeWelfareConfigBinding.inflate(activity.getLayoutInflater(), parent, false);
        // An anonymous holder is enough because each bind looks the views up again from itemView.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WelfareConfigEntity item = items.get(position);
        // Binding the holder's root on every call finds the child views anew instead of keeping
        // them in the holder.
        ItmeWelfareConfigBinding binding = ItmeWelfareConfigBinding.bind(holder.itemView);
        loadLogo(binding.icon, item);
        binding.titleText.setText(item.title);
        bindClick(holder.itemView, item, position);
    }

    protected void loadLogo(SimpleDraweeView view, WelfareConfigEntity item) {
        if (StringUtils.isNotBlank(item.logo)) {
            ImageLoader.load(view, Uri.parse(item.logo));
        } else {
            // A blank logo clears the image, so a recycled row does not keep the previous entry's
            // icon.
            view.setImageURI((Uri) null);
        }
    }

    protected void bindClick(View view, WelfareConfigEntity item, int position) {
        // The listener captures the position at bind time; it stays correct because setData
        // redraws every row whenever the list changes.
        view.setOnClickListener(v -> callback.onItem(item, position));
    }

    /**
     * "今日count/todayCount" for entries that carry a daily count, else blank.
     */
    protected String countText(WelfareConfigEntity item) {
        if (item.configDataEntity == null) return "";
        return "今日" + item.configDataEntity.todayCount + "/" + item.configDataEntity.count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
