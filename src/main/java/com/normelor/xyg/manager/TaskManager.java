/*
 * Gathers task-screen helpers behind one shared instance: server calls for today's task, sign-in
 * status, card tickets, config values and abandon reasons, plus package, image, text-style and
 * animation utilities. Most network methods send a request through HttpUtil and report through a
 * caller's callback, often once with an empty value when the request starts and again when the
 * result arrives. A few fields carry a value from a handler's start or result step to its finish
 * step, so overlapping calls of the same method overwrite each other's state. Popup decisions
 * combine today's task from the server with per-day counters kept in the application's
 * preferences, and the two task dialogs are kept in fields so a newer one can replace or reuse an
 * older one.
 */
package com.normelor.xyg.manager;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.robinhood.ticker.TickerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaltetix.comm_dealer.pipeline.ScreenHelper;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.Md5Utils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.BooleanCallback;
import com.normelor.xyg.activity.callback.CardTicketCallback;
import com.normelor.xyg.activity.callback.CpaFinishCallback;
import com.normelor.xyg.activity.callback.GenericCallback;
import com.normelor.xyg.activity.callback.ProgressCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskListCallback;
import com.normelor.xyg.activity.callback.TaskRecordCallback;
import com.normelor.xyg.activity.callback.TaskTopTodayCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.activity.callback.TicketCallback;
import com.normelor.xyg.activity.callback.TicketListCallback;
import com.normelor.xyg.activity.callback.VoidCallback;
import com.normelor.xyg.activity.dialog.TaskDoingDialog;
import com.normelor.xyg.activity.dialog.TaskDoingForgetDialog;
import com.normelor.xyg.activity.dialog.TaskRepeatDialog;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.entity.ConfigItemEntity;
import com.normelor.xyg.entity.ConfigList;
import com.normelor.xyg.entity.DoningDialogEntity;
import com.normelor.xyg.entity.TaskDoingForgetEntity;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.AbandonTaskReasonEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskTopTodayEntity;
import com.normelor.xyg.entity.task.TodaySignStatusEntity;
import com.normelor.xyg.entity.task.TodayTaskConfigEntity;
import com.normelor.xyg.event.EventPoster;
import com.normelor.xyg.everydayhongbao.listener.RedPacketCallback;
import com.normelor.xyg.everydayhongbao.request.REverydayHongBaoRequest;
import com.normelor.xyg.everydayhongbao.result.EverydayHongBaoResult;
import com.normelor.xyg.http.request.RGetConfigListRequest;
import com.normelor.xyg.http.request.RMainZuanRequset;
import com.normelor.xyg.http.request.RTaskDetailRequset;
import com.normelor.xyg.http.request.RTaskIsUserRequest;
import com.normelor.xyg.http.request.ad.RGetAdIsPlayedRequest;
import com.normelor.xyg.http.request.cardticket.CardPriceResult;
import com.normelor.xyg.http.request.cardticket.RGetCardPriceRequest;
import com.normelor.xyg.http.request.cardticket.RGetCardTodayRequest;
import com.normelor.xyg.http.request.cardticket.RGetCardTodayXianwanRequest;
import com.normelor.xyg.http.request.cardticket.RGetCardTomorrowRequest;
import com.normelor.xyg.http.request.cardticket.RGetCplCardRequest;
import com.normelor.xyg.http.request.my.RGetConfigRequest;
import com.normelor.xyg.http.request.sign.RGetToadaySignTaskStatusRequest;
import com.normelor.xyg.http.request.task.RCommitAbandonTaskReason;
import com.normelor.xyg.http.request.task.RGetAbandonTaskReason;
import com.normelor.xyg.http.request.task.RGetTaskCpaAfterCplRequest;
import com.normelor.xyg.http.request.task.RGetTaskCpaFinishRequest;
import com.normelor.xyg.http.request.task.RGetTaskHomeDataRequest;
import com.normelor.xyg.http.request.task.RGetTaskTopTodayRequest;
import com.normelor.xyg.http.result.AdIsPlayedResult;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.ConfigListResult;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.http.result.DoingDialogResult;
import com.normelor.xyg.http.result.TaskForgetDataResult;
import com.normelor.xyg.http.result.cardticket.CardTomorrowResult;
import com.normelor.xyg.http.result.cardticket.CplCardListResult;
import com.normelor.xyg.http.result.cardticket.NewCardListResult;
import com.normelor.xyg.http.result.sign.TodaySignStatusResult;
import com.normelor.xyg.http.result.task.AbandonTaskReasonResult;
import com.normelor.xyg.http.result.task.TaskCplListResult;
import com.normelor.xyg.http.result.task.TaskFinishDataResult;
import com.normelor.xyg.http.result.task.TaskHomeTongguoResult;
import com.normelor.xyg.http.result.task.TaskTopTodayResult;
import com.normelor.xyg.listener.DialogHelper;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.NetworkUtil;
import com.normelor.xyg.util.PhoneInfoUtils;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The single instance owns the fields that link a request's start, result and finish steps
 * (topTodayTask, signedToday, cardPrice) and the two dialogs it may keep on screen, so every
 * caller sees and overwrites the same values.
 */
public class TaskManager implements ActivityCallback{
    private static TaskManager instance;

    private TaskManager(){
    }

    /**
     * Builds the instance on the first call, checking for null outside and again inside a lock on
     * the class so that racing first calls meet in the lock; every later call returns the same
     * object.
     */
    public static TaskManager getInstance(){
        if(instance==null){
            synchronized(TaskManager.class){
                if(instance==null){
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }


    /**
     * Looks up a meta-data value for a package, trying in turn the application's string, int and
     * long entries, then the named activity's int and string entries, moving on only while the
     * value is still empty or "0". Example: an application entry holding the int 12345 gives null
     * from getString, then "12345" from getInt, and the later steps are skipped. An unknown
     * package yields "", and an activity with no such key can leave the final value null.
     */
    public String readMetaData(Context context,String packName,String activityStr,String key){
        String value = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packName, PackageManager.GET_META_DATA);
            if(ai.metaData!=null) value = ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(value)){
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packName, PackageManager.GET_META_DATA);
                if(ai.metaData!=null) value = ai.metaData.getInt(key)+"";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Here "0" counts as missing because getInt on an absent key returns 0, which the previous
        // step turned into the text "0"; the long lookup then gets a chance.
        if(TextUtils.isEmpty(value) || value.equals("0")){
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packName, PackageManager.GET_META_DATA);
                if(ai.metaData!=null) value = ai.metaData.getLong(key)+"";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The activity-level lookups run only when an activity class name is given, and a missing
        // activity is silently ignored so the application-level value stands.
        if(!TextUtils.isEmpty(activityStr)){
            if(TextUtils.isEmpty(value) || value.equals("0")){
                try {
                    ComponentName cn = new ComponentName(packName, activityStr);
                    ActivityInfo info = context.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA);
                    if(info.metaData!=null) value = info.metaData.getInt(key,0)+"";
                }catch (PackageManager.NameNotFoundException nameE){

                }
            }
            if(TextUtils.isEmpty(value) || value.equals("0")){
                try {
                    ComponentName cn = new ComponentName(packName, activityStr);
                    ActivityInfo info = context.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA);
                    if(info.metaData!=null) value = info.metaData.getString(key);
                }catch (PackageManager.NameNotFoundException nameE){
                }
            }
        }

