/*
 * One self-reposting Runnable drives the boxes. startRain resets the counter and spawns the first
 * box at once. Each spawnBox call adds one animated View and posts itself again on the container.
 * land removes a box whether it was tapped or reached the bottom. The callback field also serves
 * as the running flag: stop and the final spawn clear it, so a later spawn or tap does nothing.
 * Views and animators are touched directly, so calls belong on the main thread.
 */
package com.normelor.xyg.newyearactivity.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.newyearactivity.NewYearActivity;
import com.normelor.xyg.newyearactivity.entity.BoxInfo;
import com.normelor.xyg.newyearactivity.entity.BoxPrizeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The red-packet rain of the new-year screen: until the given boxes are spent, a box drops every
 * SPAWN_MILLIS at a random place from the top of the container to below its bottom; a box tapped
 * on its way down disappears and counts as a catch. Starting a new rain ends the one still
 * running (cancelled).
 */
public class BoxRainHelper {

    /**
     * Lifecycle of one rain: onStarted once at the start, then onBoxClicked for each tap, then at
     * most one of onFinished (every box spawned and none still falling) or onCancelled (replaced
     * by a newer startRain).
     */
    public interface Callback {
        void onStarted();

        void onBoxClicked(BoxPrizeBean boxPrizeBean);

        void onFinished();

        void onCancelled();
    }

    /**
     * Gap between spawns, and also the polling interval while the last boxes are still falling.
     */
    private static final long SPAWN_MILLIS = 300;
    /**
     * Time a box takes, at constant speed, to go from just above the top to the container's
     * height.
     */
    private static final long FALL_MILLIS = 3_000;

    private final NewYearActivity activity;
    private final Random random = new Random();
    /**
     * Boxes that are in the container and have not yet landed; the rain can only finish when this
     * list is empty.
     */
    private final List<View> falling = new ArrayList<>();
    private RelativeLayout container;
    private Callback callback;
    private List<BoxInfo> boxes;
    /**
     * Count of boxes spawned from the list; spawning stops when it reaches boxes.size().
     */
    private int next;
    /**
     * Kept as one fixed instance so that removeCallbacks in stop can find and drop its pending
     * post.
     */
    private final Runnable spawn = this::spawnBox;

    public BoxRainHelper(NewYearActivity activity) {
        this.activity = activity;
    }

    public void startRain(RelativeLayout container, List<BoxInfo> boxes, Callback callback) {
        // A rain that is still running is stopped first and then told onCancelled; the old
        // callback is kept aside because stop clears the field.
        if (this.callback != null) {
            Callback old = this.callback;
            stop();
            old.onCancelled();
        }
        this.container = container;
        this.boxes = boxes;
        this.callback = callback;
        next = 0;
        // onStarted is called before the first box exists, so the listener sees the start before
        // any tap can arrive.
        callback.onStarted();
        // The first box drops at once; later boxes follow through the posted spawn.
        spawnBox();
    }

    private void stop() {
        // Drops the pending spawn so that no new box appears after stopping.
        container.removeCallbacks(spawn);
        // Loops over a copy, because cancelling an animator lands its box, and landing removes
        // that box from falling during the loop.
        for (View view : new ArrayList<>(falling)) {
            // Ending a box's fall takes it away (land).
            ((Animator) view.getTag()).cancel();
        }
        // Cleared so that any spawn or tap arriving later finds no running rain and does nothing.
        callback = null;
    }

    private void spawnBox() {
        if (callback == null) {
            return;
        }
        // Once every box has spawned, the rain ends only after the last box lands, and until then
        // this re-checks every SPAWN_MILLIS. For example, with 10 boxes the tenth spawns at 2.7 s
        // and lands near 5.7 s, so onFinished comes at the first check after that. An empty list
        // finishes at once, right after onStarted.
        if (next >= boxes.size()) {
            if (falling.isEmpty()) {
                Callback done = callback;
                // Cleared before calling out, so a startRain made from inside onFinished finds no
                // running rain to cancel.
                callback = null;
                done.onFinished();
            } else {
                container.postDelayed(spawn, SPAWN_MILLIS);
            }
            return;
        }
        // Counted before the box is built, so each BoxInfo gives exactly one box.
        next++;
        int size = ScreenUtil.dp2px(activity, 56);
        View box = new View(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#E8362B"));
        shape.setStroke(ScreenUtil.dp2px(activity, 2), Color.parseColor("#FFD23F"));
        shape.setCornerRadius(ScreenUtil.dp2px(activity, 6));
        box.setBackground(shape);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // Picks a random left edge that keeps the whole box inside the width. Math.max(1, ...)
        // keeps nextInt's bound positive when the container is narrower than a box or has width 0
        // before layout; the margin is then 0.
        params.leftMargin = random.nextInt(Math.max(1, container.getWidth() - size));
        container.addView(box, params);
        falling.add(box);
        // A tap lands the box first so it cannot count twice, then reports the catch only if the
        // rain is still running.
        box.setOnClickListener(v -> {
            land(v);
            if (callback != null) {
                callback.onBoxClicked(new BoxPrizeBean());
            }
        });
        // Starts one box height above the top, so the box is just out of sight, and ends at the
        // container's height, just below the bottom.
        ObjectAnimator fall = ObjectAnimator.ofFloat(box, View.TRANSLATION_Y, -size, container.getHeight());
        fall.setDuration(FALL_MILLIS);
        fall.setInterpolator(new LinearInterpolator());
        // Runs both at the natural end and on cancel. A tapped box's animation still ends here
        // later, which does no harm because land ignores boxes already removed.
        fall.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                land(box);
            }
        });
        // The animator is kept in the view's tag so that stop can reach it and cancel it.
        box.setTag(fall);
        fall.start();
        // Each call posts at most one follow-up, which keeps spawns SPAWN_MILLIS apart.
        container.postDelayed(spawn, SPAWN_MILLIS);
    }

    private void land(View box) {
        // Acts only on a box still in falling, so a second call (a tap followed by the animation's
        // end, or stop) does nothing.
        if (falling.remove(box)) {
            box.setOnClickListener(null);
            container.removeView(box);
        }
    }
}
