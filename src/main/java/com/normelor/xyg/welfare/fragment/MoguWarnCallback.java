/*
 * Handles the dismissal of the task popup opened from a mogu_sdk welfare entry. The first
 * dismissal on each calendar day saves today's date under sp_mogu_warn_dialog_show_today and shows
 * the fragment's shared WarningDialog. Every later dismissal that day jumps straight to the
 * entry's jumpData. The fragment, activity and entry are all supplied by
 * WelfareFragment.showMoguSdkAd.
 */
package com.normelor.xyg.welfare.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.WarningDialog;
import com.normelor.xyg.listener.DialogHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;

class MoguWarnCallback extends DialogHelper {
    final WelfareFragment fragment;
    WelfareConfigEntity entity;

    public MoguWarnCallback(WelfareFragment fragment, Activity activity, WelfareConfigEntity entity) {
        super(activity);
        this.fragment = fragment;
        this.entity = entity;
    }

    /**
     * Clears the fragment's shared field, so the next day's warning builds a fresh dialog instead
     * of reusing a closed one.
     */
    private void onMoguWarnDismiss(DialogInterface dialogInterface) {
        fragment.moguWarnDialog = null;
    }

    @Override
    public void onDismiss() {
        String showTime = YdApplication.getInstance().getString("sp_mogu_warn_dialog_show_today");
        String currTime = TimeUtil.formatDate(System.currentTimeMillis());
        // The stored date is compared with today's TimeUtil string. An empty value on first use,
        // or an earlier day's value, shows the warning. A value equal to today's string skips to
        // the jump.
        if (TextUtils.isEmpty(showTime) || !currTime.equals(showTime)) {//一天出现一次
            //保存最后显示的时间
            YdApplication.getInstance().saveString("sp_mogu_warn_dialog_show_today", currTime);
            if (fragment.moguWarnDialog == null) {
                fragment.moguWarnDialog = new WarningDialog(fragment.activity, new MoguWarnDismissCallback(MoguWarnCallback.this));
            }
            if (!fragment.activity.isFinishing() && !fragment.activity.isDestroyed() && !fragment.moguWarnDialog.isShowing()) {
                fragment.moguWarnDialog.show();
            }
            //设置关闭弹窗之后的监听
            fragment.moguWarnDialog.setOnDismissListener(di -> onMoguWarnDismiss(di));
        } else {
            if (entity != null) {
                GotoManager.jumpByJson(fragment.activity, entity.jumpData, "");
            }
        }
    }
}
