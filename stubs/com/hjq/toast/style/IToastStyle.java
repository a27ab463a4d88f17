// Stand-in for Toaster's com.hjq.toast.style.IToastStyle: how a toast looks.
package com.hjq.toast.style;

import android.content.Context;
import android.widget.TextView;

public interface IToastStyle {
    TextView createView(Context context);
}
