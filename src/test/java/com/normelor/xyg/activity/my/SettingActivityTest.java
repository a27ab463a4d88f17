/*
 * Covers three flows of SettingActivity against a Backend server: logging out through the
 * confirmation dialog, the version check that downloads an APK and hands it to the installer, and
 * the privacy and agreement links that point at the server's pages. The update test makes the
 * check see a newer version through the stub.versionCode system property, which stop() clears. The
 * links test first runs SplashActivity, so that TaskManager holds the server's config before the
 * settings page reads it.
 */
package com.normelor.xyg.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.HelpActivity;
import com.normelor.xyg.activity.LoginActivity;
import com.normelor.xyg.activity.SplashActivity;
import com.normelor.xyg.dialog.VersionUpdateDialog;
import com.normelor.xyg.manager.TaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;

    @After
    public void stop() {
        // Cleared before the server stops, so the property cannot carry over to a later test in
        // the same JVM; clearing is harmless when the property was never set.
        System.clearProperty("stub.versionCode");
        server.stop();
    }

    @Test
    public void loggingOutForgetsTheUserAndOpensLogin() throws Exception {
        server = Backend.start();
        Backend.login("settings");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.tap(activity.findViewById(R.id.set_logout));
        // The OK label comes from the app's resources, so the match follows the app's own string.
        Backend.tap(Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_ok)));

        // Checked right after the confirmation tap, with no wait.
        assertFalse(YdApplication.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkingForAnUpdateDownloadsTheNewVersionAndInstallsIt() throws Exception {
        server = Backend.start();
        Backend.login("update");
        // Set before the activity is built, so that the version check offers an update as this
        // test expects.
        System.setProperty("stub.versionCode", "999");
        // FileProvider keeps the folders of the first test that used it in this process
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Reflection is needed because sCache is a private static map. Emptying it makes the next
        // lookup build the paths again for this test.
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.tap(activity.findViewById(R.id.set_check_vesion));
        // The version check answers asynchronously, so the test polls until the latest dialog is
        // the update dialog.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        Backend.tap(Backend.findText(update.getWindow().getDecorView(), "立即升级"));

        // peek leaves the intent in the queue, so the next line can take it with
        // getNextStartedActivity.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Only the file name is checked, because the folder depends on how the provider maps the
        // download.
        assertTrue(install.getData().getPath().endsWith("app-release.apk"));
    }

    @Test
    public void thePrivacyPolicyAndTheUserAgreementOpenTheServersPages() throws Exception {
        server = Backend.start();
        Backend.login("links");
        // the splash loads the server's config
        YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the protocol URL in the loaded config starts with the xyg.server address,
        // which shows that the splash's config request has returned.
        Backend.waitFor(() -> TaskManager.getInstance().getConfigText("protocol").startsWith(System.getProperty("xyg.server")));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.tap(settings.findViewById(R.id.my_setting_yinsi_layout));
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy URL must equal the server address plus /html/privacy exactly. The agreement
        // below needs only the /html/protocol prefix, so extra text after it is allowed.
        assertEquals(System.getProperty("xyg.server") + "/html/privacy", privacy.getStringExtra("com.normelor.xyg.key_url"));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Backend.tap(about.findViewById(R.id.tv_link_agreement));
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals("用户协议", agreement.getStringExtra("com.normelor.xyg.key_title"));
        assertTrue(agreement.getStringExtra("com.normelor.xyg.key_url").startsWith(System.getProperty("xyg.server") + "/html/protocol"));
    }
}
