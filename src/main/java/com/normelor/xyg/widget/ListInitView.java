package com.normelor.xyg.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a list while it has nothing to show: loading, a load error (tap to retry), nothing
 * found (tap handled by the screen), or not logged in (tap to log in). hide()/showContent() and
 * the refreshing state take it away so the list itself shows.
 */
public class ListInitView extends FrameLayout {

    public static final int STATE_INIT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NET_ERROR = 4;
    public static final int STATE_EMPTY = 5;
    public static final int NO_LOGIN = 6;
    public static final int LOADING = STATE_LOADING;
    public static final int ERROR = STATE_ERROR;
    public static final int STATE_NOTHING = STATE_EMPTY;

    private final LinearLayout loadingLayout;
    private final TextView errorText;
    private final TextView nothingText;
    private final TextView noLoginText;

    public ListInitView(Context context) {
        this(context, null);
    }

    public ListInitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListInitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingLayout = new LinearLayout(context);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER);
        loadingLayout.addView(new ProgressBar(context));
        loadingLayout.addView(label(context, "加载中..."));
        addView(loadingLayout, centered());
        errorText = label(context, "加载失败，点击重试");
        addView(errorText, centered());
        nothingText = label(context, "暂无数据");
        addView(nothingText, centered());
        noLoginText = label(context, "登录后查看，点击登录");
        addView(noLoginText, centered());
        setState(STATE_INIT);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static LayoutParams centered() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Shows the view for the state: the init and loading states show the spinner, the error
     * states the retry text ("network" wording for STATE_NET_ERROR), the empty state the nothing
     * text and NO_LOGIN the login text. STATE_REFRESHING hides the view: the pull-to-refresh
     * spinner shows instead.
     */
    public void setState(int state) {
        if (state == STATE_REFRESHING) {
            hide();
            return;
        }
        errorText.setText(state == STATE_NET_ERROR ? "网络异常，点击重试" : "加载失败，点击重试");
        loadingLayout.setVisibility(state == STATE_INIT || state == STATE_LOADING ? VISIBLE : GONE);
        errorText.setVisibility(state == STATE_ERROR || state == STATE_NET_ERROR ? VISIBLE : GONE);
        nothingText.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        noLoginText.setVisibility(state == NO_LOGIN ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public void showState(int state) {
        setState(state);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showContent() {
        hide();
    }

    public void setNothingText(String text) {
        nothingText.setText(text);
    }

    public void setErrClick(OnClickListener listener) {
        errorText.setOnClickListener(listener);
    }

    public void setNothingClick(OnClickListener listener) {
        nothingText.setOnClickListener(listener);
    }

    public void setNoLoginClick(OnClickListener listener) {
        noLoginText.setOnClickListener(listener);
    }
}