        return value;
    }


    /**
     * Starts the package's launcher activity in a new task, which lets a non-activity context do
     * it; a package without a launch intent is skipped, and any exception from starting it is
     * printed and dropped.
     */
    public void launchApp(Context context,String pack) {
        try{
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(pack);
            if(launchIntent != null){
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Opens the com.tencent.mm launcher activity the same way as launchApp, but without a try
     * block, so an exception from startActivity reaches the caller.
     */
    public void launchWeChat(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        if(launchIntent!=null){
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(launchIntent);
        }
    }

    /**
     * Fetches today's top task and always answers through onTopToday at finish time. onStart
     * clears the shared topTodayTask and onResult fills it only for a successful reply with
     * non-null data, so the callback gets null on any failure; this relies on onResult having run
     * before onFinish.
     */
    public void loadTopTodayTask(Activity ac, TaskTopTodayCallback callback){
        HttpUtil.send(new RGetTaskTopTodayRequest(), new ApiResponseHandler(ac,TaskTopTodayResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                topTodayTask = null;
            }

            @Override
            public void onFinish() {
                if(callback!=null){
                    callback.onTopToday(topTodayTask);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                TaskTopTodayResult topTodayResult = (TaskTopTodayResult) result;
                if(topTodayResult!=null && topTodayResult.isSuccess()){
                    TaskTopTodayEntity task = topTodayResult.data;
                    if(task!=null){
                        topTodayTask = task;
                    }
                }
            }
        });
    }

    /**
     * Set by loadTopTodayTask's handler and read back in its onFinish; a second call started
     * before the first finishes resets it for both.
     */
    public TaskTopTodayEntity topTodayTask;


    /**
     * Holds the task-in-progress dialog built by startFirstStepDialog so that a newer one can
     * dismiss it; its dismiss listener sets this back to null.
     */
    TaskDoingDialog doingDialog;

    /**
     * Opens the system uninstall prompt for the package through ACTION_DELETE with a package: URI;
     * the user confirms there. No new-task flag is added, so a non-activity context cannot start
     * it.
     */
    public void uninstallPackage(Context context,String packName){
        Uri packageURI = Uri.fromParts("package", packName, null);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }

    /**
     * Moves the view down by its own current height in 200 ms; a view not yet laid out has height
     * 0 and does not move.
     */
    public void slideDownOut(final View view, final Interpolator reboundInterpolator){
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight()).setInterpolator(reboundInterpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled slide-out springs back to 0 through resetViewDown, and a cancelled
                // reset slides out again, so the two methods hand over to each other whenever one
                // is interrupted.
                resetViewDown(view,reboundInterpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Returns the view to translationY 0 in 200 ms, the counterpart of slideDownOut.
     */
    public void resetViewDown(final View view, final Interpolator reboundInterpolator){
        ViewPropertyAnimator animator = view.animate().translationY(0f).setInterpolator(reboundInterpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // When this reset is cancelled, the view is sent back out through slideDownOut.
                slideDownOut(view,reboundInterpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Moves the view up by its own height (negative translation) in 200 ms, the upward twin of
     * slideDownOut.
     */
    public void slideUpOut(final View view,final View slideTopView, final Interpolator reboundInterpolator){
        ViewPropertyAnimator animator = view.animate().translationY(-view.getHeight()).setInterpolator(reboundInterpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled upward slide returns the view to 0 through resetViewUp.
                resetViewUp(view,slideTopView,reboundInterpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Returns the view to translationY 0 after an upward slide; if cancelled, it starts slideUpOut
     * again.
     */
    public void resetViewUp(final View view,final View slideTopView,final Interpolator reboundInterpolator){
        ViewPropertyAnimator animator = view.animate().translationY(0f).setInterpolator(reboundInterpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                slideUpOut(view,slideTopView,reboundInterpolator);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Decides whether to show today's-task popup and always ends in either dialogEntity.show() or
     * onDismiss(), except where the config step below delivers nothing. It stops early if the task
     * was abandoned today, then fetches today's task and only continues for type 1 with the reward
     * not yet taken. forceShow picks the path that first asks the server whether an ad is running.
     */
    public void checkAndShowTaskPopup(final Activity ac, final boolean forceShow, final int adId, final DialogHelper dialogEntity) {
        if (dialogEntity==null) return;
        // The abandon time is saved elsewhere under this key; a time on today's date suppresses
        // the popup until the next day.
        long abandon = YdApplication.getInstance().getLong("sp_key_today_task_abandon_time",0);
        if(TimeUtil.isSameDay(abandon,System.currentTimeMillis())) {
            //已经放弃过任务了
            dialogEntity.onDismiss();
            return;
        }

        loadTopTodayTask(ac, new TaskTopTodayCallback() {

            @Override
            public void onTopToday(TaskTopTodayEntity top) {
                if (top != null) {
                    // The server's includeSecondStay flag is stored as the force flag before
                    // branching, because both checkAdPlayedThenShow and checkLocalPopup read it
                    // back from preferences.
                    YdApplication.getInstance().saveBoolean("sp_key_task_upload_force", top.includeSecondStay);
                    int type= top.type;
                    boolean done= top.done;
                    boolean getReward= top.getReward;
                    LogUtils.error("打印当前今日任务的任务完成状态===",done+"=="+type+"=="+getReward);
                    // Only type 1 counts as having a task today; any other type closes the popup.
                    if (type != 1){
                        //无今日任务
                        dialogEntity.onDismiss();
                        return;
                    }
                    if (top.getReward){
                        //奖励已领取
                        dialogEntity.onDismiss();
                        return;
                    }
                    if(forceShow)
                        checkAdPlayedThenShow(ac,adId,dialogEntity);
                    else
                        checkLocalPopup(ac,dialogEntity);
                } else {
                    dialogEntity.onDismiss();
                }
            }
        });
    }

    /**
     * Like checkLocalPopup, but asks the server first whether the given ad is still in progress
     * and closes the popup if it is. The stored flag, times and counters are read before the
     * request, so the decision uses values as they were when this method was called.
     */
    private void checkAdPlayedThenShow(Activity ac,int adId, DialogHelper dialogEntity) {
        boolean force = YdApplication.getInstance().getBoolean("sp_key_task_upload_force", false);//后台是否强制弹窗
        long localTime = YdApplication.getInstance().getLong("sp_key_task_upload_local_time", 0L);
        int localCount = YdApplication.getInstance().getInt("sp_key_task_upload_local_count", 0);
        long forceTime = YdApplication.getInstance().getLong("sp_key_task_upload_force_time", 0L);
        int forceCount = YdApplication.getInstance().getInt("sp_key_task_upload_force_count", 0);

        boolean isSameDayLocal = TimeUtil.isSameDay(localTime, System.currentTimeMillis());
        boolean isSameDayForce = TimeUtil.isSameDay(forceTime, System.currentTimeMillis());

        HttpUtil.send(new RGetAdIsPlayedRequest(adId), new ApiResponseHandler(ac, AdIsPlayedResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                AdIsPlayedResult playedResult = (AdIsPlayedResult) result;
                if(dialogEntity==null) return;
                //广告是否正在播放
                if(playedResult.success && playedResult.data!=null && playedResult.data.doing){
                    dialogEntity.onDismiss();
                }else if(force) {
                    // In force mode the popup may show up to popTime times a day. Example with
                    // popTime 3: the first show of the day stores count 1; later calls see 1 and
                    // 2, below 3, store 2 and 3 and show; the next sees 3 and dismisses. If the
                    // config request fails or returns a blank value, neither show nor onDismiss is
                    // called.
                    if(isSameDayForce){
                        loadTodayTaskConfig(ac, new GenericCallback<TodayTaskConfigEntity>() {
                            @Override
                            public void onValue(TodayTaskConfigEntity config) {
                                int count = forceCount;
                                if(count>=config.popTime){
                                    dialogEntity.onDismiss();
                                }else {
                                    count += 1;
                                    YdApplication.getInstance().saveInt("sp_key_task_upload_force_count", count);
                                    dialogEntity.show();
                                }
                            }
                        });

                    }else {
                        // First forced show of a new day: the counter restarts at 1 and today's
                        // time is stored, so later calls take the same-day branch.
                        YdApplication.getInstance().saveInt("sp_key_task_upload_force_count", 1);
                        YdApplication.getInstance().saveLong("sp_key_task_upload_force_time", System.currentTimeMillis());
                        dialogEntity.show();
                    }
                } else {
                    // Without force the popup shows once a day: the new-day branch stores count 1,
                    // so any later same-day call finds a count of at least 1 and dismisses.
                    if(isSameDayLocal){
                        if(localCount>=1){
                            dialogEntity.onDismiss();
                        }else {
                            YdApplication.getInstance().saveInt("sp_key_task_upload_local_count", localCount + 1);
                            dialogEntity.show();
                        }
                    }else {
                        YdApplication.getInstance().saveInt("sp_key_task_upload_local_count", 1);
                        YdApplication.getInstance().saveLong("sp_key_task_upload_local_time", System.currentTimeMillis());
                        dialogEntity.show();
                    }
                }
            }
        });
    }



    /**
     * Applies the same per-day counting rules as checkAdPlayedThenShow immediately, without asking
     * about the ad, using the force and local counters kept in preferences.
     */
    private void checkLocalPopup( Activity ac, DialogHelper dialogEntity) {
        boolean force = YdApplication.getInstance().getBoolean("sp_key_task_upload_force", false);//后台是否强制弹窗
        long localTime = YdApplication.getInstance().getLong("sp_key_task_upload_local_time", 0L);
        int localCount = YdApplication.getInstance().getInt("sp_key_task_upload_local_count", 0);
        long forceTime = YdApplication.getInstance().getLong("sp_key_task_upload_force_time", 0L);
        int forceCount = YdApplication.getInstance().getInt("sp_key_task_upload_force_count", 0);

        boolean isSameDayLocal = TimeUtil.isSameDay(localTime, System.currentTimeMillis());
        boolean isSameDayForce = TimeUtil.isSameDay(forceTime, System.currentTimeMillis());

        if(dialogEntity==null) return;
        if(force) {
            if(isSameDayForce){
                loadTodayTaskConfig(ac, new GenericCallback<TodayTaskConfigEntity>() {
                    @Override
                    public void onValue(TodayTaskConfigEntity config) {
                        int count = forceCount;
                        // config.popTime is the daily limit for forced shows; the stored count was
                        // taken before the config request started.
                        if(count>=config.popTime){
                            dialogEntity.onDismiss();
                        }else {
                            count += 1;
                            YdApplication.getInstance().saveInt("sp_key_task_upload_force_count", count);
                            dialogEntity.show();
                        }
                    }
                });

            }else {
                YdApplication.getInstance().saveInt("sp_key_task_upload_force_count", 1);
                YdApplication.getInstance().saveLong("sp_key_task_upload_force_time", System.currentTimeMillis());
                dialogEntity.show();
            }
        } else {
            if(isSameDayLocal){
                if(localCount>=1){
                    dialogEntity.onDismiss();
                }else {
                    localCount +=1;
                    YdApplication.getInstance().saveInt("sp_key_task_upload_local_count", localCount);
                    dialogEntity.show();
                }
            }else {
                YdApplication.getInstance().saveInt("sp_key_task_upload_local_count", 1);
                YdApplication.getInstance().saveLong("sp_key_task_upload_local_time", System.currentTimeMillis());
                dialogEntity.show();
            }
        }

    }

    /**
     * Reports through onChecked at finish whether the user has signed in today. The shared
     * signedToday is cleared on start and set true only by a successful reply whose data has
     * signToday set, so failures report false. The callback is not null-checked.
     */
    public void requestSignStatus(Activity ac, final BooleanCallback callback){
        HttpUtil.send(new RGetToadaySignTaskStatusRequest(), new ApiResponseHandler(ac, TodaySignStatusResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                signedToday = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onChecked(signedToday);
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TodaySignStatusResult topTodayResult = (TodaySignStatusResult) result;
                if(topTodayResult!=null && topTodayResult.isSuccess()){
                    TodaySignStatusEntity task = topTodayResult.data;
                    if(task!=null && task.signToday){
                        signedToday = true;
                    }else {
                        signedToday = false;
                    }
                }else {
                    signedToday = false;
                }
            }
        });
    }
    /**
     * Passes the sign-in answer from onResult to onFinish in requestSignStatus; concurrent calls
     * share it.
     */
    boolean signedToday;

    /**
     * Reads the prize from the cached config key, falling back to 0.3 when the text cannot be
     * parsed. Example: "0.5" gives 0.5, while a missing key gives "", which makes Float.valueOf
     * throw NumberFormatException and keeps 0.3.
     */
    public float getTodayTaskPrize(){
        float price = 0.3f;
        try {
            String txt = TaskManager.getInstance().getConfigText("todayTask_config_prize");
            price = Float.valueOf(txt);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return price;
    }

    /**
     * Fetches the todayTask_info config value and parses it from JSON into TodayTaskConfigEntity.
     * The callback fires only when the list is non-empty and its first value is not blank;
     * otherwise, and on any error, nothing is delivered.
     */
    public void loadTodayTaskConfig(Context context, final GenericCallback<TodayTaskConfigEntity> callback) {
        String []keys = new String[]{"todayTask_info"};
        getInstance().fetchConfigList(context, keys, new StringListCallback() {
            @Override
            public void onList(List<String> valueList) {
                if(valueList!=null && valueList.size()>0) {
                    String value = valueList.get(0);
                    if(StringUtils.isNotBlank(value)) {
                        TodayTaskConfigEntity entity = new Gson().fromJson(value, TodayTaskConfigEntity.class);
                        if(callback!=null){
                            callback.onValue(entity);
                        }
                    }
                }
            }

            // Errors, including the empty report that fetchConfigList sends when its request
            // starts, are ignored here, so waiting callers are not told.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Reports the task home records: onRecords(false, null) as soon as the request starts, then
     * once more with the list when the reply succeeds with at least one entry, or false and null
     * otherwise. The callback must not be null.
     */
    public void requestTaskHome(Activity ac, final TaskRecordCallback callback){
        HttpUtil.send(new RGetTaskHomeDataRequest(), new ApiResponseHandler(ac, TaskHomeTongguoResult.class) {
            @Override
            public void onStart() {
                callback.onRecords(false,null);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResult(BaseResult result) {
                TaskHomeTongguoResult homeTongguoResult = (TaskHomeTongguoResult) result;
                if(homeTongguoResult!=null && homeTongguoResult.isSuccess() && homeTongguoResult.data!=null && homeTongguoResult.data.size()>0) {
                    callback.onRecords(true,homeTongguoResult.data);
                }else {
                    callback.onRecords(false,null);
                }
            }
        });
    }

    /**
     * Returns a plain BaseEntity with view type 2 behind an unchecked cast; a caller assigning it
     * to a subclass type gets a ClassCastException at that point.
     */
    public static <T extends BaseEntity> T createViewTypeTwoEntity(){
        BaseEntity entity = new BaseEntity();
        entity.setViewType(2);
        return (T) entity;
    }

    /**
     * Same as createViewTypeTwoEntity but with view type 6.
     */
    public static <T extends BaseEntity> T createViewTypeSixEntity(){
        BaseEntity entity = new BaseEntity();
        entity.setViewType(6);
        return (T) entity;
    }


    /**
     * Loads the card list for one task, reporting false and null on start and again on a failed
     * reply, and true with the data on success; a null callback is allowed.
     */
    public void loadCplCards(Activity activity,int taskId, final CardTicketCallback callback){
        HttpUtil.send(new RGetCplCardRequest(taskId), new ApiResponseHandler(activity, CplCardListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if (callback!=null) callback.onCardTicket(false,null);
            }

            @Override
            public void onResult(BaseResult result) {
                CplCardListResult cardListResult = (CplCardListResult) result;
                if(cardListResult!=null && cardListResult.isSuccess() && cardListResult.data!=null){
                    if (callback!=null) callback.onCardTicket(true,cardListResult.data);
                }else {
                    if (callback!=null) callback.onCardTicket(false,null);
                }
            }
        });
    }

    /**
     * Asks the server whether the user may take this task. On success only onEmpty is called; a
     * refused reply shows the server's message in a TaskRepeatDialog, which finishes the activity
     * on dismiss when isFinishOnDismiss is true. A null result does nothing.
     */
    public void checkUserTask(Activity ac,int taskId, final boolean isFinishOnDismiss, final TextCallback callback) {
        HttpUtil.send(new RTaskIsUserRequest(taskId), new ApiResponseHandler(ac,BaseResult.class) {
            @Override
            public void onResult(BaseResult result) {
                if(result!=null){
                    if(result.success){
                        if(callback!=null) callback.onEmpty();
                    }else {
                        showMessageDialog(ac,isFinishOnDismiss,result.msg);
                    }
                }
            }

            // The network-trouble message dialog is shown as soon as the request starts, before
            // any reply is known.
            @Override
            public void onStart() {
                super.onStart();
                showMessageDialog(ac,isFinishOnDismiss,"网络开小差了～，请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Holds the abandon-reason dialog so a second request reuses the shown one instead of stacking
     * another; its dismiss listener clears it.
     */
    private TaskDoingForgetDialog forgetDialog;

    /**
     * Checks whether the user left a task reward unclaimed and, if so, opens the first-step dialog
     * instead of finishing. requestType 1 uses the general request, 2 uses the task detail request
     * with task.adId (so task must not be null), and any other value does nothing. onDone is
     * called on start and again on a reply without havaGetUndo.
     */
    public void checkUndoneTaskReward(final Activity ac, int requestType, final TaskEntity task, final VoidCallback callback) {
        if(requestType==1){
            HttpUtil.send(new RMainZuanRequset(), new ApiResponseHandler(ac, DoingDialogResult.class) {
                @Override
                public void onResult(BaseResult result) {
                    super.onResult(result);
                    DoingDialogResult doingResult = (DoingDialogResult) result;
                    if(doingResult!=null&&doingResult.success){
                        DoningDialogEntity dialogEntity = doingResult.data;
                        if(dialogEntity!=null&&dialogEntity.havaGetUndo){
                            startFirstStepDialog(task,dialogEntity,ac);
                            return;
                        }
                    }
                    if(callback!=null) callback.onDone();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    if(callback!=null) callback.onDone();
                }
            });
        }else if(requestType==2){
            HttpUtil.send(new RTaskDetailRequset(2, task.adId), new ApiResponseHandler(ac, DoingDialogResult.class) {
                @Override
                public void onResult(BaseResult result) {
                    super.onResult(result);
                    DoingDialogResult doingResult = (DoingDialogResult) result;
                    if(doingResult!=null&&doingResult.success){
                        DoningDialogEntity dialogEntity = doingResult.data;
                        if(dialogEntity!=null&&dialogEntity.havaGetUndo){
                            startFirstStepDialog(task,dialogEntity,ac);
                            return;
                        }
                    }
                    if(callback!=null) callback.onDone();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    if(callback!=null) callback.onDone();
                }
            });
        }
    }

    /**
     * Loads the card price for the entity's first step, then builds and shows a TaskDoingDialog
     * with it. The dialog is built even when the price request fails, with progress 0. Its start
     * action opens the abandon-reason dialog; its stop action either posts a notice event when
     * easyAd is 1 or jumps by the entity's jump data.
     */
    private void startFirstStepDialog(final TaskEntity task, final DoningDialogEntity dialogEntity, final Activity ac) {
        getInstance().loadCardPrice(ac, dialogEntity.firstStepType, new ProgressCallback() {
            @Override
            public void onProgressChanged(boolean success, float progress) {
                // Any earlier progress dialog is dismissed before the field is replaced, so only
                // one stays on screen.
                if(doingDialog!=null){
                    doingDialog.dismiss();
                }
                doingDialog = new TaskDoingDialog(ac,dialogEntity, progress, new ActionCallback() {
                    @Override
                    public void onStart() {
                        // Inside the abandon-reason dialog, its start action posts the notice
                        // event for easyAd 1 or jumps when jumpData is not blank, and its stop
                        // action opens the original task.
                        showForgetTaskDialog(ac, dialogEntity, new ActionCallback() {
                            @Override
                            public void onStart() {
                                if(dialogEntity.easyAd==1){
                                    EventPoster.getInstance().postNoticeEvent("放弃任务", "还需要继续弹出特殊任务");
                                }else if(StringUtils.isNotBlank(dialogEntity.jumpData)){
                                    GotoManager.jumpByJsonWithFlag(ac, dialogEntity.jumpData, "", true);
                                }
                            }

                            @Override
                            public void onStop() {
                                GotoManager.openTaskEntity(ac,task,"");
                            }
                        });
                    }

                    @Override
                    public void onStop() {
                        if(dialogEntity.easyAd==1){
                            EventPoster.getInstance().postNoticeEvent("放弃任务", "还需要继续弹出特殊任务");
                        }else {
                            GotoManager.jumpByJsonWithFlag(ac, dialogEntity.jumpData, "", true);
                        }
                    }
                });
                try {
                    // Showing on a finishing or destroyed activity would throw, so both are
                    // checked, and any remaining exception is printed and dropped.
                    if(!ac.isFinishing() && !ac.isDestroyed() && !doingDialog.isShowing()){
                        doingDialog.show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The listener clears the shared field, which lets startFirstStepDialog and later
                // checks see that no dialog is active.
                doingDialog.setOnDismissListener(di -> clearDoingDialog(di));
            }

            private void clearDoingDialog(DialogInterface di) {
                doingDialog = null;
            }
        });

    }

    /**
     * Fetches abandon reasons (request argument 0) and shows them in a TaskDoingForgetDialog when
     * the list is non-empty. If a forget dialog already exists it is reused as is, keeping the
     * entity and callback it was built with until dismissed.
     */
    public void showForgetTaskDialog(final Activity ac, final DoningDialogEntity dialogEntity, final ActionCallback callback) {
        HttpUtil.send(new RGetAbandonTaskReason(0), new ApiResponseHandler(ac, TaskForgetDataResult.class) {
            private void clearForgetDialog(DialogInterface di) {
                forgetDialog = null;
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskForgetDataResult forgetResult = (TaskForgetDataResult) result;
                if(forgetResult!=null&&forgetResult.success){
                    List<TaskDoingForgetEntity> data = forgetResult.data;
                    if(data!=null&&data.size()>0){
                        if(forgetDialog==null){
                            forgetDialog = new TaskDoingForgetDialog(ac, dialogEntity, forgetResult.data, callback);
                        }
                        try {
                            if(!ac.isFinishing() && !ac.isDestroyed() && !forgetDialog.isShowing()){
                                forgetDialog.show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        forgetDialog.setOnDismissListener(di -> clearForgetDialog(di));
                    }
                }
            }
        });
    }

    /**
     * Returns one value per requested key, in key order, taking the first matching config entry
     * URL-decoded and "" when none matches. Example: keys [a, b] with entries only for b gives
     * ["", decoded b]. The list must not be null.
     */
    public List<String> getConfigValues(String[] keys, List<ConfigList> list) {
        List<String> configList = new ArrayList<>();
        for(String key:keys){
            boolean alignEmpty = true;
            for(ConfigList config:list){
                if(key.equals(config.contentKey)){
                    configList.add(StringUtils.urlDecode(config.contentValue));
                    alignEmpty = false;
                    break;
                }
            }
            if(alignEmpty)configList.add("");
        }
        return configList;
    }

    /**
     * Loads the abandon reasons (request argument 1) and passes the list on only for a successful
     * reply with non-null data; failures deliver nothing.
     */
    public void loadAbandonReasons(Activity ac, final GenericCallback<List<AbandonTaskReasonEntity>> callback) {
        HttpUtil.send(new RGetAbandonTaskReason(1), new ApiResponseHandler(ac,AbandonTaskReasonResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(BaseResult result) {
                AbandonTaskReasonResult reasonResult = (AbandonTaskReasonResult) result;
                if(reasonResult!=null&&reasonResult.isSuccess()) {
                    List<AbandonTaskReasonEntity> data = reasonResult.data;
                    if(data!=null&&callback!=null){
                        callback.onValue(data);
                    }
                }
            }
        });
    }

    /**
     * Submits the chosen reason: code 200 passes the result to the callback, code 203 shows the
     * device-account toast, and any other code does nothing. The result is dereferenced without a
     * null check.
     */
    public void commitAbandonReason(Activity ac,int reasonId, final GenericCallback<BaseResult> callback) {
        HttpUtil.send(new RCommitAbandonTaskReason(reasonId), new ApiResponseHandler(ac,BaseResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onResult(BaseResult result) {
                if(result.code==200) {
                    if(callback!=null){
                        callback.onValue(result);
                    }
                }else if(result.code==203){
                    ToastUtils.showShortRes(ac,R.string.device_account_exception);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG into DCIM/Camera, registers it with MediaStore and broadcasts a
     * scan so galleries list it, then toasts success; any exception during these steps toasts
     * failure. The stream is closed in finally in both cases.
     */
    public void saveBitmapToAlbum(Context ac,Bitmap bm,String imgPath2,String nickName,String dateStr){
        // The name is taken from the last "/" on, slash included, and File(dir, child) joins it
        // under the folder. Example: "a/b/pic" becomes Camera/pic.jpg. A path without "/" makes
        // substring throw before the try block.
        String fileSaveName = imgPath2.substring(imgPath2.lastIndexOf("/"));
        String imgPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;// 存放照片的文件夹
        FileOutputStream fos = null;
        try {
            File file = new File(imgPath, fileSaveName+".jpg");
            String filePath = file.toString();
            fos = new FileOutputStream(filePath);

            // Quality 90 on JPEG's 0 to 100 scale.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            //保存图片后发送广播通知更新数据库
            MediaStore.Images.Media.insertImage(ac.getContentResolver(), file.getAbsolutePath(), filePath, null);
            // The scan broadcast makes the media scanner index the new file in the Camera folder.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            ac.sendBroadcast(intent);
            ToastUtils.showFiltered(ac,"已保存到相册");
        }  catch (Exception e3) {
            e3.getStackTrace();
            ToastUtils.showFiltered(ac,"保存失败");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first setFlags replaces every paint flag with fake bold only, and the second ORs
     * underline onto that, so the text ends bold and underlined with anti-aliasing turned on.
     */
    public void setUnderlineStyle(TextView textview) {
        textview.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        textview.getPaint().setFlags(textview.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textview.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * sizeStr is "url,width,height", and when defaultWidth is positive the view is sized to keep
     * that aspect ratio. Example: defaultWidth 300 with "u,600,400" gives 300 * 400 / 600 = 200.
     * Any exception, such as a zero width or a non-number, is swallowed, and the image is not
     * loaded.
     */
    public void showDraweeImage(final Activity ac, SimpleDraweeView image, int defaultWidth, String sizeStr) {
        try{
            String sizes[] = sizeStr.split(",");
            Uri uri = Uri.parse(sizes[0]);
            if(defaultWidth>0 && sizes.length>2) {
                int w = Integer.parseInt(sizes[1]);
                int h = Integer.parseInt(sizes[2]);
                int realH = defaultWidth * h / w;
                ScreenUtil.setDraweeSize(ac, image, defaultWidth, realH);
            }
            LogUtils.error("aaaaaa",uri.getPath());
            ImageLoader.load(image, uri);
        }catch (Exception e){

        }
    }

    /**
     * Replaces all paint flags with underline plus anti-alias, clearing any bold or strike-through
     * set earlier.
     */
    public void setUnderlineText(TextView textview) {
        textview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textview.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Carries the price from onResult to onFinish in loadCardPrice; reset to 0 at each call.
     */
    float cardPrice;
    /**
     * Reports the card price for a task type at finish: true with the price when the reply held a
     * positive value, otherwise false with 0.
     */
    public void loadCardPrice(final Activity ac, int taskType, final ProgressCallback callback){
        cardPrice = 0f;
        HttpUtil.send(new RGetCardPriceRequest(taskType), new ApiResponseHandler(ac, CardPriceResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(cardPrice>0){
                    if(callback!=null)callback.onProgressChanged(true,cardPrice);
                }else {
                    if(callback!=null)callback.onProgressChanged(false,0f);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                CardPriceResult priceResult = (CardPriceResult) result;
                if(priceResult!=null&&priceResult.isSuccess()&&priceResult.data>0){
                    cardPrice = priceResult.data;
                }
            }
        });
    }

    /**
     * Shows the message in a TaskRepeatDialog unless the activity is finishing, and finishes the
     * activity when the dialog is dismissed if isFinishOnDismiss is set. Errors while showing are
     * printed and dropped.
     */
    private void showMessageDialog(Activity ac,boolean isFinishOnDismiss,String msg) {
        try {

            Dialog alert = new TaskRepeatDialog(ac, msg, null);
            if(!ac.isFinishing() && !alert.isShowing()){
                alert.show();
            }
            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    if(isFinishOnDismiss){
                        ac.finish();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads from the cached config, so it returns "" until a config reply has been saved.
     */
    public String getTiXianTips() {
        return getConfigText("tiXianTips");
    }

    public String getTiXianTipsHide() {
        return getConfigText("tiXianTips_hide");
    }

    public String getTiXianTipsKsqy() {
        return getConfigText("tiXianTips_ksqy");
    }

    /**
     * Chains the today and tomorrow card requests so the callback gets both lists. onStart fires
     * one tomorrow request with no today tickets, and the today result fires another carrying its
     * tickets, or false and null. Each tomorrow request reports on its own start and its own
     * result, so the callback can be called up to four times, in an order set by reply timing.
     */
    public void loadTodayCards(final Context context, final int cardType, final TicketListCallback callback) {
        HttpUtil.send(new RGetCardTodayRequest(), new ApiResponseHandler(context, NewCardListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                loadTomorrowCards(context, cardType, false, null, callback);
            }

            @Override
            public void onResult(BaseResult result) {
                NewCardListResult cardResult = (NewCardListResult) result;
                if (cardResult != null && cardResult.isSuccess() && cardResult.data != null && cardResult.data.size() > 0) {
                    loadTomorrowCards(context, cardType, true, cardResult.data, callback);
                } else {
                    loadTomorrowCards(context, cardType, false, null, callback);
                }
            }
        });
    }

    /**
     * Reports the given today tickets together with tomorrow's cards: first with no tomorrow data
     * when the request starts, then with the data when the reply succeeds, or again without it
     * otherwise.
     */
    public void loadTomorrowCards(final Context context, int cardType, final boolean hasTickets, final List<TicketEntity> tickets, final TicketListCallback callback) {
        HttpUtil.send(new RGetCardTomorrowRequest(cardType), new ApiResponseHandler(context, CardTomorrowResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) callback.onTickets(hasTickets, tickets, false, null);
            }

            @Override
            public void onResult(BaseResult result) {
                CardTomorrowResult cardResult = (CardTomorrowResult) result;
                if (cardResult != null && cardResult.isSuccess() && cardResult.data != null) {
                    if (callback != null)
                        callback.onTickets(hasTickets, tickets, true, cardResult.data);
                } else {
                    if (callback != null) callback.onTickets(hasTickets, tickets, false, null);
                }
            }
        });
    }

    /**
     * Reports today's card list from the request with argument 0: false and null on start and on
     * an empty or failed reply, true with the list otherwise.
     */
    public void loadXianwanCards(final Activity activity, final TicketCallback callback){
        HttpUtil.send(new RGetCardTodayXianwanRequest(0), new ApiResponseHandler(activity, NewCardListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if (callback!=null) callback.onTicketList(false,null); ;
            }

            @Override
            public void onResult(BaseResult result) {
                NewCardListResult cardListResult = (NewCardListResult) result;
                if(cardListResult!=null && cardListResult.isSuccess() && cardListResult.data!=null && cardListResult.data.size()>0){
                    if (callback!=null) callback.onTicketList(true,cardListResult.data); ;
                }else {
                    if (callback!=null) callback.onTicketList(false,null); ;
                }
            }
        });
    }

    /**
     * Opens the system installer for an APK file; a missing file returns without doing anything.
     * The URI comes from ScreenHelper.getFileUri on the application context.
     */
    public void installApk(Activity activity,String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N on, the installer needs the read grant to open a content URI passed in
        // the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Uri apkUri = ScreenHelper.getFileUri(activity.getApplicationContext(), file);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        LogUtils.error("path", filePath);
        LogUtils.error("prividerpath", apkUri.getPath());

        activity.startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false; any
     * other exception reaches the caller.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            synchronized (context) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        LogUtils.error("installed",installed+"");
        return installed;
    }

    /**
     * Compares a package's channel meta-data with the expected channel. An empty expected channel
     * always counts as a match, and an empty key falls back to the default key name. Example:
     * expected "abc" and a stored value "abc" give true; a missing value gives false.
     */
    public boolean isMyChannel(Context context,String packName,String activityStr,String key,String myChannel){
        if(TextUtils.isEmpty(key)){
            key = "UMENG_CHANNEL";
        }
        boolean isMyChannel = false;
        if(TextUtils.isEmpty(myChannel)){
            isMyChannel = true;
            LogUtils.error("isMyChannel","1111");
        } else {
            String value = readMetaData(context,packName,activityStr,key);
            isMyChannel = myChannel.equals(value);
            LogUtils.error("isChannel",value);
        }
        LogUtils.error("isMyChannel_包名",packName+"");
        LogUtils.error("isMyChannel",isMyChannel+"");
        return isMyChannel;
    }

    /**
     * Returns the config value used as the app id for the WeChat SDK in isWeChatInstalled.
     */
    public String getWxLoginAppId() {
        return getConfigText("wxLoginAppId_xyg");
    }

    /**
     * Hashes, in this exact order, the fixed app id, the device id, the stored android_imei value,
     * the SDK version, "2", the user id and the fixed secret. A logged-in user entity is required
     * because userId is read without a null check.
     */
    public String buildKeyCode(Context context) {
        return Md5Utils.md5("YOUR_APP_ID" + PhoneInfoUtils.getDeviceId(context) + YdApplication.getInstance().getString("android_imei")
                + Build.VERSION.SDK + "2" + YdApplication.getInstance().getUserEntity().userId + "YOUR_APP_SECRET");
    }

    /**
     * Builds the query that carries the same inputs as buildKeyCode next to its hash; ptype=2
     * matches the "2" inside the hash, and appsign carries the user id.
     */
    public String buildKeyCodeQuery(Context context) {
        return "ptype=2&androidosv=" + Build.VERSION.SDK_INT + "&msaoaid=" + YdApplication.getInstance().getString("android_imei")
                + "&appid=YOUR_APP_ID&deviceid=" + PhoneInfoUtils.getDeviceId(context) + "&appsign=" + YdApplication.getInstance().getUserEntity().userId
                + "&keycode=" + buildKeyCode(context);
    }

    /**
     * Tries the SDK's own check first, then scans installed package names for com.tencent.mm
     * ignoring case, and returns false only if both fail.
     */
    public boolean isWeChatInstalled(Context context) {
        //第一种方式，判断是否含有微信客户端
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, getInstance().getWxLoginAppId());
        if (mWxApi.isWXAppInstalled()) {
            return true;
        }
        //第二种，通过列举所有已经安装的程序包名来查询
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        // Only packages visible to this app appear in the list, so this fallback can miss an
        // installed client.
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo packageInfo = packageInfoList.get(i);
                if (packageInfo.packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the common request map: the raw query under req, device and account identifiers,
     * timestamp, channel, app version and network details, plus an MD5 sign. Keys with a null
     * value are still put into the map. mode must not be null when a user is logged in, because it
     * is compared with equals.
     */
    public Map buildRequestParams(int useAccType, String queryParams, String pacType, String mode) {
        Map params = new HashMap();
        params.put("req", queryParams);
        //账户信息
        String utdId = YdApplication.getInstance().getString("account_utdid");
        String imei = YdApplication.getInstance().getString("android_imei");
        String deviceId = PhoneInfoUtils.getAndroidId(YdApplication.getInstance());
        String deviceModel = PhoneInfoUtils.getDeviceDescription();
        params.put("oaid",imei);
        int androidosv = android.os.Build.VERSION.SDK_INT;
        params.put("androidosv",""+androidosv);
        params.put("utdId", utdId);
        //时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis());
        params.put("timeStamp", "" + timeStamp);
        //手机类型
        params.put("phoneType", "1");
        params.put("androidId",deviceId);
        params.put("deviceModel",deviceModel);
        //渠道ID
        String channelId = YdApplication.getInstance().resolveChannel() + "";
        params.put("channelId", "" + channelId);
        //MD5签名：api页面为secret+timestamp+req+utdId，其余为secret+timestamp
        String keySign = "YOUR_SIGN_SECRET";
        UserEntity user = YdApplication.getInstance().getUserEntity();
        if (useAccType != 1) {
            //使用用户账号所带信息判断sign
            if (user != null) {
                keySign = user.appKey;
            }
        }
        // For page requests the signed text is the key followed by the timestamp; the other branch
        // also appends queryParams and utdId.
        String signStr = Md5Utils.md5(pacType == "api" ? keySign + timeStamp + queryParams + utdId : keySign + timeStamp);
        params.put("sign", signStr);

        if(user!=null){
            //关联上用户id
            if(mode.equals("test")){
                // Test mode sends a fixed user id and the hlzTest marker in place of the real user
                // id.
                params.put("userId","101346");
                params.put("hlzTest","1");
            }else {
                params.put("userId", "" + user.userId);
            }
            //关联上用户的验证信息
            if(useAccType == 0) {
                // Only useAccType 0 attaches the user's own sign as acc_sign.
                String userSign = user.sign;
                params.put("acc_sign", userSign);
            }
        }
        //应用版本
        params.put("version", "" + ScreenUtil.getAppVersionCode(YdApplication.getInstance()));
        // rnd is read again from the clock, so it can differ from the signed timeStamp by a few
        // milliseconds.
        params.put("rnd", "" + System.currentTimeMillis());

        params.put("pageType",pacType);
        params.put("deviceId", PhoneInfoUtils.getDeviceId(YdApplication.getInstance()));
        params.put("pacHlz",YdApplication.getInstance().getPackageName());
        params.put("networkType",""+NetworkUtil.getNetworkType(YdApplication.getInstance()));
        params.put("baseband",PhoneInfoUtils.getBasebandVersion());
        params.put("mac_address", PhoneInfoUtils.getMacAddress(YdApplication.getInstance()));
        params.put("userAgent", PhoneInfoUtils.getUserAgent(YdApplication.getInstance()));

        return params;
    }

    public String appendRequestParams(int useAccType,String url) {
        Map map = buildRequestParams(useAccType, "", "page", "");
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry entry = (Map.Entry) it.next();
            //1.如果path中已经存在“?”号: 输入的参数连接符用"&"
            //2.如果path中不存在“?”号: 输入的参数连接符用"?"
            String splistChar = "?";
            // The separator is chosen again for every pair: "?" only while the URL has none yet,
            // "&" after that, and also from the start if the URL already has a query.
            if(url.contains("?")){
                splistChar = "&";
            }
            String value = (String) entry.getValue();
            // Only utdId is URL-encoded, with the platform default charset of the one-argument
            // encoder; other values are appended raw.
            if(((String) entry.getKey()).equals("utdId")){
                value = URLEncoder.encode(value);
            }
            url += (splistChar+entry.getKey() + "=" + value);
        }
        return url;
    }

    /*
    * 解码二维码工具
    * */
    public String decodeQrCode(Bitmap sourceData) {
        // Decodes a QR code from the bitmap with ZXing, restricted to the QR format and UTF-8
        // text, using a hybrid binarizer over the ARGB pixels. Not-found, checksum and format
        // errors return ""; other exceptions reach the caller.
        Result rawResult = null;
        Hashtable<DecodeHintType, Object>hs=new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> list = new Vector<BarcodeFormat>();
        if(list.isEmpty()){
            list.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hs.put(DecodeHintType.POSSIBLE_FORMATS, list);
        hs.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        int width =sourceData.getWidth();
        int height=sourceData.getHeight();
        // Holds one int per pixel, so a 1000 by 1000 bitmap takes four million bytes here.
        int[] pixels=new int[width*height];
        sourceData.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source=new RGBLuminanceSource(width,height,pixels);
        BinaryBitmap binaryBitmap=new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        com.google.zxing.qrcode.QRCodeReader reader=new com.google.zxing.qrcode.QRCodeReader();
        try {
            rawResult=reader.decode(binaryBitmap,hs);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        if(rawResult!=null){
            return rawResult.getText();
        }else {
            return "";
        }
    }

    /**
     * Registers the app id with the WeChat SDK and asks the client to open the mini program's
     * release build at path; userId goes into userName, which the SDK reads as the mini program
     * id.
     */
    public void launchMiniProgram(Context context, String appId, String userId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userId; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Like the other one-line getters here, this reads a single key from the cached config and
     * returns "" when it is missing.
     */
    public String getCloseImgText() {
        return getConfigText("imgDgClose");
    }

    public String getHelpFaqText() {
        return getConfigText("help_FQA");
    }

    public String getProtocolText() {
        return getConfigText("protocol");
    }

    public String getHuDongGuideText() {
        return getConfigText("huDongGaungGao1");
    }

    public String getQqShareAppId() {
        return getConfigText("qqShareAppId");
    }

    /**
     * Fetches the whole config, saves it into the application so getConfigText reads fresh values,
     * then reports the requested key through onText when it is not blank and through onEmpty
     * otherwise. onEmpty is also sent when the request starts, so callers should expect it before
     * the real answer.
     */
    public void fetchConfigValue(Context ac, final String configKey, final TextCallback callback){
        HttpUtil.send(new RGetConfigRequest(), new ApiResponseHandler(ac, ConfigResult.class) {
            @Override
            public void onResult(BaseResult result) {
                ConfigResult configResult = (ConfigResult) result;
                if(configResult != null && configResult.isSuccess() && configResult.data != null) {
                    // Saving first is what makes the getConfigText lookup on the next line see
                    // this reply.
                    YdApplication.getInstance().saveConfig(configResult);
                    String value = TaskManager.getInstance().getConfigText(configKey);
                    if(callback!=null && StringUtils.isNotBlank(value)){
                        callback.onText(value);
                    }else if(callback!=null){
                        callback.onEmpty();
                    }
                } else {
                    if(callback!=null)callback.onEmpty();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if(callback!=null)callback.onEmpty();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
            }
        });
    }

    /**
     * Scans the config cached in the application for the first entry with this key and returns its
     * value; an unloaded config or a missing key gives "".
     */
    public String getConfigText(String configKey) {
        ConfigResult configResult = YdApplication.getInstance().getConfig();
        if(configResult!=null){
            List<ConfigItemEntity> configList = configResult.data;
            if(configList!=null&&configList.size()>0){
                for(ConfigItemEntity itemEntity:configList){
                    if(itemEntity.contentKey.equals(configKey)){
                        String value = itemEntity.contentValue;
                        // Stored values carry the two characters backslash and n, which are turned
                        // into real line breaks. Example: "a\\nb" comes back as two lines.
                        return value.replace("\\n","\n");
                    }
                }
            }
        }
        return "";
    }
    /**
     * Reads innerCode from a JSON string with fastjson; any parse exception leaves 0.
     */
    public int parseInnerCode(String value){
        int code = 0;
        try {
            code = com.alibaba.fastjson.JSON.parseObject(value).getIntValue("innerCode");
        }catch (Exception e){
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Reads innerDesc from a JSON string with fastjson; a parse exception leaves "".
     */
    public String parseInnerDesc(String value){
        String desc = "";
        try {
            desc = com.alibaba.fastjson.JSON.parseObject(value).getString("innerDesc");
        }catch (Exception e){
            e.printStackTrace();
        }
        return desc;
    }

    /**
     * Requests several config keys at once and delivers values aligned with keys through
     * getConfigValues. onError is called on start and again on a failed or empty reply, so onList,
     * when it comes, follows an earlier onError. The callback must not be null.
     */
    public void fetchConfigList(Context ac, final String[] keys, final StringListCallback callback){
        HttpUtil.send(new RGetConfigListRequest(keys), new ApiResponseHandler(ac,ConfigListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                callback.onError();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                ConfigListResult listResult = (ConfigListResult) result;
                if(listResult!=null&&listResult.success&&listResult.data!=null && listResult.data.size()>0){
                    callback.onList(getConfigValues(keys,listResult.data));
                }else {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Loads the bold font from the app's assets on each call and applies it; a missing asset or
     * other error is printed and the view keeps its typeface.
     */
    public void applyDinTypeface(Context context, TextView textView){
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf");
            textView.setTypeface(typeface);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as applyDinTypeface for a TickerView.
     */
    public void applyDinTypefaceTicker(Context context, TickerView textView){
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf");
            textView.setTypeface(typeface);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Follows the same sequence as loadTodayCards, including the early tomorrow request fired from
     * onStart, but through loadTomorrowCardsAlt.
     */
    public void loadTodayCardsAlt(final Context context, final int cardType, final TicketListCallback callback){
        HttpUtil.send(new RGetCardTodayRequest(), new ApiResponseHandler(context, NewCardListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                loadTomorrowCardsAlt(context,cardType,false,null,callback);
            }

            @Override
            public void onResult(BaseResult result) {
                NewCardListResult cardResult = (NewCardListResult) result;
                if(cardResult!=null && cardResult.isSuccess() && cardResult.data!=null && cardResult.data.size()>0){
                    loadTomorrowCardsAlt(context,cardType,true,cardResult.data,callback);
                }else {
                    loadTomorrowCardsAlt(context,cardType,false,null,callback);
                }
            }
        });
    }

    /**
     * Follows the same start and result reporting as loadTomorrowCards.
     */
    public void loadTomorrowCardsAlt(final Context context,int cardType,final boolean hasTickets, final List<TicketEntity> tickets, final TicketListCallback callback){
        HttpUtil.send(new RGetCardTomorrowRequest(cardType), new ApiResponseHandler(context, CardTomorrowResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if (callback!=null) callback.onTickets(hasTickets,tickets,false,null);
            }

            @Override
            public void onResult(BaseResult result) {
                CardTomorrowResult cardResult = (CardTomorrowResult) result;
                if(cardResult!=null && cardResult.isSuccess() && cardResult.data!=null){
                    if (callback!=null) callback.onTickets(hasTickets,tickets,true,cardResult.data);
                }else {
                    if (callback!=null) callback.onTickets(hasTickets,tickets,false,null);
                }
            }
        });
    }

    /**
     * Toggles only the paint's fake-bold setting and leaves its other flags as they are.
     */
    public void setFakeBoldText(TextView textView,boolean isBold){
        textView.getPaint().setFakeBoldText(isBold);
    }

    /**
     * Replaces all paint flags with strike-through plus anti-alias, clearing any underline or bold
     * set before.
     */
    public void setStrikeThroughText(TextView textview) {
        textview.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textview.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Loads the list of tasks after the first step, keyed by device id. onLoading is called on
     * start and for an empty or failed reply, onTaskList carries a non-empty list, and onTaskError
     * is called at every finish, after either of those.
     */
    public void requestCplTasks(Activity ac, TaskListCallback callback) {
        String deviceId = PhoneInfoUtils.getDeviceId(ac);
        HttpUtil.send(new RGetTaskCpaAfterCplRequest(deviceId), new ApiResponseHandler(ac, TaskCplListResult.class) {
            @Override
            public void onStart() {
                callback.onLoading();
            }

            @Override
            public void onFinish() {
                callback.onTaskError();
            }

            @Override
            public void onResult(BaseResult result) {
                TaskCplListResult cplList = (TaskCplListResult) result;
                if(cplList!=null && cplList.isSuccess() && cplList.data!=null && cplList.data.size()>0){
                    callback.onTaskList(cplList.data);
                }else {
                    callback.onLoading();
                }
            }
        });
    }

    /**
     * Loads one page of finished tasks: onFinishList(false, null) on start and for an empty or
     * failed reply, true with the list otherwise; network failures also call onFailure. The
     * callback must not be null.
     */
    public void requestCpaFinishTasks(Activity ac, CpaFinishCallback callback,int page,int pageSize) {
        HttpUtil.send(new RGetTaskCpaFinishRequest(page,pageSize), new ApiResponseHandler(ac, TaskFinishDataResult.class) {
            @Override
            public void onStart() {
                LogUtils.error("11today没有数据error", "bbbb");
                callback.onFinishList(false,null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                callback.onFailure();
            }

            @Override
            public void onResult(BaseResult result) {
                TaskFinishDataResult finishResult = (TaskFinishDataResult) result;
                if(finishResult!=null && finishResult.isSuccess() && finishResult.data!=null && finishResult.data.size()>0){
                    callback.onFinishList(true,finishResult.data);
                    LogUtils.error("11today有数据", "aaaa");
                }else {
                    LogUtils.error("11today没有数据today", "bbbb");
                    callback.onFinishList(false,null);
                }
            }
        });
    }

    /**
     * Fetches the daily red packet: onResult(null, null) on start and for a missing result, the
     * data on success, and on a refused reply null after a toast of the server message when
     * showError is set. The callback is null-checked only on start and for a missing result, so it
     * must not be null when a reply arrives.
     */
    public void requestEverydayHongBao(Activity ac, RedPacketCallback callback,boolean showError) {
        HttpUtil.send(new REverydayHongBaoRequest(), new ApiResponseHandler(ac, EverydayHongBaoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                if(callback!=null)callback.onResult(null,null);
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                EverydayHongBaoResult dayHongBaoResult = (EverydayHongBaoResult) result;
                if(dayHongBaoResult!=null){
                    if(dayHongBaoResult.success){
                        callback.onResult(dayHongBaoResult.data,null);
                    }else {
                        if(showError) {
                            ToastUtils.showFiltered(ac,dayHongBaoResult.msg);
                        }
                        callback.onResult(null,null);
                    }
                }else {
                    if(callback!=null)callback.onResult(null,null);
                }
            }
        });
    }
}
