/*
 * Copies the wall list on replaceItems and binds each entry through a view binding of
 * item_task_wall. The logo goes through Glide into the image view, and the title goes into the
 * title text. Each bind installs a fresh click listener that captures that row's entity, so a
 * recycled row reports the entity it currently shows.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.databinding.ItemTaskWallBinding;
import com.normelor.xyg.entity.task.TaskWallEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务墙: the walls' logos and names; a tap hands the wall to the listener.
 */
public class TaskWallAdapter extends RecyclerView.Adapter<TaskWallAdapter.WallHolder> {

    public interface OnWallItemClickListener {
        void onWallItemClick(View view, TaskWallEntity entity);
    }

    private final Activity activity;
    private final OnWallItemClickListener listener;
    private final List<TaskWallEntity> items = new ArrayList<>();

    public TaskWallAdapter(Activity activity, OnWallItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void replaceItems(List<TaskWallEntity> data) {
        items.clear();
        // data must be non-null; its entries are copied, so the caller's list can change later
        // without affecting the rows.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_task_wall, parent, false);
        return new WallHolder(ItemTaskWallBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull WallHolder holder, int position) {
        TaskWallEntity item = items.get(position);
        if (StringUtils.isNotBlank(item.logo)) {
            Glide.with(activity).load(item.logo).into(holder.binding.image);
        } else {
            // With no logo, the Glide request on the view is cleared, so a recycled row neither
            // keeps an earlier wall's logo nor receives its pending load.
            Glide.with(activity).clear(holder.binding.image);
        }
        holder.binding.title.setText(item.title);
        // Captures the entity rather than the position, so the tap reports the entry this bind
        // showed; listener must be non-null, or a tap throws.
        holder.itemView.setOnClickListener(v -> listener.onWallItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class WallHolder extends RecyclerView.ViewHolder {
        final ItemTaskWallBinding binding;

        WallHolder(ItemTaskWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
