// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (Pangle ad SDK constants used by the app).
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
