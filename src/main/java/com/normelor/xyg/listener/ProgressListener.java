/*
 * Progress callback with begin and end hooks, plain text messages, and a result that carries a
 * message and a count string.
 */
package com.normelor.xyg.listener;

public interface ProgressListener {

    void onBegin();

    void onMessage(String msg);

    void onResult(String msg, String count);

    void onEnd();
}
