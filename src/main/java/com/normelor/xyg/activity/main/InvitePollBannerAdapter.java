/*
 * Supplies rows to a VerticalBannerView that rolls through invite messages. getView inflates one
 * row layout. setItem fills that row's hint text from the item and makes the whole row open the
 * invite screen.
 */
package com.normelor.xyg.activity.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.invite.InvitePollEntity;
import com.normelor.xyg.manager.GotoManager;

import java.util.List;

public class InvitePollBannerAdapter extends BaseBannerAdapter<InvitePollEntity>
{
    Activity activity;

    public InvitePollBannerAdapter(Activity activity, List<InvitePollEntity> items)
    {
        super(items);
        this.activity = activity;
    }

    private void onBannerClick(View v)
    {
        GotoManager.openInvite(activity);
    }

    @Override
    public void setItem(View view, InvitePollEntity item)
    {
        TextView textView = view.findViewById(R.id.hint_text);
        // A blank commentNoTime clears the text.
        if (StringUtils.isNotBlank(item.commentNoTime))
        {
            textView.setText(item.commentNoTime);
        }
        else
        {
            textView.setText("");
        }
        // The click ignores the item, so every row leads to the same invite screen.
        view.setOnClickListener(v -> {
            onBannerClick(v);
        });
    }

    @Override
    public View getView(VerticalBannerView parent)
    {
        // The row is inflated without a parent, so layout parameters on the row's root element are
        // not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_invite_poll, null);
    }
}
