// Stand-in for the mediation manager of a Pangle (GroMore) ad, what getMediationManager() returns:
// it tells whether the ad can still be shown and releases it.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdManager {
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
