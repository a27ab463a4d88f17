/*
 * Abstract activity base that records the simple class name and screen width, then runs a fixed
 * startup order for subclasses: initData2, status bar setup, initViewBinding, initListener,
 * initView. Pause and resume are forwarded to the analytics agent. It also shares the fragment
 * base's refresh counting and lazily created loading dialog.
 */
package com.normelor.xyg.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.jaltetix.comm_dealer.pipeline.ScreenHelper;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.dialog.EmptyDialog;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.util.VisibleFrameHeightAdjuster;

/**
 * 基类activity
 */
public abstract class BaseViewBindActivity<T> extends AppCompatActivity implements ActivityCallback {

    public Activity activity;
    public T binding;  // 视图绑定工具
    public String className;   //当前activity类名
    public EmptyDialog loadingDialog; // 加载对话框

    public int screenWidth;  //屏幕宽度
    public SwipeRefreshLayout swipeRefreshLayout;
    public int refreshCount;  //刷新次数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 有导航栏时调整内容区域高度
        if (VisibleFrameHeightAdjuster.hasNavigationBar(this)) {
            // The content-frame height adjuster is attached only when a navigation bar is
            // detected.
            VisibleFrameHeightAdjuster.attach(findViewById(android.R.id.content));
        }

        activity = this;

        ScreenHelper.getStatusBarHeight(this);
        screenWidth = ScreenUtil.getScreenWidth(activity);   //获取屏幕宽度

        className = getClass().getName();
        className = className.substring(className.lastIndexOf(".") + 1);

        // Written on every onCreate, so the stored value is the name of the most recently created
        // activity.
        YdApplication.getInstance().saveString("ACTIVITYNAME", className);  //保存当前类名

        // initData2 runs before initViewBinding, so binding is still null inside it and must not
        // be used there.
        initData2();

        ImmersionBar.with(activity); //初始化状态栏
        initViewBinding();  // 初始化视图绑定
        initListener(); //初始化监听器
        initView();   //初始化视图
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void stopRefreshIfDone() {
        // Works like the fragment version, but when the count reaches zero it also dismisses the
        // loading dialog.
        refreshCount--;
        if (refreshCount <= 0) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false); // 关闭刷新动画
            }
            dismissLoading();
        }

    }

    protected void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new EmptyDialog(activity, Gravity.CENTER, null);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected abstract void initViewBinding();

    protected abstract void initListener();

    protected abstract void initData2();

    protected abstract void initView();


}
