// Stand-in for com.bytedance.sdk.openadsdk.TTAdLoadType (Pangle ad SDK): what a load is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
