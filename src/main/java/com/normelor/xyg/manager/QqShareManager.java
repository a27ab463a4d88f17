/*
 * Shares content through the Tencent QQ SDK to QQ friends or to QZone, using one SDK instance
 * created per manager. Each method packs a Bundle of QQShare keys and hands it with a
 * ShareResultListener to the SDK. Link shares pick their image by share type.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.R;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;
import com.normelor.xyg.entity.task.ShareContentEntity;
import com.normelor.xyg.share.ShareResultListener;

import java.util.ArrayList;

public class QqShareManager {
    private Activity activity;
    private Tencent tencent;

    public QqShareManager(Activity activity)  {
        this.activity = activity;
        // The SDK instance is keyed by the app id from TaskManager and built with the application
        // context.
        tencent = Tencent.createInstance(TaskManager.getInstance().getQqShareAppId(), activity.getApplicationContext());
    }

    /**
     * 分享给qq好友
     */
    public void shareToQq(ShareContentEntity shareEntity) {
        Bundle params = new Bundle();
        // Share type 1 uses the file URL as the image. Every other type uses the icon URL.
        String imageUrl = shareEntity.shareType == 1 ? shareEntity.fileUrl : shareEntity.iconUrl;
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareEntity.title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareEntity.subTitle);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareEntity.shareUrl);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name));
        tencent.shareToQQ(activity, params, new ShareResultListener());
    }

    //分享本地图片到qq
    public void shareLocalImageToQq(String path) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME,activity.getString(R.string.app_name));
        // The hide flag removes the QZone entry from the QQ share screen for this image share.
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE);
        tencent.shareToQQ(activity, params, new ShareResultListener());
    }

    /**
     * 分享到qq空间
     */
    public void shareToQzone(ShareContentEntity shareEntity) {
        Bundle params = new Bundle();

        String imageUrl = shareEntity.shareType == 1 ? shareEntity.fileUrl : shareEntity.iconUrl;
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareEntity.title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareEntity.subTitle);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareEntity.shareUrl);
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(imageUrl);
        // QZone takes the image under the same key but as a list, here holding exactly one URL.
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, urlList);
        // Asks the SDK to open QZone directly.
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        tencent.shareToQzone(activity, params, new ShareResultListener());
    }


}
