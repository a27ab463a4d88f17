/*
 * Drives a task list with three row kinds: a text task row with a stock count, an image task row,
 * and a top tab bar that picks a filter; other view types go to the base adapter. Task rows are
 * filled from the TaskEntity at their position. A click sets a tag built from the ad id on the
 * clicked view and passes the entity and that tag to the listener given to setOnItemClickListener.
 * The tab bar keeps its own selected state and reports the chosen filter code and label to the
 * listener given to setOnFilterChangeListener. Either listener may be unset, in which case its
 * callbacks are skipped.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.TaskManager;
import com.zb.sdk.R;

public class TaskUploadAdapter extends BaseRcAdapter<TaskEntity> {


    public TaskUploadAdapter(Activity activity) {
        super(activity);
    }


    /**
     * Both task-row branches inflate their layout and fill the holder fields right after
     * construction, applying the DIN typeface once here rather than on each bind. The tab-bar
     * holder instead finds and wires its own views in its constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 0: text item, 15: image item, 19: top filter bar
        if (viewType == 0) {
            View inflate= inflater.inflate(R.layout.item_task_list, viewGroup, false);
            DataViewHolder holder=new DataViewHolder(inflate);
            holder.rootView=inflate.findViewById(R.id.cl_root_view);
            holder.tvTitle =  inflate.findViewById(R.id.tv_title);
            holder.ivIcon =  inflate.findViewById(R.id.iv_icon);
            holder.ivIconTag =  inflate.findViewById(R.id.iv_icon_tag);
            holder.tvStockNum =  inflate.findViewById(R.id.tv_stock_num);
            holder.tvReward =  inflate.findViewById(R.id.tv_reward);
            holder.tvTag =  inflate.findViewById(R.id.tv_tag);
            TaskManager.getInstance().applyDinTypeface(activity, holder.tvReward);
            return holder;
        }else if(viewType == 15){
            // The image layout has no stock-count or tag view, so its holder leaves those out.
            View inflate= inflater.inflate(R.layout.item_task_list_img, viewGroup, false);
            DataViewImgHolder holder=new DataViewImgHolder(inflate);
            holder.rootView=inflate.findViewById(R.id.cl_root_view);
            holder.tvTitle =  inflate.findViewById(R.id.tv_title);
            holder.ivIcon =  inflate.findViewById(R.id.iv_icon);
            holder.ivIconTag =  inflate.findViewById(R.id.iv_icon_tag);
            holder.tvReward =  inflate.findViewById(R.id.tv_reward);
            TaskManager.getInstance().applyDinTypeface(activity, holder.tvReward);
            return holder;
        }else if(viewType == 19) {
            View inflate= inflater.inflate(R.layout.item_top_nav_layout, viewGroup, false);
            return new TopViewHolder(inflate);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Holder for the text row; its fields are filled by onCreateViewHolder, not by the
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView tvTitle,tvStockNum,tvReward,tvTag;
        private SimpleDraweeView ivIcon,ivIconTag;
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the image row: the text row's views minus the stock count and the tag.
     */
    public class DataViewImgHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView tvTitle,tvReward;
        private SimpleDraweeView ivIcon,ivIconTag;
        public DataViewImgHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders are matched by class, not by view type, so a TopViewHolder falls through to the
        // base adapter's bind and keeps whatever tab state it already has.
        if (viewHolder instanceof DataViewHolder) {
            DataViewHolder holder= (DataViewHolder) viewHolder;
            final TaskEntity item = items.get(position);
            holder.tvTitle.setText(item.title);

            // Only exactly zero shows the restocking text; any other value, including a negative
            // one, goes through getRemainNum.
            if(item.remainderNum==0){
                holder.tvStockNum.setText("份数补充中");
            }else{
                holder.tvStockNum.setText("剩余" + item.getRemainNum() + "份");
            }
            // This check runs after the stock text is set, so for source type 1 it overrides both
            // cases above with the fixed 99+ text.
            if (item.sourceType == 1) {
                holder.tvStockNum.setText("剩余99+份");
            }
            LogUtils.error("aaaaaa----",position+"");
            // The tag view is hidden on every bind of this row kind; nothing in this adapter shows
            // it.
            holder.tvTag.setVisibility(View.GONE);
            holder.tvReward.setText("+" + StringUtils.formatDecimal(item.incomeAll, 2));
            ImageLoader.load(holder.ivIcon, Uri.parse(item.logo));
            // The corner icon is hidden when its URL is null or empty, which also hides an icon
            // that a recycled row showed before.
            if (TextUtils.isEmpty(item.icon)) {
                holder.ivIconTag.setVisibility(View.GONE);
            } else {
                ImageLoader.load(holder.ivIconTag, Uri.parse(item.icon));
                holder.ivIconTag.setVisibility(View.VISIBLE);
            }
            // Source type 1 always reaches the listener. Other tasks are stopped with a toast when
            // canInAnyWay is 0 and remainderNum is zero or below: canInAnyWay 0 with remainderNum
            // 0 shows the toast, while canInAnyWay 1 with remainderNum 0 still goes through. The
            // tag, e.g. task_upload_item_42 for adId 42, is set on the clicked view and also
            // passed to the listener, so both carry the same string.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(item.sourceType == 1){
                        String tag = "task_upload_item_" + item.adId;
                        view.setTag(tag);
                        if (itemClickListener != null) itemClickListener.onItemClick(item,tag);
                    }else {
                        if (item.canInAnyWay == 0 && item.remainderNum <= 0) {
                            ToastUtils.showFiltered(activity, "该任务已被抢光，下次记得早点来哦～");
                        } else {
                            String tag = "task_upload_item_" + item.adId;
                            view.setTag(tag);
                            if (itemClickListener != null) itemClickListener.onItemClick(item,tag);
                        }
                    }
                }
            });
        }else if (viewHolder instanceof DataViewImgHolder) {
            DataViewImgHolder holder= (DataViewImgHolder) viewHolder;
            final TaskEntity item = items.get(position);
            holder.tvTitle.setText(item.title);
            holder.tvReward.setText("+" + StringUtils.formatDecimal(item.incomeAll, 2));
            ImageLoader.load(holder.ivIcon, Uri.parse(item.logo));
            if (TextUtils.isEmpty(item.icon)) {
                holder.ivIconTag.setVisibility(View.GONE);
            } else {
                ImageLoader.load(holder.ivIconTag, Uri.parse(item.icon));
                holder.ivIconTag.setVisibility(View.VISIBLE);
            }
            // Image rows skip the stock check; the tag is set and the listener called only when a
            // listener is present.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        String tag = "task_upload_item_" + item.adId;
                        view.setTag(tag);
                        itemClickListener.onItemClick(item,tag);
                    }
                }
            });
        } else {
            super.onBindViewHolder(viewHolder, position);
        }

    }

    /**
     * Tab-bar holder that is its own click listener for all four tabs and keeps exactly one label
     * and its matching indicator selected.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout tabAll,tabNew,tabFree,tabHighValue;
        private TextView labelAll,labelNew,labelFree,labelHighValue;
        private View indicatorAll,indicatorNew,indicatorFree,indicatorHighValue;

        /**
         * Views are looked up and listeners attached once per holder. Each new holder starts with
         * the 全部 tab selected, without calling the filter listener.
         */
        public TopViewHolder(@NonNull View view) {
            super(view);

            tabAll = view.findViewById(R.id.rl_task_list_button_all);
            tabNew = view.findViewById(R.id.rl_task_list_button_new);
            tabFree = view.findViewById(R.id.rl_task_list_button_free);
            tabHighValue = view.findViewById(R.id.rl_task_list_button_high_value);

            labelAll = view.findViewById(R.id.tv_task_list_button_all);
            labelNew = view.findViewById(R.id.tv_task_list_button_new);
            labelFree = view.findViewById(R.id.tv_task_list_button_free);
            labelHighValue = view.findViewById(R.id.tv_task_list_button_high_value);

            indicatorAll = view.findViewById(R.id.view_task_list_button_all_indicator);
            indicatorNew = view.findViewById(R.id.view_task_list_button_new_indicator);
            indicatorFree = view.findViewById(R.id.view_task_list_button_free_indicator);
            indicatorHighValue = view.findViewById(R.id.view_task_list_button_high_value_indicator);

            tabAll.setOnClickListener(this);
            tabNew.setOnClickListener(this);
            tabFree.setOnClickListener(this);
            tabHighValue.setOnClickListener(this);

            labelAll.setSelected(true);
            labelNew.setSelected(false);
            labelFree.setSelected(false);
            labelHighValue.setSelected(false);

            indicatorAll.setSelected(true);
            indicatorNew.setSelected(false);
            indicatorFree.setSelected(false);
            indicatorHighValue.setSelected(false);
        }

        @Override
        public void onClick(View view) {
            // Each tab selects its own label and indicator and clears the other three, then
            // reports a fixed code and label: all 0, new 1, free 2, high value 3. The cases are
            // listed in a different order from those codes. A click on any other view id changes
            // nothing.
            switch (view.getId()) {
                case R.id.rl_task_list_button_all:
                    labelAll.setSelected(true);
                    labelNew.setSelected(false);
                    labelFree.setSelected(false);
                    labelHighValue.setSelected(false);

                    indicatorAll.setSelected(true);
                    indicatorNew.setSelected(false);
                    indicatorFree.setSelected(false);
                    indicatorHighValue.setSelected(false);

                    if (filterListener != null) {
                        filterListener.onFilterSelected(0,"全部");
                    }

                    break;
                case R.id.rl_task_list_button_free:
                    labelAll.setSelected(false);
                    labelNew.setSelected(false);
                    labelFree.setSelected(true);
                    labelHighValue.setSelected(false);

                    indicatorAll.setSelected(false);
                    indicatorNew.setSelected(false);
                    indicatorFree.setSelected(true);
                    indicatorHighValue.setSelected(false);

                    if (filterListener != null) {
                        filterListener.onFilterSelected(2, "免审");
                    }
                    break;
                case R.id.rl_task_list_button_high_value:
                    labelAll.setSelected(false);
                    labelNew.setSelected(false);
                    labelFree.setSelected(false);
                    labelHighValue.setSelected(true);

                    indicatorAll.setSelected(false);
                    indicatorNew.setSelected(false);
                    indicatorFree.setSelected(false);
                    indicatorHighValue.setSelected(true);

                    if (filterListener != null) {
                        filterListener.onFilterSelected(3,"高额");
                    }
                    break;
                case R.id.rl_task_list_button_new:
                    labelAll.setSelected(false);
                    labelNew.setSelected(true);
                    labelFree.setSelected(false);
                    labelHighValue.setSelected(false);

                    indicatorAll.setSelected(false);
                    indicatorNew.setSelected(true);
                    indicatorFree.setSelected(false);
                    indicatorHighValue.setSelected(false);

                    if (filterListener != null) {
                        filterListener.onFilterSelected(1,"上新");
                    }
                    break;
            }
        }
    }

    /**
     * Optional; every task-row click path checks it for null before calling it.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped task and the tag string that was also set on the clicked row view.
     */
    public interface OnItemClickListener {
        void onItemClick(TaskEntity item, String tag);
    }

    /**
     * Optional; without it, tab clicks only change which tab looks selected.
     */
    private OnFilterChangeListener filterListener;

    public void setOnFilterChangeListener(OnFilterChangeListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * filter is the numeric code from the tab bar, 0 to 3, and key is that tab's display label.
     */
    public interface OnFilterChangeListener {
        void onFilterSelected(int filter, String key);
    }
}
