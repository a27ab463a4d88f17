/*
 * Shows a bottom-anchored sheet with a QR image and a line of contact text, and lets the user copy
 * that text or open WeChat. onCreate sets the layout and window, then reads the config value keyed
 * "darenContact" from TaskManager into contactInfo. It then calls initViews, which splits that
 * value on "|" into an image address and the text to copy. onClick relies on copyText, which is
 * set only when the value has a second part, so the copy button does nothing otherwise.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.manager.TaskManager;

public class ContactDialog extends Dialog implements View.OnClickListener, ActivityCallback {
    /**
     * Cast to Activity in initViews, so the dialog must be built with an Activity or the cast
     * throws.
     */
    private Context context;

    private String title;
    private String copyText;
    /**
     * Raw config value in the form "image|text"; it stays null until onCreate reads it.
     */
    private String contactInfo;

    private RelativeLayout imageContainer;
    private SimpleDraweeView qrImageView;
    private TextView contactView;
    private TextView titleView;

    public ContactDialog(@NonNull Context context, String title) {
        super(context, R.style.bottom_dialog_theme);
        this.context = context;
        this.title = title;
    }

    /**********************************************************初始化*******************************************************************/
    private void initViews() {
        // 获取父布局和图片控件
        imageContainer = findViewById(R.id.rl_contact_image);
        // The container is screen width minus 32dp wide and keeps a 343:95 ratio. For example, a
        // 1080px screen at 3x density gives 1080-96=984 wide and 984*95/343=272 high, with integer
        // division.
        int width = ScreenUtil.getScreenWidth((Activity) context) - ScreenUtil.dp2px((Activity) context, 32);
        ScreenUtil.setViewSize((Activity) context, imageContainer, width, width * 95 / 343);

        qrImageView = findViewById(R.id.iv_wx_qrcode);
        contactView = findViewById(R.id.tv_contact_info);
        titleView = findViewById(R.id.tv_dialog_title);
        findViewById(R.id.rl_open_wechat).setOnClickListener(this);
        findViewById(R.id.rl_copy_contact).setOnClickListener(this);
        // Appending "" shows a null title as the text "null" instead of passing null.
        titleView.setText(title + "");
        if (StringUtils.isNotEmpty(contactInfo)) {
            // 图片地址
            String imgUrl = contactInfo.split("\\|")[0];
            // With no "|" in the value, the whole value is used as the image URI.
            ImageLoader.load(qrImageView, Uri.parse(imgUrl));
            // 复制的内容
            String[] parts = contactInfo.split("\\|");
            // Without a second part, copyText stays null and the contact view keeps its layout
            // text.
            if (parts.length > 1) {
                copyText = parts[1];
                contactView.setText(copyText + "");
            }
        }
    }

    /**********************************************************点击事件*******************************************************************/
    // 点击事件
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_copy_contact) {
            // 复制信息
            if (StringUtils.isNotEmpty(copyText)) {
                ScreenUtil.copyToClipboard(copyText, context);
                ToastUtils.showFiltered(context, "已复制到剪贴板");
            }
        } else if (viewId == R.id.rl_open_wechat) {
            // 检测微信安装
            if (TaskManager.getInstance().isWeChatInstalled(context)) {
                TaskManager.getInstance().launchWeChat(context);
            } else {
                ToastUtils.showFiltered(context, "请先安装微信");
            }
            // The dialog closes after this button whether WeChat was launched or only the toast
            // was shown.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.shareDialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Must run before initViews, which reads contactInfo; the config is read again each time
        // onCreate runs.
        contactInfo = TaskManager.getInstance().getConfigText("darenContact");
        initViews();
    }
}
