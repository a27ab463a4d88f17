/*
 * Renders compact voucher cards that show the amount, a scope-based title and icon, and a bonus
 * line repeating the amount. Tapping a card passes that ticket's voucherScope to an outside
 * ScopeClickListener. The constructor is protected, so only subclasses or same-package code can
 * create one.
 */
package com.normelor.xyg.adapter.cardticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.TaskManager;
import com.zb.sdk.R;

public class NewCardAdapter extends BaseRcAdapter<TicketEntity> {

    /**
     * The listener may be null or assigned at any time. It is read when a click happens, not when
     * the row is bound, and clicks are ignored while it is null.
     */
    public ScopeClickListener listener;

    protected NewCardAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder){
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final TicketEntity ticket = items.get(position);
            // The amount uses the same "¥" prefix and formatDecimal call as the full ticket list.
            viewHolder.amountText.setText("¥"+ StringUtils.formatDecimal(ticket.voucherNum,1));

            // Scopes 0 to 2 and 4 set both title and icon. Any other scope leaves the title and
            // icon from the previous binding of a reused holder.
            switch (ticket.voucherScope){
                case 0:
                    viewHolder.titleText.setText(2131820600);
                    viewHolder.iconView.setImageResource(R.drawable.shape_card_ticket_img_lan);
                    break;
                case 1:
                    viewHolder.iconView.setImageResource(R.drawable.shape_card_ticket_img_hong);
                    viewHolder.titleText.setText(2131820601);
                    break;
                case 2:
                    viewHolder.iconView.setImageResource(R.drawable.shape_card_ticket_img_hong);
                    viewHolder.titleText.setText(2131820602);
                    break;
                case 4:
                    viewHolder.iconView.setImageResource(R.drawable.shape_card_ticket_img_step);
                    viewHolder.titleText.setText(2131820600);
                    break;
            }

            // The bonus line repeats the voucher amount as a sentence wrapped in fixed text,
            // ending in "元".
            viewHolder.bonusText.setText("奖励额外增加" + StringUtils.formatDecimal(ticket.voucherNum, 1)+"元");

            // The click handler checks both the listener and the captured ticket when the click
            // happens, so clicking with no listener set does nothing.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && ticket != null){
                        listener.onScopeClick(ticket.voucherScope);
                    }
                }
            });
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 uses the compact card layout; other types are created by the base
        // adapter.
        if (viewType == 0){
            View view = inflater.inflate(R.layout.new_card_adapter,parent,false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            viewHolder.rootView = view.findViewById(R.id.ll_date_wrapper);
            viewHolder.amountText = view.findViewById(R.id.tv_price);
            TaskManager.getInstance().applyDinTypeface(activity, viewHolder.amountText);
            viewHolder.titleText = view.findViewById(R.id.tv_title);
            viewHolder.iconView = view.findViewById(R.id.image_cardticket);
            viewHolder.bonusText = view.findViewById(R.id.tv_ticket_desc);
            viewHolder.statusText = view.findViewById(R.id.tv_status);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the card's child views, which onCreateViewHolder assigns after construction.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView amountText;
        private TextView titleText;
        private ImageView iconView;
        private TextView statusText;
        private TextView bonusText;



        public DataViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Receives the raw voucherScope of the tapped card, passed through unchanged, including values
     * this adapter has no title or icon for.
     */
    public interface ScopeClickListener{
        void onScopeClick(int scope);
    }
}
