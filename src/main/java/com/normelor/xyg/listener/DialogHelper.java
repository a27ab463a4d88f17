/*
 * Keeps one DialogManager per helper, created on first use, and shows the guide dialog through it.
 * The guide's action opens today's tasks at index 0 when an activity was given. Subclasses must
 * supply onDismiss.
 */
package com.normelor.xyg.listener;

import android.app.Activity;

import com.normelor.xyg.manager.DialogManager;
import com.normelor.xyg.manager.GotoManager;

public abstract class DialogHelper {

    DialogManager dialog;

    private Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A later call reuses the same manager and first dismisses every dialog it has open, so guide
     * dialogs do not stack.
     */
    public void show() {
        if (dialog != null) {
            dialog.dismissAll();
        } else {
            dialog = new DialogManager(activity);
        }
        dialog.showGuideDialog(new ActionListener() {
            @Override
            public void onAction() {
                if (activity != null) {
                    GotoManager.openTodayTask(activity, 0);
                }
            }
        });
    }

    public abstract void onDismiss();

}
