package com.jaltetix.comm_dealer.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideAnimator {
    public static SlideAnimator instance;
    public SlideAnimator() {
    }
    /**
     * Created lazily. The second null check inside the lock stops two threads from each creating
     * one. The constructor is public, so other instances can still exist.
     */
    public static SlideAnimator getInstance() {
        if (instance == null) {
            synchronized (SlideAnimator.class) {
                if (instance == null) {
                    instance = new SlideAnimator();
                }
            }
        }
        return instance;
    }

    /**
     * 从原位平移到 buttonWidth/2+moveX
     * @param view 要移动的视图
     * @param buttonWidth 按钮宽度
     * @param moveX 额外偏移量
     */
    public void slideOut(View view,int buttonWidth,int moveX) {
        // Integer division applies: width 101 and moveX 10 give 50 + 10 = 60 px. The slide lasts
        // 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f,buttonWidth/2+moveX);
        animator.setDuration(200);
        animator.start();
    }
    /**
     * 从 buttonWidth/2+moveX 平移回原位
     * @param view 要移动的视图
     * @param buttonWidth 按钮宽度
     * @param moveX 额外偏移量
     */
    public void slideIn(View view,int buttonWidth,int moveX) {
        // Starts where slideOut ends, so both need the same arguments to line up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", buttonWidth/2+moveX,0f);
        animator.setDuration(200);
        animator.start();

    }

}
