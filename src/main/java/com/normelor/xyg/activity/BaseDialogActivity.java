/*
 * Base for screens shown as dialogs: onCreate centers the window, makes it full width with wrapped
 * height, and caches the context and application. Pause and resume are forwarded to the analytics
 * agent, and a non-cancelable loading dialog is built lazily and reused until dismissed.
 */
package com.normelor.xyg.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.dialog.LoadingDialog;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.zzhoujay.richtext.RichText;

public class BaseDialogActivity extends FragmentActivity implements View.OnClickListener, ActivityCallback {
    protected Context context;
    protected YdApplication app;


    public LoadingDialog loadingDialog;
    public AdLoader dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // Full width and content height keep the window looking like a dialog rather than a full
        // screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        context = this;
        app = YdApplication.getInstance();
    }

    @Override
    protected void onDestroy() {
        RichText.clear(context);
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The ad helper is destroyed when the window detaches, not in onDestroy.
        if (dialogHelper != null) dialogHelper.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onClick(View v) {

    }

    protected void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Cleared so the next show builds a new dialog with whatever message it is given.
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(context, "正在加载...");
    }

    public void showLoadingDialog(Context context, String message) {
        // The message and color apply only when the dialog is first built; later calls reuse it
        // and ignore the new message.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
            builder.setMessage(message);
            builder.setProgressColor(R.color.color_027b);
            builder.setCancelable(false);
            loadingDialog = builder.build();
        }
        // The cast requires the passed context to be an Activity; the no-argument overload passes
        // this screen.
        if (!((Activity) context).isFinishing()) {
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

}
