/*
 * Renders a list of TaskUploadStepEntity steps as RecyclerView rows, each showing a time, a reward
 * amount and a status. onCreateViewHolder builds a DataViewHolder for its own view types and
 * passes all other types to BaseRcAdapter. onBindViewHolder hands items.get(position) and the
 * position to that holder's bind. bind first resets every view to a default look, then lets the
 * step's status code override parts of it, so a recycled row does not carry over the look of the
 * step it showed before.
 */
package com.normelor.xyg.adapter.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskUploadStepEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class TaskMoreDayAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    protected TaskMoreDayAdapter() {
        super(null);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders built by this adapter's onCreateViewHolder are DataViewHolder; holders for
        // the base class's view types are bound by the base class.
        if (holder instanceof DataViewHolder) {
             ((DataViewHolder)holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0, 26, 27 and 28 fall through to one block, so all four share the same row layout;
        // adding a type here gives it this layout and DataViewHolder binding.
        switch (viewType) {
            case 0:

            case 26:

            case 27:

            case 28: {
                View view = this.inflater.inflate(R.layout.yl_recycle_item_task_more_day, parent, false);
                return new DataViewHolder(view);
            }


                default: {
                    return super.onCreateViewHolder(parent, viewType);
                }

        }
    }


    /**
     * A non-static inner class, so bind can read the adapter's items list to tell whether its row
     * is the last one.
     */
    public class DataViewHolder extends BaseVH {
        private LinearLayout container;
        private TextView timeText;
        private TextView rewardText;
        private TextView labelText;
        private ImageView statusIcon;
        private TextView statusText;
        private View divider;
        private TextView cardText;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_container);
            timeText = itemView.findViewById(R.id.tv_time);
            rewardText = itemView.findViewById(R.id.tv_reward);
            labelText = itemView.findViewById(R.id.tv_label);
            statusIcon = itemView.findViewById(R.id.iv_status_icon);
            // The status text id comes from com.zb.sdk.R rather than this module's R, so the
            // inflated layout must contain a view with that id.
            statusText = itemView.findViewById(com.zb.sdk.R.id.tv_status);
            divider = itemView.findViewById(R.id.view);
            cardText = itemView.findViewById(R.id.tv_card);
        }

        /**
         * Holds the step from the latest bind and is replaced on every call.
         */
        private TaskUploadStepEntity entity;
        @Override
        public void onClick(View view) {

        }

        @Override
        public void bind(Object data, int position) {
            if (data == null) {
                return;
            }
            // Only the final row hides its divider: with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            if (position == items.size() - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            this.entity = (TaskUploadStepEntity)data;
            Context activity = itemView.getContext();
            // The time text changes only when stepTime is non-blank.
            if (StringUtils.isNotBlank(entity.stepTime)) {
                timeText.setText(entity.stepTime);
            }
            // These defaults are reapplied on every bind because holders are reused. A row last
            // bound to status 3 has white text and the current-step background, and without this
            // reset a later status -2 row would keep them. By default the reward shows the reward
            // alone.
            statusText.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.GONE);
            labelText.setTextColor(activity.getResources().getColor(R.color.main_color));
            rewardText.setTextColor(activity.getResources().getColor(R.color.main_color));
            container.setBackgroundResource(R.drawable.bg_task_label_unfisnish);
            timeText.setTextColor(activity.getResources().getColor(R.color.color_text_common));
            rewardText.setText(StringUtils.formatDecimal(entity.reward, 2));
            timeText.setVisibility(View.VISIBLE);
            cardText.setVisibility(View.GONE);
            // Status -2, -1 and any unlisted value hide the status text and show the icon in its
            // selected state; 1 shows the icon unselected; 2, 3 and 4 show the text instead.
            switch (entity.status) {
                case -2: {
                    statusText.setText("未通过");
                    statusText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setSelected(true);
                }
                break;

                case -1: {
                    statusText.setText("已失败");
                    statusText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setSelected(true);
                    // Only -1 also clears the selected state of the hidden status text.
                    statusText.setSelected(false);
                }
                break;

                case 1: {
                    statusText.setText("已完成");
                    statusText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setSelected(false);
                    // Completed steps show reward plus cardMoney: a reward of 1.5 and a cardMoney
                    // of 0.5 pass 2.0 to formatDecimal. The colour and background lines that
                    // follow repeat the defaults set above.
                    rewardText.setText(StringUtils.formatDecimal(entity.reward+entity.cardMoney, 2));
                    labelText.setTextColor(activity.getResources().getColor(R.color.main_color));
                    rewardText.setTextColor(activity.getResources().getColor(R.color.main_color));
                    container.setBackgroundResource(R.drawable.bg_task_label_unfisnish);
                    timeText.setTextColor(activity.getResources().getColor(R.color.color_text_common));
                }
                break;

                case 2: {
                    statusText.setSelected(false);
                    statusText.setText("待完成");
                    statusText.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    // Status 2 keeps the default colours and swaps only the background, with the
                    // status text unselected.
                    container.setBackgroundResource(R.drawable.bg_task_label_unfisnish_futrue);
                }
                break;

                case 3: {
                    // When cardMoney is positive, the card line replaces the time line and shows
                    // cardMoney appended unformatted to the label, so 0.5 ends the text with
                    // "+0.5". Otherwise the time line stays visible.
                    if (entity.cardMoney > 0) {
                        cardText.setVisibility(View.VISIBLE);
                        timeText.setVisibility(View.GONE);
                        cardText.setText("奖励卡已+"+entity.cardMoney);
                    } else {
                        timeText.setVisibility(View.VISIBLE);
                        cardText.setVisibility(View.GONE);
                    }
                    statusText.setText("待完成");
                    statusText.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    // Selected status text, white text and the current-step background set this
                    // row apart from the rest.
                    statusText.setSelected(true);
                    rewardText.setText(StringUtils.formatDecimal(entity.reward+entity.cardMoney, 2));
                    labelText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                    rewardText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                    container.setBackgroundResource(R.drawable.bg_task_label_current);
                    timeText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                }
                break;

                // Builds the same row as status 3; only the status label differs.
                case 4: {
                    if (entity.cardMoney > 0) {
                        cardText.setVisibility(View.VISIBLE);
                        timeText.setVisibility(View.GONE);
                        cardText.setText("奖励卡已+"+entity.cardMoney);
                    } else {
                        timeText.setVisibility(View.VISIBLE);
                        cardText.setVisibility(View.GONE);
                    }
                    statusText.setText("审核中");
                    statusText.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    statusText.setSelected(true);
                    rewardText.setText(StringUtils.formatDecimal(entity.reward+entity.cardMoney, 2));
                    labelText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                    rewardText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                    container.setBackgroundResource(R.drawable.bg_task_label_current);
                    timeText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.white));
                }
                break;

                // Any status not listed, including 0, hides the status text and shows the selected
                // icon; cardText is hidden again, as the default reset already did.
                default: {
                    cardText.setVisibility(View.GONE);
                    statusText.setText("已失效");
                    statusText.setVisibility(View.GONE);
                    statusIcon.setVisibility(View.VISIBLE);
                    statusIcon.setSelected(true);
                }
                break;
            }
        }
    }
}
