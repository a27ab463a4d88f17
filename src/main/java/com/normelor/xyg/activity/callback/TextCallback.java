/*
 * Delivers a string through onText, or signals onEmpty when there is no text.
 */
package com.normelor.xyg.activity.callback;

public interface TextCallback {
    void onText(String s);
    void onEmpty();
}
