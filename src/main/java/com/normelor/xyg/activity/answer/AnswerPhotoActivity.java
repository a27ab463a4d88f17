package com.normelor.xyg.activity.answer;

import android.net.Uri;
import android.os.Bundle;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.widget.photodraweeview.PhotoDraweeView;

/**
 * A quiz task's sample picture, full screen and zoomable; the URL comes as the key_data extra.
 * A tap on the picture closes the page.
 */
public class AnswerPhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_photo_activity);
        String url = getIntent().getStringExtra("com.normelor.xyg.key_data");
        PhotoDraweeView photoView = findViewById(R.id.pdv_icon);
        if (StringUtils.isNotBlank(url)) {
            photoView.setPhotoUri(Uri.parse(url), 0);
        }
        photoView.getAttacher().setOnViewTapListener((view, x, y) -> finish());
    }
}
