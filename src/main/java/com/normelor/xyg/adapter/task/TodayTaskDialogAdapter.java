package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;

/**
 * The today-task list of the task recommendation dialog. The dialog only attaches it: nothing in
 * the app fills it, so it shows no rows.
 */
public class TodayTaskDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;

    public TodayTaskDialogAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_today_task_dialog, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
