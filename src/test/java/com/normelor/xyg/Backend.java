package com.normelor.xyg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetWxRequest;
import com.normelor.xyg.http.request.account.RGetMyAccountRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.http.result.account.AccountResult;
import com.normelor.xyg.util.HttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StubServer;

/** For the screen tests: the stand-in server on a free port, a WeChat login through the app's request, waits. */
public final class Backend {
    private Backend() {
    }

    public static StubServer start() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("xyg.server", "http://127.0.0.1:" + port);
        System.setProperty("xianwan.h5", "http://127.0.0.1:" + port + "/xianwan/");
        return StubServer.start(port);
    }

    /** Logs a new user in as LoginActivity does: user/loginByWx, then the user is kept by YdApplication. */
    public static void login(String wxCode) {
        // The app keeps its preferences in a static holder, so a user of an earlier test may still be there.
        YdApplication.getInstance().saveUser(null);
        HttpUtil.send(new RGetWxRequest(wxCode, 0, "device-" + wxCode), new ApiResponseHandler(YdApplication.getInstance(), UserResult.class) {
            @Override
            public void onResult(BaseResult result) {
                YdApplication.getInstance().saveUser(((UserResult) result).data);
            }
        });
        waitFor(() -> YdApplication.getInstance().isLoggedIn());
    }

    /** The logged-in user's balance as the server tells the app (account/getMyAccount). */
    public static float balance() {
        return balance(Backend::waitFor);
    }

    /** The same, waited for as the caller waits (where frames follow the clock, a pending layout holds answers back). */
    public static float balance(Consumer<BooleanSupplier> wait) {
        float[] hulubi = {-1};
        HttpUtil.send(new RGetMyAccountRequest(), new ApiResponseHandler(YdApplication.getInstance(), AccountResult.class) {
            @Override
            public void onResult(BaseResult result) {
                hulubi[0] = ((AccountResult) result).data.hulubi;
            }
        });
        wait.accept(() -> hulubi[0] >= 0);
        return hulubi[0];
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads), at most 30 s (the app's HTTP timeout). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps a view as a user can: it must be shown and have a width and a height; then the main looper runs. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is " + view.getWidth() + " x " + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the view into target/screens/NAME.png (a picture where Robolectric's native graphics mode draws). */
    public static File picture(View view, String name) throws IOException {
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The row of the list (a child of it) that shows this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
