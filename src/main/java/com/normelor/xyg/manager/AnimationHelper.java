/*
 * Process-wide holder, created on first use, that plays the jump_from_down animation on a view and
 * keeps no other state.
 */
package com.normelor.xyg.manager;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.normelor.xyg.R;

/**
 * 动画助手
 */
public class AnimationHelper {
    private static AnimationHelper instance;

    private AnimationHelper() {}

    public static AnimationHelper getInstance() {
        if (instance == null) {
            synchronized (AnimationHelper.class) {
                if (instance == null) {
                    instance = new AnimationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the animation resource again on each call and starts it on the given view, which
     * replaces any animation the view was running.
     */
    public void playAnimation(Context context,View view) {
        view.startAnimation(AnimationUtils.loadAnimation(context,R.anim.jump_from_down));
    }
}
