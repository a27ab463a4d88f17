/*
 * Binds TaskEntity rows as two kinds of row by view type: 0 is a compact in-progress task card, 22
 * is a daily-task banner that shows today's prize, and other types go to BaseRcAdapter.
 * onCreateViewHolder stores each row's views in holder fields. onBindViewHolder fills them and
 * attaches click listeners that navigate through GotoManager.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.GotoManager;
import com.zb.sdk.R;

public class TaskDoingTopAdapter extends BaseRcAdapter<TaskEntity> {

    public TaskDoingTopAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder h = (DataViewHolder) holder;
            final TaskEntity item = items.get(position);

            // The tab label falls back to 继续 when showTab is null or empty.
            h.tabText.setText(TextUtils.isEmpty(item.showTab) ? "继续" : item.showTab);
            h.titleText.setText(item.title);
            // A blank logo clears the image with a null Uri, so a recycled row does not keep the
            // previous item's picture; Uri.parse is reached only with non-blank text.
            if (StringUtils.isNotBlank(item.logo)) {
                ImageLoader.load(h.logoView, Uri.parse(item.logo));
            } else {
                h.logoView.setImageURI((Uri) null);
            }

            // Shown as +, then nextStepMoney formatted to 2 decimals, then 元.
            h.moneyText.setText("+" + StringUtils.formatDecimal(item.nextStepMoney, 2) + "元");

            // A new listener is built on each bind so it captures the current item. It sets the
            // tag task_doing_item_top_ plus adId on the view (adId 7 gives task_doing_item_top_7)
            // and passes the same tag to openTaskEntity.
            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = "task_doing_item_top_" + item.adId;
                    v.setTag(tag);
                    GotoManager.openTaskEntity(activity, item, tag);
                }
            });
        } else if (holder instanceof DataTopHolder) {
            DataTopHolder h = (DataTopHolder) holder;
            TaskEntity entity = items.get(position);
            // A blank prize string falls back to "+0".
            if (StringUtils.isNotBlank(entity.todayTaskPrize)) {
                h.prizeText.setText(entity.todayTaskPrize);
            } else {
                h.prizeText.setText("+0");
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens today's task page with argument 0, as the banner in TaskDoingAdapter
                    // does.
                    GotoManager.openTodayTask(activity, 0);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 22 get holders here; every other type is created by BaseRcAdapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.task_doing_top_adapter, parent, false);
            DataViewHolder h = new DataViewHolder(view);
            h.rootView = view.findViewById(R.id.root_view);
            h.logoView = (SimpleDraweeView) view.findViewById(R.id.img_head);
            h.titleText = (TextView) view.findViewById(R.id.tv_title);
            h.moneyText = (TextView) view.findViewById(R.id.task_earn_more);
            h.tabText = (TextView) view.findViewById(R.id.continue_tab);
            return h;
        } else if (viewType == 22) {
            View view = inflater.inflate(R.layout.task_doing_top_adapter_01c4, parent, false);
            DataTopHolder h = new DataTopHolder(view);
            h.rootView = view.findViewById(R.id.root_view);
            h.prizeText = (TextView) view.findViewById(R.id.talks);
            return h;
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * Fields are filled by onCreateViewHolder after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private SimpleDraweeView logoView;
        private TextView titleText;
        private TextView moneyText;
        private TextView tabText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * The banner holder needs only its root, for the click, and the prize text.
     */
    public class DataTopHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView prizeText;

        public DataTopHolder(View itemView) {
            super(itemView);
        }
    }
}
