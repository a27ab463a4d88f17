/*
 * Builds a popup with three clickable text rows laid out from layout_action_bottom_pop. The
 * constructor stores the listener and the three hide flags first. bindViews then looks up the
 * rows, gives all three texts the same click listener and applies the flags. setupWindow sizes the
 * window to its content and makes it focusable and dismissable by outside touches. Building the
 * popup also dims the host activity's window at once, before any show call. The three set…Hidden
 * methods can be called again later to change which rows appear.
 */
package com.normelor.xyg.activity.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normelor.xyg.R;

public class ActionPopupWindow extends PopupWindow {

    private final View contentView;
    private LinearLayout layoutFirst;
    private LinearLayout layoutSecond;
    private LinearLayout layoutThird;
    private TextView textFirst;
    private TextView textSecond;
    private TextView textThird;

    private View.OnClickListener clickListener;
    private Activity activity;
    private boolean hideFirst;
    private boolean hideSecond;
    private boolean hideThird;


    public ActionPopupWindow(Activity activity, boolean hideFirst, boolean hideSecond, boolean hideThird, View.OnClickListener clickListener) {
        super(activity);
        //设定布局
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's root has no parent until setContentView hands
        // it to the popup.
        contentView = inflater.inflate(R.layout.layout_action_bottom_pop, null);
        //点击监听
        this.clickListener = clickListener;
        // These fields must be set before bindViews runs, because it reads clickListener and the
        // three hide flags.
        this.activity = activity;
        this.hideFirst = hideFirst;
        this.hideSecond = hideSecond;
        this.hideThird = hideThird;
        //设置View
        bindViews();
        setupWindow();
    }

    private void setupWindow() {
        //设定 布局
        setContentView(contentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //设置点击外部可消失
        setOutsideTouchable(true);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        // Runs while the popup is being constructed, so the host window changes as soon as the
        // object exists.
        dimBackground(activity, 0.5f);
    }

    private void bindViews() {
        textFirst = contentView.findViewById(R.id.text_first);
        textSecond = contentView.findViewById(R.id.text_second);
        textThird = contentView.findViewById(R.id.text_third);
        layoutFirst = contentView.findViewById(R.id.layout_first);
        layoutSecond = contentView.findViewById(R.id.layout_second);
        layoutThird = contentView.findViewById(R.id.layout_third);

        // One listener serves all three rows, so the callback has to tell them apart by the
        // clicked view's id.
        textFirst.setOnClickListener(clickListener);
        textSecond.setOnClickListener(clickListener);
        textThird.setOnClickListener(clickListener);

        setFirstLayoutHidden(hideFirst);
        setSecondLayoutHidden(hideSecond);
        setThirdLayoutHidden(hideThird);
    }


    /**
     * 设置窗口背景的暗昏度
     *
     * @param bgAlpha  暗昏度的值
     */
    public void dimBackground(Activity activity, final float bgAlpha) {
        // Changes the host activity's window, not the popup's: attributes.alpha applies to that
        // whole window, and the edited attributes only take effect through setAttributes.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * GONE, not INVISIBLE, so a hidden row takes no space and the wrap-content popup shrinks
     * around the rows that remain.
     */
    public void setThirdLayoutHidden(boolean hide) {
        if (hide) {
            layoutThird.setVisibility(View.GONE);
        } else {
            layoutThird.setVisibility(View.VISIBLE);
        }
    }

    public void setSecondLayoutHidden(boolean hide) {
        if (hide) {
            layoutSecond.setVisibility(View.GONE);
        } else {
            layoutSecond.setVisibility(View.VISIBLE);
        }
    }

    public void setFirstLayoutHidden(boolean hide) {
        if (hide) {
            layoutFirst.setVisibility(View.GONE);
        } else {
            layoutFirst.setVisibility(View.VISIBLE);
        }
    }
}
