/*
 * Keeps its own copy of the ranking entries, which setData replaces wholesale. Each entry is bound
 * to an item_invite_bang row through BangHolder, which looks up its five views once per row. The
 * count reads 邀请N人, and the reward gets two decimals and 元.
 */
package com.normelor.xyg.adapter.inivte;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.invite.InviteInviterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请排行榜: place, avatar, name, how many friends invited and the reward.
 */
public class InviteBangAdapter extends RecyclerView.Adapter<InviteBangAdapter.BangHolder> {

    private final Activity activity;
    /**
     * A private list filled by copying, so later changes to the list given to setData do not
     * change the adapter's rows.
     */
    private final List<InviteInviterEntity> items = new ArrayList<>();

    public InviteBangAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<InviteInviterEntity> data) {
        items.clear();
        // data must not be null, or addAll throws a NullPointerException after the old entries
        // have already been cleared.
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BangHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BangHolder(activity.getLayoutInflater().inflate(R.layout.item_invite_bang, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BangHolder holder, int position) {
        InviteInviterEntity item = items.get(position);
        // sort is shown as it comes as the place number; for example, 3 shows as "3".
        holder.rankText.setText(String.valueOf(item.sort));
        if (StringUtils.isNotBlank(item.faceUrl)) {
            ImageLoader.load(holder.avatar, Uri.parse(item.faceUrl));
        } else {
            // Clearing the image when there is no URL stops a recycled row from keeping the
            // previous person's avatar.
            holder.avatar.setImageURI((Uri) null);
        }
        holder.nameText.setText(item.nickName);
        holder.countText.setText("邀请" + item.inviteNum + "人");
        // formatDecimal is asked for two decimal places before the 元 suffix is added.
        holder.moneyText.setText(StringUtils.formatDecimal(item.reward, 2) + "元");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once in the constructor, so binding only sets their contents.
     */
    static class BangHolder extends RecyclerView.ViewHolder {
        final TextView rankText;
        final SimpleDraweeView avatar;
        final TextView nameText;
        final TextView countText;
        final TextView moneyText;

        BangHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.tv_rank);
            avatar = view.findViewById(R.id.iv_avatar);
            nameText = view.findViewById(R.id.tv_name);
            countText = view.findViewById(R.id.tv_count);
            moneyText = view.findViewById(R.id.tv_money);
        }
    }
}
