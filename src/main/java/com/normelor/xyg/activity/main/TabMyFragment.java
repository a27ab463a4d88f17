/*
 * Builds the account tab: balance and income figures, the cached and fetched user profile, a
 * banner carousel that auto-advances, a draggable floating icon, and a once-per-date popup.
 * onViewCreated runs lazyLoad first to bind click listeners and the refresh layout, then
 * onRefresh, which swipe-to-refresh also calls. onRefresh fires config fetches and network
 * requests whose callbacks write straight into the binding. The fields banners, bannerIndex,
 * jumpDataJson, phoneBound and phoneNumber are filled by those callbacks and read later by the
 * pager adapter, the handler and the click handlers. bannerHandler drives the carousel and must be
 * cleared when the view is destroyed.
 */
package com.normelor.xyg.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jaltetix.comm_dealer.pipeline.ScreenHelper;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.activity.callback.ControlTask;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.dialog.InviteHomeDialog;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.FragmentTabMyBinding;
import com.normelor.xyg.dialog.NewLotteryCashDialog;
import com.normelor.xyg.entity.MainBannerEntity;
import com.normelor.xyg.entity.NewLotteryShowEntity;
import com.normelor.xyg.entity.fina.AccountEntity;
import com.normelor.xyg.entity.fina.TodayAndAllEntity;
import com.normelor.xyg.entity.invite.InviteEntity;
import com.normelor.xyg.entity.my.UserEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.RGetInfoRequest;
import com.normelor.xyg.http.request.RGetMainBannerRequest;
import com.normelor.xyg.http.request.account.RGetMyTodayRequest;
import com.normelor.xyg.http.request.my.RCheckHongbaoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.HomeBannerResult;
import com.normelor.xyg.http.result.UserResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.http.result.account.TodayAndAllResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.newyearactivity.entity.NewYearCurrentSessionEntity;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

