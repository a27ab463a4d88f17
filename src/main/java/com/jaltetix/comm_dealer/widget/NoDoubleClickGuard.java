package com.jaltetix.comm_dealer.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Wraps the click listener of the NoDoubleClick views: a click that comes within GUARD_MILLIS of
 * the last one that went through is dropped.
 */
class NoDoubleClickGuard implements View.OnClickListener {

    static final long GUARD_MILLIS = 1000;

    private final View.OnClickListener listener;
    private long lastClick = -GUARD_MILLIS;

    private NoDoubleClickGuard(View.OnClickListener listener) {
        this.listener = listener;
    }

    static View.OnClickListener wrap(View.OnClickListener listener) {
        return listener == null ? null : new NoDoubleClickGuard(listener);
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < GUARD_MILLIS) {
            return;
        }
        lastClick = now;
        listener.onClick(v);
    }
}
