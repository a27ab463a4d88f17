/*
 * One flat list of TaskEntity carries all three kinds of row, and each entity's viewType chooses
 * both the layout and how it is bound: header (18), tail (17) or task row (any other value). Two
 * flags shape binding: trialMode sets the wording of open task buttons, and expanded sets the tail
 * text and is passed to callback.onToggle. A toggle does not change items here; the rows change
 * only when setTaskData is called again.
 */
package com.normelor.xyg.adapter.task;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.TaskProgressCallback;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.widget.MyProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日任务 list: a header row (view type 18: title, subtitle and how many are done), the task rows
 * with their download/try button, and a tail row (view type 17) that unfolds or folds the list.
 * The button hands the task and its button to the callback, which downloads and reports progress
 * on it; the tail asks the callback to switch between the full and the short list.
 */
public class ToadayTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TAIL = 17;
    private static final int TYPE_HEADER = 18;

    private final Context context;
    private final List<TaskEntity> items = new ArrayList<>();
    /**
     * Optional: both the task button and the tail check it for null, so taps do nothing until it
     * is set.
     */
    private TaskProgressCallback callback;
    private boolean trialMode = true;
    /**
     * Starts false, so the tail first reads 展开全部; it survives setTaskData, so the tail text keeps
     * matching the last toggle.
     */
    private boolean expanded;

    public ToadayTaskAdapter(Context context) {
        this.context = context;
    }

    public void setTaskCallback(TaskProgressCallback callback) {
        this.callback = callback;
    }

    /**
     * In trial mode (the default) the buttons read 打开试玩; otherwise 去完成.
     */
    public void setTrialMode(boolean trialMode) {
        this.trialMode = trialMode;
        // notifyDataSetChanged rebinds every row, so every open button picks up the new wording.
        notifyDataSetChanged();
    }

    public void setTaskData(List<TaskEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity carries its own view type, so task rows must use a value other than 17 or 18.
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = viewType == TYPE_HEADER ? R.layout.item_today_des
                : viewType == TYPE_TAIL ? R.layout.item_today_more : R.layout.item_today_task;
        // A plain anonymous holder: views are looked up on every bind instead of being cached.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskEntity item = items.get(position);
        View view = holder.itemView;
        if (item.viewType == TYPE_HEADER) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
            ((TextView) view.findViewById(R.id.tv_subtitle)).setText(item.subTitle);
            ((TextView) view.findViewById(R.id.tv_progress)).setText(item.allDone ? "今日任务已完成" : "已完成" + item.finishedCount + "个");
        } else if (item.viewType == TYPE_TAIL) {
            ((TextView) view.findViewById(R.id.tv_more)).setText(expanded ? "收起" : "展开全部");
            // Set anew on each bind. expanded flips before the callback sees it, so onToggle(true)
            // asks for the full list; the tail text changes only when the row is bound again.
            view.setOnClickListener(v -> {
                expanded = !expanded;
                if (callback != null) callback.onToggle(expanded);
            });
        } else {
            if (StringUtils.isNotBlank(item.logo)) {
                ImageLoader.load((SimpleDraweeView) view.findViewById(R.id.iv_icon), Uri.parse(item.logo));
            } else {
                ((SimpleDraweeView) view.findViewById(R.id.iv_icon)).setImageURI((Uri) null);
            }
            ((TextView) view.findViewById(R.id.tv_title)).setText(item.title);
            ((TextView) view.findViewById(R.id.tv_reward)).setText("+" + StringUtils.formatDecimal(item.incomeAll, 2) + "元");
            MyProgressView button = view.findViewById(R.id.pv_action);
            // status 1 marks a finished task: the button reads 已完成 and its click listener is
            // removed, since a recycled row could otherwise keep a previous task's listener.
            if (item.status == 1) {
                button.setBtn("已完成");
                button.setOnClickListener(null);
            } else {
                button.setBtn(trialMode ? "打开试玩" : "去完成");
                button.setOnClickListener(v -> {
                    // Hands over the task, the button to show download progress on, and the task's
                    // type.
                    if (callback != null) callback.onProgressBar(item, button, item.type);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
