/*
 * Static helpers that each send one request object through HttpUtil.send with an anonymous
 * ApiResponseHandler subclass, then turn the parsed BaseResult subtype into calls on a
 * caller-supplied callback. In most methods a network failure, a null result, an unsuccessful
 * result and (for lists) an empty list all reach the callback as the same null or failure value,
 * so callers handle a single "no data" path. Login state and the global config live in the
 * YdApplication singleton, and installed-package checks go through TaskManager. checkTaskChannel
 * can chain into checkStallChannel, while the statistics reporters send fire-and-forget requests.
 */
package com.normelor.xyg.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.BooleanCallback;
import com.normelor.xyg.activity.callback.LotteryCallback;
import com.normelor.xyg.activity.callback.ResultListener;
import com.normelor.xyg.activity.callback.TaskTuiCallback;
import com.normelor.xyg.activity.callback.TextCallback;
import com.normelor.xyg.dialog.VersionUpdateDialog;
import com.normelor.xyg.entity.VersionEntity;
import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.request.NewLotteryShowRequest;
import com.normelor.xyg.http.request.RGetVersionRequest;
import com.normelor.xyg.http.request.RSetStatisDownActionRequest;
import com.normelor.xyg.http.request.RSetStatisRequest;
import com.normelor.xyg.http.request.RSetStatisTaskDownRequest;
import com.normelor.xyg.http.request.TaskChannelRequest;
import com.normelor.xyg.http.request.account.RGetMyAccountRequest;
import com.normelor.xyg.http.request.my.RGetConfigRequest;
import com.normelor.xyg.http.request.my.RGetMsgNoReadCountRequest;
import com.normelor.xyg.http.request.sign.TaskTuiListCplRequest;
import com.normelor.xyg.http.request.sign.TaskTuiListRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.ConfigResult;
import com.normelor.xyg.http.result.NewLotteryShowResult;
import com.normelor.xyg.http.result.TaskChannelResult;
import com.normelor.xyg.http.result.TaskChannelStallRequest;
import com.normelor.xyg.http.result.VersionResult;
import com.normelor.xyg.http.result.account.AccountResult;
import com.normelor.xyg.http.result.my.MsgNoReadResult;
import com.normelor.xyg.http.result.sign.TaskTuiListResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.newtreasurebox.request.NewTreasureBoxAutoRequest;
import com.normelor.xyg.newtreasurebox.request.NewTreasureBoxIsShowRequest;
import com.normelor.xyg.newtreasurebox.request.NewTreasureBoxListRequest;
import com.normelor.xyg.newtreasurebox.request.NewTreasureBoxReceiveRequest;
import com.normelor.xyg.newtreasurebox.result.NewTreasureBoxAutoResult;
import com.normelor.xyg.newtreasurebox.result.NewTreasureBoxIsShowResult;
import com.normelor.xyg.newtreasurebox.result.NewTreasureBoxListResult;
import com.normelor.xyg.newtreasurebox.result.NewTreasureBoxReceiveResult;
import com.normelor.xyg.newyearactivity.callback.NewYearConfigCallback;
import com.normelor.xyg.newyearactivity.callback.NewYearCurrentSessionCallback;
import com.normelor.xyg.newyearactivity.callback.NewYearHistoryCallback;
import com.normelor.xyg.newyearactivity.callback.NewYearSecondCallback;
import com.normelor.xyg.newyearactivity.http.NewYearConfigRequest;
import com.normelor.xyg.newyearactivity.http.NewYearConfigResult;
import com.normelor.xyg.newyearactivity.http.NewYearHistoryRequest;
import com.normelor.xyg.newyearactivity.http.NewYearHistoryResult;
import com.normelor.xyg.newyearactivity.http.NewYearNumberRequest;
import com.normelor.xyg.newyearactivity.http.NewYearNumberResult;
import com.normelor.xyg.newyearactivity.http.NewYearSecondRequest;
import com.normelor.xyg.newyearactivity.http.NewYearSecondResult;
import com.normelor.xyg.treasurebox.callback.AutoTreasureBoxCallback;
import com.normelor.xyg.treasurebox.callback.GenericResultCallback;
import com.normelor.xyg.treasurebox.callback.TreasureBoxIsShowCallback;
import com.normelor.xyg.treasurebox.callback.TreasureBoxListCallback;
import com.normelor.xyg.util.HttpUtil;

/**
 * The class declares no fields, so no state is kept between calls; every result reaches the caller
 * only through the callback or listener passed to that call.
 */
public class ActivityApi {

