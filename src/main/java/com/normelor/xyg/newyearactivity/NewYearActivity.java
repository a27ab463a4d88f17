/*
 * Runs a timed red-envelope rain screen. It loads reward settings, plays a staged intro of scaling
 * images driven by handler messages, then rains clickable boxes while a 30-second countdown runs.
 * A click inside the allowed window asks the server whether a prize was won, and the reply picks a
 * success dialog, a message dialog, an end-of-quota dialog, or a jump to the landing screen.
 * Rewarded ad views raise counters saved through the application object, and a claim request is
 * sent once a counter reaches its server-given limit. Background music is started on resume and
 * released on pause.
 */
package com.normelor.xyg.newyearactivity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.gson.Gson;
import com.xianwan.sdklibrary.utils.ToastUtil;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.ad.AdController;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.databinding.ActivityNewYearBinding;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.newyearactivity.dialog.NewYearNoGrabbedDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearNoNumDialog;
import com.normelor.xyg.newyearactivity.dialog.NewYearSuccessDialog;
import com.normelor.xyg.newyearactivity.entity.BoxInfo;
import com.normelor.xyg.newyearactivity.entity.BoxPrizeBean;
import com.normelor.xyg.newyearactivity.entity.NewYearAllSessionEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearConfigEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearIsSuccessEntity;
import com.normelor.xyg.newyearactivity.http.NewYearConfigRequest;
import com.normelor.xyg.newyearactivity.http.NewYearConfigResult;
import com.normelor.xyg.newyearactivity.http.NewYearIsSuccessRequest;
import com.normelor.xyg.newyearactivity.http.NewYearIsSuccessResult;
import com.normelor.xyg.newyearactivity.http.NewYearSuccessRequest;
import com.normelor.xyg.newyearactivity.widget.BoxRainHelper;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler messages drive the screen: 100024 is the one-second countdown tick, 20021 to 20024 are
 * the later intro image stages, and 20016 shakes the second image.
 */
public class NewYearActivity extends BaseActivity implements WeakHandler.MessageCallback {
    private ActivityNewYearBinding binding;
    private NewYearCurrentSessionEntity currentSession;
    private WeakHandler handler;
    private MediaPlayer mediaPlayer;
    private BoxRainHelper boxView;
    /**
     * Set to 30 before each countdown and lowered once per 100024 tick. Box clicks count only
     * while it is between 3 and 26, and reaching 0 triggers the session query.
     */
    private int countdownSeconds = 30;
    /**
     * Stays at 0.2 unless the config reply replaces it. Stage 20024 passes it to scheduleBoxOpen,
     * which sets it as the award value of every rain box.
     */
    private double probability = 0.2;
    /**
     * Set by onRewarded and consumed in onAdClosed, so one reward counts one watch, and only after
     * the ad is closed.
     */
    private boolean pendingVideoReward = false;
    /**
     * Server config num. It is the number of regular ad views that triggers requestSuccess(2, 1);
     * it stays 0 if the config reply has no data.
     */
    private int videoNumLimit;
    /**
     * Server config defaultVideoNum. When above 0, the success dialog's start action shows ads
     * until this many have been watched; at 0 it claims without an ad.
     */
    private int defaultVideoNum;
    /**
     * Chooses which persisted counter and which claim an ad view feeds. The success dialog
     * callbacks set it just before each showAd.
     */
    private boolean yueVideoMode;
    /**
     * Defaults to 1 and is replaced by the session config. It picks the analytics event sent in
     * reportRainSessions.
     */
    private int sessionNum = 1;
    /**
     * Blocks showBoxes from restarting the intro while one is in progress. It is cleared only when
     * the box rain reports it has finished.
     */
    private boolean boxAnimating;
    /**
     * Each dialog field holds the dialog while it is shown. Its dismiss listener sets the field
     * back to null, so the next show builds a new dialog with the current message.
     */
    private NewYearSuccessDialog successDialog;
    private NewYearNoGrabbedDialog messageDialog;
    private NewYearNoNumDialog finishDialog;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null when the extra is absent. A status of 0 makes getData show the success
        // dialog instead of the rain.
        currentSession = (NewYearCurrentSessionEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");

        // Clears any box-click mark left from an earlier visit before the new round starts.
        YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);

