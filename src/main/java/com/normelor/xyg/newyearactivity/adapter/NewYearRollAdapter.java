/*
 * Supplies the rows of a VerticalBannerView from a list of NewYearRollEntity: getView inflates a
 * fresh item_new_year_roll row, and setItem fills one entry's avatar and comment into it.
 */
package com.normelor.xyg.newyearactivity.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.newyearactivity.entity.NewYearRollEntity;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;

import java.util.List;

/**
 * Vertical roll of who grabbed what in the new-year red packet rain.
 */
public class NewYearRollAdapter extends BaseBannerAdapter<NewYearRollEntity> {

    public NewYearRollAdapter(Activity activity, List<NewYearRollEntity> data) {
        super(data);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated without a parent view, so the row is not attached to anything here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_year_roll, null);
    }

    @Override
    public void setItem(View view, NewYearRollEntity item) {
        // A null or blank faceUrl clears the avatar, so the row does not keep an image from an
        // earlier setItem.
        if (StringUtils.isNotBlank(item.faceUrl)) {
            ImageLoader.load((SimpleDraweeView) view.findViewById(R.id.iv_avatar), Uri.parse(item.faceUrl));
        } else {
            ((SimpleDraweeView) view.findViewById(R.id.iv_avatar)).setImageURI((Uri) null);
        }
        ((TextView) view.findViewById(R.id.tv_comment)).setText(item.comment);
    }
}
