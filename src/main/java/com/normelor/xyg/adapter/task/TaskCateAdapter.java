/*
 * Shows task categories as selectable name cards (view type 0) and image entries (view type 20). A
 * name card's selected look comes from entity.selected, and tapping it passes typeId to the
 * OnCateClickListener given at construction. An image entry packs its data into typeName as
 * '|'-separated fields. Tapping it logs an analytics event and jumps using one of those fields.
 * selectByTypeId rewrites every item's selected flag and refreshes the old and new rows.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskCateEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

/**
 * 任务分类列表适配器
 */
public class TaskCateAdapter extends BaseRcAdapter<TaskCateEntity> {

    /**
     * Index of the row marked selected by the last selectByTypeId call, or -1 before any call. It
     * lets the previous row be refreshed.
     */
    private int selectedPosition = -1;
    private OnCateClickListener cateListener;

    public TaskCateAdapter(Activity activity, OnCateClickListener cateListener) {
        super(activity);
        this.cateListener = cateListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            TaskCateEntity entity = items.get(position);
            dataViewHolder.nameText.setText(entity.typeName);

            // The same flag drives both the card's selected state and the bold name text.
            dataViewHolder.cardView.setSelected(entity.selected);
            TaskManager.getInstance().setFakeBoldText(dataViewHolder.nameText, entity.selected);

            // The listener captures this bind's entity, so a recycled card reports the typeId it
            // currently shows.
            dataViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cateListener.onCateClick(v, entity.typeId);
                }
            });
        } else if (holder instanceof DataShangjinsaiHolder) {
            DataShangjinsaiHolder dataShangjinsaiHolder = (DataShangjinsaiHolder) holder;
            TaskCateEntity entity = items.get(position);
            // typeName is split on a literal '|'; the backslashes are needed because split takes a
            // regex. Field 0 is the image URL and field 3 is passed to jumpByJson. With "u|a|b|c",
            // the image is "u" and the jump uses "c". The entry needs at least four fields for a
            // tap to work.
            String[] sides = entity.typeName.split("\\|");
            String url = sides[0];
            ImageLoader.load(dataShangjinsaiHolder.image, Uri.parse(url));
            dataShangjinsaiHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(activity, "sp_cpl_task_list_shaungjinsai");
                    LogUtils.error("cpl位置list赏金赛", "赏金赛");
                    // typeName is split again at tap time rather than reusing sides.
                    GotoManager.jumpByJson(activity, entity.typeName.split("\\|")[3], "");
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View lookups happen once per holder, so binding only sets values.
        if (viewType == 0) {//列表
            View v = inflater.inflate(R.layout.item_task_cate, parent, false);
            DataViewHolder orderViewHolder = new DataViewHolder(v);
            orderViewHolder.cardView = v.findViewById(R.id.v_view);
            orderViewHolder.nameText = (TextView) v.findViewById(R.id.tips_view);
            orderViewHolder.dividerView = v.findViewById(R.id.v_divider);
            return orderViewHolder;
        } else if (viewType == 20) {
            View v = inflater.inflate(R.layout.item_task_shangjinsai_cate, parent, false);
            DataShangjinsaiHolder orderViewHolder = new DataShangjinsaiHolder(v);
            orderViewHolder.root = v.findViewById(R.id.root);
            orderViewHolder.image = (SimpleDraweeView) v.findViewById(R.id.image);
            return orderViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private View cardView, dividerView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class DataShangjinsaiHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private View root;

        public DataShangjinsaiHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The argument is matched against typeId, not a row index. The old row is notified before the
     * flags change, but RecyclerView rebinds later, so it redraws as unselected. Example: with
     * typeIds [3,7,9], selectedPosition 0 and argument 9, row 0 is refreshed, the flags become
     * false, false, true, and row 2 becomes selectedPosition and is refreshed. If several items
     * share the typeId, all are flagged but only the last is tracked and refreshed.
     */
    public void selectByTypeId(int position) {
        int newPosition = -1;
        if (selectedPosition > -1) {
            notifyItemChanged(selectedPosition);
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).typeId == position) {
                selectedPosition = i;
                items.get(i).selected = true;
                newPosition = i;
            } else {
                items.get(i).selected = false;
            }
        }
        notifyItemChanged(newPosition);
    }


    /**
     * cateId receives the tapped card's typeId.
     */
    public interface OnCateClickListener {
        void onCateClick(View v, int cateId);
    }
}
