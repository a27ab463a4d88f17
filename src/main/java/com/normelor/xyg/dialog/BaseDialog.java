/*
 * Base class for the app's dialogs. It fixes the order in which a subclass builds its view, sizes
 * its window, fills its data and attaches listeners, and it frees the subclass's ad loader when
 * the window detaches. Each constructor picks a theme resource and, in some overloads, the gravity
 * and cancel behaviour, which onCreate applies later. Subclasses must assign binding and call
 * setContentView in initView, and they can rely on initData having run before bindListeners.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;

public abstract class BaseDialog<T> extends Dialog implements View.OnClickListener, ActivityCallback {
    /**
     * Both flags default to true and change only in the overloads that take them; onCreate applies
     * them.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    public ImmersionBar immersionBar;
    public T binding;
    public Activity activity;
    public ActionCallback listener;
    /**
     * Null here; subclasses that show an ad assign it in initData so onDetachedFromWindow can
     * destroy it.
     */
    public AdLoader adHelper;
    public int gravity = Gravity.CENTER;
    /**
     * Filled in onCreate before initData runs, so subclasses can read it there.
     */
    public int screenWidth;

    public BaseDialog(Activity activity, ActionCallback listener) {
        super(activity, 2131886906);
        this.activity = activity;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, ActionCallback listener, int keyboard) {
        super(activity, 2131886908);
        this.activity = activity;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, int gravity, ActionCallback listener) {
        super(activity, 2131886906);
        this.activity = activity;
        this.gravity = gravity;
        this.listener = listener;
    }

    /**
     * This overload anchors the dialog to the bottom of the window.
     */
    public BaseDialog(Activity activity, String theme, ActionCallback listener) {
        super(activity, 2131886907);
        this.activity = activity;
        this.gravity = Gravity.BOTTOM;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, boolean flag, boolean canceledOnTouchOutside, boolean cancelable, ActionCallback listener) {
        super(activity, 2131886909);
        this.activity = activity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity activity, int gravity, boolean canceledOnTouchOutside, boolean cancelable, int flag, ActionCallback listener) {
        super(activity, 2131886907);
        this.activity = activity;
        this.gravity = gravity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity activity, boolean canceledOnTouchOutside, boolean cancelable, ActionCallback listener) {
        super(activity, 2131886906);
        this.activity = activity;
        this.listener = listener;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.cancelable = cancelable;
    }

    public abstract void initView();

    public abstract void adjustLayoutParams(WindowManager.LayoutParams layoutParams);

    public abstract void bindListeners();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // initView runs first so the content view exists before the window is sized and before
        // initData touches binding.
        initView();
        Window window = getWindow();
        this.screenWidth = ScreenUtil.getScreenWidth(activity);
        if (window != null) {
            // Clearing the decor padding lets the width set below be the dialog's full width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = 0xFFFFFFFE;
            layoutParams.width = 0xFFFFFFFE;
            layoutParams.gravity = gravity;
            // The 300dp default replaces the width written two lines up, and adjustLayoutParams
            // then lets each subclass set its own width, e.g. 280dp for the reason and permission
            // dialogs.
            layoutParams.width = ScreenUtil.dp2px(activity, 300);
            adjustLayoutParams(layoutParams);
            window.setAttributes(layoutParams);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // initData comes before bindListeners, so listeners may use objects that initData creates,
        // such as an adapter.
        initData();
        bindListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when the subclass never loaded an ad.
        if (this.adHelper != null) {
            this.adHelper.destroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
