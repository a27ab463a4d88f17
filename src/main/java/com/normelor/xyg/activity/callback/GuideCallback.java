package com.normelor.xyg.activity.callback;

import com.app.hubert.guide.core.b_2;

/**
 * Guide flow events: shown with its controller, skipped, or moved to a step.
 */
public interface GuideCallback {
    void onShow(b_2 controller);
    void onSkip();
    void onStep(int step);
}
