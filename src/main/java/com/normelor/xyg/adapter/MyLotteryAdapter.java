/*
 * Lists the user's lottery entries with a title, status, creation time and an optional action.
 * Status 0 shows a pending label in one color and hides the action. Any other status shows an
 * issued label in another color, plus an action that calls GotoManager.openCopyKami for that
 * entry. onCreateViewHolder builds view type 0 and finds its views once; other view types are
 * created and bound by BaseRcAdapter.
 */
package com.normelor.xyg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.entity.fina.MyLotteryListEntity;
import com.normelor.xyg.manager.GotoManager;
import com.zb.sdk.R;

public class MyLotteryAdapter extends BaseRcAdapter<MyLotteryListEntity> {

    protected MyLotteryAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            final MyLotteryListEntity entity = items.get(i);
            ((DataViewHolder) holder).titleText.setText(entity.title);
            // Both branches set the text, color, and the action's visibility and listener, so a
            // recycled row never keeps the previous entry's state. Clearing the listener here
            // drops any handler left from an earlier binding.
            if(entity.status == 0){
                ((DataViewHolder) holder).statusText.setText("待审核");
                ((DataViewHolder) holder).statusText.setTextColor(activity.getResources().getColor(2131100283));
                ((DataViewHolder) holder).actionText.setVisibility(View.GONE);
                ((DataViewHolder) holder).actionText.setOnClickListener(null);
            } else {
                ((DataViewHolder) holder).statusText.setText("已发放");
                ((DataViewHolder) holder).statusText.setTextColor(activity.getResources().getColor(2131099995));
                ((DataViewHolder) holder).actionText.setVisibility(View.VISIBLE);
                ((DataViewHolder) holder).actionText.setText("提取卡密");
                ((DataViewHolder) holder).actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoManager.openCopyKami(activity, entity, "");
                    }
                });
            }
            ((DataViewHolder) holder).timeText.setText(entity.createTime);
        } else {
            super.onBindViewHolder(holder, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 is built here; other types come from the base adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.my_lottery_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.titleText = view.findViewById(R.id.tv_title);
            dvh.statusText = view.findViewById(R.id.tv_status);
            // The time view's id is taken from a different module's R class than the other views.
            dvh.timeText = view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            dvh.actionText = view.findViewById(R.id.tv_desc_0d1b);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleText;
        private TextView timeText;
        private TextView statusText;
        private TextView actionText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
