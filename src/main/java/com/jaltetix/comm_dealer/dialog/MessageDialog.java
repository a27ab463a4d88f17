/*
 * Centered alert dialog with an optional title, a message and a right-aligned row of text buttons.
 * The constructor sets 20dp side margins, 15dp padding and a fade animation. setTitleText,
 * setMessageText and addButtons each build their views without attaching them. show adds them to
 * the content layout in the order message, title, buttons, and falls back to a string resource
 * when no message was set.
 */
package com.jaltetix.comm_dealer.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;

public class MessageDialog extends BaseDialog {

    private View titleView;
    private TextView messageView;

    private LinearLayout buttonsLayout;

    public MessageDialog(Activity ownerActivity) {
        super(ownerActivity, Gravity.CENTER);
        // The cast requires the base layout to place the content layout inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.leftMargin = ScreenUtil.dp2px(this.ownerActivity, 20);
        layoutParams.rightMargin = ScreenUtil.dp2px(this.ownerActivity, 20);
        contentLayout.setLayoutParams(layoutParams);
        contentLayout.setPadding(ScreenUtil.dp2px(this.ownerActivity, 15), ScreenUtil.dp2px(this.ownerActivity, 15), ScreenUtil.dp2px(this.ownerActivity, 15), ScreenUtil.dp2px(this.ownerActivity, 15));
        getWindow().setWindowAnimations(R.style.FadeInOut);
    }

    public MessageDialog addButtons(ButtonItem... items) {
        // Each call replaces the buttons built by a previous call; only the last row is shown.
        buttonsLayout = new LinearLayout(getContext());
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.RIGHT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dp2px(ownerActivity, 20);
        buttonsLayout.setLayoutParams(params);
        for (final ButtonItem item : items) {
            TextView button = new TextView(getContext());
            // A textColor of 0 means default and is resolved from the gray resource; any other
            // value is used as a color value, not a resource id.
            int textColor = item.textColor == 0 ? getContext().getResources().getColor(defaultColor) : item.textColor;
            button.setTextColor(textColor);
            button.setText(item.text);
            button.setTextSize(14);
            button.setPadding(ScreenUtil.dp2px(ownerActivity, 15), ScreenUtil.dp2px(ownerActivity, 5), ScreenUtil.dp2px(ownerActivity, 15), ScreenUtil.dp2px(ownerActivity, 5));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener == null) {
                        dismiss();
                    } else {
                        item.listener.onClick();
                    }
                }
            });
            buttonsLayout.addView(button);
        }
        // With exactly one button, back press and outside taps can't close the dialog, so that
        // button is the only way out; with two or more the base cancel settings stay.
        if (items.length == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }

    public MessageDialog setTitleText(String message) {
        // Stored as a View, so each call casts it back to TextView; the title gets a 20dp top
        // margin and is centered.
        titleView = new TextView(getContext());
        ((TextView) titleView).setTextColor(getContext().getResources().getColor(blackColor));
        ((TextView) titleView).setText(message);
        ((TextView) titleView).setTextSize(16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtil.dp2px(ownerActivity, 20);
        params.gravity = Gravity.CENTER;
        titleView.setLayoutParams(params);
        return this;
    }

    public MessageDialog setMessageText(String message) {
        messageView = new TextView(getContext());
        messageView.setTextColor(getContext().getResources().getColor(grayColor));
        messageView.setText(message);
        messageView.setTextSize(16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageView.setLayoutParams(params);
        return this;
    }

    @Override
    public void show() {
        // Ensures a message view exists, so the add below always has one.
        if (messageView == null) {
            setMessageText(ownerActivity.getString(R.string.tips));
        }
        contentLayout.addView(messageView);
        if (titleView != null) {
            contentLayout.addView(titleView);
        }
        if (buttonsLayout != null) {
            contentLayout.addView(buttonsLayout);
        }
        super.show();
    }
}
