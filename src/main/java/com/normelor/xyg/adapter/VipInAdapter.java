/*
 * Lists VIP entries in a RecyclerView. Rows of type 0 are filled with each entry's name, its
 * descriptive text and an icon loaded from its URL string. Other view types are created and bound
 * by BaseRcAdapter.
 */
package com.normelor.xyg.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.my.VipInEntity;

public class VipInAdapter extends BaseRcAdapter<VipInEntity> {


    public VipInAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only holders built by this class are filled here; the base adapter binds the others,
        // matching the types that onCreateViewHolder hands off to it.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            final VipInEntity item = items.get(position);
            viewHolder.nameText.setText(item.name);
            viewHolder.contextText.setText(item.context);
            // The image is reloaded on every bind and replaces whatever the recycled row showed
            // for its previous item.
            ImageLoader.load(viewHolder.iconImage, Uri.parse(item.iconUrl));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the only view type with its own layout in this class.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_vip_in_list, parent, false);
            DataViewHolder holder = new DataViewHolder(view);
                holder.rowView = view.findViewById(R.id.row_view);
                holder.nameText = (TextView)view.findViewById(R.id.tv_title);
                holder.iconImage = (SimpleDraweeView)view.findViewById(R.id.iv_goods);
                holder.contextText = (TextView) view.findViewById(R.id.tv_desc);
            return holder;
        }
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Caches the child views found once at creation so that onBindViewHolder writes straight into
     * them.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private TextView nameText;
        private TextView contextText;
        private SimpleDraweeView iconImage;

        public DataViewHolder(View view) {
            super(view);
        }
    }
}
