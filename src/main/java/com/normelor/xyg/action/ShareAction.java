/*
 * Shares a ShareContentEntity to the target chosen by an action type from 1 to 6.
 * startShareWithUrl records the type, link id and URL flag, then takes one of three paths. With no
 * content yet it fetches it from the server, but only in mode 1. With content but no bitmap it
 * decodes a cached image or downloads and caches it. With a bitmap it shares straight away.
 * shareContent persists between calls, so later shares reuse the fetched content and image. The
 * ProgressListener receives begin, message and result events along the way.
 */
package com.normelor.xyg.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.jaltetix.comm_dealer.util.FileUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.task.ShareContentEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.invite.RGetShareLinkRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.ShareLinkResult;
import com.normelor.xyg.listener.ImageLoadListener;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.QqShareManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.manager.WxShareManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader;

public class ShareAction implements ActivityCallback{
    private WxShareManager shareManager;
    private QqShareManager fileShareManager;
    private ShareContentEntity shareContent;
    /**
     * Target chosen in shareByActionType: 1 and 2 go through WxShareManager, 3 and 4 through
     * QqShareManager, 5 copies the link and 6 saves the image.
     */
    private int actionType;
    private int shareLinkId;
    /**
     * When true, a freshly fetched content's shareUrl is replaced by the "xinranShare" config
     * text.
     */
    private boolean needsShareUrl;
    private Activity activity;
    /**
     * Only mode 1 fetches content over the network; other modes rely on setShareContent.
     */
    private int mode;
    private ProgressListener listener;

    public ShareAction(Activity activity, int mode, ProgressListener listener) {
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        shareManager = WxShareManager.getInstance(activity.getApplicationContext());
        fileShareManager = new QqShareManager(this.activity);
    }

