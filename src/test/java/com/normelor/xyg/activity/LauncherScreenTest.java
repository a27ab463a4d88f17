/*
 * Starts the app the way a launcher does: it asks the package manager for the launch intent and
 * builds whichever activity that intent names. After one main-looper idle it gathers the visible
 * texts from the activity window, and from the dialog too when one is showing. It prints them and
 * saves a picture of the topmost window through Backend.picture. The closing assertions need the
 * launcher to be the splash with the privacy dialog showing, which depends on the terms flag being
 * reset to false before the start.
 */
package com.normelor.xyg.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.activity.dialog.PrivacyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The start: the launcher activity of the manifest, started as the launcher starts it. It prints what is on screen
 * (the visible texts, and target/screens/launcher.png where native graphics draw it); on a first start that is the
 * privacy terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherScreenTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstStartShowsThePrivacyTerms() throws Exception {
        server = Backend.start();
        // a first start: the app keeps its preferences across tests in one process
        com.normelor.xyg.YdApplication.getInstance().saveBoolean("sp_key_splash_user_si", false);
        // The activity is resolved from the manifest's launcher entry, so the test follows the
        // manifest rather than naming the class itself.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name, and asSubclass throws ClassCastException if the entry is
        // not an Activity, which fails the test before anything is built.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Drains the work posted to the main looper during setup, so a dialog shown from a posted
        // task already exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // This may be null when the start shows no dialog; the check below guards against that
        // before reading its window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        // Activity texts are collected first and dialog texts are appended after them, so the
        // printed line runs from the window underneath to the one on top.
        collectTexts(activity.getWindow().getDecorView(), texts);
        View shown = activity.getWindow().getDecorView();
        // The picture is taken of the dialog when one is showing, because it lies above the
        // activity and is what the user sees.
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
            shown = dialog.getWindow().getDecorView();
        }
        System.out.println("On screen (" + launcher.getSimpleName() + "): " + String.join(" | ", texts));
        File png = Backend.picture(shown, "launcher");
        System.out.println("Window picture: " + png.getAbsolutePath());

        // Both the splash and a showing privacy dialog follow from saving the terms flag as false
        // above; with the flag left true by an earlier test, the dialog check would fail.
        assertTrue(activity instanceof SplashActivity);
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
    }

    /**
     * Depth-first walk that adds, in child order, the text of every visible TextView with
     * non-empty text found under view.
     */
    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view returns at once, so nothing beneath it is collected, even children
        // that are themselves marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so a blank label adds no empty entry to the joined output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Only a ViewGroup is descended into; every other view is a leaf of the walk.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
