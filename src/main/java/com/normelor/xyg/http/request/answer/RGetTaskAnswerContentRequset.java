/*
 * Builds a request to aid/answer/submit carrying ad, step and question ids, a status and the
 * answer text; each int is added as its decimal text, so 7 becomes "7".
 */
package com.normelor.xyg.http.request.answer;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskAnswerContentRequset extends AnRequestBase {

    public RGetTaskAnswerContentRequset(int adId, int stepId, int questionId, int status, String answer) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/answer/submit", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("questionId", questionId + "");
        mRequestParams.add("status", status + "");
        mRequestParams.add("answer", answer);
    }

}
