// Stand-in for Toaster (com.hjq.toast): shows a platform Toast on the main thread, in place of the one still on
// screen.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application application) {
        Toaster.application = application;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        showShort(application.getText(id));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        ToastParams params = new ToastParams();
        params.text = text;
        params.duration = duration;
        show(params);
    }

    public static void show(ToastParams params) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (params.text == null || params.text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(params));
            return;
        }
        int duration = params.duration;
        if (current != null) {
            current.cancel();
        }
        if (params.style != null) {
            current = new Toast(application);
            android.widget.TextView view = params.style.createView(application);
            view.setText(params.text);
            current.setView(view);
            current.setDuration(duration);
        } else {
            // Without a style, this stub shows the platform's own toast, unlike Toaster, which
            // falls back to its black style.
            current = Toast.makeText(application, params.text, duration);
        }
        current.show();
    }
}
