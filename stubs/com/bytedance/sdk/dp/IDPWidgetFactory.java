// Stand-in for com.bytedance.sdk.dp.IDPWidgetFactory (Pangle short-drama SDK): makes the drama
// screens and answers the catalogue and history requests.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);
    }

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    /** page counts from 1. */
    void getDramaHistory(int page, int count, DramaCallback callback);

    /** page counts from 1. */
    void requestAllDrama(int page, int count, boolean orderByTime, DramaCallback callback);
}
