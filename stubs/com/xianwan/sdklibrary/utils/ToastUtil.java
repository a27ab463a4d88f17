// Stand-in for com.xianwan.sdklibrary.utils.ToastUtil (Xianwan SDK): shows a short toast.
package com.xianwan.sdklibrary.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
