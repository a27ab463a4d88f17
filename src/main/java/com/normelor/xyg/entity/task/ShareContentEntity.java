package com.normelor.xyg.entity.task;

import android.app.Activity;
import android.graphics.Bitmap;
import com.normelor.xyg.entity.BaseEntity;

import java.io.File;

public class ShareContentEntity extends BaseEntity {
    public Bitmap bitmap;
    public String fileUrl;
    public int height;
    public String iconUrl;
    public int shareType;
    public String shareUrl;
    public String subTitle;
    public String title;
    public int width;
    private boolean selected;

    /**
     * Where the share image is kept on the device: a cache file named after the image's url
     * (fileUrl for shareType 1, iconUrl otherwise).
     */
    public String getPath(Activity activity) {
        String url = shareType == 1 ? fileUrl : iconUrl;
        return new File(activity.getCacheDir(), "share_" + (url == null ? 0 : url.hashCode()) + ".png").getAbsolutePath();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
