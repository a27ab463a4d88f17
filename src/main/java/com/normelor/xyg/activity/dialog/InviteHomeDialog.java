/*
 * Home-page invite popup. The URL-decoded contentValue of the InviteEntity is parsed as JSON into
 * a JumpDataEntity, which supplies an image and its size for a view 270dp wide. Tapping the image
 * decodes the same value again and passes it to GotoManager.jumpByJson, then reports onStop. Close
 * reports onStart. Both dismiss, and an ad loads under the image.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogInviteHomeBinding;
import com.normelor.xyg.dialog.BaseDialog;
import com.normelor.xyg.entity.invite.InviteEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.manager.GotoManager;

public class InviteHomeDialog extends BaseDialog<DialogInviteHomeBinding> {

    /**
     * Must be non-null; its contentValue is expected to be URL-encoded JSON.
     */
    private InviteEntity inviteInfo;

    public InviteHomeDialog(Activity activity, InviteEntity inviteInfo, ActionCallback listener) {
        super(activity, false,false, listener);
        this.inviteInfo = inviteInfo;
    }

    @Override
    public void initView() {
        this.binding = DialogInviteHomeBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 270);
    }

    // 绑定所有点击事件监听器
    @Override
    public void bindListeners() {
        binding.draweeView.setOnClickListener(this::onCopyClick);
        binding.tvClose.setOnClickListener(this::onCancelClick);
    }

    private void onCopyClick(View view) {
        // Jumps first, then notifies the callback and dismisses.
        GotoManager.jumpByJson(this.activity, StringUtils.urlDecode(inviteInfo.contentValue), "");
        if (this.listener != null) {
            this.listener.onStop();
        }
        this.dismiss();
    }


    private void onCancelClick(View view) {
        if (this.listener != null) {
            this.listener.onStart();
        }
        this.dismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Parse failures are logged and skipped, so the image may stay empty while the ad below
        // still loads.
        try {
            JumpDataEntity entity = JSON.parseObject(StringUtils.urlDecode(inviteInfo.contentValue), JumpDataEntity.class);
            if (entity != null) {
                if (StringUtils.isNotEmpty(entity.imgSrc)) {
                    LogUtils.debug("首页邀请弹框数据图片地址", entity.imgSrc + "");
                    ImageLoader.load(binding.draweeView, Uri.parse(entity.imgSrc));
                }

                // Requiring both sizes to be nonzero avoids dividing by zero and keeps the aspect
                // ratio. For example, 270dp at 3x is 810px, and a 600x800 image gives
                // 810*800/600=1080 high. If either size is zero, the view keeps its layout size.
                if (entity.width != 0 && entity.height != 0) {
                    int width = ScreenUtil.dp2px(this.activity, 270);
                    int height = (width * entity.height / entity.width);
                    ScreenUtil.setViewSize(this.activity, binding.draweeView, width, height);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            LogUtils.debug("首页邀请弹框数据解析异常", exception.toString());
        }

        // Placed after the try so the ad loads even when parsing fails.
        this.adHelper = new AdLoader(this.activity);
        int size = 270;
        this.adHelper.loadAd(binding.frameLayout, "YOUR_AD_SLOT_ID", size, 0);
    }

}
