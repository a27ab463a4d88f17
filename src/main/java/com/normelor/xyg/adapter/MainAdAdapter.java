/*
 * Shows TaskEntity ads, each with a title, total income and logo, and opens the task when a row is
 * tapped. onCreateViewHolder builds view type 0 and finds its views once; other types, and their
 * binding, go to BaseRcAdapter. On a tap, the handler builds a tag from the ad id, stores it on
 * the tapped view, and passes it with the inherited activity to GotoManager.openTaskEntity.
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
import com.zb.sdk.R;

public class MainAdAdapter extends BaseRcAdapter<TaskEntity> {
    protected MainAdAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dvh = (DataViewHolder) holder;

            // Each bind sets the title, the income (2 decimals, between "+" and a currency suffix)
            // and the logo, parsed from its URL string.
            final TaskEntity entity = items.get(i);
            ((DataViewHolder) holder).titleText.setText(entity.title);
            ((DataViewHolder) holder).incomeText.setText("+" + StringUtils.formatDecimal(entity.incomeAll, 2)+"元");
            ImageLoader.load(dvh.logoImage, Uri.parse(entity.logo));
            ((DataViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is "main_ad_" plus the ad id; ad id 42, for example, gives
                    // "main_ad_42". The same value is set on the view and passed to navigation.
                    final String adTag = "main_ad_" + entity.adId;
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
        // Only view type 0 is inflated here; others are delegated to the base adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.main_ad_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.titleText = view.findViewById(R.id.tv_title);
            dvh.incomeText = view.findViewById(R.id.balance_text);
            dvh.logoImage = view.findViewById(R.id.thumb);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleText;
        private TextView incomeText;
        private SimpleDraweeView logoImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
