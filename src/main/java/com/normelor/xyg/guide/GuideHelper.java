/*
 * Builds guide overlays with the NewbieGuide library. Each public show method picks a layout, a
 * hint string, an anchor view for the hint, and step views paired with step numbers, then passes
 * them to the private show. Once the page layout inflates, show lays a white rounded frame over
 * each step view and a centred hint above or below the anchor, converting window coordinates into
 * margins relative to the overlay. Tapping a frame removes the guide and reports its step, and any
 * removal reaches the callback as onSkip.
 */
package com.normelor.xyg.guide;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoHengEntity;

import java.util.List;

/**
 * The guides of the daily red packet and sign-in pages: the page is dimmed, a hint says what to
 * do, and the real buttons stay tappable through frames laid over them. Tapping such a frame ends
 * the guide and tells the screen the step (1 watch the video, 2 switch the task, 3 go to the
 * task); a guide with no step frame ends with a tap anywhere. The screen hears onShow with the
 * guide's controller and onSkip once it is gone.
 */
public class GuideHelper {

    /**
     * Created on the first getInstance call and reused afterwards; the helper keeps no other
     * state.
     */
    private static GuideHelper instance;

    public static GuideHelper getInstance() {
        if (instance == null) {
            instance = new GuideHelper();
        }
        return instance;
    }

