/*
 * Callback base that requires onPrepare and offers onFinish as an empty optional override.
 */
package com.normelor.xyg.listener;

public abstract class ControlListener {

    public abstract void onPrepare();

    public void onFinish() {
    }

}
