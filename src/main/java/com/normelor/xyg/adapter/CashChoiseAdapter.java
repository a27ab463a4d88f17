/*
 * Lists withdrawal options as selectable cells in two layouts, chosen by each entity's view type:
 * 0 uses DataViewHolder, 32 uses DataOneImgHolder, and any other type goes to BaseRcAdapter. Both
 * bind paths choose their labels from entity.id, with 0 and 7 treated specially. Taps are reported
 * to the CashChoiseListener given at construction. For type 0 cells, onItemClick also keeps a
 * single selected entity in items and, for ids of 0 or less, opens a further screen through
 * GotoManager.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.entity.fina.CashChoiseEntity;
import com.normelor.xyg.manager.GotoManager;

public class CashChoiseAdapter extends BaseRcAdapter<CashChoiseEntity> {
    /**
     * Receives the entity for taps on both cell layouts.
     */
    private CashChoiseListener listener;

    public CashChoiseAdapter(Activity activity, CashChoiseListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof DataViewHolder) {

            DataViewHolder viewHolder = (DataViewHolder) holder;
            final CashChoiseEntity entity = items.get(position);
            // For a null entity nothing is rebound, so the recycled holder keeps its earlier
            // contents.
            if(entity!=null){
                // id 0, id 7 and all other ids each get their own fixed type label.
                if(entity.id==0){
                    viewHolder.typeView.setText("不限次数");
                }else if(entity.id==7){
                    viewHolder.typeView.setText("首次提现");
                }else{
                    viewHolder.typeView.setText("无门槛");
                }
                viewHolder.titleView.setText(entity.title);
                // Reflects the entity's selection flag in the view's selected state; onItemClick
                // changes that flag and refreshes.
                viewHolder.itemLayout.setSelected(entity.isSelected());
                // The position is captured at bind time, and onItemClick uses it to index items
                // when it marks the selection.
                viewHolder.container.setOnClickListener(v -> onItemClick(entity, position, v));
                // Only id 0 shows the check icon.
                viewHolder.checkIcon.setVisibility(entity.id==0 ? View.VISIBLE : View.GONE);

                // Example: a firstWithdrawReward of 3 gives "返现3元" and shows the view, while 0 or
                // less hides it. %d requires an integral value.
                viewHolder.rewardView.setText(String.format("返现%d元", entity.firstWithdrawReward));
                viewHolder.rewardView.setVisibility(entity.firstWithdrawReward>0 ? View.VISIBLE : View.GONE);
            }

        }else if(holder instanceof DataOneImgHolder){
            DataOneImgHolder viewHolder = (DataOneImgHolder) holder;
            final CashChoiseEntity entity = items.get(position);
            // Visibility is restored on each bind because the id 7 branch hides the title and
            // holders are reused.
            viewHolder.titleView.setVisibility(View.VISIBLE);
            if(entity.id==0){
                viewHolder.titleView.setText("U先提");
                viewHolder.subtitleView.setText("不限次数");
                viewHolder.amountView.setText("1元");
            }else if(entity.id==7){
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.subtitleView.setText("首次提现");
                // Only id 7 takes its amount text from entity.title; the other ids use fixed
                // strings.
                viewHolder.amountView.setText(entity.title);
            }else{
                viewHolder.titleView.setText("每日红包");
                viewHolder.subtitleView.setText("入账微信");
                viewHolder.amountView.setText("0.5元+");
            }
            // Unlike type 0 cells, these cells only report the entity and do not change any
            // selection.
            viewHolder.itemContainer.setOnClickListener(v -> onRootClick(entity, v));

            viewHolder.rewardView.setText(String.format("返现%d元", entity.firstWithdrawReward));
            viewHolder.rewardView.setVisibility(entity.firstWithdrawReward>0 ? View.VISIBLE : View.GONE);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.cash_choise_adapter, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.itemLayout = view.findViewById(R.id.second_relative_layout);
            holder.typeView=view.findViewById(R.id.title_text_0d67);
            holder.container = view.findViewById(R.id.second_linear_layout);
            holder.titleView = view.findViewById(R.id.balance_text);
            holder.checkIcon = view.findViewById(R.id.check_icon);
            holder.rewardView = view.findViewById(R.id.reward_view);
            // Fake bold is set once at creation because it stays on the view's paint across binds.
            holder.titleView.getPaint().setFakeBoldText(true);
            return holder;
        }else if(viewType== 32){
            View view = inflater.inflate(R.layout.cash_choise_adapter_014c, parent, false);
            DataOneImgHolder holder = new DataOneImgHolder(view);
            holder.itemContainer = view.findViewById(R.id.second_linear_layout);
            holder.amountView = view.findViewById(R.id.balance_text);
            holder.subtitleView = view.findViewById(R.id.title_text_0d67);
            holder.titleView=view.findViewById(R.id.title_view_0ea3);
            holder.rewardView = view.findViewById(R.id.reward_view);
            holder.amountView.getPaint().setFakeBoldText(true);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 处理Item的点击事件
     */
    private void onItemClick(CashChoiseEntity entity, int postion, View view) {
        if(entity.id>0){
            for (CashChoiseEntity item : items) {//遍历list
                item.setSelected(false);
            }
            items.get(postion).setSelected(true);
            // A full refresh is used because the previously selected row can be at any position.
            notifyDataSetChanged();
            listener.onSelected(entity);
        }else{
            listener.onSelected(entity);
            GotoManager.openCashYiYuan(activity);
        }
    }

    private void onRootClick(CashChoiseEntity entity, View v) {
        if(listener!=null){
            listener.onSelected(entity);
        }
    }

    public interface CashChoiseListener {
        void onSelected(CashChoiseEntity entity);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private View container;
        private TextView typeView;
        private TextView titleView; //提现金额
        private ImageView checkIcon;
        private TextView rewardView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class DataOneImgHolder extends RecyclerView.ViewHolder {
        private View itemContainer;
        private TextView amountView; //提现金额
        private TextView titleView;//标题文字1
        private TextView subtitleView; //标题文字2
        private TextView rewardView;

        public DataOneImgHolder(View itemView) {
            super(itemView);
        }
    }

}
