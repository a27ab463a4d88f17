/*
 * Renders sign-in cards in a recycler list, reusing the same row layout as the voucher list. Every
 * card gets a fixed title, a fixed note and the amount "1张". Only the date header, the status
 * styling and the end marker vary per entity. Tapping a row opens the sign-in screen, but only
 * while the card's status is 0. Non-data rows go to the base adapter, and a null entity binds
 * nothing.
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
import com.normelor.xyg.entity.cardticket.TicketSignEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

/**
 * 签到卡列表适配器
 */
public class CardTicketSignAdapter extends BaseRcAdapter<TicketSignEntity> {

    /**
     * The activity goes to the base adapter and is used here for colours and for opening the
     * sign-in screen.
     */
    public CardTicketSignAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder){
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final TicketSignEntity ticket = items.get(position);
            // A null entry is skipped, so the reused holder keeps whatever the previous row put in
            // it.
            if (ticket != null){
                // A non-blank strDate shows the header, hides the split view and shows the wrapper
                // view. A header reading exactly "未使用" leaves the tick unselected, and any other
                // header text selects it.
                if (StringUtils.isNotBlank(ticket.strDate)){
                    viewHolder.dateLayout.setVisibility(View.VISIBLE);
                    viewHolder.dateText.setText(ticket.strDate);
                    viewHolder.unusedLayout.setVisibility(View.GONE);
                    viewHolder.usedLayout.setVisibility(View.VISIBLE);
                    if (ticket.strDate.equals("未使用")){
                        viewHolder.checkIcon.setSelected(false);
                    }else {
                        viewHolder.checkIcon.setSelected(true);
                    }
                }else {
                    // With no header the tick keeps its previous selection, because only header
                    // rows set it.
                    viewHolder.usedLayout.setVisibility(View.GONE);
                    viewHolder.dateLayout.setVisibility(View.GONE);
                    viewHolder.unusedLayout.setVisibility(View.VISIBLE);
                }
                viewHolder.noteText.setText("注：可用于签到和补签");
                viewHolder.titleText.setText("签到卡");
                // Status 0 uses normal colours and shows the status text. Status 1 greys the texts
                // and shows statusIcon unselected in place of the text. Any other status keeps the
                // styling from the previous binding.
                switch (ticket.ticketStatus){
                    case 0:
                        viewHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black));
                        viewHolder.noteText.setTextColor(activity.getResources().getColor(2131099816));
                        viewHolder.amountText.setTextColor(activity.getResources().getColor(2131099880));
                        viewHolder.statusIcon.setVisibility(View.GONE);
                        viewHolder.statusText.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        viewHolder.titleText.setTextColor(activity.getResources().getColor(2131099900));
                        viewHolder.noteText.setTextColor(activity.getResources().getColor(2131099900));
                        viewHolder.amountText.setTextColor(activity.getResources().getColor(2131099900));
                        viewHolder.statusText.setVisibility(View.GONE);
                        viewHolder.statusIcon.setVisibility(View.VISIBLE);
                        viewHolder.statusIcon.setSelected(false);
                        break;
                }

                viewHolder.amountText.setText("1张");

                // As in the voucher list, the marker depends on matching the last item's ticketId
                // rather than on position, so any card with that id shows it.
                if (ticket.ticketId == items.get(items.size()-1).ticketId){
                    viewHolder.lastMarker.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.lastMarker.setVisibility(View.GONE);
                }

                // The listener is set again on each bind and reads ticketStatus only when the row
                // is clicked. A status changed on the same entity object after binding therefore
                // decides the outcome, and a status other than 0 does nothing.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ticket.ticketStatus == 0){
                            GotoManager.openCommonSign(activity);
                        }
                    }
                });
            }
        }else {
            super.onBindViewHolder(holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            View view = inflater.inflate(R.layout.card_ticket_adapter,parent,false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            // The view_split view is stored as unusedLayout and v_date_wrapper as usedLayout.
            // Binding toggles these two against the date header.
            viewHolder.rootView = view.findViewById(R.id.ll_date_wrapper);
            viewHolder.dateLayout = view.findViewById(R.id.ll_date);
            viewHolder.dateText = view.findViewById(R.id.tv_date);
            viewHolder.unusedLayout = view.findViewById(R.id.view_split);
            viewHolder.amountText = view.findViewById(R.id.tv_price);
            // The typeface is applied once per holder, at creation.
            TaskManager.getInstance().applyDinTypeface(activity, viewHolder.amountText);
            viewHolder.titleText = view.findViewById(com.zb.sdk.R.id.tv_title);
            viewHolder.noteText = view.findViewById(R.id.tv_ticket_remark);
            viewHolder.statusText = view.findViewById(com.zb.sdk.R.id.tv_status);
            viewHolder.statusIcon = view.findViewById(R.id.image_specail);
            viewHolder.usedLayout = view.findViewById(R.id.v_date_wrapper);
            viewHolder.lastMarker = view.findViewById(R.id.tv_last);
            viewHolder.checkIcon = view.findViewById(R.id.image_tick);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the row's child views, which are filled only by onCreateViewHolder and never by the
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private LinearLayout dateLayout;
        private TextView dateText;
        private View unusedLayout;
        private View usedLayout;
        private TextView amountText;
        private TextView titleText;
        private ImageView checkIcon;
        private TextView statusText;
        private TextView noteText;
        private ImageView statusIcon;
        private TextView lastMarker;


        public DataViewHolder(View view) {
            super(view);
        }
    }
}
