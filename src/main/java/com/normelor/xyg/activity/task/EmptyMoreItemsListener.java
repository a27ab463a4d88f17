/*
 * Supplies one shared TaskMoreItemsView.FlowCallback that overrides nothing, for callers that need
 * a callback but no reaction.
 */
package com.normelor.xyg.activity.task;

import com.normelor.xyg.widget.TaskMoreItemsView;

/**
 * 空的回调参数
 */
public final class EmptyMoreItemsListener implements TaskMoreItemsView.FlowCallback {
    public static final EmptyMoreItemsListener INSTANCE = new EmptyMoreItemsListener();

    private EmptyMoreItemsListener() {}
}
