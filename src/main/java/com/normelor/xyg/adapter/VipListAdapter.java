/*
 * Renders VIP plan cards in a RecyclerView from VipEntity items. For each row of type 0,
 * onBindViewHolder writes the earnings bonus, an optional tip badge, the daily and on-purchase
 * bean rewards, the price and duration, and the owned or expiry state. It then builds rounded
 * backgrounds from the item's colour strings and sets the card gradient. cornerRadius turns
 * per-corner dp sizes into the pixel array that GradientDrawable expects. Tapping a card opens the
 * plan's detail screen with that item.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.my.VipEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.GradientLinearLayout;

public class VipListAdapter extends BaseRcAdapter<VipEntity> {

    /**
     * A scratch string for the on-purchase reward text. It is reset to empty at the start of every
     * bind, so no value carries over between rows.
     */
    private String sendNow;
    /**
     * The constructor's activity, used for dp conversion, screen density and opening the detail
     * screen.
     */
    private Activity activity2;

    public VipListAdapter(Activity context) {
        super(context);
        activity2 = context;
    }

    /**
     * GradientDrawable.setCornerRadii takes eight values, an x and a y radius for each corner in
     * the order top-left, top-right, bottom-right, bottom-left. Each dp argument is therefore
     * converted and written twice. The parameter list names bottomLeft before bottomRight, but the
     * array places bottomRight first.
     */
    private float[] cornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        return new float[]{
                ScreenUtil.dp2px(activity2, topLeft), ScreenUtil.dp2px(activity2, topLeft),
                ScreenUtil.dp2px(activity2, topRight), ScreenUtil.dp2px(activity2, topRight),
                ScreenUtil.dp2px(activity2, bottomRight), ScreenUtil.dp2px(activity2, bottomRight),
                ScreenUtil.dp2px(activity2, bottomLeft), ScreenUtil.dp2px(activity2, bottomLeft)
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final VipEntity item = items.get(position);
            // experienceAdd is a fraction shown as a percentage, so 0.5 shows as 50%. The int cast
            // drops any fractional part of the percent.
            if(item.experienceAdd > 0)
                viewHolder.earningText.setText("收益加成: " + (int)(item.experienceAdd*100) + "%");
            else
                viewHolder.earningText.setText("收益加成：0%");

            sendNow = "";

            if(StringUtils.isNotBlank(item.showTips)){
                GradientDrawable bgDrawable = new GradientDrawable();
                // Radii of 1000 dp on both left corners and 0 on the right give the tip badge a
                // fully rounded left edge and a square right edge.
                bgDrawable.setCornerRadii(cornerRadius(1000, 0, 1000, 0 ));
                // colorButton must be a string that Color.parseColor accepts, such as #RRGGBB;
                // otherwise parseColor throws.
                bgDrawable.setColor(Color.parseColor(item.colorButton));
                viewHolder.tipsText.setBackgroundDrawable(bgDrawable);
                viewHolder.tipsText.setText(item.showTips);
                viewHolder.tipsText.setVisibility(View.VISIBLE);
            }else
                viewHolder.tipsText.setVisibility(View.GONE);

            viewHolder.nameText.setText(item.name);

            // A daily reward of zero hides the line; any other value is shown after passing
            // through formatWan.
            if(item.dailyReward == 0)
                viewHolder.dailyRewardText.setVisibility(View.GONE);
            else{
                viewHolder.dailyRewardText.setVisibility(View.VISIBLE);
                viewHolder.dailyRewardText.setText("每日奖励: " + StringUtils.formatWan(item.dailyReward) + "豆");
            }


            // The bonus is firstReward times sendReward, truncated to an int. For example,
            // sendReward 1000 and firstReward 0.5 give 500, and the label joins formatWan(1000)
            // and formatWan(500) with a plus sign.
            int addNow = (int)(item.firstReward*item.sendReward);
            // Since addNow is a product with sendReward, a zero sendReward also makes addNow zero,
            // and the line is hidden.
            if(item.sendReward==0 && addNow==0) {
                viewHolder.sendRewardText.setVisibility(View.GONE);
            }else {
                viewHolder.sendRewardText.setVisibility(View.VISIBLE);
                if(item.sendReward > 0)
                    sendNow = StringUtils.formatWan(item.sendReward);
                if(addNow > 0){
                    // The plus sign is added only when a base amount comes before the bonus. With
                    // a non-positive sendReward, the text is the bonus alone.
                    if(item.sendReward > 0)
                        sendNow = sendNow + "+" + StringUtils.formatWan(addNow);
                    else
                        sendNow = sendNow + StringUtils.formatWan(addNow);
                }
                viewHolder.sendRewardText.setText("开通即送: " + sendNow + "豆");
            }

            // The price is truncated to an integer for display.
            viewHolder.priceText.setText((int)item.price + "");
            viewHolder.daysText.setText("/" + item.days + "天");

            GradientDrawable bgDrawable = new GradientDrawable();
            // A radius far larger than the button turns its ends into full semicircles.
            bgDrawable.setCornerRadius(10000);
            bgDrawable.setColor(Color.parseColor(item.colorButton));
            viewHolder.buyButton.setBackgroundDrawable(bgDrawable);

            viewHolder.expireText.setVisibility(item.ownStatus==1?View.VISIBLE:View.GONE);
            // An owned plan (ownStatus 1) shows its expiry date as yyyy.MM.dd followed by 到期, and
            // the button reads 已开通. Any other status hides the date and shows 开通.
            if(item.ownStatus==1){
                viewHolder.buyButton.setText("已开通");
                viewHolder.expireText.setText(TimeUtil.formatTime(item.expireTimeStamp, "yyyy.MM.dd") + "到期");
                viewHolder.expireText.setVisibility(View.VISIBLE);
            }else{
                viewHolder.expireText.setVisibility(View.GONE);
                viewHolder.buyButton.setText("开通");
            }

            viewHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GotoManager.openVipDetail(activity2, item, "");
                }
            });
            // setGradient receives colorEnd first and colorStart second. Its third argument is ten
            // times the screen density, truncated, which is 10 dp in pixels.
            viewHolder.gradientLayout.setGradient(item.colorEnd, item.colorStart, (int)(ScreenUtil.getDensity(activity2)*10));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_vip_list, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.rowView = view.findViewById(R.id.row_view);
            holder.nameText = (TextView)view.findViewById(R.id.tv_title);
            holder.tipsText = (TextView)view.findViewById(R.id.tv_tishi);
            holder.dailyRewardText = (TextView)view.findViewById(R.id.tv_every_day_goods);
            holder.sendRewardText = (TextView)view.findViewById(R.id.tv_goods);
            holder.priceText = (TextView) view.findViewById(R.id.tv_price);
            holder.daysText = (TextView) view.findViewById(R.id.tv_days);
            holder.buyButton = (TextView)view.findViewById(R.id.tv_buy);
            holder.gradientLayout = (GradientLinearLayout) view.findViewById(R.id.gradient_layout);
            holder.earningText = (TextView) view.findViewById(R.id.tv_jiacheng);
            holder.expireText = (TextView) view.findViewById(R.id.tv_past_time);
            return holder;
        }
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Caches the card's child views found in onCreateViewHolder so that binding writes straight
     * into them.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private TextView nameText;
        private TextView tipsText;
        private TextView dailyRewardText;
        private TextView sendRewardText;
        private TextView priceText;
        private TextView daysText;
        private TextView buyButton;
        private GradientLinearLayout gradientLayout;
        private TextView earningText;
        private TextView expireText;

        public DataViewHolder(View view) {
            super(view);
        }
    }
}
