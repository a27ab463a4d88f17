/*
 * Runs a seasonal landing screen that fills itself from several independent network requests and
 * shows a live countdown to either the next session or the end of the event. onCreate binds the
 * layout, sizes the images, creates the lists, listeners and history adapter, then calls
 * refreshAll, which starts every loader at once; pull-to-refresh calls refreshAll again. The
 * config response has to arrive before the session steps, because onConfigLoaded sets
 * currentSessionNum and only then chains the red-envelope config and current-session requests,
 * whose callbacks read that number and the parsed allSessionEntity. The loaders' result handlers
 * end by calling onLoadFinished, and a WeakHandler message delays the start of the second
 * scrolling roll.
 */
package com.normelor.xyg.newyearactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.databinding.ActivityNewYearLandingPageBinding;
import com.normelor.xyg.entity.NewLotteryShowEntity;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.newyearactivity.adapter.NewYearBannerAdapter;
import com.normelor.xyg.newyearactivity.adapter.NewYearHistoryAdapter;
import com.normelor.xyg.newyearactivity.adapter.NewYearRollAdapter;
import com.normelor.xyg.newyearactivity.entity.NewYearAllSessionEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearConfigEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearRollEntity;
import com.normelor.xyg.newyearactivity.entity.NewYearSecondEntity;
import com.normelor.xyg.newyearactivity.http.NewYearRollRequest;
import com.normelor.xyg.newyearactivity.http.NewYearRollResult;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class NewYearLandingPageActivity extends BaseActivity implements WeakHandler.MessageCallback {
    /**
     * Parsed red-envelope config holding the three session start times. It stays null until
     * loadRedEnvelopeConfig parses a response, and onSessionStatusLoaded skips the session row
     * while it is null.
     */
    private NewYearAllSessionEntity allSessionEntity;
    private ActivityNewYearLandingPageBinding binding;
    private NewYearBannerAdapter bannerAdapter;
    /**
     * Banner pages: each element wraps up to four tasks, and there are at most two pages.
     */
    private List<TaskTuiListEntity> bannerDataList;
    /**
     * Set once the right banner has been started, so later refreshes do not call start again;
     * nothing clears it.
     */
    private boolean bannerStarted;
    /**
     * Tasks from the last task response that passed the jumpData filter; cleared and refilled on
     * each response.
     */
    private List<TaskTuiListEntity> filteredTaskList;
    private NewYearHistoryAdapter historyAdapter;
    /**
     * Created in onInitData and nulled in onDestroy; loadRollList checks it before posting the
     * delayed start of the bottom roll.
     */
    private WeakHandler handler;
    /**
     * When true, reached sessions get the disabled icon. Only the sold-out branches of
     * onSessionStatusLoaded set it, so other branches keep its last value.
     */
    private boolean showLandingMsg;
    private NewYearRollAdapter rollAdapterLeft;
    private NewYearRollAdapter rollAdapterRight;
    /**
     * Roll entries at even positions of the response go here and feed the top banner; odd
     * positions go to rollListRight and the bottom banner.
     */
    private List<NewYearRollEntity> rollListLeft;
    private List<NewYearRollEntity> rollListRight;

    /**
     * At most one timer runs: startCountdown cancels the previous one and onDestroy cancels the
     * current one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Session number from the config response, falling back to 1 when that response is null; it
     * feeds the analytics event name and the session icons.
     */
    private int currentSessionNum = 1;

    /**
     * Keeps only tasks whose jumpData parses to a JumpDataEntity with dataType 1, then splits them
     * into banner pages of four. Example with 10 kept tasks: indices 0–3 form page one, 4–7 page
     * two, 8 and 9 are dropped, and because 10 > 4 the banner starts rolling. With 3 kept tasks
     * there is one page and no auto start. A null or empty list hides the section (8 is View.GONE,
     * 0 is View.VISIBLE).
     */
    private void refreshTaskBanner(List<TaskTuiListEntity> list) {
        if (list == null || list.size() <= 0) {
            this.binding.layoutSix.setVisibility(8);
        } else {
            this.binding.layoutSix.setVisibility(0);
            this.filteredTaskList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (StringUtils.isNotBlank(list.get(i).jumpData)) {
                    // A task whose jumpData fails to parse is logged and skipped, so one bad entry
                    // does not drop the rest.
                    try {
                        JumpDataEntity jumpDataEntity = (JumpDataEntity) JSON.parseObject(list.get(i).jumpData, JumpDataEntity.class);
                        if (jumpDataEntity != null && jumpDataEntity.dataType == 1) {
                            this.filteredTaskList.add(list.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            List<TaskTuiListEntity> list2 = this.filteredTaskList;
            // Tasks can arrive and still all fail the filter; in that case the section is hidden
            // again.
            if (list2 != null && list2.size() > 0) {
                this.binding.layoutSix.setVisibility(0);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // first page holds up to 4 tasks, second page the next 4
                for (int index = 0; index < this.filteredTaskList.size(); index++) {
                    if (index < 4) {
                        arrayList.add(this.filteredTaskList.get(index));
                    } else if (index < 8) {
                        arrayList2.add(this.filteredTaskList.get(index));
                    }
                }
                this.bannerDataList.clear();
                this.bannerDataList.add(new TaskTuiListEntity(arrayList));
                if (arrayList2.size() > 0) {
                    this.bannerDataList.add(new TaskTuiListEntity(arrayList2));
                }
                // The adapter is built once, on the first non-empty response, and later responses
                // only pass the new pages to it.
                if (this.bannerAdapter == null) {
                    this.bannerAdapter = new NewYearBannerAdapter(this.activity, this.bannerDataList);
                    this.binding.bannerRight.setAdapter(this.bannerAdapter);
                } else {
                    this.bannerAdapter.setData(this.bannerDataList);
                }
                // Only a second page gives the banner something to roll, so auto start requires
                // more than four kept tasks.
                if (!this.bannerStarted && this.filteredTaskList.size() > 4) {
                    this.bannerStarted = true;
                    this.binding.bannerRight.start();
                }
            } else {
                this.binding.layoutSix.setVisibility(8);
            }
        }
        onLoadFinished();
    }

    /**
     * Starts every loader without waiting for the others. The countdown and session status are not
     * started here, because onConfigLoaded chains them after currentSessionNum is set.
     */
    private void refreshAll() {
        this.pageIndex = 8;
        loadNewYearConfig();
        loadNewbieLottery();
        loadTasks();
        loadWinHistory();
        loadRule();
        loadRollList();
    }

    private void loadCurrentSession() {
        ActivityApi.loadNewYearSecond(this.activity, (entity, msg, code) -> onCurrentSessionLoaded(entity, msg, code));
    }

    /**
     * Picks the nearer deadline. If the event ends after the next session starts, it counts down
     * to the next session with the first night background and isEnding false; otherwise it counts
     * down to the end. Example: untilEndSecond 7200 and untilNextSessionSecond 1800 count 1800
     * seconds, while 600 and 1800 count 600 with isEnding true. Equal values take the end branch.
     * Response code 18001 shows the server message and closes the page, and a null entity leaves
     * the countdown as it was.
     */
    private void onCurrentSessionLoaded(NewYearSecondEntity newYearSecondEntity, String msg, int code) {
        if (code == 18001) {
            ToastUtils.showFiltered(this.activity, msg);
            finish();
        } else if (newYearSecondEntity != null) {
            long untilEndSecond = newYearSecondEntity.untilEndSecond;
            long untilNextSessionSecond = newYearSecondEntity.untilNextSessionSecond;
            if (untilEndSecond > untilNextSessionSecond) {
                startCountdown(untilNextSessionSecond, false);
                this.binding.layoutFour.setBackgroundResource(R.drawable.bg_new_year_land_night);
                loadCurrentSessionStatus(false);
            } else {
                startCountdown(untilEndSecond, true);
                this.binding.layoutFour.setBackgroundResource(R.drawable.bg_new_year_land_night_2);
                loadCurrentSessionStatus(true);
            }
        }
        onLoadFinished();
    }

    private void startCountdown(final long second, final boolean isPass) {
        // Cancelling first stops a pull-to-refresh from leaving two timers writing to the same
        // text views.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        // The duration is in milliseconds with a tick every second, so 1800 seconds becomes
        // 1,800,000 ms.
        countDownTimer = new CountDownTimer(second * 1000, 1000L) {
            @Override
            public void onFinish() {
                // close the page shortly after the countdown ends
                new Handler().postDelayed(() -> runOnUiThread(() -> {
                    // The toast appears only when the timer counted to the next session, not to
                    // the event end; in both cases the page closes three seconds after the timer
                    // finishes.
                    if (!isPass) {
                        ToastUtils.showFiltered(NewYearLandingPageActivity.this.activity, "请火速前往首页开启红包雨~！");
                    }
                    NewYearLandingPageActivity.this.finish();
                }), 3000L);
            }

            @SuppressLint({"SetTextI18n"})
            @Override
            public void onTick(long mis) {
                // Splits the remaining time into zero-padded fields. Example: mis 3,725,000 gives
                // 3725 s, hours 1, remainder 125, minutes 2, seconds 5, shown as 01, 02 and 05.
                // Only values up to 9 get a leading zero, so hours above 99 print all their
                // digits.
                long totalSeconds = mis / 1000;
                int hours = (int) (totalSeconds / 60 / 60);
                long remainSeconds = totalSeconds - hours * 60 * 60;
                int minutes = (int) (remainSeconds / 60);
                int seconds = (int) (remainSeconds - minutes * 60);
                if (hours > 9) {
                    NewYearLandingPageActivity.this.binding.textTwo.setText(hours + "");
                } else {
                    NewYearLandingPageActivity.this.binding.textTwo.setText("0" + hours);
                }
                if (minutes > 9) {
                    NewYearLandingPageActivity.this.binding.textThree.setText(minutes + "");
                } else {
                    NewYearLandingPageActivity.this.binding.textThree.setText("0" + minutes);
                }
                if (seconds > 9) {
                    NewYearLandingPageActivity.this.binding.textFour.setText(seconds + "");
                    return;
                }
                NewYearLandingPageActivity.this.binding.textFour.setText("0" + seconds);
            }
        };
        countDownTimer.start();
    }

    /**
     * Fetches the red-envelope config as a JSON string, shows the activity date range from it,
     * stores it in allSessionEntity and reports the analytics event. A parse error or an empty
     * result leaves allSessionEntity as it was, and both onList and onError still call
     * onLoadFinished.
     */
    private void loadRedEnvelopeConfig() {
        TaskManager.getInstance().fetchConfigList(this.activity, new String[]{"newYearRedEnvelopeConfig"}, new StringListCallback() {
            @Override
            @SuppressLint({"SetTextI18n"})
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    LogUtils.error("config====", list.get(0));
                    try {
                        if (StringUtils.isNotBlank(list.get(0))) {
                            NewYearAllSessionEntity newYearAllSessionEntity = (NewYearAllSessionEntity) new Gson().fromJson(list.get(0), NewYearAllSessionEntity.class);
                            if (newYearAllSessionEntity != null) {
                                NewYearLandingPageActivity.this.binding.textFive.setText("活动时间:" + TimeUtil.formatStartDate(newYearAllSessionEntity.activityStartTime) + "-" + TimeUtil.formatEndDate(newYearAllSessionEntity.activityEndTime));
                                NewYearLandingPageActivity.this.allSessionEntity = newYearAllSessionEntity;
                                NewYearLandingPageActivity.this.reportSessionEvent();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                NewYearLandingPageActivity.this.onLoadFinished();
            }

            @Override
            public void onError() {
                NewYearLandingPageActivity.this.onLoadFinished();
            }
        });
    }

    /**
     * The event name is built from currentSessionNum, which onConfigLoaded sets before it calls
     * loadRedEnvelopeConfig. Sessions other than 3 log a daily event named after the number; for
     * example, session 2 gives um_new_year_land_2. For session 3 the start time of sessionNum1
     * decides: if it is already past the event uses suffix 4, otherwise suffix 3, both through
     * logLandSession. If sessionNum1 is null, nothing is logged.
     */
    private void reportSessionEvent() {
        if (this.allSessionEntity != null) {
            int i = currentSessionNum;
            if (i == 3) {
                NewYearConfigEntity newYearConfigEntity = this.allSessionEntity.sessionNum1;
                if (newYearConfigEntity != null) {
                    LogUtils.error("land====startTime", newYearConfigEntity.startTime);
                    if (TimeUtil.isPast(newYearConfigEntity.startTime)) {
                        LogUtils.error("land====", "走4");
                        AnalyticsHelper.logLandSession(newYearConfigEntity.startTime, this.activity, "um_new_year_land_4");
                        return;
                    }
                    LogUtils.error("land====111", "走3");
                    AnalyticsHelper.logLandSession(newYearConfigEntity.startTime, this.activity, "um_new_year_land_" + currentSessionNum);
                    return;
                }
                return;
            }
            AnalyticsHelper.logDailyEvent(this.activity, "um_new_year_land_" + currentSessionNum);
            LogUtils.error("land====", "走" + currentSessionNum);
        }
    }

    /**
     * Fills the three session slots the same way: an hour label from startTime plus a marker icon.
     * A session counts as reached when its sessionNum is at most currentSessionNum, and a reached
     * session shows the yes icon unless showLandingMsg is set. Example with currentSessionNum 2
     * and showLandingMsg false: sessions 1 and 2 get the yes icon and session 3 the disabled icon.
     * A null slot keeps whatever it showed before.
     */
    private void updateSessionTimes(NewYearConfigEntity newYearConfigEntity, NewYearConfigEntity newYearConfigEntity2, NewYearConfigEntity newYearConfigEntity3) {
        if (newYearConfigEntity != null) {
            this.binding.textSeven.setText(TimeUtil.formatHour(newYearConfigEntity.startTime) + "点");
            if (newYearConfigEntity.sessionNum <= this.currentSessionNum) {
                if (this.showLandingMsg) {
                    this.binding.imageTwo.setImageResource(R.drawable.icon_new_year_land_target_dis);
                } else {
                    this.binding.imageTwo.setImageResource(R.drawable.icon_new_year_land_target_yes);
                }
            } else {
                this.binding.imageTwo.setImageResource(R.drawable.icon_new_year_land_target_dis);
            }
        }
        if (newYearConfigEntity2 != null) {
            this.binding.textEleven.setText(TimeUtil.formatHour(newYearConfigEntity2.startTime) + "点");
            if (newYearConfigEntity2.sessionNum <= this.currentSessionNum) {
                if (this.showLandingMsg) {
                    this.binding.imageFive.setImageResource(R.drawable.icon_new_year_land_target_dis);
                } else {
                    this.binding.imageFive.setImageResource(R.drawable.icon_new_year_land_target_yes);
                }
            } else {
                this.binding.imageFive.setImageResource(R.drawable.icon_new_year_land_target_dis);
            }
        }
        if (newYearConfigEntity3 != null) {
            this.binding.textNine.setText(TimeUtil.formatHour(newYearConfigEntity3.startTime) + "点");
            if (newYearConfigEntity3.sessionNum <= this.currentSessionNum) {
                if (this.showLandingMsg) {
                    this.binding.imageThree.setImageResource(R.drawable.icon_new_year_land_target_dis);
                } else {
                    this.binding.imageThree.setImageResource(R.drawable.icon_new_year_land_target_yes);
                }
            } else {
                this.binding.imageThree.setImageResource(R.drawable.icon_new_year_land_target_dis);
            }
        }
    }

    private void loadNewYearConfig() {
        ActivityApi.loadNewYearConfig(this.activity, entity -> onConfigLoaded(entity));
    }

    private void onConfigLoaded(NewYearConfigEntity newYearConfigEntity) {
        if (newYearConfigEntity != null) {
            this.currentSessionNum = newYearConfigEntity.sessionNum;
        } else {
            this.currentSessionNum = 1;
        }
        onLoadFinished();
        // Both follow-up loads read currentSessionNum, so they start only after it has been set.
        loadRedEnvelopeConfig();
        loadCurrentSession();
    }

    @SuppressLint({"SetTextI18n"})
    private void loadCurrentSessionStatus(final boolean isEnding) {
        ActivityApi.loadNewYearNumber(this.activity, (entity, code, msg) -> onSessionStatusLoaded(isEnding, entity, code, msg));
    }

    /**
     * Chooses one of three displays. Status 1 shows the won layout with the amount prefixed by a
     * plus sign, plus one of two destination texts chosen by accountType 2 versus any other value.
     * A redEnvelopeCount of 0 shows the message layout. Anything else, including a null entity,
     * hides both.
     */
    private void onSessionStatusLoaded(boolean isEnding, NewYearCurrentSessionEntity newYearCurrentSessionEntity, int code, String msg) {
        if (newYearCurrentSessionEntity != null) {
            if (newYearCurrentSessionEntity.status == 1) {
                this.binding.layoutOne.setVisibility(0);
                this.binding.layoutFive.setVisibility(8);
                this.binding.dinText.setText("+" + newYearCurrentSessionEntity.money);
                if (newYearCurrentSessionEntity.accountType == 2) {
                    this.binding.textTwelve.setText("奖励已发放至微信账户");
                } else {
                    this.binding.textTwelve.setText("奖励已发放至余额账户");
                }
            } else if (newYearCurrentSessionEntity.redEnvelopeCount == 0) {
                // During the final countdown the closing text replaces the sold-out message, and
                // showLandingMsg keeps its previous value.
                if (isEnding) {
                    this.binding.textOne.setText("活动将于今晚24点结束");
                    this.binding.textTen.setVisibility(0);
                    this.binding.textTen.setText("新的一年 祝您财源广进");
                } else if (newYearCurrentSessionEntity.showRedEnvelopeMsg == 1) {
                    this.binding.textOne.setText("本场红包已被抢完");
                    this.binding.textTen.setText(newYearCurrentSessionEntity.landingMsg);
                    this.binding.textTen.setVisibility(0);
                    this.showLandingMsg = false;
                } else {
                    this.showLandingMsg = true;
                    this.binding.textOne.setText(newYearCurrentSessionEntity.landingMsg);
                    this.binding.textTen.setVisibility(8);
                }
                this.binding.layoutOne.setVisibility(8);
                this.binding.layoutFive.setVisibility(0);
            } else {
                this.binding.layoutOne.setVisibility(8);
                this.binding.layoutFive.setVisibility(8);
            }
        } else {
            this.binding.layoutOne.setVisibility(8);
            this.binding.layoutFive.setVisibility(8);
        }
        onLoadFinished();
        // The session row is refreshed here, after showLandingMsg is set, but only if the
        // red-envelope config has already been parsed. If this response arrives first, the row
        // stays as it was until a later refresh.
        NewYearAllSessionEntity newYearAllSessionEntity = this.allSessionEntity;
        if (newYearAllSessionEntity != null) {
            updateSessionTimes(newYearAllSessionEntity.sessionNum1, newYearAllSessionEntity.sessionNum2, newYearAllSessionEntity.sessionNum3);
        }
    }

    /**
     * Must run before the history response arrives, since onHistoryLoaded calls
     * historyAdapter.setData without a null check; onCreate calls it before refreshAll.
     */
    private void initHistoryList() {
        this.historyAdapter = new NewYearHistoryAdapter(this.activity);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.binding.recyclerView.setAdapter(this.historyAdapter);
    }

    private void loadNewbieLottery() {
        ActivityApi.loadLotteryShow(this.activity, entity -> onLotteryShowLoaded(entity));
    }

    /**
     * A null or finished newbie lottery switches the button to the sign flow through
     * requestSignStatus; an unfinished one points the button at the newbie box.
     */
    private void onLotteryShowLoaded(NewLotteryShowEntity newLotteryShowEntity) {
        if (newLotteryShowEntity == null || newLotteryShowEntity.isDone()) {
            TaskManager.getInstance().requestSignStatus(this.activity, isSigned -> updateActionButton(isSigned));
        } else {
            this.binding.actionButton.setText("去领新人福袋 >>");
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NewYearLandingPageActivity.this.onNewbieClick(view);
                }
            });
        }
        onLoadFinished();
    }

    /**
     * Created once here; the loaders clear and refill these lists rather than replacing them, and
     * the adapters are built with these same instances.
     */
    private void initLists() {
        this.filteredTaskList = new ArrayList();
        this.bannerDataList = new ArrayList();
        this.rollListLeft = new ArrayList();
        this.rollListRight = new ArrayList();
    }

    private void loadWinHistory() {
        ActivityApi.loadNewYearHistory(this.activity, list -> onHistoryLoaded(list));
    }

    /**
     * Renders the rule text as HTML; a missing or blank entry hides the rule section.
     */
    private void loadRule() {
        TaskManager.getInstance().fetchConfigList(this.activity, new String[]{"newYearRedEnvelope_rule"}, new StringListCallback() {
            @Override
            @SuppressLint({"SetTextI18n"})
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    LogUtils.error("config====", list.get(0));
                    if (StringUtils.isNotBlank(list.get(0))) {
                        NewYearLandingPageActivity.this.binding.layoutSeven.setVisibility(0);
                        NewYearLandingPageActivity.this.binding.textEight.setText(Html.fromHtml(list.get(0)));
                    } else {
                        NewYearLandingPageActivity.this.binding.layoutSeven.setVisibility(8);
                    }
                } else {
                    NewYearLandingPageActivity.this.binding.layoutSeven.setVisibility(8);
                }
                NewYearLandingPageActivity.this.onLoadFinished();
            }

            @Override
            public void onError() {
                NewYearLandingPageActivity.this.onLoadFinished();
            }
        });
    }

    private void loadTasks() {
        ActivityApi.loadTaskTuiList(this.activity, list -> refreshTaskBanner(list));
    }

    private void loadRollList() {
        HttpUtil.send(new NewYearRollRequest(), new ApiResponseHandler(this.activity, NewYearRollResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                NewYearLandingPageActivity.this.binding.layoutTwo.setVisibility(View.INVISIBLE);
                NewYearLandingPageActivity.this.binding.layoutThree.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                NewYearLandingPageActivity.this.onLoadFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                NewYearRollResult newYearRollResult = (NewYearRollResult) baseResult;
                // Only a successful, non-empty response fills the rolls; any other result leaves
                // both rows hidden.
                if (newYearRollResult != null && newYearRollResult.isSuccess() && newYearRollResult.data != null && newYearRollResult.data.size() > 0) {
                    if (NewYearLandingPageActivity.this.rollListLeft != null) {
                        NewYearLandingPageActivity.this.rollListLeft.clear();
                    }
                    if (NewYearLandingPageActivity.this.rollListRight != null) {
                        NewYearLandingPageActivity.this.rollListRight.clear();
                    }
                    // split the entries alternately between the two roll lists
                    for (int i = 0; i < newYearRollResult.data.size(); i++) {
                        if (i % 2 == 0) {
                            NewYearLandingPageActivity.this.rollListLeft.add(newYearRollResult.data.get(i));
                        } else {
                            NewYearLandingPageActivity.this.rollListRight.add(newYearRollResult.data.get(i));
                        }
                    }
                    NewYearLandingPageActivity.this.binding.layoutTwo.setVisibility(View.VISIBLE);
                    if (NewYearLandingPageActivity.this.rollAdapterLeft == null) {
                        NewYearLandingPageActivity newYearLandingPageActivity = NewYearLandingPageActivity.this;
                        newYearLandingPageActivity.rollAdapterLeft = new NewYearRollAdapter(newYearLandingPageActivity.activity, NewYearLandingPageActivity.this.rollListLeft);
                        NewYearLandingPageActivity.this.binding.bannerTop.setAdapter(NewYearLandingPageActivity.this.rollAdapterLeft);
                    } else {
                        NewYearLandingPageActivity.this.rollAdapterLeft.setData(NewYearLandingPageActivity.this.rollListLeft);
                    }
                    // Stopping and then starting restarts the top roll with the new data.
                    NewYearLandingPageActivity.this.binding.bannerTop.stop();
                    NewYearLandingPageActivity.this.binding.bannerTop.start();
                    if (NewYearLandingPageActivity.this.rollListRight.size() > 0) {
                        NewYearLandingPageActivity.this.binding.layoutThree.setVisibility(View.VISIBLE);
                        if (NewYearLandingPageActivity.this.rollAdapterRight == null) {
                            NewYearLandingPageActivity newYearLandingPageActivity2 = NewYearLandingPageActivity.this;
                            newYearLandingPageActivity2.rollAdapterRight = new NewYearRollAdapter(newYearLandingPageActivity2.activity, NewYearLandingPageActivity.this.rollListRight);
                            NewYearLandingPageActivity.this.binding.bannerBottom.setAdapter(NewYearLandingPageActivity.this.rollAdapterRight);
                        } else {
                            NewYearLandingPageActivity.this.rollAdapterRight.setData(NewYearLandingPageActivity.this.rollListRight);
                        }
                        NewYearLandingPageActivity.this.binding.bannerBottom.stop();
                        // start the bottom roll a little after the top one
                        if (NewYearLandingPageActivity.this.handler != null) {
                            // Removing any pending message 10005 first means repeated refreshes
                            // queue at most one delayed start; onMessage handles it after 400 ms.
                            // Once onDestroy has nulled the handler, the bottom roll is left
                            // stopped.
                            NewYearLandingPageActivity.this.handler.removeMessages(10005);
                            NewYearLandingPageActivity.this.handler.sendEmptyMessageDelayed(10005, 400L);
                            return;
                        }
                        return;
                    }
                    NewYearLandingPageActivity.this.binding.layoutThree.setVisibility(View.INVISIBLE);
                    return;
                }
                NewYearLandingPageActivity.this.binding.layoutTwo.setVisibility(View.INVISIBLE);
                NewYearLandingPageActivity.this.binding.layoutThree.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Users who have not signed in get a sign button; signed users get a button that sends the
     * action_to_cpl broadcast and closes the page.
     */
    private void updateActionButton(boolean isSigned) {
        if (!isSigned) {
            this.binding.actionButton.setText("去签到 >>");
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NewYearLandingPageActivity.this.onSignClick(view);
                }
            });
            return;
        }
        this.binding.actionButton.setText("获得更多奖励 >>");
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewYearLandingPageActivity.this.onMoreRewardClick(view);
            }
        });
    }

    private void initListener() {
        this.binding.clickLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewYearLandingPageActivity.this.onScrollTopClick(view);
            }
        });
        this.binding.refreshLayout.setOnRefreshListener(() -> NewYearLandingPageActivity.this.refreshAll());
        this.binding.clickLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewYearLandingPageActivity.this.onRollClick(view);
            }
        });
        this.binding.titleView.setBackListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewYearLandingPageActivity.this.onBackClick(view);
            }
        });
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // only allow pull-to-refresh while the list is scrolled to its top
                int firstChildTop = recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop();
                // An empty list counts as top 0, so refresh stays enabled; a first child scrolled
                // above the top gives a negative value and disables refresh.
                NewYearLandingPageActivity.this.binding.refreshLayout.setEnabled(firstChildTop >= 0);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23; on older versions only the list
        // listener controls refresh.
        if (Build.VERSION.SDK_INT >= 23) {
            this.binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    NewYearLandingPageActivity.this.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    private void onNewbieClick(View view) {
        GotoManager.openNewTreasureBox(this.activity);
    }

    private void onSignClick(View view) {
        GotoManager.openCommonSignAt(this.activity, 0);
    }

    /**
     * Sends a broadcast with this action string and then closes the page.
     */
    private void onMoreRewardClick(View view) {
        sendBroadcast(new Intent("com.normelor.xyg.action_to_cpl"));
        finish();
    }

    private void onScrollTopClick(View view) {
        this.binding.scrollView.fullScroll(130);
    }

    private void onRollClick(View view) {
        GotoManager.openAccountRecord(this.activity, "");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Any scroll of the outer scroll view re-enables pull-to-refresh, whatever the list listener
     * last set.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.binding.refreshLayout.setEnabled(true);
    }

    /**
     * A null or empty history shows the placeholder text instead of the list.
     */
    private void onHistoryLoaded(List list) {
        if (list == null || list.size() <= 0) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.textSix.setVisibility(View.VISIBLE);
        } else {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.textSix.setVisibility(View.GONE);
            this.historyAdapter.setData(list);
        }
        onLoadFinished();
    }

    @Override
    public void onMessage(Message message) {
        // Message 10005 is posted from loadRollList 400 ms after roll data arrives and starts the
        // bottom roll.
        if (message.what == 10005) {
            this.binding.bannerBottom.start();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityNewYearLandingPageBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        onInitData();
        initLists();
        initListener();
        initHistoryList();
        refreshAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (this.handler != null) {
            this.handler.removeMessages(10005);
            this.handler = null;
        }
        this.binding.bannerTop.stop();
        this.binding.bannerBottom.stop();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        int screenWidth = ScreenUtil.getScreenWidth(this.activity);
        // imageFour keeps a 375:270 width-to-height ratio at full screen width. Multiplying before
        // dividing keeps the integer result close: a 1080 px screen gives 291600 / 375 = 777 px.
        ScreenUtil.setSize(this.activity, this.binding.imageFour, screenWidth, (screenWidth * 270) / 375);
        this.binding.titleView.setColorAlpha(0, true);
        this.binding.titleView.setTransStyle();
        // The base class field refreshLayout is pointed at this layout's refresh view before its
        // colours are set.
        this.refreshLayout = this.binding.refreshLayout;
        this.refreshLayout.setColorSchemeResources(R.color.color_ffba4a, R.color.color_ff8630);
        // imageOne spans the screen width minus 16 dp, with a 359:291 ratio. For a width of 1036
        // px the height is 301476 / 359 = 839 px after integer division.
        int dp = screenWidth - ScreenUtil.dp(this.activity, 16);
        ScreenUtil.setSize(this.activity, this.binding.imageOne, dp, (dp * 291) / 359);
        this.handler = new WeakHandler(this);
    }
}
