package com.normelor.xyg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.daren.DarenWebActivity;
import com.normelor.xyg.activity.dialog.ContactDialog;
import com.normelor.xyg.activity.task.DialogH5DownloadActivity;
import com.normelor.xyg.dialog.PhoneDialog;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.widget.MyProgressView;

import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import server.StubServer;

/** The web pages and their JS bridge: help with its service bar, the daren page's contact dialog, an APK link. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (Robolectric keeps one per graphics mode): the download service runs in this process here, and
// the downloader points its message flow at the UI once per class loader, so a later download test's service would
// take the flow over and its messages would never reach its screen.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpPagesTest {
    private StubServer server;

    @After
    public void stop() {
        // the install hint's answer is kept in the app's preferences, which outlive a test
        YdApplication.getInstance().saveBoolean("key_phone_dialog", false);
        server.stop();
    }

    /** Loads the server's config as a start does: through the splash. */
    private static void loadConfig() {
        YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.waitFor(() -> TaskManager.getInstance().getConfigText("help_FQA").startsWith(System.getProperty("xyg.server")));
    }

    @Test
    public void theHelpPageReachesCustomerServiceAndTheDarenContact() throws Exception {
        server = Backend.start();
        Backend.login("help");
        loadConfig();
        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        GotoManager.openFaq(task);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        Backend.tap(help.findViewById(R.id.ll_second));
        Backend.waitFor(() -> shadowOf(help).peekNextStartedActivity() != null);
        assertEquals("/html/kefu", shadowOf(help).getNextStartedActivity().getData().getPath());

        WebView page = help.findViewById(R.id.webView);
        ((HelpActivity.WebJsInterface) shadowOf(page).getJavascriptInterface("AndroidWebView")).toDarenWeb();
        Intent darenPage = shadowOf(help).getNextStartedActivity();
        DarenWebActivity daren = Robolectric.buildActivity(DarenWebActivity.class, darenPage).setup().get();
        WebView darenWeb = daren.findViewById(R.id.webView);
        assertEquals(System.getProperty("xyg.server") + "/html/daren", shadowOf(darenWeb).getLastLoadedUrl());
        ((DarenWebActivity.JsBridge) shadowOf(darenWeb).getJavascriptInterface("AndroidWebView")).toShowDialog("联系达人客服");
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ContactDialog);
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Backend.tap(contact.findViewById(R.id.rl_copy_contact));
        ClipboardManager clipboard = (ClipboardManager) daren.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_demo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Backend.findText(contact, "联系达人客服") != null);
    }

    @Test
    public void aTasksDownloadPageSavesAndInstallsItsOwnApp() throws Exception {
        server = Backend.start();
        Backend.login("h5");
        YdApplication.getInstance().saveBoolean("key_phone_dialog", false);
        YdApplication.getInstance().initAll();
        // the download service (its own process on a device) answers the binding in this process, with room on the device
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SeparateProcessService.class),
                Robolectric.buildService(SeparateProcessService.class).create().get().onBind(new Intent()));
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        Activity task = Robolectric.buildActivity(Activity.class).setup().get();
        String apk = System.getProperty("xyg.server") + "/files/app1001.apk";
        GotoManager.openHelpPage(task, apk, "快看资讯", "com.example.app1001", 1001);
        HelpActivity page = Robolectric.buildActivity(HelpActivity.class, shadowOf(task).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // the page's APK link, as the web view hands it on
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 22);
        DialogH5DownloadActivity dialog = Robolectric.buildActivity(DialogH5DownloadActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        MyProgressView button = dialog.findViewById(R.id.btn_download);
        // downloaded (the downloader reports on the clock): the install hint, confirmed
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ShadowDialog.getLatestDialog() instanceof PhoneDialog;
        });
        assertEquals("立即安装", button.getText().toString());
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_second_0e0b));
        Intent install = shadowOf(dialog).getNextStartedActivity();
        assertTrue(install.getData().getPath().endsWith("com_example_app1001_1001.apk"));

        Backend.tap(button);
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(dialog).peekNextStartedActivity() != null;
        });
        assertEquals("application/vnd.android.package-archive", shadowOf(dialog).getNextStartedActivity().getType());
    }
}
