// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID (a device-id SDK). The OAID comes from a
// phone maker's identifier service; none is here, so every request ends in onOAIDGetError, as on a phone without
// such a service.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
