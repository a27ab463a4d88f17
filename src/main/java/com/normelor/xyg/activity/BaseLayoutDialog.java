/*
 * A Dialog base that leaves the layout and view setup to subclasses and holds shared state for
 * them: the host activity, a callback, an optional item list and two ad loaders. onCreate runs in
 * a fixed order: the layout is set, then screenWidth is read and the window is sized, and only
 * then does initViews run. This lets subclasses look up views and read screenWidth there. When the
 * window detaches, whichever ad loaders are set are destroyed.
 */
package com.normelor.xyg.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;

import java.util.List;

/**
 * Base for the dialogs that name their layout: onCreate sets the layout of getLayoutId, places the
 * window at the given gravity, then calls initViews. Ads the subclass loads are released with the
 * window.
 */
public abstract class BaseLayoutDialog extends Dialog implements View.OnClickListener, ActivityCallback {
    public Activity activity;
    public ActionCallback listener;
    /**
     * Both ad fields start null; a subclass assigns the ones it uses, and only non-null ones are
     * destroyed on detach.
     */
    public AdLoader adHelper;
    public AdLoader adLoader;
    public List items;
    public int gravity;
    /**
     * Filled in onCreate just before initViews runs, so it reads 0 until then.
     */
    public int screenWidth;

    public BaseLayoutDialog(Activity activity, int gravity, ActionCallback listener) {
        super(activity, 2131886906);
        this.activity = activity;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseLayoutDialog(Activity activity, int gravity, ActionCallback listener, List items, int totalCount) {
        this(activity, gravity, listener);
        this.items = items;
    }

    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after setContentView, so findViewById already works inside it.
     */
    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        screenWidth = ScreenUtil.getScreenWidth(activity);
        Window window = getWindow();
        if (window != null) {
            // Removes the decor view's padding so that, with WRAP_CONTENT sizing, the window's
            // size comes from the layout alone.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            window.setAttributes(params);
        }
        initViews();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each loader is checked on its own, since a subclass may set one, both or neither.
        if (adHelper != null) {
            adHelper.destroy();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
