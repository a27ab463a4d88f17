/*
 * Builds the invite page: a header image sized from configuration, rule and income texts, a
 * horizontal auto-scrolling list, a configurable floating icon, two banner ads and a title bar
 * that fades in as the page scrolls. onCreate inflates the binding, creates the WeakHandler, sets
 * up views in onInitData and then calls onRefresh. onRefresh is also the swipe-refresh callback
 * and starts every network and config load. Tapping the invite icon opens the share dialog for a
 * result, and onActivityResult passes the chosen share type to the ShareAction created in
 * onCreate. The invite icon wobbles in a loop driven by handler messages.
 */
package com.normelor.xyg.activity.invite;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.action.ShareAction;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.WeakHandler;
import com.normelor.xyg.activity.anim.ShakeAnimator;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.adapter.inivte.InvitePollAdapter;
import com.normelor.xyg.databinding.ActivityInviteBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.invite.RGetInviteRecomRequest;
import com.normelor.xyg.http.request.invite.RGetInviteScrollRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.InviteRecomResult;
import com.normelor.xyg.http.result.invite.InviteScrollResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.RichTextUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class InviteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, WeakHandler.MessageCallback {
    /**
     * Message code posted 1500 ms after each wobble ends, to start the next one.
     */
    private static final int MSG_WHAT_ANIM = 1021;
    private ShakeAnimator iconPulse;
    private ActivityInviteBinding binding;
    /**
     * Scroll offset in pixels at which the title bar becomes fully opaque. onInitData derives it
     * from the header image height.
     */
    private int scrollThreshold;
    /**
     * Records whether the opaque title style is applied, so that style is set once per crossing
     * rather than on every scroll event.
     */
    private boolean titleVisible;
    private WeakHandler handler;

    private ObjectAnimator iconAnimator;
    private InvitePollAdapter pollAdapter;
    /**
     * Raw config JSON for the floating icon, kept so a click can jump using the same text.
     */
    private String iconJson;
    private UserEntity user;
    private ShareAction rewardHelper;

    /**
     * On success, fills the two count labels and the two income labels. onFinish reports to
     * onLoadFinished whether or not the request succeeded.
     */
    private void loadRecommendData() {
        RGetInviteRecomRequest request = new RGetInviteRecomRequest();
        HttpUtil.send(request, new ApiResponseHandler(context, InviteRecomResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onRefresh sets pendingRequests to match how many of the two loaders that call
                // onLoadFinished it actually starts.
                onLoadFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                InviteRecomResult inviteRecomResult = (InviteRecomResult) result;
                if (inviteRecomResult != null && inviteRecomResult.success && inviteRecomResult.data != null) {
                    // Concatenating with an empty string converts each value to text for setText.
                    binding.labelNine.setText(""+inviteRecomResult.data.validNumToday);
                    binding.labelTen.setText(""+inviteRecomResult.data.validNumAll);
                    binding.labelFour.setText(""+inviteRecomResult.data.incomeToday);
                    binding.labelFive.setText(""+inviteRecomResult.data.incomeAll);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
            }
        });
    }

    private void loadRuleRichText() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"cdy_invite_rule"}, new StringListCallback() {
            @Override
            public void onList(List<String> stringList) {
                // Only the first entry of the returned list is rendered, and only when it is not
                // blank.
                if (stringList != null && StringUtils.isNotBlank(stringList.get(0))) {
                    RichText.from(stringList.get(0)).urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Each link's URL text is parsed as JSON into a JumpEntity and used
                            // for in-app navigation. Returning true marks the click as handled.
                            JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
                            GotoManager.jumpByEntity(activity, jumpEntity, "");
                            return true;
                        }
                    }).into(binding.labelSix);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void loadScrollData() {
        RGetInviteScrollRequest request = new RGetInviteScrollRequest();
        HttpUtil.send(request, new ApiResponseHandler(context, InviteScrollResult.class) {
            @Override
            public void onFinish() {
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                InviteScrollResult inviteScrollResult = (InviteScrollResult) result;
                // The header is shown first, then hidden again if the result is missing,
                // unsuccessful or empty. Only a non-empty list leaves it visible.
                setViewsVisible(binding.headerLayout);
                if (inviteScrollResult == null || !inviteScrollResult.isSuccess() || inviteScrollResult.data == null || inviteScrollResult.data.isEmpty()) {
                    setViewsGone(binding.headerLayout);
                } else {
                    pollAdapter.setData(inviteScrollResult.data);
                    // Auto-polling starts only after the adapter has data.
                    binding.pollRecyclerView.startAutoPoll();
                }

            }
        });
    }

    private void showTopBannerAd() {
        eventHelper = new AdLoader(activity);
        // The width in dp is the screen width minus 20, the same width the bottom banner uses.
        eventHelper.loadAd(binding.topFrame, "YOUR_AD_SLOT_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    private void showBottomBannerAd() {
        int width = ScreenUtil.getScreenWidthDp(activity);
        // This replaces the eventHelper reference that showTopBannerAd stored.
        eventHelper = new AdLoader(activity);
        eventHelper.loadAd(binding.bottomFrame, "YOUR_AD_SLOT_ID", width - 20, 0);
    }

    @Override
    public void onRefresh() {
        loadRuleSteps();
        // When is_cpl is 1, the scroll list is not requested, matching onInitData hiding its
        // header in that case. Only one loader will then call onLoadFinished.
        if (app.getInt("is_cpl", 0) == 1) {
            pendingRequests = 1;
        } else {
            pendingRequests = 2;
            loadScrollData();
        }
        loadRecommendData();
        loadRuleRichText();

        // The icon config is JSON whose aimIcon field holds comma-separated values, and only the
        // first value is loaded. A value ending in .gif loads as an animated GIF with no shake.
        // Any other value loads as a still image and restarts a ShakeAnimator, which is created
        // once and then reused.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"invite_activity_icon"}, new StringListCallback() {
            @Override
            public void onList(List<String> stringList) {
                // iconJson is stored before parsing, so onIconClick can still jump with it even if
                // parsing throws.
                iconJson = stringList.get(0);
                try {
                    JumpDataEntity entity = JSON.parseObject(iconJson, JumpDataEntity.class);
                    if (entity != null && StringUtils.isNotBlank(entity.aimIcon)) {
                        String[] strings = entity.aimIcon.split(",");
                        setViewsVisible(binding.avatarImage);
                        if (!strings[0].endsWith(".gif")) {
                            Glide.with(activity).load(strings[0]).into(binding.avatarImage);
                            if (iconPulse == null) {
                                iconPulse = new ShakeAnimator(activity, binding.avatarImage);
                            }
                            iconPulse.restartDelayed();
                        } else {
                            Glide.with(activity).asGif().load(strings[0]).into(binding.avatarImage);
                        }
                    }
                } catch (Exception ex) {
                    LogUtils.error("InviteActivity==", ex.getMessage());
                }
            }

            @Override
            public void onError() {
                // On a config error, the shake is cancelled and the icon is hidden.
                stopIconPulse();
                setViewsGone(binding.avatarImage);
            }
        });

        showBottomBannerAd();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    protected void onInitData() {
        super.onInitData();
        // onCreate calls this after binding is inflated, so the binding views are available here.
        binding.avatarImage.setOnClickListener(this::onIconClick);
        user = YdApplication.getInstance().getUserEntity();
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.new_blue_1, R.color.new_blue_2);
        refreshLayout.setOnRefreshListener(this);

        pollAdapter = new InvitePollAdapter(this);
        binding.pollRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.pollRecyclerView.setAdapter(pollAdapter);

        // The title starts fully transparent. The scroll listener raises its alpha as the page
        // moves.
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener((v) -> onBackClick(v));
        int scrWidth = ScreenUtil.getScreenWidth(this);

        String picConfig;
        // With is_cpl equal to 1, a different header image config is used and the scroll header is
        // hidden. The third section is hidden in both branches.
        if (app.getInt("is_cpl", 0) == 1) {
            picConfig = TaskManager.getInstance().getConfigText("imgInviteTopV3_hide");
            binding.sectionThree.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            picConfig = TaskManager.getInstance().getConfigText("imgInviteTopV3New");
            binding.sectionThree.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
        TaskManager.getInstance().showDraweeImage(activity, (SimpleDraweeView) findViewById(R.id.top_redbag_image), scrWidth, picConfig);
        // picConfig is read as comma-separated fields with the width at index 1 and the height at
        // index 2. Example: a 1080 px screen and a 750 by 600 image give realH = 1080*600/750 =
        // 864. The top padding then becomes dp2px(774) and the threshold dp2px(724). Only a
        // NumberFormatException falls back to the defaults.
        if (StringUtils.isNotBlank(picConfig)) {
            // 图片宽高
            try {
                String[] wh = picConfig.split(",");
                int imgW = Integer.parseInt(wh[1]);
                int imgH = Integer.parseInt(wh[2]);
                int realH = scrWidth * imgH / imgW;
                binding.sectionOne.setPadding(0, ScreenUtil.dp2px(activity, realH - 90), 0, 0);
                scrollThreshold = ScreenUtil.dp2px(activity, realH - 90 - 50);
            } catch (NumberFormatException ex) {
                scrollThreshold = ScreenUtil.dp2px(activity, 180);
                binding.sectionOne.setPadding(0, ScreenUtil.dp2px(activity, 270), 0, 0);
            }
        } else {
            // Without config, the threshold defaults to 180 dp and the top padding to 270 dp.
            scrollThreshold = ScreenUtil.dp2px(activity, 180);
            binding.sectionOne.setPadding(0, ScreenUtil.dp2px(activity, 270), 0, 0);
        }

        String htmText = TaskManager.getInstance().getConfigText("invite_rule_tips");
        RichTextUtil.setRichTextWithJump(activity, binding.labelEight, htmText);

        if (user != null) {
            binding.labelTwo.setText("" + user.userId );
        }
        binding.topLayout.setPadding(0,statusBarHeight,0,0);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView1, x, y, oldScrollX, oldScrollY) -> {
            // Example: with a threshold of 600 px and y of 300, alpha = 300*255/600 = 127. Below
            // the threshold, the title text is cleared and the light status bar style is reapplied
            // on every scroll event.
            if (y < scrollThreshold) {
                int alpha = y * 255 / scrollThreshold;
                titleVisible = false;
                binding.titleView.setTitle("");
                binding.titleView.setColorAlpha(alpha, true);
                ImmersionBar immersionBarHelper = ImmersionBar.with(activity);
                immersionBarHelper.reset();

                immersionBarHelper.flymeOSStatusBarFontColor(R.color.white);
                immersionBarHelper.fullScreen(true);
                immersionBarHelper.navigationBarColor(R.color.white);
                immersionBarHelper.init();
            } else if (!titleVisible) {
                titleVisible = true;
                binding.titleView.setTitle("邀请");
                binding.titleView.setColorAlpha(255, false);
                ImmersionBar immersionBarHelper = ImmersionBar.with(activity);
                immersionBarHelper.reset();
                immersionBarHelper.statusBarDarkFont(true, 0.5F);
                immersionBarHelper.flymeOSStatusBarFontColor(R.color.black);
                immersionBarHelper.fullScreen(true);
                immersionBarHelper.navigationBarColor(R.color.white);
                immersionBarHelper.init();
            }

        });
        TaskManager.getInstance().setUnderlineText(binding.labelOne);
        // Starts the wobble loop. Each run schedules the next one through the handler.
        startIconAnimation();

        bindButtons();
    }

    private void bindButtons() {
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a stat event, then opens the share dialog with REQUEST_CODE_INVITE. The
                // result is handled in onActivityResult.
                ActivityApi.reportStatis(activity, "invite.invite_now", 2, "");
                GotoManager.openShareDialog(activity, REQUEST_CODE_INVITE, "");
            }
        });
        binding.sectionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityApi.reportStatis(activity, "invite.reward_zong", 2, "");
                // This section opens disciple details with 1, and the section below passes 0.
                GotoManager.openDiscipleDetails(activity, 1);
            }
        });
        binding.sectionFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityApi.reportStatis(activity, "invite.today_zong", 2, "");
                GotoManager.openDiscipleDetails(activity, 0);
            }
        });
        binding.sectionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // user is read once in onInitData. If it was null, nothing is copied.
                if (user != null) {
                    ScreenUtil.copyToClipboard(user.userId+"",activity);
                    ToastUtils.showFiltered(activity, "已复制到剪贴板");
                }
            }
        });
    }

    private void onIconClick(View view){
        if (StringUtils.isNotBlank(iconJson)) {
            GotoManager.jumpByJson(activity, iconJson,"");
        }
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    @Override
    public void onMessage(Message msg) {
        // Only MSG_WHAT_ANIM is handled, and it restarts the wobble.
        if (msg.what == MSG_WHAT_ANIM) {
            startIconAnimation();
        }
    }

    private void startIconAnimation() {
        if (iconAnimator == null) {
            // Rotates the invite icon through 0, 2, 0, -2 and back to 0 degrees over 500 ms. A
            // repeat count of 1 plays the run twice.
            iconAnimator = ObjectAnimator.ofFloat(binding.icon, "rotation", 0, 2, 2, 0, -2, -2, 0);
            iconAnimator.setDuration(500);
            iconAnimator.setInterpolator(new LinearInterpolator());
            iconAnimator.setRepeatCount(1);
        }

        // onAnimationEnd clears iconAnimator, so each call from the handler builds a new animator
        // and attaches a single listener to it.
        iconAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iconAnimator = null;
                // The loop continues until onDestroy removes the pending messages.
                handler.sendEmptyMessageDelayed(MSG_WHAT_ANIM, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        iconAnimator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_INVITE) {
            // The type defaults to -1 when absent, and only positive types start sharing. The flag
            // comes back true only from the rapid-tap buttons in DialogShareActivity.
            int anInt = data.getIntExtra("com.normelor.xyg.key_data", -1);
            boolean needCallNext = data.getBooleanExtra("com.normelor.xyg.key_data2", false);
            if (anInt > 0) {
                // rewardHelper is created in onCreate, before any dialog result can arrive. Its
                // second argument is fixed at 0.
                rewardHelper.startShareWithUrl(anInt, 0, needCallNext);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadRuleSteps() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"inviteRuleNew"}, new StringListCallback() {
            @Override
            public void onList(List<String> stringList) {
                try {
                    // The config JSON may set step1, step2 and step3. A blank or missing key keeps
                    // that label's current text, and parse errors are only logged.
                    if (StringUtils.isNotBlank(stringList.get(0))) {
                        JSONObject jsonObject = JSON.parseObject(stringList.get(0));
                        String step1 = jsonObject.getString("step1");
                        if (StringUtils.isNotBlank(step1)) {
                            binding.labelThree.setText(step1);
                        }

                        String step2 = jsonObject.getString("step2");
                        if (StringUtils.isNotBlank(step2)) {
                            binding.labelEleven.setText(step2);
                        }

                        String step3 = jsonObject.getString("step3");
                        if (StringUtils.isNotBlank(step3)) {
                            binding.labelSeven.setText(step3);
                        }

                    }
                } catch (Exception ex) {
                    LogUtils.error("InviteActivity==",ex.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void stopIconPulse() {
        if (iconPulse != null) {
            iconPulse.cancelAll();
            iconPulse = null;
        }
    }

    /**
     * Receives progress callbacks from the ShareAction built in onCreate. onBegin shows the
     * loading dialog, every other callback dismisses it, and onMessage also shows its text as a
     * toast.
     */
    private final ProgressListener adListener = new ProgressListener() {
        @Override
        public void onMessage(String message) {
            ToastUtils.showFiltered(context, message);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(String result, String id) {
            dismissLoadingDialog();
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    @Override
    protected void onDestroy() {
        rewardHelper.recycleBitmap();
        super.onDestroy();
        if (iconAnimator != null) {
            // Listeners are removed before cancel because cancelling ends the animation, and
            // onAnimationEnd would otherwise post another restart message.
            iconAnimator.removeAllListeners();
            iconAnimator.cancel();
        }
        // Removes any pending wobble restart so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        stopIconPulse();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private static final int REQUEST_CODE_INVITE = 0x4042;
    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        handler = new WeakHandler(this);
        onInitData();
        // The top banner loads here, and onRefresh loads the bottom one.
        showTopBannerAd();
        rewardHelper = new ShareAction(this, 1, adListener);

        onRefresh();

        // A true extra opens the share dialog right away by simulating a click on the invite icon.
        if (getIntent().getBooleanExtra("com.normelor.xyg.key_data", false)) {
            // 执行立即邀请点击事件
            Handler handler = new Handler();
            // Posting to the current thread's looper delays the click until onCreate and the
            // current message have finished.
            handler.post(() -> {
                triggerInviteClick();
            });
        }
    }

    private void triggerInviteClick() {
        binding.icon.performClick();
    }
}