        handler = new WeakHandler(this);
        boxView = new BoxRainHelper(this);
        // The config request is sent before onInitView creates adHelper. loadSessionConfig runs
        // last, and its result only affects analytics.
        onInitData();
        getData();
        onInitView();

        loadSessionConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending message this class posts through the handler, so no countdown tick
        // or intro stage touches views after destruction.
        for (int what : new int[]{100024, 20021, 20022, 20023, 20024, 20016}) handler.removeMessages(what);
        toggleBgm(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the player here means each resume rebuilds it, so the music starts again from
        // the beginning.
        toggleBgm(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        toggleBgm(true);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Rewarded-ad controller for this page. A reward is only marked in onRewarded and is
        // counted in onAdClosed once the ad is closed.
        this.adHelper = new AdController(activity,"新年活动页面","YOUR_AD_ID_1","YOUR_AD_ID_2","YOUR_AD_ID_3",new AdController.AdListener(){
            @Override
            protected void onAdClosed() {
                super.onAdClosed();
                if (pendingVideoReward) {
                    pendingVideoReward = false;
                    onVideoWatched();
                }
            }
            @Override
            protected void onRewarded(String str, boolean k, boolean b, Object obj) {
                pendingVideoReward = true;
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The second image is 305dp wide with a height in a 305:100 ratio. For example, 915 px
        // wide gives 915*100/305 = 300 px high.
        int i=ScreenUtil.dp2px(activity,305);
        ScreenUtil.setViewSize(activity, binding.secondImage, i,i*100/305);
    }

    /**
     * Reuses the cached dialog if there is one, so the limits and entity passed at construction
     * stay fixed until it is dismissed. Its start action either plays an ad in default-video mode
     * or, when defaultVideoNum is 0, claims at once with platform 1. Its stop action plays an ad
     * in regular mode.
     */
    private void showSuccessDialog(NewYearIsSuccessEntity result) {
        if (successDialog == null)
            successDialog = new NewYearSuccessDialog(activity, result, videoNumLimit, defaultVideoNum, new ActionCallback() {
                @Override
                public void onStart() {
                    if (defaultVideoNum > 0) {
                        yueVideoMode = true;
                        adHelper.showAd();
                    } else requestSuccess(1, 0);
                }

                @Override
                public void onStop() {
                    yueVideoMode = false;
                    adHelper.showAd();
                }
            });
        if (!activity.isFinishing() && !successDialog.isShowing()) {
            successDialog.show();
            successDialog.scheduleAnimation();
        }
        // The listener is attached on every call, and it frees the field when the dialog closes.
        successDialog.setOnDismissListener(dialog -> clearSuccessDialog(dialog));
    }

    private void scheduleBoxOpen(double money) {
        // Waits 500 ms after stage 20024 hides the intro images before starting the rain.
        getWindow().getDecorView().postDelayed(() -> playBoxAnimation(money), 500);
    }

    /**
     * In session 3, the event name depends on whether session 1's start time has passed: passed
     * sends rain_4, otherwise rain_3. Any other session sends a daily event, for example
     * sessionNum 2 gives "um_new_year_rain_2". A null entity sends nothing.
     */
    private void reportRainSessions(NewYearAllSessionEntity entity) {
        if (entity != null) {
            if (sessionNum == 3) {
                NewYearConfigEntity entity1 = entity.sessionNum1;
                if (entity1 != null) {
                    if (TimeUtil.isTimePassed(entity1.startTime)) {
                        AnalyticsHelper.logRainSession(entity1.startTime, activity, "um_new_year_rain_4");
                        LogUtils.error("rain====5555", "上传====4");
                    } else {
                        AnalyticsHelper.logRainSession(entity1.startTime, activity, "um_new_year_rain_" + sessionNum);
                        LogUtils.error("rain====6666", "上传====3");
                    }
                }
            } else {
                AnalyticsHelper.logDailyEvent(activity, "um_new_year_rain_" + sessionNum);
                LogUtils.error("rain====7777", "上传====nowSession" + sessionNum);
            }
        }
    }

    /**
     * Adds one to the stored count for the current mode and claims once the count reaches that
     * mode's limit. For example, with defaultVideoNum 3 and a stored 2, plus becomes 3 and
     * requestSuccess(1, 0) is sent without saving. With videoNumLimit 5 and a stored 1, 2 is saved
     * and the dialog text is refreshed. A limit of 0 claims on the first watch.
     */
    private void onVideoWatched() {
        if (yueVideoMode) {
            int plus = YdApplication.getInstance().getInt("sp_new_year_yue_watch_video_num", 0) + 1;
            if (plus >= defaultVideoNum) {
                requestSuccess(1, 0);
            } else
                YdApplication.getInstance().saveInt("sp_new_year_yue_watch_video_num", plus);
        } else {
            int plus = YdApplication.getInstance().getInt("sp_new_year_watch_video_num", 0) + 1;
            if (plus >= videoNumLimit) {
                requestSuccess(2, 1);
            } else {
                YdApplication.getInstance().saveInt("sp_new_year_watch_video_num", plus);
                if (successDialog != null)
                    successDialog.updateWatchText();
            }
        }
    }

    /**
     * Fetches one config key and parses the first list entry as JSON only for analytics. Empty
     * lists and blank strings are skipped, and parse exceptions are caught and printed.
     */
    private void loadRedEnvelopeConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"newYearRedEnvelopeConfig"}, new StringListCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onList(List<String> stringList) {
                if (stringList != null && stringList.size() > 0) {
                    LogUtils.error("config====",stringList.get(0));
                    try {
                        if (StringUtils.isNotBlank(stringList.get(0))) {
                            NewYearAllSessionEntity entity = new Gson().fromJson(stringList.get(0), NewYearAllSessionEntity.class);
                            if (entity != null) {
                                reportRainSessions(entity);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Asks the server whether the clicked round won. A win with data opens the success dialog.
     * Code 18001 shows a toast and closes, 18002 goes to the landing screen, 18003 shows a message
     * with no restart, and 18004 shows the end dialog. Any other failure code shows nothing.
     */
    private void requestIsSuccess() {
        HttpUtil.send(new NewYearIsSuccessRequest(), new ApiResponseHandler(activity, NewYearIsSuccessResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                // The click mark set by onBoxClicked is cleared as soon as the request starts.
                YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewYearIsSuccessResult result1 = (NewYearIsSuccessResult) result;
                if (result1 != null) {
                    if (result1.success && result1.data != null) {
                        showSuccessDialog(result1.data);
                    } else {
                        YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);
                        if (result1.code == 18001) {
                            ToastUtil.showToast(context, result1.msg);
                            finish();
                        } else if (result1.code == 18002) {
                            GotoManager.openNewYearLanding(activity);
                            finish();
                        } else if (result1.code == 18003) {
                            showMessageDialog(result1.msg, false);
                        } else if (result1.code == 18004) {
                            showFinishDialog(result1.msg);
                        }
                    }
                } else {
                    YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);
                }
            }
        });
    }


    /**
     * Shows a loading dialog, stores the config values, then on finish chooses the path. A
     * passed-in session with status 0 hides the intro views and shows the success dialog directly.
     * Anything else starts the intro through showBoxes. Fields keep their defaults when the reply
     * fails or has no data.
     */
    private void getData() {
        showLoadingDialog();
        HttpUtil.send(new NewYearConfigRequest(), new ApiResponseHandler(activity, NewYearConfigResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
                if (currentSession != null && currentSession.status == 0) {
                    binding.firstImage.setVisibility(View.GONE);
                    binding.secondImage.setVisibility(View.GONE);
                    binding.firstRelativeLayout.setVisibility(View.GONE);
                    NewYearIsSuccessEntity entity = new NewYearIsSuccessEntity();
                    entity.money = currentSession.money;
                    entity.msg = currentSession.msg;
                    showSuccessDialog(entity);
                } else
                    showBoxes();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                NewYearConfigResult result1 = (NewYearConfigResult) result;
                if (result1 != null && result1.success) {
                    if (result1.data != null) {
                        probability = result1.data.probability;
                        videoNumLimit = result1.data.num;
                        defaultVideoNum = result1.data.defaultVideoNum;
                    }
                }
            }
        });
    }

    /**
     * Loads the current session number, then the red-envelope config, in that order, so
     * reportRainSessions sees the updated sessionNum.
     */
    private void loadSessionConfig() {
        ActivityApi.loadNewYearConfig(activity, entity -> onSessionConfig(entity));
    }

    private void onSessionConfig(NewYearConfigEntity config) {
        // A null config keeps sessionNum at 1, but the red-envelope config is still loaded.
        if (config != null) {
            sessionNum = config.sessionNum;
        }
        loadRedEnvelopeConfig();
    }

    /**
     * Handles the session query made when the countdown reaches 0. Status 1 leaves for the landing
     * screen. Status 0 shows the success dialog. Any other status shows a restartable message
     * while redEnvelopeCount is above 0, and the end dialog otherwise. A null session restarts the
     * 30-second countdown directly.
     */
    private void onCurrentSession(NewYearCurrentSessionEntity nys, int code, String msg) {
        if (nys != null) {
            if (nys.status == 1) {
                GotoManager.openNewYearLanding(activity);
                finish();
            } else if (nys.status == 0) {
                NewYearIsSuccessEntity entity = new NewYearIsSuccessEntity();
                entity.money = nys.money;
                entity.msg = nys.msg;
                showSuccessDialog(entity);
            } else {
                if (nys.redEnvelopeCount > 0) {
                    showMessageDialog(nys.msg, true);
                } else {
                    showFinishDialog(nys.msg);
                }
            }
        } else {
            binding.firstRelativeLayout.setVisibility(View.VISIBLE);
            countdownSeconds = 30;
            binding.timeView.setText("" + countdownSeconds);
            scheduleCountdown();
        }
    }

    private void clearMessageDialog(DialogInterface dialog) {
        messageDialog = null;
    }

    private void clearFinishDialog(DialogInterface dialog) {
        finishDialog = null;
    }

    private void clearSuccessDialog(DialogInterface dialog) {
        successDialog = null;
    }

    /**
     * Builds 1000 boxes that all carry the same award value and hands them to the rain helper
     * inside the second layout. The countdown starts when the rain reports it has started, and
     * boxAnimating is cleared when it finishes.
     */
    private void playBoxAnimation(double boxMoney) {
        List<BoxInfo> hs = new ArrayList<>();
        for (int ia = 0; ia < 1000; ia++) {
            BoxInfo info = new BoxInfo();
            info.setAwardId(boxMoney);
            hs.add(info);
        }
        boxView.startRain(binding.secondRelativeLayout,
                hs, new BoxRainHelper.Callback() {
                    @Override
                    public void onFinished() {
                        boxAnimating = false;
                    }

                    @Override
                    public void onCancelled() {

                    }

                    @Override
                    public void onStarted() {
                        scheduleCountdown();
                    }

                    @Override
                    public void onBoxClicked(BoxPrizeBean boxPrizeBean) {
                        // Clicks only count while the countdown is between 3 and 26 seconds
                        if (countdownSeconds < 27 && countdownSeconds > 2) {
                            YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", true);
                            requestIsSuccess();
                        }
                    }
                });
    }

    /**
     * Sends the claim. Platform 1 comes from the default-video or no-video path, and platform 2
     * with infoId 1 comes from the regular ad path. On success, the click mark and both watch
     * counters are reset, the dialog is closed, and the landing screen opens. The failure codes
     * match requestIsSuccess, with 18005 added, which also shows a message with no restart.
     */
    private void requestSuccess(int platform, int infoId) {
        showLoadingDialog();
        HttpUtil.send(new NewYearSuccessRequest(platform, infoId), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (result != null) {
                    if (result.success) {
                        YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);
                        YdApplication.getInstance().saveInt("sp_new_year_watch_video_num", 0);
                        YdApplication.getInstance().saveInt("sp_new_year_yue_watch_video_num", 0);
                        if (successDialog != null && successDialog.isShowing()) {
                            successDialog.dismiss();
                        }
                        GotoManager.openNewYearLanding(activity);
                        finish();
                    } else {
                        YdApplication.getInstance().saveBoolean("sp_new_year_no_hongbao_click", false);
                        if (result.code == 18001) {
                            ToastUtil.showToast(context, result.msg);
                            finish();
                        } else if (result.code == 18002) {
                            GotoManager.openNewYearLanding(activity);
                            finish();
                        } else if (result.code == 18003) {
                            showMessageDialog(result.msg, false);
                        } else if (result.code == 18004) {
                            showFinishDialog(result.msg);
                        } else if (result.code == 18005) {
                            showMessageDialog(result.msg, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the player on demand from the bundled asset and prepares it synchronously before
     * looping playback. Turning it off releases the player and drops the reference, so the next
     * call builds a new one. All exceptions are caught and printed.
     */
    private void toggleBgm(boolean playStatus) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                AssetFileDescriptor fileDescriptor = getAssets().openFd("happynewyear.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            if (playStatus) {
                mediaPlayer.prepare();
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } else {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scheduleCountdown() {
        // Removing any queued tick first keeps a single one-second tick chain, even when both the
        // rain start and a dialog restart call this method.
        handler.removeMessages(100024);
        handler.sendEmptyMessageDelayed(100024, 1000);
    }

    /**
     * First intro stage: img_green_1 scales from 3x down to 1x over 300 ms. When it ends, the
     * second image shakes and stage 20021 is queued one second later. The stages continue 20021,
     * 20022, 20023, then 20024 after 500 ms, which starts the rain.
     */
    private void showBoxes() {
        if (!boxAnimating) {
            boxAnimating = true;
            binding.firstImage.setVisibility(View.VISIBLE);
            binding.secondImage.setVisibility(View.VISIBLE);
            binding.firstImage.setImageResource(R.drawable.img_green_1);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.firstImage, "scaleX", 3f, 1f);
            ObjectAnimator transY = ObjectAnimator.ofFloat(binding.firstImage, "scaleY", 3f, 1f);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(transX).with(transY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.removeMessages(20016);
                    handler.sendEmptyMessage(20016);
                    handler.removeMessages(20021);
                    handler.sendEmptyMessageDelayed(20021, 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * The again flag is captured when the dialog is built, so a cached dialog keeps its first
     * message and flag until it is dismissed. With again set, closing it shows the counter and
     * restarts the countdown at 30.
     */
    private void showMessageDialog(String msg, boolean again) {
        if (messageDialog == null) {
            messageDialog = new NewYearNoGrabbedDialog(activity, msg, new ActionCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onStop() {
                    if (again) {
                        binding.firstRelativeLayout.setVisibility(View.VISIBLE);
                        countdownSeconds = 30;
                        binding.timeView.setText("" + countdownSeconds);
                        scheduleCountdown();
                    }
                }

                @Override
                public void onStart() {
                }
            });
        }
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        messageDialog.setOnDismissListener(dialog -> clearMessageDialog(dialog));
    }

    /**
     * Closing this dialog always opens the landing screen and closes this activity.
     */
    private void showFinishDialog(String msg) {
        if (finishDialog == null) {
            finishDialog = new NewYearNoNumDialog(activity, msg, new ActionCallback() {
                @Override
                public void onStop() {
                    GotoManager.openNewYearLanding(activity);
                    finish();
                }

                @Override
                public void onStart() {
                }
            });
        }
        if (!activity.isFinishing() && !finishDialog.isShowing()) {
            finishDialog.show();
        }
        finishDialog.setOnDismissListener(dialog -> clearFinishDialog(dialog));
    }


    @Override
    public void onMessage(Message message) {
        int what = message.what;
        if (what == 100024) {
            // One-second countdown tick
            countdownSeconds--;
            // For example, a value of 1 drops to 0 here. The counter is hidden, no further tick is
            // queued, and onCurrentSession takes over.
            if (countdownSeconds <= 0) {
                binding.firstRelativeLayout.setVisibility(View.GONE);
                ActivityApi.loadNewYearNumber(activity, (entity, code, msg) -> onCurrentSession(entity, code, msg));
            } else {
                binding.timeView.setText("" + countdownSeconds);
                scheduleCountdown();
            }
        } else if (what == 20021) {
            // Second intro stage: img_green_2 plays the same 3x-to-1x scale, then stage 20022 is
            // queued one second later.
            binding.firstImage.setImageResource(R.drawable.img_green_2);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.firstImage, "scaleX", 3f, 1f);
            ObjectAnimator transY = ObjectAnimator.ofFloat(binding.firstImage, "scaleY", 3f, 1f);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(transX).with(transY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.removeMessages(20016);
                    handler.sendEmptyMessage(20016);
                    handler.removeMessages(20022);
                    handler.sendEmptyMessageDelayed(20022, 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else if (what == 20022) {
            // Third intro stage: img_green_0, then stage 20023 one second later.
            binding.firstImage.setImageResource(R.drawable.img_green_0);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.firstImage, "scaleX", 3f, 1f);
            ObjectAnimator transY = ObjectAnimator.ofFloat(binding.firstImage, "scaleY", 3f, 1f);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(transX).with(transY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.removeMessages(20016);
                    handler.sendEmptyMessage(20016);
                    handler.removeMessages(20023);
                    handler.sendEmptyMessageDelayed(20023, 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else if (what == 20023) {
            // Fourth intro stage: img_green_3. The final step is queued after only 500 ms.
            binding.firstImage.setImageResource(R.drawable.img_green_3);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.firstImage, "scaleX", 3f, 1f);
            ObjectAnimator transY = ObjectAnimator.ofFloat(binding.firstImage, "scaleY", 3f, 1f);
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(transX).with(transY);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    handler.removeMessages(20016);
                    handler.sendEmptyMessage(20016);
                    handler.removeMessages(20024);
                    handler.sendEmptyMessageDelayed(20024, 500);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else if (what == 20024) {
            // Shows the counter at its current value (30 on the first round), hides both intro
            // images, and starts the box rain.
            binding.firstRelativeLayout.setVisibility(View.VISIBLE);
            binding.timeView.setText("" + countdownSeconds);
            binding.firstImage.setVisibility(View.GONE);
            binding.secondImage.setVisibility(View.GONE);
            scheduleBoxOpen(probability);
        } else if (what == 20016) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Moves the image 10, 20, 10, then back to 0 px on both axes in 200 ms. Ending at 0
            // keeps repeated shakes from leaving the image offset.
            ObjectAnimator transX = ObjectAnimator.ofFloat(binding.secondImage, "translationX", 10f, 20f, 10f, 0f);
            ObjectAnimator transY = ObjectAnimator.ofFloat(binding.secondImage, "translationY", 10f, 20f, 10f, 0f);
            animatorSet.setDuration(200);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(transX).with(transY);
            animatorSet.start();
        }
    }
}
