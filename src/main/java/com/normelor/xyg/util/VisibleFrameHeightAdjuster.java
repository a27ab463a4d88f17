/*
 * Keeps a view's height equal to the bottom of the window's visible display frame. attach creates
 * an instance that registers a global layout listener on the view. On each layout pass the
 * listener reads the visible frame and, only if its bottom changed, writes that value into the
 * view's layout params and requests layout. A separate static helper reports whether the device
 * shows a navigation bar.
 */
package com.normelor.xyg.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class VisibleFrameHeightAdjuster {

    private int lastVisibleHeight;
    private View targetView;
    private ViewGroup.LayoutParams layoutParams;

    private VisibleFrameHeightAdjuster(View targetView) {
        this.targetView = targetView;
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight();
            }
        });
        // Read once here; the view must already have layout params, since adjustHeight writes into
        // this object.
        layoutParams = targetView.getLayoutParams();
    }

    /**
     * 传入的view高度会变成可视区域的高度
     *
     * @param targetView
     */
    public static void attach(View targetView) {
        // The instance stays alive only through the listener on the view's tree observer; no
        // handle is returned for removing it.
        new VisibleFrameHeightAdjuster(targetView);
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // The qemu.hw.mainkeys property overrides the resource: "1" forces false and "0"
            // forces true, while a reflection failure keeps the resource value.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    private int getVisibleFrameBottom() {
        Rect r = new Rect();
        targetView.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    private void adjustHeight() {
        int bottom = getVisibleFrameBottom();
        // The write is skipped when the bottom is unchanged, so the requestLayout it triggers does
        // not repeat on every layout pass.
        if (bottom != lastVisibleHeight) {
            // Uses the frame's bottom coordinate rather than its top-to-bottom height.
            layoutParams.height = bottom;
            targetView.requestLayout();
            lastVisibleHeight = bottom;
        }
    }

}