// 我的
public class TabMyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTabMyBinding binding;
    /**
     * Drives the carousel: each banner-advance message moves one page and schedules the next one
     * 4000 ms later, so one message keeps it cycling.
     */
    @SuppressLint("HandlerLeak")
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 110010) {
                // Wraps past the last banner, so with 3 banners an index of 2 becomes 3, then 0.
                bannerIndex++;
                if (bannerIndex >= banners.size()) {
                    bannerIndex = 0;
                }
                binding.viewPager.setCurrentItem(bannerIndex, false);
                // Clears any pending advance before queuing the next, so at most one timer stays
                // queued even if a pager start or a banner reload also scheduled one.
                bannerHandler.removeMessages(110010);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000);
            }
        }
    };

    /**
     * Page currently shown; kept in step with user swipes by onPageSelected, so the auto-advance
     * continues from where the user left off.
     */
    private int bannerIndex;

    /**
     * Set by loadBanners and read by the adapter and the handler; null until the first successful
     * banner response.
     */
    private List<MainBannerEntity> banners;

    private boolean lotteryShowing = false;

    private InviteHomeDialog popupDialog;

    /**
     * Config string fetched in onRefresh; handleLotteryShow opens it as a jump target when present
     * and otherwise falls back to the one-cash page.
     */
    private String jumpDataJson;

    private NewLotteryCashDialog messageDialog;

    /**
     * Set only when the user-info request succeeds; the phone click handler treats false as not
     * logged in.
     */
    private boolean phoneBound;

    /**
     * Masked phone shown in the header; a non-empty value makes the phone click report that a
     * number is already bound.
     */
    private String phoneNumber;

    /**
     * Cleared and given one entry on each refresh; nothing else in this class reads it.
     */
    private List<String> flagList = new ArrayList<>();

    /**
     * Pager adapter over the banners field: each page is inflated afresh, added to the container
     * and removed again in destroyItem, with no view reuse.
     */
    public class SimpleOverlayAdapter extends PagerAdapter {
        private Context context;

        public SimpleOverlayAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reports zero pages while banners is null or empty, so the pager shows nothing before
            // the first load.
            if (banners != null && banners.size() > 0) {
                return banners.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = View.inflate(context, R.layout.main_tab_my_item2, null);
            SimpleDraweeView img = view.findViewById(R.id.draweevivw_second_img);
            ImageLoader.load(img, Uri.parse(banners.get(position).imgSrc));
            // The click logs analytics and reports the banner id, then routes either to the
            // new-year session lookup or to the banner's own jump target.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.logDailyEvent(activity, "um_my_banner");
                    MainBannerEntity bannerEntity = banners.get(position);
                    // Source tag passed to the jump, built from the page index, e.g. "banner_2"
                    // for the third page.
                    String s1 = "banner_" + position;
                    ActivityApi.reportStatis(activity, "banner_place1", 2, "" + bannerEntity.id);
                    // The banner with id 24 does not jump directly; it first loads the current
                    // new-year session and lets onNewYearClick choose the page.
                    if (bannerEntity.id == 24) {
                        ActivityApi.loadNewYearNumber(activity, (newYearCurrentSessionEntity, errorCode, msg) -> onNewYearClick(newYearCurrentSessionEntity, errorCode, msg));
                    } else {
                        GotoManager.jumpByEntity(activity, bannerEntity, s1);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        /**
         * Status 1 opens the landing page and status 0 the session page. Any other status opens
         * the session page only while red envelopes remain and otherwise falls back to the landing
         * page.
         */
        private void onNewYearClick(NewYearCurrentSessionEntity entity, int errorCode, String msg) {
            if (entity != null) {
                if (entity.status == 1) {
                    GotoManager.openNewYearLanding(activity);
                } else if (entity.status == 0) {
                    GotoManager.openNewYear(activity, entity);
                } else if (entity.redEnvelopeCount > 0) {
                    GotoManager.openNewYear(activity, entity);
                } else {
                    GotoManager.openNewYearLanding(activity);
                }
            } else {
                //没有场次信息
                if (errorCode == 18001 || errorCode == 18006) {
                    ToastUtils.showFiltered(activity, msg);
                } else {
                    GotoManager.openNewYearLanding(activity);
                }
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates from the activity's inflater without attaching to the container; the fragment
        // manager attaches the returned root.
        binding = FragmentTabMyBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad must run before onRefresh because it assigns swipeRefreshLayout, which
        // onRefresh uses when the user is logged out.
        lazyLoad();
        visibleHint = true;
        initFloatingButton();
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Drops the queued advance so the handler cannot touch the binding after the view is gone.
        bannerHandler.removeMessages(110010);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        ScreenHelper.getStatusBarHeight(activity);
        ScreenUtil.dp2px(activity, 15);

        // Channel checks hide the extra sections for some build channels; the two checks are
        // independent, so a channel can hide one section and not the other.
        if (YdApplication.getInstance().isYqOrLuntanChannel()) {
            binding.linearExtra.setVisibility(View.GONE);
        } else {
            binding.linearExtra.setVisibility(View.VISIBLE);
        }

        if (YdApplication.getInstance().isLuntanChannel()) {
            binding.relativeExtra.setVisibility(View.GONE);
        } else {
            binding.relativeExtra.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout = binding.refreshHome;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.red_color);
        swipeRefreshLayout.setOnRefreshListener(this);
        binding.linearFirst.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.sixImg.setOnClickListener(this);
        binding.linearFifth.setOnClickListener(this);
        binding.fiveImg.setOnClickListener(this);
        binding.thirdText.setOnClickListener(this);
        binding.linearFourth.setOnClickListener(this);
        binding.fourthText.setOnClickListener(this);
        binding.topNo.setOnClickListener(this);
        binding.linearSixth.setOnClickListener(this);
        binding.topytLayout1t.setOnClickListener(this);
        binding.topytLayout1.setOnClickListener(this);
        binding.thirdImage.setOnClickListener(this);
        binding.tvCountt.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        // The red-packet marker starts hidden; updateHongbaoBadge shows it only when the server
        // reports packets.
        binding.firstDivider.setVisibility(View.GONE);
        binding.primaryLayer.setOnClickListener(this);
        binding.secondaryLayer.setOnClickListener(this);
        TaskManager.getInstance().applyDinTypeface(activity, binding.thirdDinText);
        TaskManager.getInstance().applyDinTypeface(activity, binding.firstDinText);

        // Picks between the cpl layout and the red-packet and account entries from a stored flag;
        // onRefresh reads the same flag to decide whether to load banners.
        applyCplLayout();
        TaskManager.getInstance().applyDinTypeface(activity, binding.thirdDinText);

        // The pager calls start and stop around user interaction; start restarts the 4000 ms
        // countdown from zero and stop cancels it, so auto-advance pauses while the user handles
        // the pager.
        binding.viewPager.setListen(new ControlTask() {
            @Override
            public void start() {
                bannerHandler.removeCallbacks(null);
                bannerHandler.removeMessages(110010);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000);
            }

            @Override
            public void stop() {
                bannerHandler.removeMessages(110010);
                bannerHandler.removeCallbacks(null);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page the user swiped to so the next auto-advance moves on from it,
                // then marks the matching indicator dot red and the rest plain.
                bannerIndex = position;
                // Iterates over the dots actually present; loadBanners adds none for a single
                // banner, so the loop then does nothing.
                for (int i = 0; i < binding.linearThird.getChildCount(); i++) {
                    if (position == i) {
                        binding.linearThird.getChildAt(i).setBackgroundResource(R.drawable.shape_tab_my_red_radius_item);
                    } else {
                        binding.linearThird.getChildAt(i).setBackgroundResource(R.drawable.shape_tab_my_item);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // the invite entry's Group takes no touch: its icon and word do
        binding.sixtImg.setOnClickListener(v -> onMsgClick(v));
        binding.tvFives.setOnClickListener(v -> onMsgClick(v));
        initAd();

    }

    private void initAd() {
        requestHolder = new AdLoader(activity);
        // Requests an ad sized to the screen width in dp minus 20; the loader is kept in
        // requestHolder.
        requestHolder.loadAd(binding.bannerView, "YOUR_AD_POS_ID", ScreenUtil.getScreenWidthDp(activity) - 20, 0);
    }

    private void onMsgClick(View view) {
        GotoManager.openInvite(activity);
    }

    @Override
    public void markVisible() {
        // Runs each time the tab becomes visible, resetting the status bar so settings left by
        // other tabs do not carry over: light font, full-screen layout and a white navigation bar.
        super.markVisible();

        ImmersionBar helper = ImmersionBar.with(activity);
        helper.reset();
        helper.statusBarDarkFont(false, 0.5f);
        helper.flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white);
        helper.fullScreen(true);
        helper.navigationBarColor(com.kwad.sdk.R.color.white);
        helper.init();
    }

    private void onInviteClick(View view) {
        // title holds the config JSON stored by loadFloatingIcon; the click does nothing until
        // that fetch has supplied a non-blank value.
        if (StringUtils.isNotBlank(title)) {
            GotoManager.jumpByJson(activity, title, "");
        }
    }

    private void initFloatingButton() {
        binding.dragView.setOnClickListener(view -> onInviteClick(view));

        String position = YdApplication.getInstance().getString("sp_tab_my_position");
        // After each drag, the icon's position is saved as "x|y", e.g. "120|640", and restored the
        // next time the view is built.
        binding.dragView.setScreen((x, y) -> {
            StringBuilder builder = new StringBuilder();
            builder.append(x).append("|").append(y);
            String value = builder.toString();
            YdApplication.getInstance().saveString("sp_tab_my_position", value);
        });
        if (StringUtils.isNotBlank(position)) {
            try {
                // Restores "120|640" as left margin 120 and top margin 640 with a right margin of
                // 10; a malformed value is caught and the layout's own position is kept.
                String[] grps = position.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(grps[0]), Integer.parseInt(grps[1]), 10, 0);
                binding.dragView.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no saved position, the icon sits 76 dp from the right and 258 dp above the
            // bottom, e.g. on a 1080x2340 screen at density 3: left 1080−228=852, top
            // 2340−774=1566.
            int width = ScreenUtil.getScreenWidth(activity);
            int height = ScreenUtil.getScreenHeight(activity);
            int left = width - (int) (ScreenUtil.getDensity(activity) * 76);
            int top = height - ScreenUtil.dp2px(activity, 258);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.dragView.getLayoutParams();
            layoutParams.setMargins(
                    left,
                    top,
                    0, 0);
            binding.dragView.setLayoutParams(layoutParams);
        }
    }

    private void applyCplLayout() {
        // Stored flag; 1 shows the cpl layout and hides the red-packet and account entries, and
        // any other value does the reverse.
        int showFlag = YdApplication.getInstance().getInt("is_cpl", 0);
        if (showFlag == 1) {
            showViews(binding.cplLayout);
            hideViews(binding.fourthText, binding.linearFifth);
        } else {
            hideViews(binding.cplLayout);
            showViews(binding.fourthText, binding.linearFifth);
        }
    }

    private void showMessageDialog(String text) {
        // The dialog is created once and reused until it is dismissed, when onMessageDialogDismiss
        // clears the field so the next call builds a new one.
        if (messageDialog == null) {
            messageDialog = new NewLotteryCashDialog(activity, new ActionCallback() {
                @Override
                public void onStop() {

                }

                @Override
                public void onStart() {

                }
            });
        }
        // Skips showing while the activity is finishing or the dialog is already up; content is
        // set after show, so a dialog already showing keeps its old text.
        if (!activity.isFinishing() && !messageDialog.isShowing()) {
            messageDialog.show();
            messageDialog.setContent(text);
        }
        messageDialog.setOnDismissListener(dialog -> onMessageDialogDismiss(dialog));
    }

    private void onMessageDialogDismiss(DialogInterface dialogInterface) {
        messageDialog = null;
    }

    @Override
    public void onRefresh() {
        // Each refresh starts the tab's loads again; the first is the config fetch for the jump
        // target.
        flagList.clear();
        flagList.add("28showFlag");
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"activity_jump_data"}, new StringListCallback() {
            @Override
            public void onList(List<String> data) {
                // A non-blank jump config shows the sixth row and, if the parsed title is
                // non-blank, uses it as the row label; a parse failure still leaves the row
                // visible.
                if (data.size() > 0 && StringUtils.isNotBlank(data.get(0))) {
                    jumpDataJson = data.get(0);
                    binding.linearSixth.setVisibility(View.VISIBLE);
                    try {
                        JumpDataEntity entity = JSON.parseObject(jumpDataJson, JumpDataEntity.class);
                        if (entity != null && StringUtils.isNotBlank(entity.title)) {
                            binding.tvCounts.setText(entity.title);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError() {
                // The row is also shown when the config fetch fails, though jumpDataJson then
                // stays as it was.
                binding.linearSixth.setVisibility(View.VISIBLE);
            }
        });
        if (ActivityApi.isLoggedIn()) {
            // requestCount is set to 4 before the loaders start; the handlers of the balance,
            // income, user-info, red-packet and banner requests each call stopRefreshIfDone when
            // they finish.
            requestCount = 4;
            loadBalance();
            loadTodayIncome();
            loadUserInfo();
            loadFloatingIcon();
            loadHongbaoStatus();
            loadUnreadCount();
            checkPopupDialog();
        } else {
            // Logged-out users get no account requests, so the spinner is stopped here; the cached
            // profile view and banners are still refreshed below.
            swipeRefreshLayout.setRefreshing(false);
        }


        // Uses the locally stored user, so the header updates at once, before the network
        // user-info result arrives.
        refreshUserInfo();

        int cpl = YdApplication.getInstance().getInt("is_cpl", 0);
        if (cpl != 1) {
            loadBanners();
        }
    }

    public void loadFloatingIcon() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"watchVideo_alipayHongbao_jumpdata"}, new StringListCallback() {
            @Override
            public void onList(List<String> data) {
                // Stores the raw JSON in title for onInviteClick; the icon field inside is
                // expected as "url,width,height".
                title = data.get(0);
                try {
                    JumpDataEntity entity = JSON.parseObject(title, JumpDataEntity.class);
                    if (entity != null && StringUtils.isNotBlank(entity.aimIcon)) {
                        String[] split = entity.aimIcon.split(",");
                        binding.dragView.setVisibility(View.VISIBLE);
                        int add_size = ScreenUtil.dp2px(activity, 80);
                        // The icon is 80 dp wide and its height keeps the given ratio, e.g. 80 dp
                        // = 240 px at density 3 and "…,200,300" gives 300*240/200 = 360 px.
                        ScreenUtil.setViewSize(activity, binding.secondImage, add_size, (Integer.parseInt(split[2]) * add_size / Integer.parseInt(split[1])));
                        // GIF URLs are loaded as animated GIFs; any other URL is loaded as a
                        // static image.
                        if (split[0].endsWith(".gif")) {
                            Glide.with((Activity) activity).asGif().load(split[0]).into(binding.secondImage);
                        } else {
                            Glide.with((Activity) activity).load(split[0]).into(binding.secondImage);
                        }
                    } else {
                        binding.dragView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.dragView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError() {
                binding.dragView.setVisibility(View.GONE);
            }
        });
    }

    //弹窗
    public void loadPopupDialog() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"activity_popup_pagemine"}, new StringListCallback() {
            @Override
            public void onList(List<String> data) {
                if (data != null && data.size() > 0 && StringUtils.isNotBlank(data.get(0))) {
                    InviteEntity entity = new InviteEntity();
                    entity.contentValue = data.get(0);
                    // The current formatted date is saved as soon as config arrives, which
                    // checkPopupDialog later compares to decide whether to fetch again.
                    String localtime = TimeUtil.formatDate(System.currentTimeMillis());
                    YdApplication.getInstance().saveString("sp_my_config_dialog_time", localtime);
                    // An existing dialog is reused with its original content; only after dismissal
                    // clears the field does the next fetch build one with the new config.
                    if (popupDialog == null) {
                        popupDialog = new InviteHomeDialog(activity, entity, new ActionCallback() {
                            @Override
                            public void onStop() {
                                AnalyticsHelper.logDailyEvent(activity, "um_my_config_dialog_show_click");
                            }

                            @Override
                            public void onStart() {

                            }
                        });
                    }
                    if (!activity.isFinishing() && !popupDialog.isShowing()) {
                        popupDialog.show();
                    }
                    // The show event is logged whenever config arrives, even if the dialog was
                    // already showing.
                    AnalyticsHelper.logDailyEvent(activity, "um_my_config_dialog_show");

                    popupDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
                }
            }

            // Clearing the reference on dismiss lets the next fetch build a fresh dialog.
            private void onDialogDismiss(DialogInterface dialogInterface) {
                popupDialog = null;
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Loads the popup only when no date is stored or the stored formatted date differs from
     * today's, so it is fetched once per distinct date.
     */
    public void checkPopupDialog() {
        String before = YdApplication.getInstance().getString("sp_my_config_dialog_time");
        String localtime = TimeUtil.formatDate(System.currentTimeMillis());
        if (StringUtils.isNotBlank(before)) {
            if (!before.equals(localtime)) {
                // 不相等  重新加载
                loadPopupDialog();
            }
        } else {
            // 为空则重新加载
            loadPopupDialog();
        }
    }

    public void loadUserInfo() {
        HttpUtil.send(new RGetInfoRequest(), new ApiResponseHandler(activity, UserResult.class) {
            @Override
            public void onFinish() {
                // Counts toward ending the swipe spinner whether the request succeeded or failed.
                stopRefreshIfDone();
            }

            @Override
            public void onResult(BaseResult result) {
                UserResult r = (UserResult) result;
                if (r != null && r.isSuccess()) {
                    phoneBound = true;
                    UserEntity entity = r.data;
                    if (entity != null) {
                        phoneNumber = entity.phone;
                        phoneNumber = phoneNumber == null ? "" : phoneNumber;
                        if (phoneNumber.length() > 6) {
                            // Masks numbers longer than 6 characters to the first 3 and last 3,
                            // e.g. "13812345678" becomes "138****678"; shorter values are shown
                            // unmasked.
                            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 3, phoneNumber.length());
                        }
                        binding.tvCountss.setText(phoneNumber);
                        int inviteExpert = r.data.inviteExpert;
                        // inviteExpert 1 shows the badge image and 0 hides it; any other value
                        // leaves it as it was.
                        if (inviteExpert == 1) {
                            binding.firstImage.setVisibility(View.VISIBLE);
                        } else if (inviteExpert == 0) {
                            binding.firstImage.setVisibility(View.GONE);
                        }

                        // 设置用户id
                        binding.tvCenterii.setText("ID: " + r.data.recomUserId);

                    }
                }

            }
        });
    }

    private void refreshUserInfo() {
        // The logged-in path shows the profile row with avatar, nickname and formatted id from the
        // cached user. The logged-out path shows the default avatar and the login prompt and
        // resets the balance to "0".
        if (YdApplication.getInstance().isLoggedIn()) {
            hideViews(binding.sixthText);
            showViews(binding.linearFourth);
            UserEntity user = YdApplication.getInstance().getUserEntity();
            ImageLoader2.loadImage(activity, user.faceUrl, binding.fourthImage);// 设置用户头像
            binding.seventhText.setText(user.nickName);
            binding.tvFive.setText(getResources().getString(R.string.apply_user_format, user.userId));
        } else {
            binding.fourthImage.setImageResource(R.drawable.img_default_my_face);
            showViews(binding.sixthText);
            hideViews(binding.linearFourth);
            binding.thirdDinText.setText("0");
        }
    }

    private void loadBalance() {
        TaskManager.getInstance().applyDinTypeface(activity, binding.thirdDinText);
        // Balance is shown to 2 decimals on success; a failure shows "0" and both paths count
        // toward stopping the spinner in onFinish.
        ActivityApi.loadAccount(getContext(), new ActivityApi.AccountCallback() {
            @Override
            public void onFailure() {
                binding.thirdDinText.setText("0");
            }

            @Override
            public void onLoaded(AccountEntity entity) {
                binding.thirdDinText.setText(StringUtils.formatDecimal(entity.hulubi, 2));
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
            }
        });
    }

    private void loadTodayIncome() {
        HttpUtil.send(new RGetMyTodayRequest(), new ApiResponseHandler(getContext(), TodayAndAllResult.class) {
            @Override
            public void onResult(BaseResult result) {
                TodayAndAllResult r = (TodayAndAllResult) result;
                // Any unsuccessful response or missing data shows "0"; the early return keeps that
                // reset from overwriting a real total.
                if (r != null && r.isSuccess()) {
                    TodayAndAllEntity entity = r.data;
                    if (entity != null) {
                        binding.firstDinText.setText(StringUtils.formatDecimal(entity.allIncome, 2));
                        return;
                    }
                }
                binding.firstDinText.setText("0");
            }

            @Override
            public void onFinish() {
                stopRefreshIfDone();
            }
        });
    }

    public void updateHongbaoBadge(int count) {
        // The divider serves as the red-packet marker: visible only for a positive count, so zero
        // or a negative count hides it.
        if (count > 0) {
            showViews(binding.firstDivider);
        } else {
            hideViews(binding.firstDivider);
        }
    }

    private void loadHongbaoStatus() {
        HttpUtil.send(new RCheckHongbaoRequest(), new ApiResponseHandler(getContext(), HongbaoListResult.class) {
            @Override
            public void onResult(BaseResult result) {
                HongbaoListResult r = (HongbaoListResult) result;
                if (r != null && r.isSuccess()) {
                    updateHongbaoBadge(r.count);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }
        });

    }

    private void loadBanners() {
        // Only requested when the cpl flag is not 1; a successful, non-empty list rebuilds the
        // dots, sizes the section and restarts the carousel.
        HttpUtil.send(new RGetMainBannerRequest(5), new ApiResponseHandler(getContext(), HomeBannerResult.class) {
            @Override
            public void onResult(BaseResult result) {
                HomeBannerResult r = (HomeBannerResult) result;
                if (r != null && r.isSuccess()) {
                    List<MainBannerEntity> result2 = r.data;
                    if (result2 != null && result2.size() > 0) {
                        showViews(binding.relativeSection);
                        banners = r.data;
                        binding.linearThird.removeAllViews();

                        // Indicator dots are added only for two or more banners, each a 5 dp
                        // square with 10 px side margins; the first starts red to match page 0.
                        if (banners.size() > 1) {
                            int heightPix = ScreenUtil.dp2px(activity, 5);
                            for (int i = 0; i < banners.size(); i++) {
                                View view = new View(activity);
                                if (i == 0) {
                                    view.setBackgroundResource(R.drawable.shape_tab_my_red_radius_item);
                                } else {
                                    view.setBackgroundResource(R.drawable.shape_tab_my_item);
                                }
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(heightPix, heightPix);
                                layoutParams.leftMargin = 10;
                                layoutParams.rightMargin = 10;
                                view.setLayoutParams(layoutParams);
                                binding.linearThird.addView(view);
                            }
                        }

                        // Height follows the first banner's aspect ratio, e.g. a 1080 px screen at
                        // density 3 gives 1080−60=1020 px, and a 750x300 banner gives 1020*300/750
                        // = 408 px. A width of 0 skips the resize and avoids division by zero.
                        int perWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 20);
                        if (banners.get(0).width > 0) {
                            int perHeight = perWidth * banners.get(0).height / banners.get(0).width;
                            ScreenUtil.setViewSize(activity, binding.relativeSection, ScreenUtil.getScreenWidth(activity), perHeight);
                        }
                        SimpleOverlayAdapter adapter = new SimpleOverlayAdapter(activity);
                        // Keeps up to 5 pages each side built, so the advance, which jumps without
                        // animation, usually lands on a page already laid out.
                        binding.viewPager.setOffscreenPageLimit(5);
                        binding.viewPager.setAdapter(adapter);
                        binding.viewPager.setCurrentItem(0, false);
                        bannerIndex = 0;
                        bannerHandler.removeMessages(110010);
                        bannerHandler.removeCallbacks(null);
                        // Resets to page 0 and restarts the 4000 ms countdown for the new list.
                        bannerHandler.sendEmptyMessageDelayed(110010, 4000);
                        return;
                    }
                }
                // Reached by any failed or empty response, which hides the whole banner section.
                binding.relativeSection.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
            }
        });
    }

    private void checkLottery() {
        ActivityApi.loadLotteryShow(activity, entity -> handleLotteryShow(entity));
    }

    private void handleLotteryShow(NewLotteryShowEntity entity) {
        // Lottery counts as showing only when an entity came back and is not done; a null response
        // falls through to the login-gated jump.
        lotteryShowing = entity != null && !entity.isDone();
        if (lotteryShowing) {
            showMessageDialog(entity.getMsg());
        } else {
            ActivityApi.requireLogin(activity, new ActivityApi.LoginCallback() {
                @Override
                public void onAuthorized() {
                    // After login, the jump config from onRefresh wins; without it the one-cash
                    // page opens with type 2.
                    if (StringUtils.isNotBlank(jumpDataJson)) {
                        GotoManager.jumpByJson(activity, jumpDataJson, "");
                    } else {
                        GotoManager.openOneCash(activity, 2, "");
                    }

                }
            }, "");
        }
    }

    private void loadUnreadCount() {
        ActivityApi.loadUnreadMsgCount(activity, new ActivityApi.CountCallback() {
            @Override
            public void onCount(int count) {
                // The unread row is visible only for a positive count.
                binding.linearSecond.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.linear_first:
            case R.id.first_text: {
                ActivityApi.reportStatis(activity, "my.cash", 2, "");
                // Each case stores a source tag on the view and reads it back as the source
                // argument of the navigation or login call.
                view.setTag("my_tv_cash");
                GotoManager.openCash(activity, view.getTag().toString());
                break;
            }
            case R.id.six_img: {
                view.setTag("my_rl_msg");
                GotoManager.openMessageList(activity, view.getTag().toString());
                break;
            }
            case R.id.duration:
                GotoManager.openLogin(activity, "");
                break;
            case R.id.third_text:
            case R.id.linear_fifth: {
                ActivityApi.reportStatis(activity, "my.account", 2, "");
                view.setTag("my_ll_account");
                ActivityApi.requireLogin(activity, new ActivityApi.LoginCallback() {
                    @Override
                    public void onAuthorized() {
                        GotoManager.openAccountRecord(activity, "");
                    }
                }, view.getTag().toString());
                break;
            }
            //头像
            case R.id.linear_fourth: {
                ActivityApi.reportStatis(activity, "my.face_title", 2, "");
                view.setTag("my_ll_islogin");
                GotoManager.openVipList(activity, view.getTag().toString());
                break;
            }
            //手机号
            case R.id.topyt_layout1t: {
                ActivityApi.reportStatis(activity, "my.phone", 2, "");
                view.setTag("my_ll_phone");
                // Order matters: a missing user-info success shows the login prompt, a known
                // number shows the already-bound message, and only an empty number opens the
                // add-phone page.
                if (!phoneBound) {
                    ToastUtils.showFiltered(getContext(), getString(R.string.require_login));
                    return;
                }
                if (!TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showFiltered(getContext(), "您已绑定手机号");
                    return;
                }
                GotoManager.openAddPhone(activity, view.getTag().toString());
                break;
            }
            //红包
            case R.id.fourth_text: {
                ActivityApi.reportStatis(activity, "my.red", 2, "");
                view.setTag("my_ll_hongbao");
                GotoManager.openMyHongbao(activity, view.getTag().toString());
                break;
            }
            case R.id.first_row: {
                ActivityApi.reportStatis(activity, "my.alipay", 2, "");
                view.setTag("my_ll_alipay");
                ActivityApi.requireLogin(activity, new ActivityApi.LoginCallback() {
                    @Override
                    public void onAuthorized() {
                        GotoManager.openBindContext(activity, "");
                    }
                }, view.getTag().toString());
                break;
            }
            case R.id.second_text_0d0b: {
                ActivityApi.reportStatis(activity, "my.setting", 2, "");
                GotoManager.openSettings(activity);
                break;
            }
            case R.id.third_image: {
                ActivityApi.reportStatis(activity, "my.service", 2, "");
                GotoManager.openCustomerService(activity);
                break;
            }
            case R.id.tv_countt: {// 任务明细
                ActivityApi.reportStatis(activity, "my.task_record", 2, "");
                view.setTag("my_ll_my_task");
                GotoManager.openMyTaskRecord(activity, view.getTag().toString());
                break;
            }
            case R.id.five_img:
            case R.id.linearLayout09: {
                ActivityApi.reportStatis(activity, "my.cash_record", 2, "");
                view.setTag("my_ll_cash_record");
                ActivityApi.requireLogin(activity, new ActivityApi.LoginCallback() {
                    @Override
                    public void onAuthorized() {
                        GotoManager.openSignCenter(activity);
                    }
                }, view.getTag().toString());
                break;
            }
            // Both the sixth row and the first top layout run the lottery check, which either
            // shows its message dialog or goes on to the jump page.
            case R.id.linear_sixth:
            case R.id.topyt_layout1:
                checkLottery();
                break;
        }
    }
}
