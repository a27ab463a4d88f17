/*
 * Uses the same paging and view-type split as MyInviteIncomeAdapter, over invited-user entries.
 * Type 0 rows reuse its RowHolder and the item_invite_income layout, and every other type goes to
 * BaseRcAdapter. Only the amount wording differs: it is prefixed 贡献 instead of +.
 */
package com.normelor.xyg.adapter.inivte;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.invite.InviteInviterEntity;

import java.util.List;

/**
 * 我邀请的人: each invited friend, when they joined and what they have brought so far.
 */
public class MyInviteUserAdapter extends BaseRcAdapter<InviteInviterEntity> {

    public MyInviteUserAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Both paging methods hand pageSize straight to the base, as the income adapter does.
     */
    public void setData(List<InviteInviterEntity> data, int pageSize) {
        setPageItems(data, pageSize);
    }

    public void addData(List<InviteInviterEntity> data, int pageSize) {
        appendPage(data, pageSize);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MyInviteIncomeAdapter.RowHolder(inflater.inflate(R.layout.item_invite_income, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Checks the holder class to match the holders built in onCreateViewHolder; other holders
        // are bound by the base.
        if (holder instanceof MyInviteIncomeAdapter.RowHolder) {
            InviteInviterEntity item = items.get(position);
            ((MyInviteIncomeAdapter.RowHolder) holder).bind(item.faceUrl, item.nickName, item.createTime,
                    "贡献" + StringUtils.formatDecimal(item.money, 2) + "元");
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
