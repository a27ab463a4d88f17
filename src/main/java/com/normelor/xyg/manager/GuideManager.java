/*
 * Builds and shows overlay guide pages through the NewbieGuide library, each anchored to a view on
 * the screen. Every show method sets a label, attaches show and remove listeners, adds one or two
 * pages and calls show. The private bind methods fill each inflated page and offset it by the
 * window y of the target view. Callbacks get onShow with the controller, onSkip on removal, and
 * onStep(1) when a red-packet or gonglue page is tapped.
 */
package com.normelor.xyg.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.yj.zbsdk.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.callback.GuideCallback;
import com.normelor.xyg.entity.task.TaskAnswerEntity;
import com.normelor.xyg.entity.task.TaskEntity;

public class GuideManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile GuideManager instance;

    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }




    /**
     * Fills the answer guide page with the question title, its position and the intro text. The
     * page layout is then pushed down so it starts at the target view's height in the window.
     */
    private void bindAnswerGuideView(TaskAnswerEntity answerEntity, String title, Activity activity, View view, View guideView, Controller pageController) {
        LinearLayout layout  = guideView.findViewById(R.id.layout);
        TextView tvQuestionName = guideView.findViewById(R.id.tvQuestionName);
        ImageView ivClickPlace = guideView.findViewById(R.id.ivClickPlace);
        TextView tvStatus = guideView.findViewById(R.id.tvStatus);
        if (answerEntity != null) {
            tvQuestionName.setText(answerEntity.qTitle);
            // Produces text such as "第3/10题" from the entity's current and total numbers. When the
            // entity is null, both fields keep their layout defaults.
            tvStatus.setText("第"+answerEntity.thisNo+"/"+answerEntity.sumNO+"题");
        }
        TextView tvIntrusion = guideView.findViewById(R.id.tvIntrusion);
        tvIntrusion.setText(title);//简介
        // The image keeps a 375:129 ratio to the screen width. For example, a width of 1080 gives
        // 1080*129/375 = 371.
        int sHeight = ScreenUtil.getScreenWidth(activity)*129/375;
        ScreenUtil.setImageSize(activity,ivClickPlace, ScreenUtil.getScreenWidth(activity),sHeight);
        layout.setPadding(0, getWindowLocation(view)[1],0,0);
    }

    /**
     * Sets up the red-packet page: a shaking hand image, a top offset matching the target view,
     * and a tap handler on the whole layout.
     */
    private void bindRedPacketGuideView(Activity activity, View targetView, GuideCallback callback, View guideView, Controller pageController) {
        LinearLayout layout = guideView.findViewById(R.id.layout);
        ImageView ivClickPlace = guideView.findViewById(R.id.iv_click_place);
        // The animation is attached to the image and started at once, so it runs as soon as the
        // page is inflated.
        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.rotation);
        ivClickPlace.setAnimation(shake);
        shake.start();
        layout.setPadding(0,getWindowLocation(targetView)[1],0,0);
        // With a null callback a click does nothing; only with a callback are onStep(1) and remove()
        // both called.
        layout.setOnClickListener(view -> {
            if (callback != null) {
                callback.onStep(1);
                pageController.remove();
            }
        });
    }

    /**
     * Places the gonglue image just above the target view and makes the dialog area the tap
     * target.
     */
    private void bindGonglueGuideView(Activity activity, View view, GuideCallback callback, View guideView, Controller pageController) {
        LinearLayout layout  = guideView.findViewById(R.id.layouts);
        ImageView ivClickPlace = guideView.findViewById(R.id.ivClickPlace);
        RelativeLayout rlDialog = guideView.findViewById(R.id.rlDialog);
        int width = ScreenUtil.getScreenWidth(activity);
        int sHeight = width*129/375;
        ScreenUtil.setImageSize(activity, ivClickPlace, width, sHeight);

        // The padding is the view's window y minus the image height, so the image ends where the
        // view starts. For example, y=1500 and height 371 give a padding of 1129.
        layout.setPadding(0, getWindowLocation(view)[1]-sHeight,0,0);

        // Unlike the red-packet page, remove() runs here even without a callback.
        rlDialog.setOnClickListener(clickView -> {
            if (callback != null) callback.onStep(1);
            pageController.remove();
        });
    }


    /**
     * Returns {x, y} in window coordinates. Callers use index 1 as a top padding.
     */
    public int[] getWindowLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
        return location;
    }

    /**
     * Shows a single page with yesterday's title, intro and reward. The callback gets onShow when
     * the page appears and onSkip when it is removed.
     */
    public void showAnswerApplicationGuide(Activity activity,String yesterdayName,String yesterdayReward,String yesterdayIntrusion, GuideCallback callback) {
        Builder guideBuilder = NewbieGuide.with(activity);
        guideBuilder.setLabel("showAnswerApplicationGuide");
        guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() { // 监听 引导页的显示和隐藏
            @Override
            public void onShowed(Controller guideController) {
                if(callback!=null)callback.onShow(guideController);
            }

            @Override
            public void onRemoved(Controller guideController) {
                // onRemoved fires for every removal, so onSkip is reported even after a normal
                // close.
                if (callback != null) callback.onSkip();
            }
        });

        guideBuilder.setOnPageChangedListener(page -> {});
        // Tells NewbieGuide to show the guide on every call instead of limiting it by the shown
        // count recorded under the label.
        guideBuilder.alwaysShow(true);
        GuidePage firstPage = GuidePage.newInstance();
        firstPage.setLayoutRes(R.layout.guide_answer_application);
        firstPage.setOnLayoutInflatedListener((view, guideController) -> {
            ImageView ivClickPlace = view.findViewById(R.id.ivClickPlace);
            TextView yestodayTitle = view.findViewById(R.id.yestodayTitle);
            TextView intrusion = view.findViewById(R.id.intrusion);//简介
            TextView money = view.findViewById(R.id.money);
            yestodayTitle.setText(yesterdayName);
            intrusion.setText(yesterdayIntrusion);
            // A reward of "1.5" reads "今日奖励+1.5元".
            money.setText("今日奖励+"+yesterdayReward+"元");
            // The height is display width × 176/375. This page uses fitImageSize and display
            // width, while the other pages use setImageSize and screen width.
            ScreenUtil.fitImageSize(activity, ivClickPlace, ScreenUtil.getDisplayWidth(activity), ScreenUtil.getDisplayWidth(activity)*176/375);
        });
        guideBuilder.addGuidePage(firstPage);
        guideBuilder.show();
    }
    /**
     * Shows two pages in order: the answer guide bound to the given view, then the application
     * guide with yesterday's data.
     */
    @SuppressLint("SetTextI18n")
    public void showAnswerFirstGuide(Activity activity,View view, TaskAnswerEntity answerEntity,TaskEntity task,String yesterdayName,String yesterdayReward,String yesterdayIntrusion, GuideCallback callback) {
        Builder guideBuilder = NewbieGuide.with(activity);
        guideBuilder.setLabel("showAnswerFirstGuide");
        guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() { // 监听 引导页的显示和隐藏
            @Override
            public void onShowed(Controller guideController) {
                if(callback!=null)callback.onShow(guideController);
            }

            @Override
            public void onRemoved(Controller guideController) {
                if (callback != null) callback.onSkip();
            }
        });
        guideBuilder.setOnPageChangedListener(page -> {});
        guideBuilder.alwaysShow(true);
        GuidePage firstPage = GuidePage.newInstance();
        firstPage.setLayoutRes(R.layout.guide_answer_first);
        firstPage.setOnLayoutInflatedListener((mView, guideController) -> {
            // yesterdayIntrusion fills the intro text view, passed in as bindAnswerGuideView's
            // title argument.
            bindAnswerGuideView(answerEntity,yesterdayIntrusion, activity,  view, mView,guideController);
        });
        guideBuilder.addGuidePage(firstPage);


        // The second page repeats the application layout from showAnswerApplicationGuide but sizes
        // its image at a 375:129 ratio.
        GuidePage nextPage = GuidePage.newInstance();
        nextPage.setLayoutRes(R.layout.guide_application);
        nextPage.setOnLayoutInflatedListener((mView, guideController) -> {
            ImageView ivClickPlace = mView.findViewById(R.id.ivClickPlace);
            TextView yestodayTitle = mView.findViewById(R.id.yestodayTitle);
            TextView intrusion = mView.findViewById(R.id.intrusion);//简介
            TextView money = mView.findViewById(R.id.money);
            yestodayTitle.setText(yesterdayName);
            intrusion.setText(yesterdayIntrusion);
            money.setText("今日奖励+"+yesterdayReward+"元");
            ScreenUtil.setImageSize(activity,ivClickPlace, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenWidth(activity)*129/375);
        });
        guideBuilder.addGuidePage(nextPage);
        guideBuilder.show();
    }



    /**
     * Shows the forget guide. When it is removed, the guide records that it was seen in the app's
     * stored booleans. No onShow is sent to the callback.
     */
    public void showForgetGuide(Activity activity, GuideCallback callback) {
        Builder guideBuilder = NewbieGuide.with(activity);
        guideBuilder.setLabel("guide_forget");
        guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() { // 监听 引导页的显示和隐藏
            @Override
            public void onShowed(Controller guideController) {
            }

            @Override
            public void onRemoved(Controller guideController) {
                // The flag is saved before onSkip runs, so the callback can already read it as
                // true.
                YdApplication.getInstance().saveBoolean("account_guide_forget", true);
                if (callback != null) callback.onSkip();
            }
        });

        guideBuilder.setOnPageChangedListener(new OnPageChangedListener() { // 监听 引导页的页面切换
            @Override
            public void onPageChanged(int page) {

            }
        });
        guideBuilder.alwaysShow(true);
        GuidePage firstPage = GuidePage.newInstance();
        firstPage.setLayoutRes(R.layout.guide_forget);
        firstPage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller pageController) {
                LinearLayout layouts = view.findViewById(R.id.layouts);
                LinearLayout layout = view.findViewById(R.id.layout);
                // The top padding equals the status bar height, which keeps the content below the
                // status bar.
                layouts.setPadding(0, ScreenUtil.getStatusBarHeight(activity),0,0);
                layout.setVisibility(View.VISIBLE);
                ImageView ivClickPlace = view.findViewById(R.id.ivClickPlace);
                ScreenUtil.setImageSize(activity,ivClickPlace, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenWidth(activity)*129/375);
            }
        });
        guideBuilder.addGuidePage(firstPage);
        guideBuilder.show();
    }





    /**
     * Shows the red-packet guide over the given view on a dimmed backdrop. It closes through the
     * tap handler set in bindRedPacketGuideView.
     */
    public void showPayRedGuide(Activity activity,View view, GuideCallback callback) {

        Builder guideBuilder = NewbieGuide.with(activity);
        guideBuilder.setLabel("pay_red_guide");
        guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() { // 监听 引导页的显示和隐藏
            @Override
            public void onShowed(Controller guideController) {
                if(callback!=null)callback.onShow(guideController);
            }

            @Override
            public void onRemoved(Controller guideController) {
                if (callback != null) callback.onSkip();
            }
        });

        guideBuilder.alwaysShow(true);
        GuidePage firstPage = GuidePage.newInstance();
        firstPage.setLayoutRes(R.layout.guide_red_packet);
        // "#b3000000" is black at alpha 0xb3 (179 of 255, about 70% opaque).
        firstPage.setBackgroundColor(Color.parseColor("#b3000000"));
        firstPage.setOnLayoutInflatedListener((mView, guideController) -> {
            bindRedPacketGuideView(activity, view, callback, mView, guideController);
        });
        // Tapping outside the layout does not dismiss the page. Only the layout's click handler
        // removes it.
        firstPage.setEverywhereCancelable(false);
        guideBuilder.addGuidePage(firstPage);
        guideBuilder.show();
    }


    /**
     * Shows the gonglue guide above the given view. A tap on the dialog area sends onStep(1) and
     * removes the page.
     */
    public void showTaskGonglueGuide(Activity activity, View view, GuideCallback callback) {

        Builder guideBuilder = NewbieGuide.with(activity);
        guideBuilder.setLabel("guide_task_cpl_gonglue");
        guideBuilder.setOnGuideChangedListener(new OnGuideChangedListener() { // 监听 引导页的显示和隐藏
            @Override
            public void onShowed(Controller guideController) {
                if(callback!=null)callback.onShow(guideController);
            }

            @Override
            public void onRemoved(Controller guideController) {
                if (callback != null) callback.onSkip();
            }
        });

        guideBuilder.setOnPageChangedListener(page -> {});
        guideBuilder.alwaysShow(true);
        GuidePage firstPage = GuidePage.newInstance();
        firstPage.setLayoutRes(R.layout.guide_gonglue);
        firstPage.setOnLayoutInflatedListener((mView, guideController) -> {
            bindGonglueGuideView(activity, view, callback, mView, guideController);
        });
        guideBuilder.addGuidePage(firstPage);
        guideBuilder.show();
    }
}
