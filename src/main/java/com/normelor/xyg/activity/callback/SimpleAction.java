/*
 * Abstract action in which onRun must be implemented and onPrepare defaults to doing nothing.
 */
package com.normelor.xyg.activity.callback;

public abstract class SimpleAction {
    public abstract void onRun();
    public void onPrepare() { }
}
