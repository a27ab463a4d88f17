/*
 * Sends content to WeChat through the IWXAPI of the open SDK, either to a chat or to the timeline.
 * The public share methods wrap their input in a ShareContent subclass. dispatchShare then checks
 * that WeChat is installed and routes by the content's type code to a builder. Each builder fills
 * a WXMediaMessage and sends a SendMessageToWX.Req whose scene is the chosen target. The singleton
 * keeps the first Context it receives, and the API is registered once in the constructor with the
 * app id from TaskManager. compressThumbnail turns a bitmap into the JPEG bytes used as thumbData.
 */
package com.normelor.xyg.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.ShareContentEntity;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享接口
 */
public class WxShareManager {
    private static WxShareManager instance;
    private IWXAPI wxApi;
    private Context context;
    private ShareContent webpageContent;
    private ShareContent imageContent;

    private WxShareManager(Context context) {
        this.context = context;
        registerWxApi(context);
    }
    private String uniqueTransaction(String prefix) {
        // The id is the prefix followed by the current time in milliseconds, or the milliseconds
        // alone for a null prefix; two calls in the same millisecond get the same id.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * Not synchronized. The context from the first call is kept, and contexts passed later are
     * ignored.
     */
    public static WxShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareManager(context);
        }
        return instance;
    }

    private ShareContent createImageContent(Bitmap bitmap) {
        this.imageContent = new ImageShareContent(bitmap);
        return this.imageContent;
    }

    private ShareContent createWebpageContent(String title, String subTitle, String url, Bitmap bitmap) {
        webpageContent = new WebpageShareContent(title, subTitle, url, bitmap);
        return webpageContent;
    }

    private void registerWxApi(Context context) {
        // Both the API object and its registration use the app id from TaskManager.
        wxApi = WXAPIFactory.createWXAPI(context, TaskManager.getInstance().getWxLoginAppId());
        wxApi.registerApp(TaskManager.getInstance().getWxLoginAppId());
    }

    //判断手机是否安装过微信
    private boolean isWeChatInstalled() {
        // Asks the SDK first, then falls back to looking up the com.tencent.mm package;
        // NameNotFoundException means WeChat is not installed.
        if (wxApi.isWXAppInstalled()){
            return true;
        }
        try {
            synchronized (context) {
                context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //分享分发：1 文本，2 图片，3 网页，4 视频
    private void dispatchShare(ShareContent shareContent, int shareType) {
        if (isWeChatInstalled()) {
            // An unknown type code matches no case and nothing is sent; this class only builds
            // content with codes 2 and 3.
            switch (shareContent.getType()) {
                case 1:
                    shareText(shareContent, shareType);
                    break;
                case 2:
                    shareImage(shareContent, shareType);
                    break;
                case 3:
                    shareWebpage(shareContent, shareType);
                    break;
                case 4:
                    shareVideo(shareContent, shareType);
                    break;
            }
        } else {
            ToastUtils.showFiltered(context,"请先安装微信");
        }
    }

    //分享图片
    private void shareImage(ShareContent shareContent, int shareType) {
        Bitmap bitmap = shareContent.getThumbnail();
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thump = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        msg.thumbData = compressThumbnail(thump, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = uniqueTransaction("imgshareappdata");
        req.message = msg;
        // shareType is the scene, WXSceneSession or WXSceneTimeline, as passed by the public
        // methods.
        req.scene = shareType;
        wxApi.sendReq(req);
    }

    //分享文本
    private void shareText(ShareContent shareContent, int shareType) {
        String text = shareContent.getDescription();
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The text is set both on the text object and as the message description.
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = uniqueTransaction("textshare");  //transaction用于唯一标识一个请求
        req.message = msg;
        req.scene = shareType;

        //调用api接口发送数据到微信
        wxApi.sendReq(req);
    }

    //分享视频
    private void shareVideo(ShareContent shareContent, int shareType) {
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = shareContent.getUrl();

        WXMediaMessage msg = new WXMediaMessage(videoObject);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getDescription();
        // The video thumbnail is always the launcher icon scaled to 120x120; the full-size decode
        // is recycled after scaling because only the copy is used.
        Bitmap bigMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap smallMap = Bitmap.createScaledBitmap(bigMap, 120, 120, true);
        bigMap.recycle();
        msg.thumbData = compressThumbnail(smallMap, false);  //设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = uniqueTransaction("video");
        req.message = msg;
        req.scene = shareType;

        wxApi.sendReq(req);
    }

    //分享网页
    private void shareWebpage(ShareContent shareContent, int shareType) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareContent.getUrl();

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getDescription();
        Bitmap bitmap = shareContent.getThumbnail();
        // A null thumbnail only triggers a toast; the request is still sent, just without
        // thumbData.
        if (bitmap == null) {
            Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
        } else {
            msg.thumbData = compressThumbnail(bitmap, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = uniqueTransaction("webpage");
        req.message = msg;
        req.scene = shareType;
        wxApi.sendReq(req);
    }

    /**
     * 按正方形裁切缩略图
     */
    public byte[] compressThumbnail(Bitmap bitmap, boolean needRecycle) {
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        if (bitmap.getHeight() > bitmap.getWidth()) {
            w = h = bitmap.getWidth();
        } else {
            w = h = bitmap.getHeight();

        }
        Bitmap bitmap1 = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap1);
        int x = 0, y = 0;
        Rect rect = new Rect(x, y, w, h);
        canvas.drawBitmap(bitmap, rect, rect, null);

        if (needRecycle) {
            bitmap.recycle();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        bitmap1.recycle();
        byte[] bmps = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmps;
    }

    //分享至朋友圈
    public void shareToTimeline(ShareContentEntity contentEntity, Bitmap bitmap) {
        // createWebpageContent also stores the object in webpageContent and always builds a
        // WebpageShareContent, so the cast holds.
        WebpageShareContent webpageShareContent = (WebpageShareContent) createWebpageContent(contentEntity.title, contentEntity.subTitle,
                contentEntity.shareUrl, bitmap);
        dispatchShare(webpageShareContent, SendMessageToWX.Req.WXSceneTimeline);
    }
    //分享图片至朋友圈
    public void shareImageToTimeline(Bitmap bitmap) {
        // createImageContent always builds an ImageShareContent, so the cast holds; the object is
        // also kept in imageContent.
        ImageShareContent imageShareContent = (ImageShareContent) createImageContent(bitmap);
        dispatchShare(imageShareContent, SendMessageToWX.Req.WXSceneTimeline);
    }
    //分享至微信好友
    public void shareToSession(ShareContentEntity contentEntity, Bitmap bitmap) {
        WebpageShareContent webpageShareContent = (WebpageShareContent) createWebpageContent(contentEntity.title, contentEntity.subTitle,
                contentEntity.shareUrl, bitmap);
        dispatchShare(webpageShareContent, SendMessageToWX.Req.WXSceneSession);
    }
    //分享图片至微信好友
    public void shareImageToSession(Bitmap bitmap) {
        ImageShareContent imageShareContent = (ImageShareContent) createImageContent(bitmap);
        dispatchShare(imageShareContent, SendMessageToWX.Req.WXSceneSession);
    }

    //图文分享数据模型
    private class WebpageShareContent extends ShareContent {
        private String title;
        private String subTitle;
        private String url;
        private Bitmap bitmap;

        public WebpageShareContent(String title, String subTitle, String url, Bitmap bitmap) {
            this.title = title;
            this.subTitle = subTitle;
            this.url = url;
            this.bitmap = bitmap;
        }

        @Override
        protected int getType() {
            return 3;
        }

        @Override
        protected String getTitle() {
            return title;
        }

        @Override
        protected String getDescription() {
            return subTitle;
        }

        @Override
        protected Bitmap getThumbnail() {
            return bitmap;
        }

        @Override
        protected String getUrl() {
            return url;
        }
    }

    //图片分享数据模型
    private class ImageShareContent extends ShareContent {
        private Bitmap bitmap;

        public ImageShareContent(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected int getType() {
            return 2;
        }

        @Override
        protected String getTitle() {
            return null;
        }

        @Override
        protected String getDescription() {
            return null;
        }

        @Override
        protected Bitmap getThumbnail() {
            return bitmap;
        }

        @Override
        protected String getUrl() {
            return null;
        }

    }

    //基类
    private abstract class ShareContent {
        abstract protected int getType();
        abstract protected String getTitle();
        abstract protected String getDescription();
        abstract protected Bitmap getThumbnail();
        abstract protected String getUrl();
    }
}
