/*
 * Feeds a RecyclerView that appears endless. getItemCount reports Integer.MAX_VALUE whenever there
 * is data, and onBindViewHolder folds each position back onto the real list with a modulo, so the
 * rows cycle through the same entries. setDatas replaces the whole list and redraws every row.
 */
package com.normelor.xyg.everydayhongbao.adapter;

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
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoGunEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The endless scroll of who received what in the daily red packet: the auto-polling list keeps
 * scrolling, so the rows repeat in turn.
 */
public class EveryDayHongBaoGunAdapter extends RecyclerView.Adapter<EveryDayHongBaoGunAdapter.GunHolder> {

    private final Activity activity;
    /**
     * The adapter's own copy of the entries; every position from the view is folded onto it by
     * modulo.
     */
    private final List<EveryDayHongBaoGunEntity> items = new ArrayList<>();

    public EveryDayHongBaoGunAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entries into items instead of keeping the caller's list. data must not be null,
     * because addAll would throw.
     */
    public void setDatas(List<EveryDayHongBaoGunEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GunHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GunHolder(activity.getLayoutInflater().inflate(R.layout.item_every_day_hongbao_gun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GunHolder holder, int position) {
        // With three entries, position 7 binds entry 7 % 3 = 1, so the rows repeat in the order 0,
        // 1, 2, 0, 1, 2.
        EveryDayHongBaoGunEntity item = items.get(position % items.size());
        // A blank faceUrl clears the avatar, so a recycled holder never shows an earlier face.
        if (StringUtils.isNotBlank(item.faceUrl)) {
            ImageLoader.load(holder.avatar, Uri.parse(item.faceUrl));
        } else {
            holder.avatar.setImageURI((Uri) null);
        }
        holder.commentText.setText(item.comment);
    }

    @Override
    public int getItemCount() {
        // An empty list has to report 0, because the modulo in onBindViewHolder would otherwise
        // divide by a size of zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class GunHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;
        final TextView commentText;

        GunHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            commentText = view.findViewById(R.id.tv_comment);
        }
    }
}