    /**
     * Needs content with at least one of fileUrl or iconUrl. A bitmap decoded from the cached path
     * is used directly; a missing file, a null decode or an exception falls back to downloading.
     */
    private void prepareAndShareImage() {
        if (shareContent != null && !(TextUtils.isEmpty(shareContent.fileUrl) && TextUtils.isEmpty(shareContent.iconUrl))) {
            boolean hasLocal;
            if (FileUtils.fileExists(shareContent.getPath(activity))) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    options.inPurgeable = true;
                    shareContent.bitmap = BitmapFactory.decodeFile(shareContent.getPath(activity), options);
                    hasLocal = shareContent.bitmap != null;
                } catch (Exception e) {
                    hasLocal = false;
                }
            } else {
                hasLocal = false;
            }
            if (hasLocal) {
                shareByActionType();
            } else {
                // 下载图片再分享
                String imageUrl = shareContent.shareType == 1 ? shareContent.fileUrl : shareContent.iconUrl;
                ImageLoader.getInstance().load(imageUrl, new ImageLoadListener<Bitmap>() {
                    @Override
                    public void onStart(Uri uri) {
                        listener.onMessage("已取消");
                    }

                    @Override
                    public void onFailure(Uri uri, Throwable t) {
                        listener.onMessage("读取数据失败");
                    }

                    @Override
                    public void onSuccess(Uri uri, Bitmap bitmap) {
                        // The downloaded bitmap is saved to getPath so later calls decode it
                        // locally, and the QQ image share can read it from that path.
                        listener.onResult("", "");
                        shareContent.bitmap = bitmap;
                        FileUtils.saveBitmap(shareContent.bitmap, shareContent.getPath(activity));
                        shareByActionType();
                    }
                });
            }
        } else {
            listener.onMessage(activity.getString(R.string.share_error));
        }
    }

    private void requestShareLink() {
        // onBegin is sent in every mode, before the mode check.
        listener.onBegin();
        if (mode == 1) {
            HttpUtil.send(new RGetShareLinkRequest(shareLinkId), new ApiResponseHandler(activity, ShareLinkResult.class) {
                @Override
                public void onStart() {
                    listener.onMessage(activity.getResources().getString(R.string.share_prepare));
                }

                @Override
                public void onResult(BaseResult result) {
                    ShareLinkResult shareResult = (ShareLinkResult) result;
                    // A null, failed or empty response reports an error and leaves shareContent
                    // unset, so the next call fetches again.
                    if (shareResult == null || !shareResult.isSuccess() || shareResult.data == null) {
                        listener.onMessage(activity.getResources().getString(R.string.share_error));
                    } else {
                        shareContent = shareResult.data;
                        if (needsShareUrl) {
                            // 使用全局链接
                            shareContent.shareUrl = TaskManager.getInstance().getConfigText("xinranShare");
                        }

                        prepareAndShareImage();
                    }
                }
            });
        }
    }

    /**
     * 根据动作类型分享
     */
    private void shareByActionType() {
        // Expects non-null shareContent, with a bitmap for the WxShareManager and album paths; for
        // image types, QQ receives the cached file path instead of the bitmap.
        listener.onResult("", "");
        switch (actionType) {
            // 分享到微信会话
            case 1:
                if (shareContent.shareType == 1) {
                    shareManager.shareImageToSession(shareContent.bitmap);
                } else {
                    shareManager.shareToSession(shareContent, shareContent.bitmap);
                }
                break;
            // 分享到微信朋友圈
            case 2:
                if (shareContent.shareType == 1) {
                    shareManager.shareImageToTimeline(shareContent.bitmap);
                } else {
                    shareManager.shareToTimeline(shareContent, shareContent.bitmap);
                }
                break;
            // 分享到QQ
            case 3:
                if (shareContent.shareType == 1) {
                    fileShareManager.shareLocalImageToQq(shareContent.getPath(activity));
                } else {
                    fileShareManager.shareToQq(shareContent);
                }
                break;
            // 分享到QQ空间
            case 4:
                // Type 4 passes the whole content whatever its shareType.
                fileShareManager.shareToQzone(shareContent);
                break;
            // 复制分享链接
            case 5:
                ScreenUtil.copyText(shareContent.shareUrl, activity);
                ToastUtils.showFiltered(activity, "分享链接已复制到剪贴板");
                break;
            case 6:
                // Type 6 does something only for image content (shareType 1).
                if (shareContent.shareType == 1) {
                    shareImageToApp();
                }
                break;
        }
    }

    /**
     * 分享图片到应用
     */
    private void shareImageToApp() {
        // Passes both the bitmap and its cached path, plus the title and subtitle.
        TaskManager.getInstance().saveBitmapToAlbum(activity, shareContent.bitmap, shareContent.getPath(activity), shareContent.title, shareContent.subTitle);
    }

    /**
     * 分享图片或者文字
     *
     * @param type   1、分享到微信会话 2、分享到微信朋友圈 3、分享到QQ 4、分享到QQ空间
     * @param linkId 分享链接Id
     */
    public void startShare(int type, int linkId) {
        // Same as startShareWithUrl with the server's own link kept.
        startShareWithUrl(type, linkId, false);
    }

    /**
     * 分享图片或者文字
     *
     * @param type          1、分享到微信会话 2、分享到微信朋友圈 3、分享到QQ 4、分享到QQ空间
     * @param linkId        分享链接Id
     * @param needsShareUrl true：则使用全局变量中的链接地址
     */
    public void startShareWithUrl(int type, int linkId, boolean needsShareUrl) {
        this.actionType = type;
        this.shareLinkId = linkId;
        this.needsShareUrl = needsShareUrl;

        // Content is fetched once and reused; content without a bitmap (for example from
        // setShareContent) goes straight to image preparation.
        if (shareContent == null) {
            // 第一次点击，则先请求图片链接
            requestShareLink();
        } else {
            if (shareContent.bitmap == null) {
                // 直接进行分享内容准备，执行分享操作
                listener.onBegin();
                prepareAndShareImage();
            } else {
                shareByActionType();
            }
        }
    }

    public void recycleBitmap() {
        if (shareContent != null) {
            Bitmap bitmap = shareContent.bitmap;
        }
    }

    public void setShareContent(ShareContentEntity shareContentEntity) {
        // Lets the caller supply content so startShareWithUrl skips the network fetch.
        this.shareContent = shareContentEntity;
    }
}
