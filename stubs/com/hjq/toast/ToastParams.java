// Stand-in for Toaster's com.hjq.toast.ToastParams: one toast's text, duration and style.
package com.hjq.toast;

import com.hjq.toast.style.IToastStyle;

public class ToastParams {
    public CharSequence text;
    public int duration = android.widget.Toast.LENGTH_SHORT;
    public IToastStyle style;
}
