/*
 * Wraps a plain Dialog that shows a progress spinner with an optional message, set up through a
 * Builder. build copies the settings and creates the transparent dialog. Each show inflates a new
 * view, applies the colors and message, sets cancel behaviour and shows the dialog; dismiss and
 * isShowing work on that same dialog. A close icon in the layout also dismisses it.
 */
package com.jaltetix.comm_dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.jaltetix.comm_dealer.R;

public class LoadingDialog {
    private Context context;
    private Dialog dialog;
    private String message;

    private int progressColor;
    private int messageColor;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;

    /**
     * A builder value of -1 means not set; the colors are resource ids, resolved when show runs.
     */
    private LoadingDialog(Builder builder) {
        this.context = builder.context;

        this.message = builder.message;//加载文字
        this.messageColor = builder.messageColor;//加载文字的颜色
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.progressColor = builder.progressColor;//loading颜色
        int dimAmount = builder.dimAmount;
        int width = builder.width;
        int height = builder.height;
        int gravity = builder.gravity;
        int animationRes = builder.animationRes;
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(context, R.style.Theme_TransparentDialog);
    }

    /**
     * Uses cancel, so any cancel listener on the dialog runs before it closes.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Return whether the loading view is showing
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public void show() {
        // A new view is inflated and set as content on every call, so repeated show calls replace
        // the previous spinner view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        view.findViewById(R.id.iv_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置颜色
        if (progressColor != -1) {
            // On API 21 and up the spinner gets a color filter. Older versions wrap the drawable
            // with DrawableCompat, tint the wrapper, and set it back on the bar so the tint shows.
            if (Build.VERSION.SDK_INT >= 21) {
                progressBar.getIndeterminateDrawable().setColorFilter(
                        ContextCompat.getColor(context, progressColor), PorterDuff.Mode.SRC_IN);
            } else {
                Drawable wrapDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(context, progressColor));
                progressBar.setIndeterminateDrawable(wrapDrawable);
            }
        }
        TextView msg_text = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        // A null or empty message hides the text view entirely; when messageColor is -1 the
        // layout's own text color stays.
        if (TextUtils.isEmpty(message)) {
            msg_text.setVisibility(View.GONE);
        } else {
            msg_text.setVisibility(View.VISIBLE);
            msg_text.setText(message);
            if (messageColor != -1) {
                msg_text.setTextColor(context.getResources().getColor(messageColor));
            }
        }

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static final class Builder {
        private Context context;

        private String message;
        /**
         * Each int option defaults to -1, meaning keep the layout or theme value, and the dialog
         * can be closed by back press or an outside touch. Only cancelable, progress color and
         * message have setters, so the rest keep these defaults.
         */
        private int messageColor = -1;

        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        private int progressColor = -1;
        private int dimAmount = -1;
        private int width = -1;
        private int height = -1;
        private int gravity = -1;
        private int animationRes = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

    }
}
