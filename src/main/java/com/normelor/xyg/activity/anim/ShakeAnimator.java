/*
 * Repeats two animations on one view: a loaded view animation replayed each second, and a small
 * rotation rerun one second after each run ends. Timing goes through delayHandler, which is built
 * with this instance as its callback, so its delayed messages return to onMessage. There, 11101
 * drives the first loop and 13002 the second.
 */
package com.normelor.xyg.activity.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.WeakHandler;

public class ShakeAnimator implements WeakHandler.MessageCallback {

    private View target;
    private Animation shakeAnimation;
    private WeakHandler delayHandler;

    public ShakeAnimator(Activity activity, @NonNull View target) {
        super();
        this.target = target;
        shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shine_radio_btn_anim);
        delayHandler = new WeakHandler(this);
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 11101:
                // Dropping any queued 11101 before queuing the next one 1000 ms later keeps a
                // single shake loop alive.
                delayHandler.removeMessages(11101);
                target.startAnimation(shakeAnimation);
                delayHandler.sendEmptyMessageDelayed(11101, 1000);
                break;
            case 13002:
                startRotation();
                break;
        }
    }

    public void restartDelayed() {
        // Clearing queued 11101 first means repeated calls restart one loop after 200 ms instead
        // of stacking several.
        delayHandler.removeMessages(11101);
        delayHandler.sendEmptyMessageDelayed(11101, 200);
    }

    private ObjectAnimator rotationAnimator;

    public void startRotation() {
        if (rotationAnimator == null) {
            // The keyframes swing 4 degrees each way over 200 ms, and one repeat makes a full run
            // last 400 ms.
            rotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0, 4, 4, 0, -4, -4, 0).setDuration(200);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(1);
        }
        rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Nulling the finished animator makes the next startRotation build a fresh one.
                rotationAnimator = null;
                delayHandler.removeMessages(13002);
                delayHandler.sendEmptyMessageDelayed(13002, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotationAnimator.start();
    }

    public void cancelAll() {
        if (target != null) target.setAnimation(null);
        if (delayHandler != null)  delayHandler.removeMessages(11101);
        if (shakeAnimation != null)  shakeAnimation.cancel();
    }

    public void cancelRotation() {
        if (rotationAnimator != null){
            if(rotationAnimator.isRunning())rotationAnimator.cancel();
            rotationAnimator = null;
        }
        // Animator.cancel also fires onAnimationEnd, which posts 13002 again, so this removal must
        // come after the cancel to stop the loop.
        delayHandler.removeMessages(13002);
    }
}
