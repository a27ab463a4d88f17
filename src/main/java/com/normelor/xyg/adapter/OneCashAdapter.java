/*
 * Renders a step list of one-time cash items in a RecyclerView. This class builds and binds rows
 * of view type 0 and leaves other types to BaseRcAdapter. Each row's look follows the item's
 * status: status 1 shows the item's money text, its own image, black text and red connectors,
 * while any other status shows a prompt, a default image, teal-coloured text and gray. The
 * dividers above and below each row form a connected line, coloured from that row and the row
 * before it. The mode given at construction decides what a tap does.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.task.OneCashItemEntity;
import com.normelor.xyg.manager.GotoManager;

public class OneCashAdapter extends BaseRcAdapter<OneCashItemEntity> {

    /**
     * Mode 0 makes taps open the task dialog for unfinished items. Any other value opens the
     * invite screen and finishes the current activity.
     */
    private int mode;

    public OneCashAdapter(Activity context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final OneCashItemEntity item = items.get(position);
            viewHolder.statusIcon.setSelected(item.status == 1);
            viewHolder.statusText.setText( item.status == 1 ? item.money : "点击完成" );

            if(item.status != 1) {
                viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.qing_lan));
                ImageLoader.load(viewHolder.iconImage, ScreenUtil.getResUri(activity, R.mipmap.cash_one_def));
            }else {
                viewHolder.statusText.setTextColor(activity.getResources().getColor(com.kwad.sdk.R.color.black));
                ImageLoader.load(viewHolder.iconImage, Uri.parse(item.url));
            }

            final int red = Color.parseColor("#fc3c35");
            final int gray = Color.parseColor("#e2e2e2");
            // The first row hides its top divider and the last row hides its bottom one, so the
            // connector starts and ends at the outer items; a single-row list hides both.
            viewHolder.topDivider.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.bottomDivider.setVisibility(position == getItemCount()-1 ? View.INVISIBLE : View.VISIBLE);
            // Because && binds tighter than ||, the top divider is red when this item is done or
            // when a previous row exists and is done. For example, with statuses 1,0 the second
            // row's top divider is red and its bottom one gray. The position>0 check keeps
            // getItem(-1) from being read for the first row.
            viewHolder.topDivider.setBackgroundColor( item.status == 1 || position>0 && ((OneCashItemEntity)getItem(position-1)).status == 1 ? red : gray );
            viewHolder.bottomDivider.setBackgroundColor( item.status == 1 ? red : gray );

            // The listener captures this row's item, so each rebind replaces it with a listener
            // for the new item.
            viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mode==0){
                        // In mode 0 the dialog opens only when the stored is_cpl flag (default 0)
                        // is not 1 and the item is not done. Otherwise the tap does nothing.
                        if( YdApplication.getInstance().getInt("is_cpl",0)!=1 && item.status!=1 ){
                            GotoManager.openTaskDialog( activity );
                        }
                    }
                    else{
                        GotoManager.openInvite(activity);
                        // The current activity is finished after the invite screen is started, so
                        // the user does not return to this list.
                        activity.finish();
                    }

                }
            });

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 uses the one-step cash layout; other view types fall through to the base
        // adapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_one_step_cash, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rowView = view.findViewById(R.id.row_view);
            holder.topDivider = view.findViewById(R.id.top_divider);
            holder.bottomDivider = view.findViewById(R.id.bottom_divider);
            holder.statusText = (TextView)view.findViewById(com.zb.sdk.R.id.tv_status);
            holder.statusIcon = (ImageView)view.findViewById(R.id.iv_status);
            holder.iconImage = (SimpleDraweeView)view.findViewById(R.id.iv_goods);
            holder.titleText = (TextView)view.findViewById(R.id.balance_text);
            return holder;
        }
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holds a row's child views, looked up once in onCreateViewHolder so that binding writes
     * straight into them.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private View topDivider;
        private View bottomDivider;
        private TextView statusText;
        private TextView titleText;
        private ImageView statusIcon;
        private SimpleDraweeView iconImage;

        public DataViewHolder(View view) {
            super(view);
        }
    }
}
