package com.normelor.xyg.callback;

/**
 * Marks the app's own screens, dialogs, adapters and requests: the parts that run on the app's
 * Activity context and its callbacks.
 */
public interface ActivityCallback {
}
