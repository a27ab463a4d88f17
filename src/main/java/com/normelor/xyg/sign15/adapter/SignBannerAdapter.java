/*
 * Fills each row of a vertical banner with a user's nickname and reward, a formatted time and a
 * face image. A tap on a row goes to GotoManager.jumpByEntity with that row's entity. The banner
 * view calls getView to inflate a row and setItem to bind it. setData keeps the list reference in
 * this class before passing the list on to the base adapter.
 */
package com.normelor.xyg.sign15.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.sign15.entity.SignBannerEntity;

import java.util.List;

public class SignBannerAdapter extends BaseBannerAdapter<SignBannerEntity> {
    private List<SignBannerEntity> banners;
    private Activity activity;

    public SignBannerAdapter(Activity activity, List<SignBannerEntity> banners) {
        super(banners);
        this.activity = activity;
    }

    @Override
    public void setItem(View view, SignBannerEntity entity) {
        TextView nickNameView = view.findViewById(R.id.tv_nickname);
        TextView timeView = view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
        SimpleDraweeView faceView = view.findViewById(R.id.iv_face);
        // A blank nickname skips the text, so a reused row keeps its earlier text. Otherwise
        // nickname and money are joined, so a nickname A with money 2 reads A签到得2元.
        if (StringUtils.isNotBlank(entity.nickName))
            nickNameView.setText(entity.nickName + "签到得" + entity.money + "元");
        timeView.setText(TimeUtil.formatTime(entity.updateTime));
        if (StringUtils.isNotBlank(entity.faceUrl))
            ImageLoader.load(faceView, Uri.parse(entity.faceUrl));
        else
            faceView.setImageURI((Uri) null);

        // Each bind sets a new listener that captures this row's entity, replacing the one from
        // the earlier bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoManager.jumpByEntity(activity, entity, "");
            }
        });

    }

    @Override
    public View getView(VerticalBannerView verticalBannerView) {
        // With a null parent, the layout root's own layout parameters are not applied when
        // inflating.
        return LayoutInflater.from(verticalBannerView.getContext()).inflate(R.layout.sign_banner_adapter, null);
    }

    @Override
    public void setData(List<SignBannerEntity> list) {
        this.banners = list;
        super.setData(list);
    }
}
