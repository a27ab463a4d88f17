/*
 * An ActionCallback adapter that turns onStart and onStop into no-ops, so subclasses only need to
 * implement onSelect with a chosen index.
 */
package com.normelor.xyg.listener;

import com.normelor.xyg.activity.callback.ActionCallback;

public abstract class DialogActionListener implements ActionCallback {

    @Override
    public void onStart() {

    }

    public abstract void onSelect(int which);

    @Override
    public void onStop() {

    }
}
