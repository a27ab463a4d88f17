// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (a device-id SDK): registering needs
// no set-up here, as DeviceID asks no identifier service.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }
}
