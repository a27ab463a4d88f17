/*
 * Callback with a required onAction and an optional onStart hook that does nothing by default.
 */
package com.normelor.xyg.listener;

public abstract class ActionListener {

    public void onStart(){}

    public abstract void onAction();

}