    // 登录回调
    public interface LoginCallback {
        /**
         * Invoked only by requireLogin, and only when the user is already logged in at the moment
         * of the call.
         */
        void onAuthorized();
    }

    // 计数回调
    public interface CountCallback {
        /**
         * Receives the unread count from a successful response; loadUnreadMsgCount never calls it
         * on failure, so a caller waiting on it should not rely on it always firing.
         */
        void onCount(int count);
    }

    // 账户回调
    public interface AccountCallback {
        /**
         * Called both for a transport failure and for a reply that is null, unsuccessful or has no
         * data, so it cannot tell the two apart.
         */
        void onFailure();

        /**
         * The entity arrives with the sent amounts already added into huludou and hulubi, so
         * callers must not add them again.
         */
        void onLoaded(AccountEntity reward);

        /**
         * Relayed from the handler's onFinish whatever the outcome, which makes it the place to
         * end loading indicators.
         */
        void onFinish();
    }

    // 版本回调
    public interface VersionCallback {
        /**
         * Fired for a network failure, a bad or empty reply, or an up-to-date app when the check
         * was not user-initiated.
         */
        void onFailure();

        /**
         * Fired only when the server reports a higher version code, just before the update dialog
         * is built.
         */
        void onSuccess();
    }

    /**
     * 已登录则回调，否则打开登录页
     *
     * @param activity 上下文对象
     * @param callback 登录后回调
     */
    public static void requireLogin(Context activity, LoginCallback callback, String route) {
        // When logged out the callback is dropped rather than queued; the route string is handed
        // to the login page, and the caller must invoke requireLogin again after login to reach
        // onAuthorized.
        if (isLoggedIn()) {
            if (callback != null) {
                callback.onAuthorized();
            }
        } else {
            GotoManager.openLogin(activity, route);
        }
    }

    /**
     * 请求账户信息
     *
     * @param activity 上下文对象
     * @param callback 请求结果回调接口
     */
    public static void loadAccount(Context activity, final AccountCallback callback) {
        // callback is dereferenced in every branch without a null check, so callers must pass a
        // non-null AccountCallback.
        HttpUtil.send(new RGetMyAccountRequest(), new ApiResponseHandler(activity, AccountResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                AccountResult result = (AccountResult) hanbleResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    AccountEntity entity = result.data;
                    // The entity is changed in place: huludou 100 with huludou_send 20 becomes 120
                    // before the callback sees it, and the same summing happens for hulubi just
                    // below.
                    entity.huludou += entity.huludou_send;
                    entity.hulubi += entity.hulubi_send;
                    callback.onLoaded(entity);
                } else {//请求失败
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * 接口 检查渠道，分两步
     * 1：检查广告渠道
     * 2：未通过且该包已安装时，检查重复安装渠道
     *
     * @param activity  请求页面
     * @param taskEntity 下载对象
     * @param callback  回调
     */
    public static void checkTaskChannel(Activity activity, TaskEntity taskEntity, BooleanCallback callback) {
        // First step: asks the server about the ad channel for taskEntity.adId; the second step
        // runs only when this one does not pass.
        HttpUtil.send(new TaskChannelRequest(taskEntity.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final TaskChannelResult result = (TaskChannelResult) hanbleResult;
                // Passes only when the reply is successful and its data flag is true; a successful
                // reply carrying false still falls through to the installed-package check.
                if (result != null && result.success && result.data) {
                    callback.onChecked(true);
                } else if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    checkStallChannel(activity, taskEntity, callback);
                } else {
                    callback.onChecked(false);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                // A transport failure follows the same fallback as a rejected reply, so an
                // installed package still gets its second check even when the first request did
                // not get through.
                if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    checkStallChannel(activity, taskEntity, callback);
                } else {
                    callback.onChecked(false);
                }
            }
        });
    }

    /**
     * 接口 检查重复安装渠道
     *
     * @param activity  请求页面
     * @param taskEntity 下载对象
     * @param callback  回调
     */
    public static void checkStallChannel(Activity activity, TaskEntity taskEntity, BooleanCallback callback) {
        // Unlike checkTaskChannel, every callback use here is null-guarded, so a null callback
        // just discards the outcome.
        HttpUtil.send(new TaskChannelStallRequest(taskEntity.adId), new ApiResponseHandler(activity, TaskChannelResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onChecked(false);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final TaskChannelResult result = (TaskChannelResult) hanbleResult;
                if (result != null && result.success) {
                    if (callback != null) {
                        // On success the server's data flag is passed through as the verdict, so a
                        // successful reply can still report false.
                        callback.onChecked(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onChecked(false);
                    }
                }
            }
        });
    }

    /**
     * 接口 获取全局配置 保存到全局变量
     */
    public static void loadConfig(final Context context, final String text, final TextCallback callback) {
        // text is a config key looked up after the fresh config is stored; callback may be null,
        // in which case the config is still saved.
        HttpUtil.send(new RGetConfigRequest(), new ApiResponseHandler(context, ConfigResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                final ConfigResult result = (ConfigResult) hanbleResult;
                if (result != null && result.isSuccess() && result.data != null) {
                    // The save runs before getConfigText, so the lookup happens only after this
                    // response has been stored in the application.
                    YdApplication.getInstance().saveConfig(result);
                    final String configText = TaskManager.getInstance().getConfigText(text);
                    // A null or blank lookup result is reported through onEmpty, the same path
                    // used for a bad reply or a network failure.
                    if (callback != null && StringUtils.isNotBlank(configText)) {
                        callback.onText(configText);
                    } else if (callback != null) {
                        callback.onEmpty();
                    }
                } else if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });
    }

    public static void loadUnreadMsgCount(Context context, final CountCallback callback) {
        // Only a successful reply reaches the callback; a failure or unsuccessful reply produces
        // no call at all, and callback must be non-null.
        HttpUtil.send(new RGetMsgNoReadCountRequest(), new ApiResponseHandler(context, MsgNoReadResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                MsgNoReadResult result = (MsgNoReadResult) hanbleResult;
                if (result != null && result.isSuccess()) {
                    callback.onCount(result.data);
                }
            }
        });
    }

