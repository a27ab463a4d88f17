// Stand-in for com.bytedance.sdk.dp.DPWidgetDramaHomeParams (Pangle short-drama SDK home screen).
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    DPDramaDetailConfig detailConfig;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }
}
