/*
 * Base class for the app's dialogs: each constructor stores its own set of payload fields, then
 * runs a shared setup. That setup inflates the subclass layout, places the window by the given
 * gravity, sizes it, records the screen width and calls the subclass's initViews. Because setup
 * runs inside the constructor, initViews executes before any subclass constructor body or field
 * initializer, so subclasses can rely only on the fields assigned here. A handler dismisses the
 * dialog on message 2001, pending ones are dropped in onStop, and any ad loader a subclass
 * attaches is destroyed when the window detaches.
 */
package com.normelor.xyg.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.AdVideoEntity;
import com.normelor.xyg.sign15.entity.SignFiveListEntity;

import java.util.List;

public abstract class BaseDialog extends Dialog
        implements View.OnClickListener,
        ActivityCallback {
    /**
     * Stored by setup before initViews runs, so subclasses can bind their buttons to it from
     * initViews.
     */
    public ActionCallback listener;

    public Activity activity;

    /**
     * Filled by setup just before initViews, so subclass layouts can size views from it; it stays
     * 0 until then.
     */
    public int screenWidth;

    public AdLoader adLoader;

    /**
     * bonus, amount and status are set only by the first constructor; with any other constructor
     * they keep their default of 0.
     */
    public float bonus;

    public float amount;

    public int status;

    /**
     * position and type are filled only by the second and third constructors, and those two assign
     * them differently, so check which constructor a subclass uses before reading them.
     */
    public int position;

    public int type;

    public int totalCount;

    public int watchedCount;

    public AdVideoEntity entity;

    public List<SignFiveListEntity> signList;

    /**
     * The money figures and status are stored before setup so initViews can show them; the
     * argument named position only sets window gravity here.
     */
    public BaseDialog(Activity context, int position, ActionCallback listener, float amount, float bonus, int status) {
        super(context, R.style.xym);
        this.amount = amount;
        this.status = status;
        this.bonus = bonus;
        setup(context, position, listener);
    }

    /**
     * The value named position2 goes into both position and type, while the first int only sets
     * window gravity; e.g. gravity 17 with position2 3 gives position = type = 3.
     */
    public BaseDialog(Activity context, int position, ActionCallback listener, int position2, AdVideoEntity entity) {
        super(context, R.style.xym);
        this.position=position2;
        this.type=position2;
        this.entity=entity;
        setup(context, position, listener);
    }

    /**
     * Unlike the constructor above, type receives the gravity value and position receives
     * position2, so gravity 17 with position2 4 yields type 17 and position 4.
     */
    public BaseDialog(Activity activity, int position, ActionCallback listener, int totalCount, int position2, int watchedCount) {
        super(activity, R.style.xym);
        this.totalCount = totalCount;
        this.position = position2;
        this.type = position;
        this.watchedCount = watchedCount;
        setup(activity, position, listener);
    }

    /**
     * The sign list is stored before setup so initViews can build its rows from it.
     */
    public BaseDialog(Activity activity, int position, ActionCallback listener, List<SignFiveListEntity> liveEntities, int t) {
        super(activity, R.style.xym);
        this.signList = liveEntities;
        setup(activity, position, listener);
    }

    /**
     * Stores only the activity, listener and gravity, and writes a log line on every construction.
     */
    public BaseDialog(@NonNull Activity context, int position, ActionCallback listener) {
        super(context, R.style.xym);
        LogUtils.error("ddddddddd","调用了1");
        setup(context, position, listener);
    }

    /**
     * Uses the alternate style and goes through setupWithFlag so the window can fill the screen.
     */
    public BaseDialog(@NonNull Activity context, int position, ActionCallback listener,boolean isFulShow) {
        super(context, R.style.xyms);
        LogUtils.error("ddddddddd","调用了1");
        setupWithFlag(context, position, listener,isFulShow);
    }

    /**
     * The layout is set before the window is sized, and initViews runs last, after screenWidth, so
     * subclasses find their views inflated and the width known.
     */
    private void setup(Activity activity, int position, ActionCallback listener) {
        this.activity = activity;
        this.listener = listener;
        setContentView(getLayoutId());
        Window window = getWindow();
        assert window != null;
        window.setGravity(position);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        screenWidth = ScreenUtil.getScreenWidth(activity);
        initViews();
    }
    private void setupWithFlag(Activity activity, int position, ActionCallback listener,boolean isFulShow) {
        this.activity = activity;
        this.listener = listener;
        setContentView(getLayoutId());
        Window window = getWindow();
        assert window != null;
        window.setGravity(position);
        // One size serves both width and height: true gives MATCH_PARENT in both directions, false
        // gives WRAP_CONTENT exactly like setup.
        int size = isFulShow ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(size, size);
        screenWidth = ScreenUtil.getScreenWidth(activity);
        initViews();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2001:
                    dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Releases the ad loader a subclass may have assigned once the dialog leaves the window; null
     * means no ad was attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Drops a pending delayed dismiss so it cannot fire after the dialog has stopped.
        handler.removeMessages(2001);
        handler.removeCallbacks(null);
    }




}
