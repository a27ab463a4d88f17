package com.normelor.xyg.http.request.task;

import com.normelor.xyg.http.request.AnRequestBase;

/**
 * The tasks the recommendation dialog offers in turn: dialogType picks recommended (0), games (1)
 * or apps (2) when stepType is -1; otherwise stepType picks the gold (0), silver (1) or bronze (2)
 * tier.
 */
public class RGetTaskPushRequest extends AnRequestBase {

    public RGetTaskPushRequest(int dialogType, int stepType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/push/list", "");
        mRequestParams.add("dialogType", dialogType + "");
        mRequestParams.add("stepType", stepType + "");
    }
}