    /**
     * 接口 请求抽奖展示信息
     *
     * @param activity 请求页面
     * @param callback 请求结果回调接口
     */
    public static void loadLotteryShow(Activity activity, final LotteryCallback callback) {
        // Both failure paths hand null to onLottery, so a null argument means "no lottery info"
        // whatever the cause.
        HttpUtil.send(new NewLotteryShowRequest(), new ApiResponseHandler(activity, NewLotteryShowResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onLottery(null);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewLotteryShowResult result = (NewLotteryShowResult) hanbleResult;
                // Success alone is checked here, so result.data may itself be null and reach the
                // callback as-is.
                if (result != null && result.success) {
                    if (callback != null) {
                        callback.onLottery(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onLottery(null);
                    }
                }
            }
        });
    }

    public static void loadTreasureBoxAuto(Activity activity, AutoTreasureBoxCallback callback) {
        // Every outcome ends in exactly one onLoaded call, with null for failure.
        HttpUtil.send(new NewTreasureBoxAutoRequest(), new ApiResponseHandler(activity, NewTreasureBoxAutoResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewTreasureBoxAutoResult result = (NewTreasureBoxAutoResult) hanbleResult;
                // An empty list is treated like a failure: a successful reply with zero entries is
                // reported as null, so callers never see an empty list.
                if (result != null && result.success && result.data != null && result.data.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoaded(null);
                    }
                }
            }
        });
    }

    public static void loadTreasureBoxList(Activity activity, final TreasureBoxListCallback callback) {
        // Same shape as loadTreasureBoxAuto: onLoaded gets either a non-empty list or null.
        HttpUtil.send(new NewTreasureBoxListRequest(), new ApiResponseHandler(activity, NewTreasureBoxListResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewTreasureBoxListResult result = (NewTreasureBoxListResult) hanbleResult;
                if (result != null && result.success && result.data != null && result.data.size() > 0) {
                    if (callback != null) {
                        callback.onLoaded(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoaded(null);
                    }
                }
            }
        });
    }

    public static void loadNewYearConfig(Activity activity, final NewYearConfigCallback callback) {
        // onConfigLoaded receives non-null data only for a successful reply with data; every other
        // outcome passes null.
        HttpUtil.send(new NewYearConfigRequest(), new ApiResponseHandler(activity, NewYearConfigResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onConfigLoaded(null);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewYearConfigResult result = (NewYearConfigResult) hanbleResult;
                //成功并且数据不为空
                if (result != null && result.success && result.data != null) {
                    if (callback != null) {
                        callback.onConfigLoaded(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onConfigLoaded(null);
                    }
                }
            }
        });
    }

    public static void loadNewYearHistory(Activity activity, final NewYearHistoryCallback callback) {
        // Same pattern as loadNewYearConfig, delivering through callBack with null for every
        // failure case.
        HttpUtil.send(new NewYearHistoryRequest(), new ApiResponseHandler(activity, NewYearHistoryResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.callBack(null);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewYearHistoryResult result = (NewYearHistoryResult) hanbleResult;
                //成功并且数据不为空
                if (result != null && result.success && result.data != null) {
                    if (callback != null) {
                        callback.callBack(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.callBack(null);
                    }
                }
            }
        });
    }

    public static void loadNewYearNumber(Activity activity, final NewYearCurrentSessionCallback callback) {
        // Unlike the neighbouring loaders this reports a code and message too, so callers can tell
        // a server refusal from a network error.
        HttpUtil.send(new NewYearNumberRequest(), new ApiResponseHandler(activity, NewYearNumberResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    // Network failure and a null result both yield (null, 0, ""), so a code of 0
                    // with an empty message means no reply was parsed.
                    callback.onCurrentSessionLoaded(null, 0, "");
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewYearNumberResult result = (NewYearNumberResult) hanbleResult;

                if (result != null) {
                    if (result.success) {
                        if (result.data != null) {
                            if (callback != null) {
                                // A successful reply always reports code 0 with the server's msg,
                                // whether or not data is present.
                                callback.onCurrentSessionLoaded(result.data, 0, result.msg);
                            }
                        } else {
                            if (callback != null) {
                                callback.onCurrentSessionLoaded(null, 0, result.msg);
                            }
                        }
                    } else {
                        if (callback != null) {
                            // Only an unsuccessful reply carries the server's code; for example a
                            // refusal with code 5 and a message reaches the callback as (null, 5,
                            // msg).
                            callback.onCurrentSessionLoaded(null, result.code, result.msg);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onCurrentSessionLoaded(null, 0, "");
                    }
                }
            }

        });
    }

    public static void loadNewYearSecond(Activity activity, final NewYearSecondCallback callback) {
        // Argument order here is (data, msg, code), the reverse of loadNewYearNumber's (data,
        // code, msg).
        HttpUtil.send(new NewYearSecondRequest(), new ApiResponseHandler(activity, NewYearSecondResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onSecondLoaded(null, "", 0);
                }
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewYearSecondResult result = (NewYearSecondResult) hanbleResult;

                if (result != null) {
                    if (result.success && result.data != null) {
                        if (callback != null) {
                            // A successful reply with data is reported with an empty message and a
                            // fixed code of 200 rather than the server's own values.
                            callback.onSecondLoaded(result.data, "", 200);
                        }
                    } else {
                        if (callback != null) {
                            // This branch also covers success with null data, so a code the server
                            // sent with success can arrive here alongside null data.
                            callback.onSecondLoaded(null, result.msg, result.code);
                        }
                    }

                } else {
                    if (callback != null) {
                        callback.onSecondLoaded(null, "", 0);
                    }
                }
            }
        });
    }

    public static void loadTaskTuiListCpl(Activity activity, final TaskTuiCallback callback) {
        // Identical handling to loadTaskTuiList; only the request type differs, and both deliver
        // either a non-empty list or null.
        HttpUtil.send(new TaskTuiListCplRequest(), new ApiResponseHandler(activity, TaskTuiListResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.callBack(null);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final TaskTuiListResult result = (TaskTuiListResult) hanbleResult;
                // A successful but empty list is reported as null, so callBack receives either a
                // non-empty list or null.
                if (result != null && result.success && result.data != null && result.data.size() > 0) {
                    if (callback != null) {
                        callback.callBack(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.callBack(null);
                    }
                }
            }
        });
    }

    public static void loadTaskTuiList(Activity activity, final TaskTuiCallback callback) {
        // Uses TaskTuiListRequest but parses into the same TaskTuiListResult as the CPL variant.
        HttpUtil.send(new TaskTuiListRequest(), new ApiResponseHandler(activity, TaskTuiListResult.class) {

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.callBack(null);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final TaskTuiListResult result = (TaskTuiListResult) hanbleResult;
                if (result != null && result.success && result.data != null && result.data.size() > 0) {
                    if (callback != null) {
                        callback.callBack(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.callBack(null);
                    }
                }
            }
        });
    }

    public static void checkVersion(final Activity activity, final VersionCallback callback, final boolean clicked) {
        // clicked marks a check the user asked for, which adds a toast when the app is already up
        // to date instead of calling onFailure.
        HttpUtil.send(new RGetVersionRequest(), new ApiResponseHandler(activity, VersionResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                final VersionResult result = (VersionResult) hanbleResult;
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    // Only the first entry of the returned list is compared; any further entries
                    // are ignored.
                    final VersionEntity entity = result.data.get(0);
                    if (entity != null) {
                        int versionNo = ScreenUtil.getVersionCode(activity);
                        // A strict comparison: a server code of 12 against an installed code of 11
                        // shows the dialog, while 11 against 11 goes to the clicked or onFailure
                        // branch.
                        if (entity.code > versionNo) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            // 有新版本
                            Dialog versionDialog = new VersionUpdateDialog(activity, entity, null);
                            // The dialog is shown only while the activity is not finishing;
                            // onSuccess has already fired, so callers see success even when the
                            // dialog is skipped.
                            if (!activity.isFinishing() && !versionDialog.isShowing()) {
                                versionDialog.show();
                            }
                        } else if (clicked) {
                            ToastUtils.showFiltered(activity, "当前已经是最新版本");
                        } else if (callback != null) {
                            callback.onFailure();
                        }
                    } else if (callback != null) {
                        callback.onFailure();
                    }
                } else if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                // A network failure always reports onFailure, even for a user-initiated check, and
                // shows no toast.
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    // 是否已登录
    public static boolean isLoggedIn() {
        // Read straight from the application singleton on each call, so it reflects any login or
        // logout made since the last check.
        return YdApplication.getInstance().isLoggedIn();
    }


    //宝箱是否显示
    public static void loadTreasureBoxIsShow(final Activity activity, final int num, final TreasureBoxIsShowCallback callback) {
        // num is passed unchanged into the request, and any outcome ends in a single onLoaded
        // call.
        HttpUtil.send(new NewTreasureBoxIsShowRequest(num), new ApiResponseHandler(activity, NewTreasureBoxIsShowResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }

            @Override
            public void onResult(BaseResult handleResult) {
                super.onResult(handleResult);
                final NewTreasureBoxIsShowResult result = (NewTreasureBoxIsShowResult) handleResult;
                // Only success is checked, so result.data is forwarded unchanged and may be null
                // even on success.
                if (result != null && result.success) {
                    if (callback != null) {
                        callback.onLoaded(result.data);
                    }
                } else {
                    if (callback != null) {
                        callback.onLoaded(null);
                    }
                }
            }
        });
    }


    //领取宝箱
    public static void receiveTreasureBox(Activity activity, int id, GenericResultCallback callback) {
        // id selects the box to claim; the server's message is shown to the user as a toast.
        HttpUtil.send(new NewTreasureBoxReceiveRequest(id), new ApiResponseHandler(activity, NewTreasureBoxReceiveResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                final NewTreasureBoxReceiveResult finalReceiveResult = (NewTreasureBoxReceiveResult) hanbleResult;
                if (finalReceiveResult != null) {
                    // The message appears for any parsed reply, successful or not, so a refusal
                    // reason is also shown.
                    ToastUtils.showFiltered(activity, finalReceiveResult.msg);
                }
                // Any parsed reply, even a null or unsuccessful one, is reported as true, and this
                // call has no null guard, so callback must be non-null.
                callback.onLoaded(true);
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    // Only a transport failure yields null, letting callers tell "no reply" apart
                    // from the true sent for any parsed reply.
                    callback.onLoaded(null);
                }
            }
        });
    }

    /**
     * 统计上报
     */
    public static void reportStatis(Activity activity, String device_id, int status, String extra) {
        // A null handler means the reply is never examined and no caller is told the outcome;
        // activity is not used by this call.
        HttpUtil.send(new RSetStatisRequest(device_id, status, extra), null);
    }

    public static void reportDownloadStart(int extra) {
        LogUtils.error("统计下载行为", "开始下载==" + extra);
        // Sent without a handler, so the download-start report has no success or failure feedback.
        HttpUtil.send(new RSetStatisTaskDownRequest(extra), null);
    }

    public static void reportDownloadAction(Context context, int id, int status, int extra, final ResultListener listener) {
        // Statuses 1, 2 and 3 are logged as launching the installer, install success and app
        // opened; any other status is still sent, just without a log line.
        if (status == 1) {
            LogUtils.error("统计下载行为", "拉起安装==" + id + "==额外字段==" + extra);
        } else if (status == 2) {
            LogUtils.error("统计下载行为", "安装成功==" + id + "==额外字段==" + extra);
        } else if (status == 3) {
            LogUtils.error("统计下载行为", "打开app==" + id + "==额外字段==" + extra);
        }
        HttpUtil.send(new RSetStatisDownActionRequest(id, status, extra), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onResult(BaseResult hanbleResult) {
                super.onResult(hanbleResult);
                // listener may be null; success() fires only for a successful reply, and every
                // other outcome, including network failure, goes to onError.
                if (hanbleResult != null && hanbleResult.success) {
                    if (listener != null) {
                        listener.success();
                    }
                } else {
                    if (listener != null) {
                        listener.onError();
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }


}
