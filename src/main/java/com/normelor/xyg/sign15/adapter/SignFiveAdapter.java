/*
 * Lists tasks, each shown with a title, a description, a reward prefixed with "+" and an optional
 * logo. Tapping a row's container opens the entity's jumpData through GotoManager. View type 0
 * gets a DataViewHolder built from sign_five_adapter, and any other view type or holder class is
 * passed to BaseRcAdapter. The holder keeps the last bound entity so that its click handler can
 * act on it.
 */
package com.normelor.xyg.sign15.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.sign15.entity.SignFiveListEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class SignFiveAdapter extends BaseRcAdapter<SignFiveListEntity> {
    public SignFiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(items.get(position), position);
        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only view type 0 is built here; other types use the base adapter's holders.
        if (i == 0)
            return new DataViewHolder(inflater.inflate(R.layout.sign_five_adapter, viewGroup, false));
        else
            return super.onCreateViewHolder(viewGroup, i);
    }


    public class DataViewHolder extends BaseVH {
        private TextView describleView;
        private TextView titleView;
        private TextView rewardView;
        private SimpleDraweeView logoView;

        private SignFiveListEntity entity;
        private LinearLayout container;

        public DataViewHolder(View itemView) {
            super(itemView);
            describleView = itemView.findViewById(R.id.tv_describle);
            titleView = itemView.findViewById(com.zb.sdk.R.id.tv_title);
            rewardView = itemView.findViewById(R.id.tv_reward);
            logoView = itemView.findViewById(R.id.iv_logo);
            container = itemView.findViewById(R.id.container);
            // The typeface is applied once per holder, when it is created, not on each bind.
            TaskManager.getInstance().applyDinTypeface(activity, rewardView);
            // The holder itself is the click listener, and onClick filters the taps by the
            // container's id.
            container.setOnClickListener(this);

        }

        @Override
        public void bindData(Object o, int i) {
            if (o != null) {
                // A null item skips this block and leaves entity unchanged, so a tap still opens
                // the previously bound entry.
                entity = (SignFiveListEntity) o;
                // A blank title or description clears its view. A blank logo skips its setter, so
                // that view keeps whatever it showed before.
                titleView.setText(StringUtils.isNotBlank(entity.title) ? entity.title : "");
                describleView.setText(StringUtils.isNotBlank(entity.describle) ? entity.describle : "");
                // The reward is appended to "+", so a reward of 5 shows +5.
                rewardView.setText("+" + entity.reward);
                if (StringUtils.isNotBlank(entity.logo))
                    ImageLoader.load(logoView, Uri.parse(entity.logo));
            }

        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.container) {
                // Before the first non-null bind, entity is null and the tap is ignored.
                if (entity != null)
                    GotoManager.jumpByJson(activity, entity.jumpData, "");

            }
        }
    }
}
