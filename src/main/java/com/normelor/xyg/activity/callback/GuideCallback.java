/*
 * Receives a guide Controller when shown, plus skip and step-number notifications.
 */
package com.normelor.xyg.activity.callback;

import com.app.hubert.guide.core.Controller;

public interface GuideCallback {
    void onShow(Controller controller);
    void onSkip();
    void onStep(int step);
}
