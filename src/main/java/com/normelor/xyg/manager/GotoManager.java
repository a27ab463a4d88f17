/*
 * Static routing helpers that turn app events and server jump data into started screens; the class
 * keeps no state. Every open method builds an Intent with extras under the KEY_ names and ends in
 * one of the private start helpers, which set the target class. The start helper also adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Server data flows from jumpByJson to
 * jumpByJsonWithFlag, which either opens http text as a web page or parses a JumpEntity. It may
 * let TaskManager check for an unfinished task first, then hands the entity to jump, whose switch
 * calls the matching open method.
 */
package com.normelor.xyg.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.dp.DPDrama;
import com.google.gson.Gson;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.HelpActivity;
import com.normelor.xyg.activity.LoginActivity;
import com.normelor.xyg.activity.account.AccountRecordActivity;
import com.normelor.xyg.activity.account.CardTicketActivity;
import com.normelor.xyg.activity.account.CashActivity;
import com.normelor.xyg.activity.account.CashRecordActivity;
import com.normelor.xyg.activity.account.DialogCopyKamiActivity;
import com.normelor.xyg.activity.account.DialogPayActivity;
import com.normelor.xyg.activity.account.LogOffActivity;
import com.normelor.xyg.activity.account.VipDetailActivity;
import com.normelor.xyg.activity.account.VipListActivity;
import com.normelor.xyg.activity.answer.AnswerPhotoActivity;
import com.normelor.xyg.activity.answer.AnswerTaskDetailActivity;
import com.normelor.xyg.activity.answer.AnswerUrlTaskDetailActivity;
import com.normelor.xyg.activity.daren.DarenWebActivity;
import com.normelor.xyg.activity.dialogactivity.XianwanCardDialogActivity;
import com.normelor.xyg.activity.disciple.DiscipleDetailsActivity;
import com.normelor.xyg.activity.invite.DialogShareActivity;
import com.normelor.xyg.activity.invite.InviteActivity;
import com.normelor.xyg.activity.invite.InvitePageActivity;
import com.normelor.xyg.activity.main.DialogNoDouActivity;
import com.normelor.xyg.activity.main.DialogNoMoneyActivity;
import com.normelor.xyg.activity.main.DialogQuitActivity;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.activity.my.AboutActivity;
import com.normelor.xyg.activity.my.AddPhoneActivity;
import com.normelor.xyg.activity.my.BindActivity;
import com.normelor.xyg.activity.my.DialogHongbaoActivity;
import com.normelor.xyg.activity.my.MsgActivity;
import com.normelor.xyg.activity.my.MyHongbaoActivity;
import com.normelor.xyg.activity.my.SettingActivity;
import com.normelor.xyg.activity.task.CpaTaskDetailActivity;
import com.normelor.xyg.activity.task.CpaUrlTaskDetailActivity;
import com.normelor.xyg.activity.task.CplExtraRewardActivity;
import com.normelor.xyg.activity.task.CplTaskDetailActivity;
import com.normelor.xyg.activity.task.DetailCpaAfterActivity;
import com.normelor.xyg.activity.task.DialogH5DownloadActivity;
import com.normelor.xyg.activity.task.GalleryActivity;
import com.normelor.xyg.activity.task.GonglueAcitivty;
import com.normelor.xyg.activity.task.MoreTypeDetailActivity;
import com.normelor.xyg.activity.task.MyTaskRecordActivity;
import com.normelor.xyg.activity.task.OneCashActivity;
import com.normelor.xyg.activity.task.TaskDialogActivity;
import com.normelor.xyg.activity.task.TodayTaskActivity;
import com.normelor.xyg.activity.task.UploadManyStepDetailActivity;
import com.normelor.xyg.activity.task.UploadOneStepDetailActivity;
import com.normelor.xyg.activity.task.WallActivity;
import com.normelor.xyg.activity.tasknotdone.TaskNotDoneActivity;
import com.normelor.xyg.cpl.activity.CplGameActivity;
import com.normelor.xyg.csjdrama.api.CSJApiDramaActivity;
import com.normelor.xyg.csjdrama.detail.CSJApiDramaDetailActivity;
import com.normelor.xyg.csjdrama.history.CSJApiDramaHistoryListActivity;
import com.normelor.xyg.entity.ImgEntity;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.entity.fina.MyLotteryListEntity;
import com.normelor.xyg.entity.my.MsgEntity;
import com.normelor.xyg.entity.my.VipEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.entity.task.TaskCplGonglueEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.entity.task.TaskRecordEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.KeFuRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.KeFuUrlResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.newtreasurebox.activity.NewTreasureBoxActivity;
import com.normelor.xyg.newyearactivity.NewYearActivity;
import com.normelor.xyg.newyearactivity.NewYearLandingPageActivity;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.payredenvelope.PayRedEnvelopeActivity;
import com.normelor.xyg.payredenvelope.PayRedEnvelopeEntity;
import com.normelor.xyg.payredenvelope.PayRedEnvelopeOpenActivity;
import com.normelor.xyg.shanyansms.ShanYanCenterActivity;
import com.normelor.xyg.sign15.activity.CommenSignActivity;
import com.normelor.xyg.sign15.activity.ReissueTicketActivity;
import com.normelor.xyg.sign15.activity.TaskSignActivity;
import com.normelor.xyg.sign15.activity.TaskSignFiveActivity;
import com.normelor.xyg.sign15.entity.SignBannerEntity;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;
import com.normelor.xyg.taskearnlist.TaskEarnListActivity;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ZbSdkUtil;
import com.normelor.xyg.webview.ImmersiveWebViewActivity;
import com.normelor.xyg.welfare.activity.TuiaWebViewActivity;
import com.normelor.xyg.xianwan.XianWanTaskDetailActivity;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import offerwall.PartnerWall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens every screen, dialog and web page of the app, with the extras each target reads.
 *
 * Server-driven jumps (banners, desk tiles, messages, H5 bridges) carry a JSON {@link JumpDataEntity}
 * whose {@code aim} names the target (see {@link #jump(Activity, JumpEntity, String)}); a plain
 * http(s) string opens as a web page.
 *
 * A task opens the detail screen of its {@code aimType}: 5 download-and-try (the after-step screen
 * once {@code toCpaDetailAfter} is set), 6 download by link, 7 quiz, 9 quiz by link, 10 and 13 mixed
 * steps, 11 game, 12 offer-wall game; 1, 2 and 3 are screenshot tasks (one or many steps).
 */
public class GotoManager {

    /**
     * Extra names shared with the target screens; a screen finds what it was given only if the
     * name here matches. KEY_DATA carries a different type per target: an int adId for task
     * details, a String for the H5 download and photo screens, and an entity for the VIP, cash
     * dialog and sign screens. Each target must read it with the type its opener put.
     */
    private static final String KEY_DATA = "com.normelor.xyg.key_data";
    private static final String KEY_DATA2 = "com.normelor.xyg.key_data2";
    private static final String KEY_INDEX = "com.normelor.xyg.key_index";
    private static final String KEY_ID = "com.normelor.xyg.key_id";
    private static final String KEY_URL = "com.normelor.xyg.key_url";
    private static final String KEY_TITLE = "com.normelor.xyg.key_title";
    /**
     * Carries the caller's tag to the login screen.
     */
    private static final String KEY_VIEW = "com.normelor.xyg.key_view";
    private static final String KEY_PACKAGE_ID = "com.normelor.xyg.key_package_id";
    /**
     * Holds the web page's showClose flag.
     */
    private static final String KEY_IS_CHA = "com.normelor.xyg.key_is_cha";
    /**
     * Only openFaq sets this, and it sets it to true.
     */
    private static final String KEY_KEFU = "com.normelor.xyg.key_kefu";
    /**
     * Holds the sign type string, which also picks the sign screen in openSignTask.
     */
    private static final String KEY_SIGN_TYPE = "com.normelor.xyg.key_sign_type";

    /** Request codes the callers' onActivityResult handle. */
    public static final int REQUEST_LOGIN = 0x4038;
    /**
     * openTaskDialogWithStep starts the task dialog with REQUEST_JUMP. Its value must stay
     * different from REQUEST_LOGIN (0x4038, which is 16440) so onActivityResult can tell the two
     * replies apart.
     */
    public static final int REQUEST_JUMP = 4049;

    /**
     * setClass replaces any component the intent already had. Starting an activity from an
     * Application or Service context without FLAG_ACTIVITY_NEW_TASK makes Android throw, so the
     * flag is added only for those contexts. From an Activity, the new screen joins the caller's
     * task.
     */
    private static void start(Context context, Class<?> target, Intent intent) {
        intent.setClass(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void start(Context context, Class<?> target) {
        start(context, target, new Intent());
    }

    /**
     * Needs a real Activity, because the result comes back to its onActivityResult; no NEW_TASK
     * flag is added here.
     */
    private static void startForResult(Activity activity, Class<?> target, Intent intent, int requestCode) {
        intent.setClass(activity, target);
        activity.startActivityForResult(intent, requestCode);
    }

    // ---------------------------------------------------------------- server-driven jumps

    public static void jumpByJson(Activity activity, String json, String tag) {
        // Passing doing as false means a task jump that has not started yet goes through the
        // undone-task check first.
        jumpByJsonWithFlag(activity, json, tag, false);
    }

    /**
     * As jumpByJson. A task not yet started (dialogType 1, as the task dialog hands it back) opens once
     * TaskManager.checkUndoneTaskReward finds no other task in progress (else its dialog offers to go on with that one
     * or give it up); with doing set (that dialog's own jump) it opens at once.
     */
    public static void jumpByJsonWithFlag(Activity activity, String json, String tag, boolean doing) {
        // A null activity or blank text opens nothing.
        if (activity == null || StringUtils.isBlank(json)) {
            return;
        }
        String text = json.trim();
        if (text.startsWith("http")) {
            openWebPage(activity, text, true);
        } else {
            try {
                // Any exception inside the try is only logged as not jump data, with no message to
                // the user. That covers malformed JSON and anything thrown by jump or the open
                // method it calls.
                JumpEntity entity = JSON.parseObject(text, JumpEntity.class);
                // Trace: {"aim":"task","dialogType":1,"adId":8,"aimType":7} with doing false goes
                // to checkUndoneTaskReward, whose callback later runs jump and opens
                // AnswerTaskDetailActivity for adId 8. The same text with dialogType 0, or with
                // doing true, calls jump at once. A JSON that parses to null skips the check, and
                // jump then returns on null.
                if (!doing && entity != null && "task".equals(entity.aim) && entity.dialogType == 1) {
                    TaskManager.getInstance().checkUndoneTaskReward(activity, 2, taskOf(entity), () -> jump(activity, entity, tag));
                } else {
                    jump(activity, entity, tag);
                }
            } catch (Exception e) {
                LogUtils.error("jumpByJson", "not jump data: " + text);
            }
        }
    }

    /** The task a "task" jump opens: its adId and aimType. */
    private static TaskEntity taskOf(JumpEntity entity) {
        // Only adId and aimType are copied. Every other field keeps TaskEntity's own default, so
        // openTaskEntity reads toCpaDetailAfter and adSteps as that default, not from the jump.
        TaskEntity task = new TaskEntity();
        task.adId = entity.adId;
        task.aimType = entity.aimType;
        return task;
    }

    public static void jumpByEntity(Activity activity, JumpEntity entity, String tag) {
        // Goes straight to jump, so neither the http check nor the undone-task check of
        // jumpByJsonWithFlag applies.
        jump(activity, entity, tag);
    }

    public static void jumpByEntity(Activity activity, MainBannerEntity entity, String tag) {
        // Banner, message, record and sign-banner entities all carry their jump as a jumpData
        // string and take the jumpByJson path; a null entity opens nothing.
        if (entity != null) {
            jumpByJson(activity, entity.jumpData, tag);
        }
    }

    public static void jumpByEntity(Activity activity, MsgEntity entity, String tag) {
        if (entity != null) {
            jumpByJson(activity, entity.jumpData, tag);
        }
    }

    public static void jumpByEntity(Activity activity, TaskRecordEntity entity, String tag) {
        if (entity != null) {
            jumpByJson(activity, entity.jumpData, tag);
        }
    }

    public static void jumpByEntity(Activity activity, SignBannerEntity entity, String tag) {
        if (entity != null) {
            jumpByJson(activity, entity.jumpData, tag);
        }
    }

    /**
     * Routes jump data by its aim. Aims: url (web page: url, title), browser, scheme, login, cash,
     * cash_yiyuan, cash_record, account_record, invite, invite_more, sign, sign_task, today_task
     * (dataType = tab), task_dialog (dialogType = tab), task (adId, aimType; dataType = the task's kind),
     * task_record, task_wall, task_earn, task_not_done, card_ticket, vip, message, hongbao,
     * everyday_hongbao (the tabs' everyday red packet), treasure_box, new_year, cpl_game,
     * red_envelope, drama, tuia_activity, kefu, settings; the ad and SDK aims (watch_video,
     * watch_adfull, reward_qingsong) open the offer wall, mogu_sdk the partner's wall, zb_sdk the ZB task SDK's page. An
     * unknown aim does nothing.
     */
    public static void jump(Activity activity, JumpEntity entity, String tag) {
        // Stops on a null activity, a null entity or a blank aim.
        if (activity == null || entity == null || StringUtils.isBlank(entity.aim)) {
            return;
        }
        switch (entity.aim) {
            case "url":
                // The page shows the entity's title and a close button; a blank url opens nothing.
                openWebPageWithTitle(activity, entity.url, true, entity.title);
                break;
            case "browser":
                // browser and scheme both hand the url to the system handler and behave the same.
                openScheme(activity, entity.url);
                break;
            case "scheme":
                openScheme(activity, entity.url);
                break;
            case "login":
                openLogin(activity, tag);
                break;
            case "cash":
                openCash(activity, tag);
                break;
            case "cash_yiyuan":
                // Opens the same screen as openOneCash with payWay 2.
                openCashYiYuan(activity);
                break;
            case "cash_record":
                // dataType doubles as the tab index of the record screen.
                openCashRecord(activity, entity.dataType, tag);
                break;
            case "account_record":
                openAccountRecord(activity, tag);
                break;
            case "invite":
            case "invite_more":
                openInvite(activity);
                break;
            case "sign":
                // dataType is passed as the sign screen's KEY_DATA index.
                openCommonSignAt(activity, entity.dataType);
                break;
            case "today_task":
                openTodayTask(activity, entity.dataType);
                break;
            case "task_dialog":
                // Here dialogType is a tab index, not the not-started flag that jumpByJsonWithFlag
                // reads.
                openTaskDialogAt(activity, entity.dialogType);
                break;
            case "task":
                // Reaching here means the undone-task check was either passed or skipped.
                openTaskEntity(activity, taskOf(entity), tag);
                break;
            case "task_record":
                openMyTaskRecord(activity, tag);
                break;
            case "task_wall":
            case "watch_video":
            case "watch_adfull":
            case "reward_qingsong":
                // All four aims open the same WallActivity.
                openTaskWall(activity);
                break;
            case "mogu_sdk":
                openMokuSdk(activity, tag);
                break;
            case "zb_sdk":
                // Calls ZbSdkUtil.initOrRefresh and starts no screen from here.
                ZbSdkUtil.initOrRefresh(activity);
                break;
            case "task_earn":
                openTaskEarnList(activity, tag);
                break;
            case "task_not_done":
                openTaskNotDone(activity);
                break;
            case "card_ticket":
                openCardTicket(activity, entity.dataType);
                break;
            case "vip":
                openVipList(activity, tag);
                break;
            case "message":
                openMessageList(activity, tag);
                break;
            case "hongbao":
                openMyHongbao(activity, tag);
                break;
            case "everyday_hongbao":
                // Opens nothing itself; the tabs act only if a receiver for this action is
                // registered.
                activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_everyday_hongbao"));
                break;
            case "treasure_box":
                openNewTreasureBox(activity);
                break;
            case "new_year":
                openNewYearMain(activity);
                break;
            case "cpl_game":
                openCplGame(activity);
                break;
            case "red_envelope":
                start(activity, PayRedEnvelopeActivity.class);
                break;
            case "drama":
                start(activity, CSJApiDramaActivity.class);
                break;
            case "tuia_activity":
                start(activity, TuiaWebViewActivity.class, new Intent().putExtra(KEY_URL, entity.url));
                break;
            case "kefu":
                openCustomerService(activity);
                break;
            case "settings":
                openSettings(activity);
                break;
            default:
                // Unknown aims are logged and otherwise ignored, so a new server aim needs its own
                // case here.
                LogUtils.error("jump", "unknown aim " + entity.aim);
        }
    }

    // ---------------------------------------------------------------- start, login, main

    public static void openLogin(Context context, String tag) {
        // From an Activity, login runs for a result under REQUEST_LOGIN so the caller can react to
        // it. From any other context it starts plainly with NEW_TASK, and no result comes back.
        Intent intent = new Intent().putExtra(KEY_VIEW, tag);
        if (context instanceof Activity) {
            startForResult((Activity) context, LoginActivity.class, intent, REQUEST_LOGIN);
        } else {
            start(context, LoginActivity.class, intent);
        }
    }

    public static void openTabsWithLogin(Activity activity, boolean hasTtqwCode, boolean isNewUser) {
        // CLEAR_TOP finishes whatever sits above an existing TabsActivity in the task, so screens
        // opened on top of it close.
        Intent intent = new Intent()
                .putExtra("com.normelor.xyg.key_ttqw_code", hasTtqwCode)
                .putExtra("com.normelor.xyg.key_login_is_new", isNewUser)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        start(activity, TabsActivity.class, intent);
    }

    public static void openQuitDialog(Activity activity) {
        start(activity, DialogQuitActivity.class);
    }

    public static void openShanYanCenter(Context context, String tag, int code, String errorMsg, String typeName) {
        // These extras use bare names rather than the KEY_ constants.
        Intent intent = new Intent().putExtra("code", code).putExtra("errorMsg", errorMsg).putExtra("typeName", typeName);
        start(context, ShanYanCenterActivity.class, intent);
    }

    // ---------------------------------------------------------------- web pages

    public static void openWebPageWithTitle(Activity activity, String url, boolean showClose, String title) {
        // Every web page passes through here; a blank url opens nothing.
        if (StringUtils.isBlank(url)) {
            return;
        }
        Intent intent = new Intent().putExtra(KEY_URL, url).putExtra(KEY_TITLE, title).putExtra(KEY_IS_CHA, showClose);
        start(activity, HelpActivity.class, intent);
    }

    public static void openWebPage(Activity activity, String url, boolean showClose) {
        // Opens the page with an empty title.
        openWebPageWithTitle(activity, url, showClose, "");
    }

    /** The teach video of a task type, from the teachVideo config. */
    public static void openAnswerWeb(Activity activity, String url) {
        openWebPageWithTitle(activity, url, true, "教学视频");
    }

    public static void openHelpPage(Activity activity, String url, String title, String packageId, int adId) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // the help page hands the task's package and id to the H5 download of the page's APK link
        Intent intent = new Intent().putExtra(KEY_URL, url).putExtra(KEY_TITLE, title)
                .putExtra(KEY_PACKAGE_ID, packageId).putExtra(KEY_ID, adId);
        start(activity, HelpActivity.class, intent);
    }

    /** The FAQ, with the help page's customer service bar. */
    public static void openFaq(Activity activity) {
        // Nothing opens while the help_FQA config text is blank.
        String url = TaskManager.getInstance().getConfigText("help_FQA");
        if (StringUtils.isNotBlank(url)) {
            start(activity, HelpActivity.class, new Intent().putExtra(KEY_URL, url).putExtra(KEY_TITLE, "常见问题").putExtra(KEY_KEFU, true));
        }
    }

    public static void openDarenApply(Activity activity) {
        // The recomActivity config text is passed without a blank check, under a literal extra
        // name.
        start(activity, DarenWebActivity.class, new Intent().putExtra("key_daren_url", TaskManager.getInstance().getConfigText("recomActivity")));
    }

    /** Hands a URL or app scheme to whatever the system has for it. */
    public static void openScheme(Activity activity, String url) {
        if (activity == null || StringUtils.isBlank(url)) {
            return;
        }
        try {
            // startActivity throws ActivityNotFoundException when no app handles the URI; the
            // exception is caught and a toast shows instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.showShort(activity, "未找到可打开的应用");
        }
    }

    /** Asks the server for the service address, then opens it. */
    public static void openCustomerService(Context context) {
        if (!(context instanceof Activity)) {
            // Without an Activity, nothing is requested and nothing shows.
            return;
        }
        final Activity activity = (Activity) context;
        HttpUtil.send(new KeFuRequest(), new ApiResponseHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onResult(BaseResult br) {
                super.onResult(br);
                KeFuUrlResult result = (KeFuUrlResult) br;
                // Only a successful reply with a non-blank contactQQ_new opens anything. The value
                // is URL-decoded and handed to openScheme. A failed reply does nothing here beyond
                // the super call.
                if (result != null && result.success && result.data != null && StringUtils.isNotBlank(result.data.contactQQ_new)) {
                    openScheme(activity, StringUtils.urlDecode(result.data.contactQQ_new));
                }
            }
        });
    }

    public static void openH5Download(Activity activity, String url, String packageId, int id) {
        // The url goes under KEY_DATA here, not under KEY_URL as it does for the web pages.
        Intent intent = new Intent().putExtra(KEY_DATA, url).putExtra(KEY_PACKAGE_ID, packageId).putExtra(KEY_ID, id);
        start(activity, DialogH5DownloadActivity.class, intent);
    }

    // ---------------------------------------------------------------- tasks

    public static void openTaskEntity(Activity activity, TaskEntity task, String tag) {
        if (activity == null || task == null) {
            return;
        }
        Class<?> target;
        // aimType 5 opens DetailCpaAfterActivity only when toCpaDetailAfter is set. Any value
        // without a case (1, 2, 3 and any other) falls to the screenshot screens. A task with two
        // or more adSteps opens UploadManyStepDetailActivity; one step or a null list opens
        // UploadOneStepDetailActivity.
        switch (task.aimType) {
            case 5:
                target = task.toCpaDetailAfter ? DetailCpaAfterActivity.class : CpaTaskDetailActivity.class;
                break;
            case 6:
                target = CpaUrlTaskDetailActivity.class;
                break;
            case 7:
                target = AnswerTaskDetailActivity.class;
                break;
            case 9:
                target = AnswerUrlTaskDetailActivity.class;
                break;
            case 10:
            case 13:
                target = MoreTypeDetailActivity.class;
                break;
            case 11:
                target = CplTaskDetailActivity.class;
                break;
            case 12:
                target = XianWanTaskDetailActivity.class;
                break;
            default:
                target = task.adSteps != null && task.adSteps.size() > 1 ? UploadManyStepDetailActivity.class : UploadOneStepDetailActivity.class;
        }
        // Only the adId goes along, under KEY_DATA.
        start(activity, target, new Intent().putExtra(KEY_DATA, task.adId));
    }

    public static void openTaskDialog(Activity activity) {
        // Opens tab 0 with step type -1.
        openTaskDialogWithStep(activity, 0, -1);
    }

    public static void openTaskDialogAt(Activity activity, int index) {
        openTaskDialogWithStep(activity, index, -1);
    }

    /** The task dialog returns the chosen jump data, which BaseActivity routes on REQUEST_JUMP. */
    public static void openTaskDialogWithStep(Activity activity, int index, int stepType) {
        // Uses literal extra names that must match what the dialog reads, not the KEY_ constants.
        Intent intent = new Intent().putExtra("key_teak_dialog", index).putExtra("key_task_dialog_step_type", stepType);
        // The chosen jump comes back under REQUEST_JUMP, so the activity must be able to receive a
        // result.
        startForResult(activity, TaskDialogActivity.class, intent, REQUEST_JUMP);
    }

    public static void openTodayTask(Activity activity, int index) {
        start(activity, TodayTaskActivity.class, new Intent().putExtra(KEY_INDEX, index));
    }

    public static void openMyTaskRecord(Activity activity, String tag) {
        start(activity, MyTaskRecordActivity.class);
    }

    public static void openTaskNotDone(Activity activity) {
        start(activity, TaskNotDoneActivity.class);
    }

    /**
     * WallActivity is also the target of the four wall aims in jump.
     */
    public static void openTaskWall(Activity activity) {
        start(activity, WallActivity.class);
    }

    public static void openTaskEarnList(Activity activity, String tag) {
        start(activity, TaskEarnListActivity.class);
    }

    public static void openCplGame(Activity activity) {
        start(activity, CplGameActivity.class);
    }

    public static void openCplExtraReward(Activity activity, TaskEntity task) {
        // Passes the whole TaskEntity as the extra, not only its adId.
        start(activity, CplExtraRewardActivity.class, new Intent().putExtra(KEY_DATA, task));
    }

    public static void openGonglue(Activity activity, List<TaskCplGonglueEntity> list) {
        Intent intent = new Intent();
        if (list != null) {
            // The list is copied into an ArrayList so the extra is Serializable; with a null list
            // the screen gets no extra at all.
            intent.putExtra(KEY_DATA, new ArrayList<>(list));
        }
        start(activity, GonglueAcitivty.class, intent);
    }

    public static void openGallery(Activity activity, List<ImgEntity> images, int index) {
        // images must not be null, since it is copied first; the cast picks the Serializable
        // putExtra. index is the picture to open on.
        Intent intent = new Intent().putExtra(KEY_DATA, (Serializable) new ArrayList<>(images)).putExtra(KEY_INDEX, index);
        start(activity, GalleryActivity.class, intent);
    }

    public static void openAnswerPhoto(Activity activity, String url) {
        start(activity, AnswerPhotoActivity.class, new Intent().putExtra(KEY_DATA, url));
    }

    public static void openCardTicket(Activity activity, int index) {
        start(activity, CardTicketActivity.class, new Intent().putExtra(KEY_INDEX, index));
    }

    public static void openCardDialog(Activity activity, List<?> cards, int actionType) {
        // The cards go under key_data4 and actionType goes under KEY_DATA; cards must not be null.
        Intent intent = new Intent().putExtra("com.normelor.xyg.key_data4", new ArrayList<>(cards)).putExtra(KEY_DATA, actionType);
        start(activity, XianwanCardDialogActivity.class, intent);
    }

    /** The Xianwan (享玩) offer wall of its SDK. */
    public static void startAdSdk(Activity activity) {
        // Hands control to the XWAdSdk list.
        XWAdSdk.showADList(activity);
    }

    public static void openWorkWall(Activity activity, String tag) {
        // Goes to the same SDK list as startAdSdk.
        startAdSdk(activity);
    }

    /** Offer walls of partners, outside ad services with no SDK in this build: their stand-in. */
    public static void openMokuSdk(Activity activity, String tag) {
        // Each partner method calls PartnerWall.open with the partner's name as written.
        PartnerWall.open(activity, "蘑菇");
    }

    public static void openYoujuSdk(Activity activity) {
        PartnerWall.open(activity, "有聚");
    }

    public static void openAibianxianSdk(String tag, Activity activity) {
        PartnerWall.open(activity, "爱变现");
    }

    /** Saves a picture from its URL to the photo album. */
    public static void saveBitmapToAlbum(final Activity activity, final String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // Glide's submit().get() blocks until the picture loads, and Glide refuses that call on
        // the main thread, so the work runs on a new thread.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(activity).asBitmap().load(url).submit().get();
                // insertImage returns null when it can't save, which shows the failure toast. The
                // title is xyg_ plus the current time in milliseconds.
                String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "xyg_" + System.currentTimeMillis(), "");
                // Toasts have to be posted back to the UI thread.
                activity.runOnUiThread(() -> ToastUtils.showShort(activity, saved != null ? "已保存到相册" : "保存失败"));
            } catch (Exception e) {
                // Any exception from the load or the save ends in the same failure toast.
                activity.runOnUiThread(() -> ToastUtils.showShort(activity, "保存失败"));
            }
        }).start();
    }

    // ---------------------------------------------------------------- money

    public static void openCash(Activity activity, String tag) {
        start(activity, CashActivity.class);
    }

    public static void openCashWithCheck(Activity activity, int payType, String tag) {
        // Opens the same screen as openCash, with payType under KEY_DATA.
        start(activity, CashActivity.class, new Intent().putExtra(KEY_DATA, payType));
    }

    public static void openCashYiYuan(Activity activity) {
        // Uses payWay 2 and an empty tag.
        openOneCash(activity, 2, "");
    }

    public static void openOneCash(Activity activity, int payWay, String tag) {
        // payWay goes under KEY_DATA.
        start(activity, OneCashActivity.class, new Intent().putExtra(KEY_DATA, payWay));
    }

    public static void openCashRecord(Activity activity, int index, String tag) {
        // index picks the record screen's tab.
        start(activity, CashRecordActivity.class, new Intent().putExtra(KEY_INDEX, index));
    }

    /** The cash record of the Me tab and the cash screen. */
    public static void openSignCenter(Activity activity) {
        openCashRecord(activity, 0, "");
    }

    public static void openAccountRecord(Activity activity, String tag) {
        start(activity, AccountRecordActivity.class);
    }

    public static void openVipList(Context context, String tag) {
        // Takes any Context; start adds NEW_TASK when the context is not an Activity.
        start(context, VipListActivity.class);
    }

    public static void openVipDetail(Activity activity, VipEntity vip, String tag) {
        start(activity, VipDetailActivity.class, new Intent().putExtra(KEY_DATA, vip));
    }

    public static void openPayDialog(Activity activity, VipEntity vip, String tag) {
        start(activity, DialogPayActivity.class, new Intent().putExtra(KEY_DATA, vip));
    }

    public static void openNoDouDialog(Context context, String tag) {
        // Takes any Context, so it can be called from outside an Activity.
        start(context, DialogNoDouActivity.class);
    }

    public static void openNoMoneyDialog(Context context, String tag) {
        start(context, DialogNoMoneyActivity.class);
    }

    public static void openCopyKami(Activity activity, MyLotteryListEntity entity, String tag) {
        start(activity, DialogCopyKamiActivity.class, new Intent().putExtra(KEY_DATA, entity));
    }

    public static void openHongbaoDialog(Activity activity, HongbaoListResult result, String tag) {
        // Passes the whole HongbaoListResult as the extra.
        start(activity, DialogHongbaoActivity.class, new Intent().putExtra(KEY_DATA, result));
    }

    public static void openMyHongbao(Activity activity, String tag) {
        start(activity, MyHongbaoActivity.class);
    }

    public static void openRedEnvelopeOpen(Activity activity, PayRedEnvelopeEntity entity, String tag) {
        // Uses its own literal key, payRedEnvelopeEntity, rather than KEY_DATA.
        start(activity, PayRedEnvelopeOpenActivity.class, new Intent().putExtra("payRedEnvelopeEntity", entity));
    }

    public static void openNewTreasureBox(Activity activity) {
        start(activity, NewTreasureBoxActivity.class);
    }

    // ---------------------------------------------------------------- account, me

    public static void openBind(Context context, int index, String tag) {
        // index picks the bind screen's tab and goes under KEY_INDEX.
        start(context, BindActivity.class, new Intent().putExtra(KEY_INDEX, index));
    }

    public static void openBindContext(Context context, String tag) {
        // Opens tab 0.
        openBind(context, 0, tag);
    }

    public static void openAddPhone(Context context, String tag) {
        start(context, AddPhoneActivity.class);
    }

    public static void openSettings(Activity activity) {
        start(activity, SettingActivity.class);
    }

    public static void openAbout(Activity activity) {
        start(activity, AboutActivity.class);
    }

    public static void openLogOff(Activity activity) {
        start(activity, LogOffActivity.class);
    }

    public static void openMessageList(Activity activity, String tag) {
        start(activity, MsgActivity.class);
    }

    // ---------------------------------------------------------------- invite

    public static void openInvite(Activity activity) {
        start(activity, InviteActivity.class);
    }

    public static void openInvitePage(Context context, String tag) {
        start(context, InvitePageActivity.class);
    }

    public static void openShareDialog(Activity activity, int requestCode, String tag) {
        // The caller's requestCode comes back with the share result; the intent carries no extras.
        startForResult(activity, DialogShareActivity.class, new Intent(), requestCode);
    }

    public static void openDiscipleDetails(Activity activity, int index) {
        // The index goes under the literal key key_discple_details.
        start(activity, DiscipleDetailsActivity.class, new Intent().putExtra("key_discple_details", index));
    }

    // ---------------------------------------------------------------- sign-in

    public static void openCommonSign(Activity activity) {
        // Opens tab 0.
        openCommonSignAt(activity, 0);
    }

    public static void openCommonSignAt(Activity activity, int index) {
        // The index goes under KEY_DATA, not KEY_INDEX.
        start(activity, CommenSignActivity.class, new Intent().putExtra(KEY_DATA, index));
    }

    public static void openSignTask(Activity activity, String signType, SignHongbaoEntity signHongbao) {
        Intent intent = new Intent().putExtra(KEY_SIGN_TYPE, signType).putExtra(KEY_DATA, signHongbao);
        // Only the exact signType "补签" opens TaskSignFiveActivity; anything else, null included,
        // opens TaskSignActivity. Both screens get the type and the SignHongbaoEntity.
        start(activity, "补签".equals(signType) ? TaskSignFiveActivity.class : TaskSignActivity.class, intent);
    }

    public static void openReissueTicket(Activity activity) {
        start(activity, ReissueTicketActivity.class);
    }

    /** Sends the broadcast that takes the tabs to the Me tab. */
    public static void sendToMyBroadcast(Activity activity) {
        // Opens nothing itself; the tabs move only if a receiver for this action is registered.
        activity.sendBroadcast(new Intent("com.normelor.xyg.action_to_my"));
    }

    // ---------------------------------------------------------------- new year, drama

    public static void openNewYearLanding(Activity activity) {
        start(activity, NewYearLandingPageActivity.class);
    }

    public static void openNewYear(Activity activity, NewYearCurrentSessionEntity session) {
        // The session goes under KEY_DATA.
        start(activity, NewYearActivity.class, new Intent().putExtra(KEY_DATA, session));
    }

    public static void openNewYearMain(Activity activity) {
        // Goes to the landing page rather than NewYearActivity, so no session is needed.
        openNewYearLanding(activity);
    }

    public static void openCsjDramaDetail(Activity activity, String tag, DPDrama drama) {
        // The drama is sent as a Gson JSON string under dpDramaData rather than as an object.
        start(activity, CSJApiDramaDetailActivity.class, new Intent().putExtra("dpDramaData", new Gson().toJson(drama)));
    }

    public static void openCsjHistory(Activity activity, String tag) {
        start(activity, CSJApiDramaHistoryListActivity.class);
    }
}
