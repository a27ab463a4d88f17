/*
 * Lists TaskEntity ads with a title, a marquee subtitle, total income and a logo, and opens the
 * task when a row is tapped. onCreateViewHolder builds view type 0 and finds its views once; other
 * types are created and bound by BaseRcAdapter. The amount is shown with 2 decimals and no sign or
 * unit. On a tap, the handler tags the view with an id-based string and passes that same string to
 * GotoManager.openTaskEntity.
 */
package com.normelor.xyg.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.MarqueeTextView;
import com.zb.sdk.R;

public class OneCashAdAdapter extends BaseRcAdapter<TaskEntity> {
    protected OneCashAdAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dvh = (DataViewHolder) holder;

            final TaskEntity entity = items.get(i);
            ((DataViewHolder) holder).titleText.setText(entity.title);
            ((DataViewHolder) holder).subTitleText.setText(entity.subTitle);
            ((DataViewHolder) holder).amountText.setText(StringUtils.formatDecimal(entity.incomeAll, 2));
            ImageLoader.load(dvh.logoImage, Uri.parse(entity.logo));
            ((DataViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is "task_onecash_item_" plus the ad id; id 42, for example, gives
                    // "task_onecash_item_42". The same value is stored on the tapped view and
                    // passed to openTaskEntity.
                    final String adTag = "task_onecash_item_" + entity.adId;
                    v.setTag(adTag);
                    GotoManager.openTaskEntity(activity, entity, adTag);
                }
            });
        } else {
            super.onBindViewHolder(holder, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 is built here; other types come from the base adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.one_cash_ad_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.titleText = view.findViewById(R.id.tv_title);
            dvh.subTitleText = view.findViewById(2131300075);
            dvh.amountText = view.findViewById(R.id.balance_text);
            dvh.logoImage = view.findViewById(R.id.thumb);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleText;
        /**
         * Typed as MarqueeTextView, so the view found for this field must be one; any other type
         * fails the assignment with a ClassCastException.
         */
        private MarqueeTextView subTitleText;
        private TextView amountText;
        private SimpleDraweeView logoImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
