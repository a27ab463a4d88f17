/*
 * Shows a task's daily-rank extra rewards for one date and lets the user claim reward steps. The
 * task comes from the intent extra and selectedDate starts at today. The first tab keeps today,
 * the second uses yesterday, and the third takes a date picked from a wheel dialog. Every tab
 * change clears the two totals, updates tabMode and isToday, redraws the tabs, scrolls to the top
 * and calls onRefresh. onRefresh sends the account and rank-record requests for selectedDate and
 * reloads the rule text; response handlers drop results whose date no longer matches selectedDate.
 */
package com.normelor.xyg.activity.task;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.CplBangSelector;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.adapter.CplExtraRewardAdapter;
import com.normelor.xyg.databinding.ActivityCplExtraRewardBinding;
import com.normelor.xyg.dialog.OptionWheelDialog;
import com.normelor.xyg.entity.CplBangDailyRankStepsEntity;
import com.normelor.xyg.entity.CplBangSelectDataEntity;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RCplDailyRankAccountRequest;
import com.normelor.xyg.http.request.RCplDailyRankGetRewardRequest;
import com.normelor.xyg.http.request.RCplDailyRankRecordsInfoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.CplDailyRankAccountResult;
import com.normelor.xyg.http.result.CplDailyRankRecordsInfoResult;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.DateUtils;
import com.normelor.xyg.util.DecimalUtil;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;

import java.util.List;

