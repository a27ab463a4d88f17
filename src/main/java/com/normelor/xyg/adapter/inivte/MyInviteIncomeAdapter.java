/*
 * Builds on BaseRcAdapter, which keeps the paged items list through setPageItems and appendPage.
 * This class only builds and binds view type 0, the data row, and hands every other type to the
 * base. RowHolder takes the avatar URL, name, time and a ready-made amount string.
 * MyInviteUserAdapter reuses RowHolder with the same layout, so both lists share one row design.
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
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.invite.InviteIncomeEntity;

import java.util.List;

/**
 * 邀请收入列表: the friend, when, and the amount, one page at a time.
 */
public class MyInviteIncomeAdapter extends BaseRcAdapter<InviteIncomeEntity> {

    public MyInviteIncomeAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Replaces the list with the first page; a page shorter than pageSize means no more.
     */
    public void setData(List<InviteIncomeEntity> data, int pageSize) {
        setPageItems(data, pageSize);
    }

    /**
     * Appends the next page through appendPage; pageSize plays the same role as in setData.
     */
    public void addData(List<InviteIncomeEntity> data, int pageSize) {
        appendPage(data, pageSize);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 is built here; any other type falls through to BaseRcAdapter.
        if (viewType == 0) {
            return new RowHolder(inflater.inflate(R.layout.item_invite_income, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position's view type, decides who binds, so rows the base
        // created are bound by the base.
        if (holder instanceof RowHolder) {
            RowHolder row = (RowHolder) holder;
            InviteIncomeEntity item = items.get(position);
            // The + prefix and 元 suffix wrap formatDecimal's two-decimal text of money.
            row.bind(item.faceUrl, item.nickName, item.createTime, "+" + StringUtils.formatDecimal(item.money, 2) + "元");
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * The row of both invite lists: avatar, name, time and amount.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by both invite adapters, so changes to these views or to item_invite_income
         * affect both lists.
         */
        final SimpleDraweeView avatar;
        final TextView nameText;
        final TextView timeText;
        final TextView moneyText;

        RowHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            nameText = view.findViewById(R.id.tv_name);
            timeText = view.findViewById(R.id.tv_time);
            moneyText = view.findViewById(R.id.tv_money);
        }

        /**
         * Takes plain strings so each adapter can pass its own entity fields and amount wording.
         */
        void bind(String faceUrl, String name, String time, String money) {
            if (StringUtils.isNotBlank(faceUrl)) {
                ImageLoader.load(avatar, Uri.parse(faceUrl));
            } else {
                // Clearing the image on a blank URL keeps a recycled row from showing the last
                // avatar.
                avatar.setImageURI((Uri) null);
            }
            nameText.setText(name);
            timeText.setText(time);
            moneyText.setText(money);
        }
    }
}
