/*
 * Binds task-record entries into RecyclerView rows. onCreateViewHolder inflates and caches the row
 * views for view type 0 and hands every other type to the base adapter. onBindViewHolder fills
 * those views from the entity at the given position, choosing the status text, medal tag, source
 * badge and reward sum from entity fields. A click passes the entity to GotoManager.jumpByEntity
 * together with a tag built from the position. The two public fields are overwritten on every
 * bind, so afterwards they hold the values of the row bound last.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.zb.sdk.R;

/**
 * 任务记录
 */
public class TaskRecordAdapter extends BaseRcAdapter<TaskRecordEntity> {

    /**
     * Scratch text for the breakdown line of a granted record; it is reset to empty at the start
     * of each status-1 bind, so it only describes the row bound most recently.
     */
    public String rewardText = "";
    /**
     * Running sum of the positive reward parts for the row being bound; it is set back to zero on
     * each bind before anything is added.
     */
    public float totalReward = 0;

    public TaskRecordAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only type 0 gets the record layout; the holder's fields are filled once here, so binding
        // does no view lookups.
        if (viewType == 0) {
            View inflate= inflater.inflate(R.layout.item_task_record_layout, viewGroup, false);
            DataViewHolder holder=new DataViewHolder(inflate);
            holder.rootView=inflate.findViewById(R.id.cl_root_view);
            holder.ivIcon = (SimpleDraweeView) inflate.findViewById(R.id.iv_icon);
            holder.tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
            holder.tvReward = (TextView) inflate.findViewById(R.id.tv_reward);
            // The DIN typeface is applied once at creation, so recycled rows keep it without
            // repeating the call on bind.
            TaskManager.getInstance().applyDinTypeface(activity, holder.tvReward);
            holder.tvStatus = (TextView) inflate.findViewById(R.id.tv_status);
            holder.tvTime = (TextView) inflate.findViewById(R.id.tv_time);
            holder.tvEarn = (TextView) inflate.findViewById(R.id.tv_earn);
            holder.llTop= (LinearLayout) inflate.findViewById(com.yj.zbsdk.R.id.ll_top);
            holder.tvOtherReward = (TextView) inflate.findViewById(R.id.tv_other_reward);
            holder.tvTag = (TextView) inflate.findViewById(R.id.tv_tag);
            holder.tvType = (TextView) inflate.findViewById(R.id.tv_type);
            holder.tvSdk = (TextView) inflate.findViewById(R.id.tv_sdk);
            return holder;
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    /**
     * Plain holder whose fields are assigned by onCreateViewHolder right after construction; the
     * constructor itself looks nothing up.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private SimpleDraweeView ivIcon;
        private TextView tvTitle,tvReward,tvStatus,tvOtherReward,tvTime,tvEarn,tvTag,tvType,tvSdk;
        private LinearLayout llTop;
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof DataViewHolder) {
            DataViewHolder holder= (DataViewHolder) viewHolder;
            final TaskRecordEntity entity = items.get(position);
            holder.tvTitle.setText(entity.title);
            // A blank logo clears the image with a null Uri, so a recycled row does not keep the
            // previous record's icon.
            if (StringUtils.isNotBlank(entity.adLogo)) {
                ImageLoader.load(holder.ivIcon, Uri.parse(entity.adLogo));
            } else {
                holder.ivIcon.setImageURI((Uri) null);
            }
            String status = "";
            // Status 0 is under review, with the examine hours formatted into the string resource;
            // 1 is granted and -1 is rejected. Any other value leaves status empty and leaves
            // tvOtherReward visibility and tvStatus selection as the recycled view had them.
            switch (entity.status) {
                case 0:
                    holder.tvOtherReward.setVisibility(View.GONE);
                    status = String.format(activity.getResources().getString(R.string.task_review), entity.examineHour);
                    holder.tvStatus.setSelected(false);
                    break;
                case 1:
                    holder.tvStatus.setSelected(true);
                    status = "已发放";
                    rewardText="";
                    // The breakdown is built only when at least two parts are positive. For
                    // example, reward 1.5, newReward 0.5 and vipReward 0 take the second branch
                    // and give 任务1.5+奖励卡0.5. A single positive part leaves rewardText empty, so
                    // the line is hidden.
                    if (entity.reward > 0 && entity.newReward>0 && entity.vipReward>0) {
                        rewardText = "任务" + entity.reward + "+奖励卡" + entity.newReward+"+VIP"+entity.vipReward;
                    }else if (entity.reward>0 && entity.newReward>0) {
                        rewardText = "任务" + entity.reward + "+奖励卡" + entity.newReward;
                    }else if (entity.reward>0 && entity.vipReward>0) {
                        rewardText = "任务" + entity.reward + "+VIP" + entity.vipReward;
                    }else if (entity.newReward>0 && entity.vipReward>0) {
                        rewardText = "奖励卡" + entity.newReward+"+VIP"+entity.vipReward;
                    }

                    if (StringUtils.isNotBlank(rewardText)) {
                        holder.tvOtherReward.setText(rewardText);
                        holder.tvOtherReward.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvOtherReward.setVisibility(View.GONE);
                    }
                    break;
                case -1:
                    holder.tvOtherReward.setVisibility(View.GONE);
                    // The tip is appended after a full-width comma only when present: tips X gives
                    // 未通过，X, while null or empty tips give just 未通过.
                    status = "未通过" + (TextUtils.isEmpty(entity.tips) ? "" : "，" + entity.tips);
                    holder.tvStatus.setSelected(false);
                    break;
            }
            // Step types 0 and 1 get a selected gold or silver tag and 3 gets an unselected 冲顶
            // tag. Every other value, including 2, falls to the unselected 铜牌 tag.
            switch (entity.stepType) {
                case 0:
                    holder.tvTag.setText("金牌");
                    holder.tvTag.setSelected(true);
                    break;
                case 1:
                    holder.tvTag.setText("银牌");
                    holder.tvTag.setSelected(true);
                    break;
                case 3:
                    holder.tvTag.setText("冲顶");
                    holder.tvTag.setSelected(false);
                    break;
                default:
                    holder.tvTag.setText("铜牌");
                    holder.tvTag.setSelected(false);
                    break;
            }
            // Source 0 shows the unselected SDK badge only for adDataType 1; source 1 always shows
            // it selected; any other source hides it.
            if (entity.dataSource == 0) {
                if (entity.adDataType == 1) {
                    holder.tvSdk.setVisibility(View.VISIBLE);
                    holder.tvSdk.setSelected(false);
                } else {
                    holder.tvSdk.setVisibility(View.GONE);
                }
            } else if (entity.dataSource == 1) {
                holder.tvSdk.setVisibility(View.VISIBLE);
                holder.tvSdk.setSelected(true);
            } else {
                holder.tvSdk.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns a null step name into the text null rather
            // than passing null to setText.
            holder.tvType.setText(entity.adStepName+"");

            // Only positive parts count, so a negative part never lowers the shown total. For
            // example, 1.5, 0.5 and -1 sum to 2.0, which is passed to formatDecimal with 2 and
            // prefixed with a plus sign.
            totalReward=0;
            if(entity.reward>0){
                totalReward+=entity.reward;
            }
            if(entity.newReward>0){
                totalReward+=entity.newReward;
            }
            if(entity.vipReward>0){
                totalReward+=entity.vipReward;
            }
            holder.tvReward.setText("+" + StringUtils.formatDecimal(totalReward, 2));
            holder.tvStatus.setText(status);

            // The header block with time and earnings shows only when the record carries a
            // non-blank time string; otherwise the whole top block is hidden.
            if (StringUtils.isNotBlank(entity.timeStr)) {
                holder.llTop.setVisibility(View.VISIBLE);
                holder.tvTime.setText(entity.timeStr);
                holder.tvEarn.setText("赚了" + StringUtils.formatDecimal(entity.totalEarn, 2)+ "元");
            } else {
                holder.llTop.setVisibility(View.GONE);
            }
            // The listener captures this bind's entity and position, so the tag is
            // item_task_record_ plus the position at bind time, e.g. item_task_record_3 for the
            // fourth row.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GotoManager.jumpByEntity(activity, entity,"item_task_record_"+position);
                }
            });
        } else {
            super.onBindViewHolder(viewHolder, position);
        }

    }
}
