/*
 * Binds the claim records of a red envelope to list rows. onCreateViewHolder inflates one row
 * binding per holder, and onBindViewHolder passes the item at that position from the inherited
 * items list to the holder's bindData. Each row shows an avatar, a nickname, a time and the reward
 * amount.
 */
package com.normelor.xyg.payredenvelope;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemRedenvelopeOpenBinding;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

/**
 * <p>
 * 功能描述：红包领取记录列表Adapter
 */
public class PayRedEnvelopeOpenAdapter extends BaseRcAdapter<PayRedEnvelopeOpenEntity> {

    /**
     * The constructor is protected, so only this package or subclasses can create the adapter.
     */
    protected PayRedEnvelopeOpenAdapter(Activity act) {
        super(act);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder rows get item data here; any other holder type is left to the call
        // to super.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRedenvelopeOpenBinding bizView = ItemRedenvelopeOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(bizView);
    }

    public class DataViewHolder extends BaseVH {

        private ItemRedenvelopeOpenBinding bizView;

        /**
         * Holds the item last bound to this row; it is reassigned on each bind as rows are
         * recycled.
         */
        private PayRedEnvelopeOpenEntity payRedEnvelopeOpenEntity;

        public DataViewHolder(ItemRedenvelopeOpenBinding bizView) {
            super(bizView.getRoot());
            this.bizView = bizView;
        }

        @Override
        public void bindData(Object o, int position) {
            // A null item skips all binding. A blank face URL clears the avatar; any other blank
            // field leaves that view's current text unchanged.
            if (o != null) {
                payRedEnvelopeOpenEntity = (PayRedEnvelopeOpenEntity) o;
                //头像
                if (StringUtils.isNotBlank(payRedEnvelopeOpenEntity.faceUrl)) {
                    ImageLoader.load(bizView.avatarImage, Uri.parse(payRedEnvelopeOpenEntity.faceUrl));
                } else {
                    // Clearing matters because holders are reused; without it, a row with no face
                    // URL would keep the previous row's avatar.
                    bizView.avatarImage.setImageURI((Uri) null);
                }
                //昵称
                if (StringUtils.isNotBlank(payRedEnvelopeOpenEntity.nickName)) {
                    bizView.titleText.setText(payRedEnvelopeOpenEntity.nickName);
                }
                //时间
                if (StringUtils.isNotBlank(payRedEnvelopeOpenEntity.createTime)) {
                    bizView.timeText.setText(payRedEnvelopeOpenEntity.createTime);
                }
                //金额
                bizView.amountText.setText(payRedEnvelopeOpenEntity.reward + "元");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
