/*
 * Hosts a ViewPager of task pages: always a ToDayTaskFragment, plus a DailyFragment when the
 * remote "toDayDailyTask" config has "open" set to true. onCreate first registers a
 * DeviceInfoManager, then asks TaskManager for the config and builds the pager in its callback,
 * and finally may request phone-state permission. The permission callback uses that manager, and
 * onDestroy releases it. onResume refreshes the today fragment once its list has loaded. A back
 * press may offer a retention dialog built from the today fragment's money fields instead of
 * closing at once.
 */
package com.normelor.xyg.activity.task;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.MyPageAdapter;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.dialog.TaskReturnDialog;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.listener.ControlListener;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.DeviceInfoManager;
import com.normelor.xyg.manager.SdkVersionChecks;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.PermissionsManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 今日任务页
 */
public class TodayTaskActivity extends BaseActivity {
    private ToDayTaskFragment todayFragment;
    private DailyFragment dailyFragment;
    private ViewPager viewPager;
    private MyPageAdapter pagerAdapter;
    private DeviceInfoManager taskSyncManager;

    /**
     * Does nothing unless SdkVersionChecks.isBelowAndroid10() is true and READ_PHONE_STATE is not
     * yet held. Otherwise it requests the permission: onPrepare uploads device info through
     * taskSyncManager with a true flag, and onFinish closes this activity.
     */
    private void requestPhonePermission() {
        if (!SdkVersionChecks.isBelowAndroid10()) return;
        boolean hasCheckPermission =
                PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE);
        if (hasCheckPermission) return;

        PermissionsManager.getInstance().requestPermissions(activity,
                getResources().getString(R.string.permission_msg_phone_state), new ControlListener() {
                    @Override
                    public void onPrepare() {
                        // initSyncManager runs before this method in onCreate, so the manager is
                        // normally set by the time the callback fires.
                        if (taskSyncManager != null) {
                            taskSyncManager.checkAndUploadDeviceInfo(activity, true, null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        TodayTaskActivity.this.finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Registers the receiver and sensor against this activity; the matching release happens in
     * onDestroy.
     */
    private void initSyncManager() {
        taskSyncManager = new DeviceInfoManager();
        taskSyncManager.registerReceiver(activity);
        taskSyncManager.registerSensor(activity);
    }

    /**
     * Also called from onPageSelected with the page already selected, and after each adapter is
     * set, with the start index from the intent.
     */
    public void switchPage(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Kept so repeated back presses reuse one dialog; onRewardDialogDismiss clears it so the next
     * press builds a fresh one with the current total.
     */
    private TaskReturnDialog rewardDialog;

    private void onRewardDialogDismiss(DialogInterface dialog){
        rewardDialog = null;
    }

    /**
     * 显示弹窗奖励弹窗
     * @param totalReward 挽留金额
     */
    private void showRewardDialog(BigDecimal totalReward) {
        // Only a new dialog receives totalReward; an existing one keeps the amount it was built
        // with.
        if (rewardDialog==null)
            rewardDialog = new TaskReturnDialog(activity, totalReward,new ActionCallback() {
                @Override
                public void onStart() {
                    // Confirming forwards to the today fragment's submitFeedback; the other action
                    // closes the activity.
                    todayFragment.submitFeedback();
                }

                @Override
                public void onStop() {
                    TodayTaskActivity.this.finish();
                }
            });

        // Showing is skipped while the activity is finishing or the dialog is already visible.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener((dialog -> onRewardDialogDismiss(dialog)));
    }

    @Override
    public void onBackPressed() {
        // The stored abandon time defaults to 0 when absent. The dialog path is taken only when
        // that time is not today, the fragment's list has loaded and is non-empty, and it is not
        // yet rewarded; every other branch just finishes.
        long todayTaskAbandonTimestamp = YdApplication.getInstance().getLong("sp_key_today_task_abandon_time", 0L);
        if (!TimeUtil.isSameDay(todayTaskAbandonTimestamp, System.currentTimeMillis())) {
            if (todayFragment != null && todayFragment.listLoaded) {
                List<TaskEntity> taskList = todayFragment.taskList;
                if (taskList != null && taskList.size() > 0) {
                    if (!todayFragment.rewarded) {
                        // The sum is truncated to two decimals, e.g. pending 1.235 plus reward 0.5
                        // gives 1.735, which becomes 1.73.
                        BigDecimal totalReward = todayFragment.pendingMoney.add(todayFragment.rewardMoney).setScale(2, RoundingMode.DOWN);
                        showRewardDialog(totalReward);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_task);
        AnalyticsHelper.logDailyEvent(activity,"um_today_task_page");
        // Start page index read from the intent, default 0; it is applied only after an adapter
        // exists, through switchPage.
        fragmentCount = getIntent().getIntExtra("com.normelor.xyg.key_index", 0);
        initSyncManager();
        onInitData();
        // Runs after initSyncManager so the permission callback can reach taskSyncManager.
        requestPhonePermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (taskSyncManager != null) {
            taskSyncManager.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the fragment reports its list as loaded.
        if (todayFragment != null && todayFragment.listLoaded) {
            todayFragment.updateProgress();
            todayFragment.retryDownload();
            todayFragment.onPermissionResult();
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        viewPager = findViewById(R.id.id_vp_today_temp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                switchPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        //获取任务配置列表
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask"}, new StringListCallback() {
            @Override
            public void onList(List<String> taskConfigList) {
                if (taskConfigList.size() > 0 && StringUtils.isNotBlank(taskConfigList.get(0))) {
                    String todayTaskConfig = taskConfigList.get(0);
                    JSONObject todayTaskJSONObject = JSON.parseObject(todayTaskConfig);
                    // Comparing with Boolean.TRUE treats a missing or null "open" value as false.
                    boolean open = Boolean.TRUE.equals(todayTaskJSONObject.getBoolean("open"));
                    String desc = todayTaskJSONObject.getString("desc");
                    if (open) {
                        fragments = new ArrayList<>();
                        //今日任务
                        todayFragment = new ToDayTaskFragment();
                        //  Fragment之间通信之传递数据
                        Bundle bundle = new Bundle();
                        // The flag passed here is always true, since this branch runs only when
                        // open is true.
                        bundle.putBoolean("today_data", open);
                        todayFragment.setArguments(bundle);
                        fragments.add(todayFragment);
                        //日常参与
                        dailyFragment = new DailyFragment();
                        // DailyFragment gets arguments only for a non-blank desc; otherwise it has
                        // none.
                        if (StringUtils.isNotBlank(desc)) {
                            Bundle descBundle = new Bundle();
                            descBundle.putString("daily_data", desc);
                            dailyFragment.setArguments(descBundle);
                        }
                        fragments.add(dailyFragment);

                        pagerAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
                        viewPager.setAdapter(pagerAdapter);
                        // ViewPager clamps an index past the last page, so in the single-page
                        // branches any start index lands on the only page.
                        switchPage(fragmentCount);
                    } else {
                        fragments = new ArrayList<>();
                        //今日任务
                        todayFragment = new ToDayTaskFragment();
                        fragments.add(todayFragment);
                        pagerAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
                        viewPager.setAdapter(pagerAdapter);
                        switchPage(fragmentCount);
                    }
                }
            }

            @Override
            public void onError() {
                // On a failed fetch, the pager falls back to the same single today page used when
                // the config is closed.
                fragments = new ArrayList<>();
                //今日任务
                todayFragment = new ToDayTaskFragment();
                fragments.add(todayFragment);
                pagerAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
                viewPager.setAdapter(pagerAdapter);
                switchPage(fragmentCount);
            }
        });
    }
}
