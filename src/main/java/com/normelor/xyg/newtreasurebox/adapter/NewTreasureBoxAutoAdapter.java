/*
 * Shows an endless-looking list of users who collected box rewards, built by repeating a fixed
 * entity list. Each row loads the avatar from a URL-decoded address and shows the nickname and a
 * message chosen by box sort.
 */
package com.normelor.xyg.newtreasurebox.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxAutoEntity;

import java.net.URLDecoder;
import java.util.List;

public class NewTreasureBoxAutoAdapter extends RecyclerView.Adapter<NewTreasureBoxAutoAdapter.NewTreasureViewHolder> {
    private Context context;
    private List<NewTreasureBoxAutoEntity> entities;

    public NewTreasureBoxAutoAdapter(Context ctx, List<NewTreasureBoxAutoEntity> list) {
        this.context = ctx;
        this.entities = list;
    }

    @Override
    public NewTreasureViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_auto_scroll_new_treasure, viewGroup, false);
        return new NewTreasureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewTreasureViewHolder holder, final int position) {
        // The modulo wraps the huge item count back onto the real list. For example, with 5
        // entities, position 12 shows entity 2. An empty list would cause a division by zero.
        int pos = position % entities.size();
        if (StringUtils.isNotBlank(entities.get(pos).faceUrl)) {
            ImageLoader.load(holder.avatar, Uri.parse(URLDecoder.decode(entities.get(pos).faceUrl)));
        } else {
            // The avatar is cleared so a recycled row does not keep an earlier user's picture.
            holder.avatar.setImageURI((Uri) null);
        }
        holder.nickText.setText(entities.get(pos).userNick);
        // Only sorts 1 to 4 set a message. Other values leave the recycled view's previous text.
        switch (entities.get(pos).boxSort) {
            case 1:
                holder.rewardText.setText("领取了爱国福袋奖励");
                break;
            case 2:
                holder.rewardText.setText("领取了和谐福袋奖励");
                break;
            case 3:
                holder.rewardText.setText("领取了友善福袋奖励");
                break;
            case 4:
                holder.rewardText.setText("领取了富强福袋奖励");
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE so scrolling effectively never ends, relying on the wraparound
        // in onBindViewHolder.
        return Integer.MAX_VALUE;
    }


    public static class NewTreasureViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView avatar;
        private TextView nickText, rewardText;

        public NewTreasureViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_avatar);
            nickText = itemView.findViewById(R.id.item_nick);
            rewardText = itemView.findViewById(R.id.item_reward);
        }
    }

}