public class CplExtraRewardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private CplExtraRewardAdapter rewardAdapter;
    private TaskEntity task;
    private OptionWheelDialog datePicker;

    /**
     * updateTabState maps 1 to fifthText, 2 to seventhText and 3 to sixthText, each with its own
     * divider.
     */
    private int tabMode = 1;//当前标签：1、2 为固定日期，3 为指定日期
    /**
     * Controls linearLayout1 and firstDivider; a date picked in tab 3 can still be today.
     */
    private boolean isToday = true;//所选日期是否为今日

    /**
     * Sent with every request and compared by the load handlers on reply; claims read it at send
     * time.
     */
    private String selectedDate;

    private ActivityCplExtraRewardBinding binding;

    /**
     * Uses only the first config entry; an empty or null list leaves fourthText as it was.
     */
    private void loadRuleText() {
        //加载 规则
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"daily_rank_rule"}, new StringListCallback() {

            @Override
            public void onList(List<String> schemeList) {
                if (schemeList != null && schemeList.size() > 0) {

                    // The image span covers characters 0 to 2, the two-character label placed in
                    // front of the rule.
                    SpannableString spannableString = StringUtils.buildImageSpan(activity, "规则" + "  " + schemeList.get(0), 0, 2, R.drawable.bg_rule_icon_tag2, 0, 0);
                    binding.fourthText.setText(spannableString);
                }
            }

            @Override
            public void onError() {
                // Same span range on the default rule string, so its first two characters carry
                // the tag image.
                SpannableString spannableString = StringUtils.buildImageSpan(activity, getString(R.string.str_default_rule), 0, 2, R.drawable.bg_rule_icon_tag2, 0, 0);
                binding.fourthText.setText(spannableString);
            }
        });
    }

    /**
     * Resets the total in firstText and the game id line on start, then fills them from the
     * account result. Its onFinish supplies one of the two onLoadFinished calls a refresh expects.
     */
    private void loadDailyRankAccount(TaskEntity task) {

        LogUtils.error("打印日期游戏ID===", selectedDate);

        // Captured at send time: if the user loads today and switches to yesterday before the
        // reply, selectedDate no longer equals requestDate and the reply is dropped.
        final String requestDate = selectedDate;
        HttpUtil.send(new RCplDailyRankAccountRequest(task.adId, selectedDate), new ApiResponseHandler(activity, CplDailyRankAccountResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                binding.firstText.setText("暂无");
                binding.thirdText.setText("游戏ID：暂无");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (!requestDate.equals(selectedDate)) {
                    return;
                }

                CplDailyRankAccountResult accountResult = (CplDailyRankAccountResult) result;

                if (accountResult != null) {
                    if (accountResult.success) {
                        // A success with null data keeps the placeholders written in onStart.
                        if (accountResult.data != null) {

                            binding.firstText.setText(DecimalUtil.sumFloatsToString(2, accountResult.data.dailyRankData));

                            //游戏ID
                            if (StringUtils.isNotBlank(accountResult.data.accountId)) {
                                binding.thirdText.setText("游戏ID：" + accountResult.data.accountId);
                            } else {
                                binding.thirdText.setText("游戏ID：暂无");
                            }
                        }
                    } else {
                        // On failure both fields go back to placeholders and the server message is
                        // shown.
                        binding.firstText.setText("暂无");
                        binding.thirdText.setText("游戏ID：暂无");
                        //错误提示
                        ToastUtils.showFiltered(activity, accountResult.msg);
                    }
                }
            }
        });
    }


    /**
     * Claims one reward step for selectedDate, only when the task exists and its game package is
     * installed; with no task nothing happens. The request uses the step's own adId and stepId.
     */
    private void claimReward(CplBangDailyRankStepsEntity rankStep) {

        LogUtils.error("打印日期领奖===", selectedDate);

        if (task != null) {
            //验证 是否已安装
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {

                // The loading dialog is closed in onFinish, whatever the outcome.
                showLoadingDialog();

                HttpUtil.send(new RCplDailyRankGetRewardRequest(rankStep.adId, rankStep.stepId, selectedDate), new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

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
                                // A successful claim reloads both panels so the step's new state
                                // shows; the server message is shown for success and failure
                                // alike.
                                onRefresh();
                            }
                            ToastUtils.showFiltered(activity, result.msg);
                        }
                    }
                });
            } else {
                ToastUtils.showFiltered(activity, "请先下载安装~");
            }
        }
    }

    /**
     * Loads the total reward into secondText and the reward steps into the list, dropping replies
     * for a date no longer selected. Its onFinish supplies the other onLoadFinished call and also
     * closes the loading dialog opened by onCreate or a tab change.
     */
    private void loadDailyRankRecords(TaskEntity task) {
        LogUtils.error("打印日期日榜列表===", selectedDate);

        final String requestDate = selectedDate;
        HttpUtil.send(new RCplDailyRankRecordsInfoRequest(task.adId, selectedDate), new ApiResponseHandler(activity, CplDailyRankRecordsInfoResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                binding.secondText.setText("暂无");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                if (!requestDate.equals(selectedDate)) {
                    return;
                }
                CplDailyRankRecordsInfoResult cplLevelResult = (CplDailyRankRecordsInfoResult) result;
                if (cplLevelResult != null) {
                    if (cplLevelResult.success) {
                        if (cplLevelResult.data != null) {
                            binding.secondText.setText(DecimalUtil.sumFloatsToString(2, cplLevelResult.data.dailyTotalReward));

                            List<CplBangDailyRankStepsEntity> dailyRankSteps = cplLevelResult.data.dailyRankSteps;

                            // A non-empty step list replaces the items and a null or empty one
                            // clears them; a success with null data leaves the list as it was.
                            if (dailyRankSteps != null && dailyRankSteps.size() > 0) {

                                rewardAdapter.replaceItems(cplLevelResult.data.dailyRankSteps);
                            } else {
                                rewardAdapter.clearItems();
                            }
                        }
                    } else {
                        // On failure only the total is reset; the list keeps its previous items.
                        binding.secondText.setText("暂无");
                        ToastUtils.showFiltered(activity, cplLevelResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Order matters: the binding exists before onInitData touches views, task is read before
     * onInitData so bindTaskInfo can run, and selectedDate is set before the first onRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityCplExtraRewardBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Null if the extra is missing; the screen then shows no task info and onRefresh sends no
        // requests.
        task = (TaskEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        selectedDate = DateUtils.getTodayDate();

        onInitData();
        bindTabClicks();

        showLoadingDialog();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // pendingRequests is set to 2, and each refresh makes exactly two onLoadFinished calls: one
        // per request's onFinish, or two direct calls when there is no task.
        pendingRequests = 2;
        if (task != null) {
            loadDailyRankAccount(task);
            loadDailyRankRecords(task);
        } else {
            // With no task there are no onFinish callbacks to close the loading dialog or report
            // completion, so both happen here.
            dismissLoadingDialog();
            onLoadFinished();
            onLoadFinished();
        }

        // Runs on every refresh, with or without a task.
        loadRuleText();
    }


    /**
     * Rechecks installation on every resume, so coming back after installing the game switches the
     * button to its selected label. With no task or a blank packageId, the button's visibility is
     * left as the layout sets it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (task != null && StringUtils.isNotBlank(task.packageId)) {
            binding.clickableText.setVisibility(View.VISIBLE);
            //验证 是否已安装
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding. clickableText.setSelected(true);
                binding.clickableText.setText("打开游戏");
            } else {
                binding.clickableText.setSelected(false);
                binding.clickableText.setText("请先下载注册");
            }
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setTitle("日榜额外奖励");

        // Assigns the inherited refreshLayout field before wiring this activity as its refresh
        // listener.
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.color_E42D47, R.color.status_color);
        refreshLayout.setOnRefreshListener(this);

        // AppBarLayout reports offset 0 when fully expanded and negative values while collapsing,
        // so pull-to-refresh is enabled only with the header fully open.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) ->
                onAppBarOffsetChanged(appBarLayout, i));

        rewardAdapter = new CplExtraRewardAdapter(activity, (items, position) -> onRewardItemClick(items, position));
        binding.recyclerView.setAdapter(rewardAdapter);

        // Draws the initial state: tab 1 selected and the today-only views shown.
        updateTabState();

        if (task != null) {
            bindTaskInfo();
        }
    }


    /**
     * Note the mapping: clickLayout1 is tab 1 (today), clickLayout3 is tab 2 (yesterday) and
     * clickLayout2 opens the date picker for tab 3.
     */
    private void bindTabClicks() {
        binding.clickLayout1.setOnClickListener(v -> onDailyTabClick(v));
        binding.clickLayout3.setOnClickListener(v -> onRangeTabClick(v));
        binding.clickLayout2.setOnClickListener(v -> onDateSelectClick(v));
        binding. clickableText.setOnClickListener(v -> onGameButtonClick(v));
    }

    /**
     * Tapping the tab that is already active does nothing, so no duplicate request is sent.
     */
    private void onDailyTabClick(View view) {
        if (tabMode != 1) {
            binding.firstText.setText("");
            binding.secondText.setText("");

            isToday = true;
            tabMode = 1;
            updateTabState();

            binding.scrollView.scrollTo(0, 0);

            selectedDate = DateUtils.getTodayDate();

            showLoadingDialog();
            onRefresh();
        }
    }

    /**
     * Selects yesterday; isToday becomes false, which hides the today-only views.
     */
    private void onRangeTabClick(View view) {
        if (tabMode != 2) {
            binding.firstText.setText("");
            binding.secondText.setText("");

            isToday = false;
            tabMode = 2;
            updateTabState();

            binding.scrollView.scrollTo(0, 0);

            selectedDate = DateUtils.getYesterdayDate();

            showLoadingDialog();
            onRefresh();
        }
    }

    /**
     * Offers dates from the task's createTime up to now, or up to expireTime once that has passed.
     * For example, with expireTime earlier than now the list ends at expireTime. An empty list
     * means there is nothing to pick, and a toast is shown.
     */
    private void onDateSelectClick(View view) {
        if (task != null) {
            long nowTime = System.currentTimeMillis();
            long beginTime = task.createTime;
            long endTime = task.expireTime;
            List<CplBangSelectDataEntity> currentData = DateUtils.getSelectableDates(beginTime, nowTime > endTime ? endTime : nowTime);
            if (currentData != null && currentData.size() > 0) {
                showDatePicker(currentData);
            } else {
                ToastUtils.showFiltered(activity, "活动已结束");
            }
        }
    }

    private void onGameButtonClick(View view) {
        if (task != null && StringUtils.isNotBlank(task.packageId)) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                //打开应用
                TaskManager.getInstance().launchApp(activity, task.packageId);
            } else {
                ToastUtils.showFiltered(activity, "请先下载注册");
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i >= 0) {
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }


    /**
     * Only reward-step items trigger a claim; other item types are ignored.
     */
    private void onRewardItemClick(Object items, int position) {
        if (items instanceof CplBangDailyRankStepsEntity) {
            claimReward((CplBangDailyRankStepsEntity) items);
        }
    }



    /**
     * Clearing the field makes the next showDatePicker build a fresh dialog with a newly computed
     * date list; while the field is set, a list passed in is not used.
     */
    private void onDatePickerDismiss(DialogInterface dialogInterface) {
        datePicker = null;
    }

    private void bindTaskInfo() {
        if (task != null) {
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader2.loadImage(activity, task.logo, binding.imageView);
            }
            if (StringUtils.isNotBlank(task.title)) {
                binding.textView9.setText(task.title);
            }
            // The expiry line is always written, even when logo or title are blank.
            binding.textView8.setText("到期:" + com.jaltetix.comm_dealer.util.TimeUtil.formatDate(task.expireTime));
        }
    }


    /**
     * Creates the wheel dialog once and reuses it until it is dismissed.
     */
    private void showDatePicker(List<CplBangSelectDataEntity> timeList) {
        if (datePicker == null) {
            datePicker = new OptionWheelDialog(activity, timeList, new CplBangSelector() {
                @Override
                public void onSelect(CplBangSelectDataEntity data) {
                    super.onSelect(data);

                    if (data != null) {
                        // Picking the date already shown while tab 3 is active is ignored; the
                        // same date picked from tab 1 or 2 still switches to tab 3 and reloads.
                        if (data.monthDayStr.equals(binding.sixthText.getText().toString().trim())) {
                            if (tabMode == 3) {
                                return;
                            }
                        }

                        binding.firstText.setText("");
                        binding.secondText.setText("");
                        binding.sixthText.setText(data.monthDayStr);

                        // The request date comes from yearMonthDayStr, while sixthText shows the
                        // shorter monthDayStr.
                        selectedDate = data.yearMonthDayStr;

                        //判断是否今日
                        String currentTime = com.jaltetix.comm_dealer.util.TimeUtil.format(System.currentTimeMillis(), "yyyyMMdd");
                        // isToday is true only when yearMonthDayStr equals today in yyyyMMdd form,
                        // so the picked date string must use that format to match.
                        isToday = currentTime.equals(data.yearMonthDayStr);

                        tabMode = 3;

                        updateTabState();

                        binding.scrollView.scrollTo(0, 0);

                        showLoadingDialog();
                        onRefresh();
                    }
                }
            });
        }
        // Not shown when the activity is finishing or the dialog is already up.
        if (!activity.isFinishing() && !datePicker.isShowing()) {
            datePicker.show();
        }
        // The dismiss listener is set on every call, so it is in place even for a reused dialog.
        datePicker.setOnDismissListener(dialogInterface -> onDatePickerDismiss(dialogInterface));
    }


    /**
     * The tab text matching tabMode is the one selected, bolded and given its divider. The
     * today-only views follow isToday instead, independent of the tab.
     */
    public void updateTabState() {
        binding.fifthText.setSelected(tabMode == 1);
        binding.seventhText.setSelected(tabMode == 2);
        binding.sixthText.setSelected(tabMode == 3);
        //设置加粗效果
        StringUtils.setBold(binding.fifthText, tabMode == 1);
        StringUtils.setBold(binding.seventhText, tabMode == 2);
        StringUtils.setBold(binding.sixthText, tabMode == 3);
        //显示指示线
        binding.  divider2.setVisibility(tabMode == 1 ? View.VISIBLE : View.GONE);
        binding.  divider4.setVisibility(tabMode == 2 ? View.VISIBLE : View.GONE);
        binding.  divider3.setVisibility(tabMode == 3 ? View.VISIBLE : View.GONE);
        //仅今日显示
        binding. linearLayout1.setVisibility(isToday ? View.VISIBLE : View.GONE);
        binding.  firstDivider.setVisibility(!isToday ? View.GONE : View.VISIBLE);
    }
}