    /**
     * [x, y] of the view in its window.
     */
    public int[] getLocation(View view) {
        // getLocationInWindow fills x and y in pixels. The placement of frames and the hint
        // subtracts the overlay's own location from these values.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * The unlock-by-video guide: a single frame over unlockButton reports step 1, and the hint,
     * placed around unlockLayout, quotes canReceiveStandardMoney.
     */
    public void showNewUserGuide(Activity activity, EveryDayHongBaoEntity entity, View unlockButton, View hongBaoCard,
                                 View unlockLayout, GuideCallback callback) {
        show(activity, "showNewUserGuide", R.layout.guide_everyday_hongbao_video,
                "看视频解锁红包，今日最高可领" + StringUtils.formatDecimal(entity.canReceiveStandardMoney, 2) + "元",
                unlockLayout, callback, new View[]{unlockButton}, new int[]{1});
    }

    /**
     * Two frames: switchButton reports 2 and taskButton reports 3, matching the order of the steps
     * array.
     */
    public void showOldUserGuide(Activity activity, float money, View hongBaoCard, View unlockTaskLayout,
                                 View switchButton, View taskButton, GuideCallback callback) {
        show(activity, "showOldUserGuide", R.layout.guide_everyday_hongbao_task,
                "完成任务解锁红包，可领" + StringUtils.formatDecimal(money, 2) + "元", unlockTaskLayout, callback,
                new View[]{switchButton, taskButton}, new int[]{2, 3});
    }

    /**
     * Uses the same two step frames as the old-user guide, with a fixed hint placed around
     * taskArea.
     */
    public void showTaskGuide(Activity activity, View taskArea, View hongBaoCard, RecyclerView hongBaoRecycler,
                              View switchButton, View taskButton, GuideCallback callback) {
        show(activity, "showTaskGuide", R.layout.guide_everyday_hongbao_huanyihuan_task,
                "不喜欢这个任务？点“换一换”", taskArea, callback, new View[]{switchButton, taskButton}, new int[]{2, 3});
    }

    public void showHongBaoGuide(Activity activity, EveryDayHongBaoEntity entity, View taskArea, View hongBaoCard,
                                 int taskIndex, List<TaskTuiListEntity> taskList,
                                 List<EveryDayHongBaoHengEntity> hongBaoList, GuideCallback callback) {
        // taskIndex wraps by the list size, so index 5 among 3 tasks names task 2. taskList must
        // not be empty, because the modulo divides by its size.
        show(activity, "showHongBaoGuide", R.layout.guide_everyday_hongbao_task_ad,
                "完成「" + taskList.get(taskIndex % taskList.size()).title + "」，红包金额再提升", taskArea, callback,
                new View[]{taskArea}, new int[]{3});
    }

    public void showTiShengGuide(Activity activity, EveryDayHongBaoEntity entity, View tiShengArea, int taskIndex,
                                 List<TaskTuiListEntity> taskList, GuideCallback callback) {
        // taskIndex wraps the same way as in showHongBaoGuide, and the whole tiShengArea is the
        // one frame, reporting step 3.
        show(activity, "showTiShengGuide", R.layout.guide_everyday_hongbao_open_torrow,
                "完成「" + taskList.get(taskIndex % taskList.size()).title + "」，明天红包更大", tiShengArea, callback,
                new View[]{tiShengArea}, new int[]{3});
    }

    /**
     * The sign-in guide: a tap anywhere ends it, and the screen signs on onSkip.
     */
    public void showGuide(Activity activity, float money, RecyclerView recyclerView, GuideCallback callback) {
        // With no step views the page cancels on a tap anywhere, and that close reaches the
        // callback only as onSkip.
        show(activity, "showGuide", R.layout.guide_everyday_hongbao_task,
                "点击签到，今天可领" + StringUtils.formatDecimal(money, 2) + "元", recyclerView, callback,
                new View[0], new int[0]);
    }

    /**
     * stepViews and steps are parallel arrays: frame i reports steps[i], so steps must be at least
     * as long as stepViews.
     */
    private void show(Activity activity, String label, int layoutRes, String hint, View hintAnchor,
                      GuideCallback callback, View[] stepViews, int[] steps) {
        Builder builder = NewbieGuide.with(activity);
        // The label names this guide to NewbieGuide. alwaysShow(true) makes it show every time,
        // not once per label.
        builder.setLabel(label);
        builder.alwaysShow(true);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
                // A null callback is allowed; the guide still shows and closes.
                if (callback != null) {
                    callback.onShow(controller);
                }
            }

            @Override
            public void onRemoved(Controller controller) {
                // Every removal comes here, including one caused by a frame tap, so a tapped step
                // leads to both onStep and onSkip.
                if (callback != null) {
                    callback.onSkip();
                }
            }
        });
        GuidePage page = GuidePage.newInstance();
        page.setLayoutRes(layoutRes);
        // A semi-transparent black backdrop dims the page behind the frames.
        page.setBackgroundColor(Color.parseColor("#B3000000"));
        // Tap-anywhere closing is on only when there are no step frames, so a guide with frames
        // cannot close on a stray tap without reporting a step.
        page.setEverywhereCancelable(stepViews.length == 0);
        page.setOnLayoutInflatedListener((view, controller) -> {
            // The inflated layout sits inside a FrameLayout. The frames and the hint are added to
            // that layer, on top of the layout.
            FrameLayout layer = (FrameLayout) view.getParent();
            // The window position of the layer's parent is the origin that turns window
            // coordinates into margins inside the layer.
            int[] origin = getLocation((View) layer.getParent());
            for (int i = 0; i < stepViews.length; i++) {
                // Copied into a local so each click lambda captures its own step number; the loop
                // index could not be captured.
                int step = steps[i];
                // The frame is an empty bordered View laid over the real button, so a tap lands on
                // the frame and not on the button under it.
                View frame = new View(activity);
                GradientDrawable border = new GradientDrawable();
                // A 2 dp white stroke with 8 dp corners and no fill, so the target stays visible
                // through the frame.
                border.setStroke(ScreenUtil.dp2px(activity, 2), Color.WHITE);
                border.setCornerRadius(ScreenUtil.dp2px(activity, 8));
                frame.setBackground(border);
                frame.setOnClickListener(v -> {
                    controller.remove();
                    if (callback != null) {
                        callback.onStep(step);
                    }
                });
                // over() gives the frame the target's size and its offset from the origin.
                layer.addView(frame, over(stepViews[i], origin));
            }
            TextView hintText = new TextView(activity);
            hintText.setText(hint);
            hintText.setTextColor(Color.WHITE);
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            hintText.setGravity(Gravity.CENTER);
            // The hint spans the full width, so its centred text sits in the horizontal middle of
            // the layer.
            FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Above the part of the page the hint is about, or below it near the top.
            int anchorTop = getLocation(hintAnchor)[1] - origin[1];
            // 48 dp is the room wanted above the anchor; a quarter of it is the spacing used
            // below.
            int gap = ScreenUtil.dp2px(activity, 48);
            // At a density where gap is 144 px, an anchor at 600 px puts the hint at 456. An
            // anchor at 100 px with height 300 fails the test, so the hint goes to 100 + 300 + 36
            // = 436.
            hintParams.topMargin = anchorTop > gap ? anchorTop - gap : anchorTop + hintAnchor.getHeight() + gap / 4;
            layer.addView(hintText, hintParams);
        });
        builder.addGuidePage(page);
        builder.show();
    }

    /**
     * Layout params that put a view exactly over the target, both in the layer whose window
     * position is origin.
     */
    private FrameLayout.LayoutParams over(View target, int[] origin) {
        // Width and height are the target's current laid-out size, so the target must already be
        // laid out; a view of size 0 yields an invisible frame.
        int[] location = getLocation(target);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
        // A target at window (40, 900) with origin (0, 75) gets margins 40 and 825.
        params.leftMargin = location[0] - origin[0];
        params.topMargin = location[1] - origin[1];
        return params;
    }
}
