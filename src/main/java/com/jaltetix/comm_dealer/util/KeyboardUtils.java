/*
 * Shows or hides the soft keyboard for a view through InputMethodManager.
 */
package com.jaltetix.comm_dealer.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 切换键盘显示与隐藏状态
     */
    public static void toggleSoftInput(Context mContext, View view, boolean isActive) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // true hides the keyboard using the view's window token, and false forces it open for the
        // view.
        if (isActive) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
