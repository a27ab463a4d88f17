/*
 * Registers an InstallReceiver whose listener collects package names. It sends one package-added
 * broadcast before unregister and one after. Only the first package name, taken from the package:
 * URI, may be reported.
 */
package com.normelor.xyg.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReceiverTest {

    @Test
    public void reportsTheInstalledPackageOnlyWhileRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> installed = new ArrayList<>();
        InstallReceiver receiver = new InstallReceiver(activity, installed::add);

        receiver.register();
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // Broadcasts are delivered through the main looper, so it is idled before unregister.
        // Without this, the first broadcast would arrive only after the receiver was removed.
        shadowOf(Looper.getMainLooper()).idle();
        receiver.unregister();
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("com.example.game"), installed);
    }
}
