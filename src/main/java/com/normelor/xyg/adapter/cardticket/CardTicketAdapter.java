/*
 * Renders voucher tickets as rows of a recycler list. onCreateViewHolder inflates the row for view
 * type 0 and caches its child views in a DataViewHolder, and onBindViewHolder fills those views
 * from the entity at that position. Any other view type or holder is handed to the base adapter.
 * Binding runs in layers: date header, then scope (icon and texts), then status (colours, and
 * sometimes a replacement icon), then the note from type and scope, then the amount and the
 * end-of-list marker. Each layer can overwrite an earlier one, and holders are reused, so a view
 * that a branch does not set keeps its state from the row it last showed.
 */
package com.normelor.xyg.adapter.cardticket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

/**
 * 卡券列表适配器
 */
public class CardTicketAdapter extends BaseRcAdapter<TicketEntity> {

    /**
     * The activity goes to the base adapter, which exposes it as the field used here for resources
     * and for opening the task dialog.
     */
    public CardTicketAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only rows created for view type 0 produce a DataViewHolder, so every other row is bound
        // by the base adapter.
        if (holder instanceof DataViewHolder){
            final DataViewHolder viewHolder = (DataViewHolder) holder;
            final TicketEntity ticket = items.get(position);
            // A non-blank strDate starts a new date group, so the header and its wrapper are shown
            // and the divider is hidden. A blank date hides both and shows the divider between
            // tickets of the same group.
            if (StringUtils.isNotBlank(ticket.strDate)){
                viewHolder.dateLayout.setVisibility(View.VISIBLE);
                viewHolder.dateText.setText(ticket.strDate);
                viewHolder.dateDivider.setVisibility(View.GONE);
                viewHolder.dateGroup.setVisibility(View.VISIBLE);
            }else {
                viewHolder.dateGroup.setVisibility(View.GONE);
                viewHolder.dateLayout.setVisibility(View.GONE);
                viewHolder.dateDivider.setVisibility(View.VISIBLE);
            }
            // Scope picks the icon and texts. Values other than 0, 1, 2 and 4 change none of these
            // views.
            switch (ticket.voucherScope){
                case 0:
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_img_lan);
                    viewHolder.descText.setText(2131820603);
                    viewHolder.titleText.setText(2131820600);
                    break;
                case 1:
                    viewHolder.descText.setText(2131820605);
                    viewHolder.titleText.setText(2131820601);
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_img_hong);
                    break;
                case 2:
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_img_tong);
                    viewHolder.descText.setText(2131820604);
                    viewHolder.titleText.setText(2131820602);
                    break;
                case 4:
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_img_step);
                    viewHolder.descText.setText(2131820603);
                    viewHolder.titleText.setText(2131820600);
                    break;
            }

            // Status 0 gives the active look with an action link. Statuses 1 and 2 grey all four
            // texts, replace the scope icon with the grey image and show statusIcon, selected for
            // 1 and unselected for 2, while checkIcon is selected only for 2. This switch runs
            // after the scope switch, and that order is what lets the grey icon win. Any other
            // status leaves colours and icons from the previous binding.
            switch (ticket.voucherStatus){
                case 0:
                    // A ticket marked isTomorrow hides the action link. Otherwise the link opens
                    // the task dialog at voucherScope + 1, so scope 0 opens at 1 and scope 4 opens
                    // at 5. A new listener replaces the old one on each bind, so a reused holder
                    // never acts for a previous ticket.
                    if (ticket.isTomorrow){
                        viewHolder.actionText.setVisibility(View.GONE);
                    }else {
                        viewHolder.actionText.setVisibility(View.VISIBLE);
                        viewHolder.actionText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GotoManager.openTaskDialogAt(activity,ticket.voucherScope+1);
                            }
                        });
                    }
                    // Status 0 leaves ticketIcon alone because the scope switch above has already
                    // set the coloured icon, and it undoes any grey icon left by a reused holder.
                    viewHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black));
                    viewHolder.descText.setTextColor(activity.getResources().getColor(2131099816));
                    viewHolder.noteText.setTextColor(activity.getResources().getColor(2131099816));
                    viewHolder.amountText.setTextColor(activity.getResources().getColor(2131099880));
                    viewHolder.checkIcon.setSelected(false);
                    viewHolder.statusIcon.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.titleText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.descText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.noteText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.amountText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.actionText.setVisibility(View.GONE);
                    viewHolder.checkIcon.setSelected(false);
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_hui_img);
                    viewHolder.statusIcon.setVisibility(View.VISIBLE);
                    viewHolder.statusIcon.setSelected(true);
                    break;
                case 2:
                    viewHolder.titleText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.descText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.noteText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.amountText.setTextColor(activity.getResources().getColor(2131099900));
                    viewHolder.ticketIcon.setImageResource(R.drawable.shape_card_ticket_hui_img);
                    viewHolder.checkIcon.setSelected(true);
                    viewHolder.actionText.setVisibility(View.GONE);
                    viewHolder.statusIcon.setVisibility(View.VISIBLE);
                    viewHolder.statusIcon.setSelected(false);
                    break;
            }

            // Type 0 hides the note and type 1 shows a fixed note text. Any other type leaves the
            // note's visibility and text as the reused holder had them.
            switch (ticket.voucherType){
                case 0:
                    viewHolder.noteText.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.noteText.setVisibility(View.VISIBLE);
                    viewHolder.noteText.setText(2131820607);
                    break;
            }

            // This step comes after the type switch, so step tickets always show their own note
            // and override any type note. For example, stepNum 3 yields "注：仅可用于游戏的第3步".
            if (ticket.voucherScope == 4){
                viewHolder.noteText.setVisibility(View.VISIBLE);
                viewHolder.noteText.setText("注：仅可用于游戏的第"+ticket.stepNum+"步");
            }

            // The amount is formatted by StringUtils.formatDecimal with argument 1 and prefixed
            // with "¥", so the text follows whatever that helper returns for voucherNum.
            viewHolder.amountText.setText("¥"+StringUtils.formatDecimal(ticket.voucherNum,1));

            // The end marker is chosen by id, not by position. Any ticket whose voucherId equals
            // the last item's id gets the marker. The list cannot be empty here, because a
            // position is being bound.
            if (ticket.voucherId == items.get(items.size()-1).voucherId){
                viewHolder.lastMarker.setVisibility(View.VISIBLE);
            }else {
                viewHolder.lastMarker.setVisibility(View.GONE);
            }
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the ticket row. Other types, such as ones the base adapter defines, are
        // created by the base adapter.
        if (viewType == 0){
            View view = inflater.inflate(R.layout.card_ticket_adapter,parent,false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            viewHolder.rootView = view.findViewById(R.id.ll_date_wrapper);
            viewHolder.ticketLayout = view.findViewById(R.id.ll_ticket);
            viewHolder.dateLayout = view.findViewById(R.id.ll_date);
            viewHolder.checkIcon = view.findViewById(R.id.image_tick);
            viewHolder.dateText = view.findViewById(R.id.tv_date);
            viewHolder.dateDivider = view.findViewById(R.id.view_split);
            viewHolder.amountText = view.findViewById(R.id.tv_price);
            // The typeface is applied once, when the holder is created, so rebinding never needs
            // to repeat it.
            TaskManager.getInstance().applyDinTypeface(activity, viewHolder.amountText);
            // The title and action views are looked up through a different R class than the other
            // views in this row.
            viewHolder.titleText = view.findViewById(com.zb.sdk.R.id.tv_title);
            viewHolder.ticketIcon = view.findViewById(R.id.image_cardticket);
            viewHolder.descText = view.findViewById(R.id.tv_ticket_desc);
            viewHolder.noteText = view.findViewById(R.id.tv_ticket_remark);
            viewHolder.actionText = view.findViewById(com.zb.sdk.R.id.tv_status);
            viewHolder.statusIcon = view.findViewById(R.id.image_specail);
            viewHolder.dateGroup = view.findViewById(R.id.v_date_wrapper);
            viewHolder.lastMarker = view.findViewById(R.id.tv_last);
            // The ticket block is made visible once at creation and no bind path changes it.
            viewHolder.ticketLayout.setVisibility(View.VISIBLE);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the row's child views so that binding does no lookups. Its constructor sets none of
     * the fields, so the holder is only usable after onCreateViewHolder has assigned them.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private LinearLayout ticketLayout;
        private LinearLayout dateLayout;
        private ImageView checkIcon;
        private TextView dateText;
        private View dateDivider;
        private View dateGroup;
        private TextView amountText;
        private TextView titleText;
        private ImageView ticketIcon;
        private TextView descText;
        private TextView noteText;
        private TextView actionText;
        private ImageView statusIcon;
        private TextView lastMarker;


        public DataViewHolder(View view) {
            super(view);
        }
    }
}
