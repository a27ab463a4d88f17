/*
 * Builds a request to aid/answer/step carrying a step id and a step ad type, each added to
 * mRequestParams as decimal text.
 */
package com.normelor.xyg.http.request.answer;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskAnswerStepRequset extends AnRequestBase {

    public RGetTaskAnswerStepRequset(int stepId, int stepAdType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/answer/step", "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepAdType", stepAdType + "");
    }

}
