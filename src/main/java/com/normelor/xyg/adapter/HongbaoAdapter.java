/*
 * Lists red-packet entries with a tip, creation time, amount and claim button, and lets the caller
 * rebind one row after a claim. For view type 0, onCreateViewHolder builds a DataViewHolder and
 * looks up its views once; other view types fall back to BaseRcAdapter. Tapping the status text
 * calls HongbaoReceiveListener.onReceive, but only for entries whose status is 0. Once the caller
 * has updated the entity, refreshItem finds its row by hongbaoId and rebinds it.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.entity.fina.HongbaoEntity;

public class HongbaoAdapter extends BaseRcAdapter<HongbaoEntity> {
    public HongbaoAdapter(Activity activity, HongbaoReceiveListener receiveListener) {
        super(activity);
        this.receiveListener = receiveListener;
    }

    /**
     * Receives the tapped entry when a status-0 entry's button is pressed; it is called without a
     * null check.
     */
    private HongbaoReceiveListener receiveListener;
    public interface HongbaoReceiveListener {
        void onReceive(HongbaoEntity entity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            // The amount is formatted to 2 decimals between "+" and a currency suffix. Status 0
            // shows the claim label and marks the text selected; any other status shows the
            // claimed label, unselected.
            final HongbaoEntity entity = items.get(i);
            ((DataViewHolder) holder).tipsText.setText(entity.tips);
            ((DataViewHolder) holder).timeText.setText(entity.createTime);
            ((DataViewHolder) holder).amountText.setText("+" + StringUtils.formatDecimal(entity.lingqian, 2) + "元");
            ((DataViewHolder) holder).statusText.setText(entity.status == 0? "领取" : "已领取");
            ((DataViewHolder) holder).statusText.setSelected(entity.status == 0);
            ((DataViewHolder) holder).statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is checked at tap time, so an entry already marked claimed in place
                    // ignores taps, even before its row is rebound.
                    if(entity.status == 0){
                        receiveListener.onReceive(entity);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 is built here; any other type comes from BaseRcAdapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.hongbao_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.tipsText = view.findViewById(R.id.tips_view);
            dvh.amountText = view.findViewById(R.id.balance_text);
            dvh.timeText = view.findViewById(R.id.tv_time);
            dvh.statusText = view.findViewById(R.id.tv_desc_0d1b);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView tipsText;
        private TextView amountText;
        private TextView statusText;
        private TextView timeText;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Refreshes the row showing the red packet with the same id, if present
    public void refreshItem(HongbaoEntity entity) {
        // A linear search compares hongbaoId with == and stops at the first match. For example,
        // ids [5, 7, 9] and an entity id of 7 give position 1, and only that row is rebound. With
        // no match, position stays -1 and nothing is notified.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            HongbaoEntity item = items.get(i);
            if(entity.hongbaoId == item.hongbaoId){
                position = i;
                break;
            }
        }
        if(position > -1){
            notifyItemChanged(position);
        }
    }
}
