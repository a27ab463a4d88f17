/*
 * Collects adds, removes and moves as RecyclerView reports them, each already set to its start
 * state. runPendingAnimations then starts them all at once: removes fade to alpha 0, and moves and
 * adds glide back to translation 0. Each started holder sits in running until its animator ends.
 * finish then takes it out, dispatches its finish and, once nothing is running or pending, reports
 * all animations finished. Changes are not animated, and endAnimation or endAnimations end
 * everything early with the views reset.
 */
package com.normelor.xyg.widget.recyclerpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * An item animator for lists that grow at one end: a new row slides in from above (fromTop) or
 * from below by its own height, the rows it pushes slide to their new places, a removed row
 * fades out.
 */
abstract class SlideAddItemAnimator extends SimpleItemAnimator {

    private final boolean fromTop;
    private final TimeInterpolator interpolator;
    private final List<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingRemoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    /**
     * Holders whose animation has started and not yet ended; together with the pending lists they
     * make up isRunning.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    SlideAddItemAnimator(boolean fromTop, TimeInterpolator interpolator) {
        this.fromTop = fromTop;
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.animate().cancel();
        // E.g. a row 80 px tall starts at -80 when fromTop or at +80 otherwise, and
        // runPendingAnimations brings it to 0.
        view.setTranslationY(fromTop ? -view.getHeight() : view.getHeight());
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        pendingRemoves.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds any translation left from an earlier animation, so a row caught mid-slide starts
        // from where it is drawn.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        view.animate().cancel();
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is shifted back to its old place and animates to 0; e.g. moving from y 100 to y
        // 200 sets translationY to -100.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders are finished at once and false is returned, so a change shows at once with
        // no animation.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemoves) {
            run(holder, holder.itemView.animate().alpha(0), () -> {
                holder.itemView.setAlpha(1);
                dispatchRemoveFinished(holder);
            });
        }
        for (RecyclerView.ViewHolder holder : pendingMoves) {
            run(holder, holder.itemView.animate().translationX(0).translationY(0), () -> dispatchMoveFinished(holder));
        }
        for (RecyclerView.ViewHolder holder : pendingAdds) {
            run(holder, holder.itemView.animate().translationY(0), () -> dispatchAddFinished(holder));
        }
        pendingRemoves.clear();
        pendingMoves.clear();
        pendingAdds.clear();
    }

    private void run(RecyclerView.ViewHolder holder, android.view.ViewPropertyAnimator animator, Runnable done) {
        running.add(holder);
        // Every kind of animation uses the add duration.
        animator.setInterpolator(interpolator).setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.setListener(null);
                finish(holder, done);
            }
        }).start();
    }

    private void finish(RecyclerView.ViewHolder holder, Runnable done) {
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        // done runs only for a holder still in running, so its finish is dispatched once.
        if (running.remove(holder)) {
            done.run();
            if (!isRunning()) {
                dispatchAnimationsFinished();
            }
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        holder.itemView.setAlpha(1);
        // A holder still waiting in a pending list is dropped from it and its finish dispatched.
        if (pendingAdds.remove(holder)) {
            dispatchAddFinished(holder);
        }
        if (pendingRemoves.remove(holder)) {
            dispatchRemoveFinished(holder);
        }
        if (pendingMoves.remove(holder)) {
            dispatchMoveFinished(holder);
        }
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            // Cancels the started animations; the ones still pending are then finished through
            // endAnimation.
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdds)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingMoves)) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty() || !pendingAdds.isEmpty() || !pendingRemoves.isEmpty() || !pendingMoves.isEmpty();
    }
}
