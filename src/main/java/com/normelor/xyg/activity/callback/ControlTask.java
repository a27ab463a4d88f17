/*
 * Two-method contract for starting and stopping something controllable.
 */
package com.normelor.xyg.activity.callback;

public interface ControlTask {
    void start();
    void stop();
}
