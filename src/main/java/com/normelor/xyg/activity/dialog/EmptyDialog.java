/*
 * A dialog that only inflates the dialog_empty layout, with no views to wire and no click
 * handling; the constructor passes true as an extra flag to the base dialog.
 */
package com.normelor.xyg.activity.dialog;

import android.app.Activity;
import android.view.View;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialog;
import com.normelor.xyg.activity.callback.ActionCallback;

public class EmptyDialog extends BaseDialog {

    public EmptyDialog(Activity activity, int style, ActionCallback listener) {
        super(activity, style, listener, true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_empty;
    }

}
