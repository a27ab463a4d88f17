/*
 * Shows a sequence of tasks as connected steps. Each cell has an image, a status icon, a status
 * text and a line on each side, and the line colors link the finished steps. onCreateViewHolder
 * builds view type 0 from task_sign_adapter and stores its views in a DataViewHolder.
 * onBindViewHolder fills those views from the item at that position and reads the previous item to
 * color the left line. Tapping the image opens the task dialog unless the stored is_cpl value
 * equals 1.
 */
package com.normelor.xyg.sign15.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.sign15.entity.TaskNoFinishEntity;

public class TaskSignAdapter extends BaseRcAdapter<TaskNoFinishEntity> {
    public TaskSignAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The height is forced to wrap content on each bind.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            TaskNoFinishEntity entity = items.get(position);
            ImageLoader.load(dataViewHolder.image, Uri.parse(entity.imgUrl));
            dataViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_cpl is read at tap time with a default of 0, so a change takes effect
                    // without rebinding.
                    int isCpl = YdApplication.getInstance().getInt("is_cpl", 0);
                    if (isCpl != 1) {
                        GotoManager.openTaskDialog(activity);
                    }
                }
            });
            // Status 1 selects the icon and status 2 unselects it. Any other status leaves the
            // icon and text as the recycled view had them.
            if (entity.status == 1) {
                dataViewHolder.statusIcon.setSelected(true);
                dataViewHolder.statusText.setText("已完成");
                dataViewHolder.statusText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.black));
            } else if (entity.status == 2) {
                dataViewHolder.statusText.setText("待完成");
                dataViewHolder.statusIcon.setSelected(false);
                dataViewHolder.statusText.setTextColor(activity.getResources().getColor(2131099836));
            }
            // Both colors are parsed from hex strings on every bind. The first marks lines
            // touching a finished task, the second all other lines.
            int mainColor = Color.parseColor("#fc3c35");
            int minColor = Color.parseColor("#e3e3e3");

            // The first cell hides its left line and the last hides its right one, so the chain
            // has no loose ends; with a single item, both lines are hidden.
            dataViewHolder.leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            dataViewHolder.rightLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The left line takes the main color if this task or the previous one has status 1.
            // For statuses 1 and 2, cell 0 has a main right line, and cell 1 has a main left line
            // while its hidden right line is set to the minor color.
            dataViewHolder.leftLine.setBackgroundColor(entity.status == 1 || (position > 0 && getItem(position - 1).status == 1) ? mainColor : minColor);
            // The right line depends only on this task's own status.
            dataViewHolder.rightLine.setBackgroundColor(entity.status == 1 ? mainColor : minColor);
        } else
            super.onBindViewHolder(holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = inflater.inflate(R.layout.task_sign_adapter, viewGroup, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.statusIcon = view.findViewById(R.id.iv_sign);
            holder.image = view.findViewById(2131296889);
            holder.statusText = view.findViewById(com.zb.sdk.R.id.tv_status);
            holder.statusIcon = view.findViewById(R.id.iv_sign);
            holder.leftLine = view.findViewById(R.id.leftView);
            holder.rightLine = view.findViewById(R.id.rightView);
            return holder;
        } else
            return super.onCreateViewHolder(viewGroup, i);
    }


    /**
     * The views are assigned by onCreateViewHolder after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private ImageView statusIcon;
        private SimpleDraweeView image;
        private TextView statusText;
        private View leftLine;
        private View rightLine;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
