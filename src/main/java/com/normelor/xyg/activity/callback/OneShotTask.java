/*
 * Abstract unit of work whose single onExecute method subclasses must implement.
 */
package com.normelor.xyg.activity.callback;

public abstract class OneShotTask {
    public abstract void onExecute();
}
