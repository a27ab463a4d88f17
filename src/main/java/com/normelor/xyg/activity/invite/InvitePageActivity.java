/*
 * Shows a horizontal pager of shareable posters, lets the user pick one, and passes the picked
 * entry to a ShareAction when one of three share buttons is tapped. onCreate binds the views in
 * onInitData, then waits for the first global layout to learn the pager's height before requesting
 * the poster list, because page width is derived from that height. The response fills
 * shareEntities and pageViews as parallel lists indexed by pager position, and selectedIndex
 * points into both. The pager adapter and the tap handler inside it keep the selected flag on each
 * entity and its view in step.
 */
package com.normelor.xyg.activity.invite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.action.ShareAction;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.entity.task.ShareContentEntity;
import com.normelor.xyg.http.request.invite.RGetShareLinkHaibaoRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.ShareHaibaoResult;
import com.normelor.xyg.listener.ProgressListener;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class InvitePageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ViewPager viewPager;
    private List<View> pageViews;
    /**
     * Index of the selected poster in shareEntities and pageViews; -1 until the first successful
     * load sets it to 0, and a reload keeps whatever index was set before.
     */
    private int selectedIndex = -1;
    /**
     * Pixel size of each poster image; pageHeight comes from the first layout pass and pageWidth
     * from the first entry's aspect ratio.
     */
    private int pageWidth, pageHeight;
    private List<ShareContentEntity> shareEntities;
    private ShareAction shareHelper;
    /**
     * Set once the pager's margins have been fitted, so later reloads keep the size computed on
     * the first load.
     */
    private boolean sizeInitialized;

    private TitleView titleView;

    /**
     * Requests the poster list and rebuilds the pager pages from it; the loading dialog opened
     * here is closed in onFinish, which runs after the result is handled.
     */
    private void loadShareLinks() {
        showLoadingDialog();

        HttpUtil.send(new RGetShareLinkHaibaoRequest(0), new ApiResponseHandler(activity, ShareHaibaoResult.class) {

            @Override
            public void onStart() {
                ToastUtils.showFiltered(context, getResources().getString(R.string.loading));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                ShareHaibaoResult shareHaibaoResult = (ShareHaibaoResult) baseResult;
                if(shareHaibaoResult != null && shareHaibaoResult.isSuccess()){
                    List<ShareContentEntity> shareEntities = shareHaibaoResult.data;
                    if (shareEntities != null && shareEntities.size() > 0) {
                        // Stored in the field that onClick and the pager adapter read.
                        InvitePageActivity.this.shareEntities = shareHaibaoResult.data;

                        // One inflated page per entry, so position i in pageViews matches entry i
                        // in shareEntities; every entry is also tagged with share type 1.
                        pageViews = new ArrayList<>();
                        LayoutInflater li = getLayoutInflater();
                        for (int i = 0; i < shareEntities.size(); i++) {
                            ShareContentEntity shareEntity = shareEntities.get(i);
                            shareEntity.shareType = 1;
                            View layout = li.inflate(R.layout.item_page_share, null);
                            pageViews.add(layout);
                        }

                        // Width follows the first entry's aspect ratio at the current page height,
                        // capped at three quarters of the screen width, in which case the height
                        // is scaled down to keep the ratio. Example: height 1065 and a 750 by 1334
                        // entry give 1065 * 750 / 1334 = 598 with integer division; on a 1080 px
                        // screen the cap is 810, so 598 stays.
                        if(!sizeInitialized) {
                            ShareContentEntity shareEntity1 = shareEntities.get(0);
                            pageWidth = pageHeight * shareEntity1.width / shareEntity1.height;
                            if (pageWidth > (ScreenUtil.getScreenWidth(activity)) * 3 / 4) {
                                pageWidth = (ScreenUtil.getScreenWidth(activity)) * 3 / 4;
                                pageHeight = pageWidth * shareEntity1.height / shareEntity1.width;
                            }
                            // The right margin narrows the pager to one page width starting 15 dp
                            // from the left, leaving room for the next page to show. With the
                            // example above at density 3: 1080 - 45 - 598 = 437.
                            int margin = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(activity, 15) - pageWidth;
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewPager.getLayoutParams());
                            layoutParams.setMargins(ScreenUtil.dp2px(activity, 15), 0, margin, 0);
                            viewPager.setLayoutParams(layoutParams);

                            sizeInitialized = true;
                        }

                        // The first load selects the first poster; a reload keeps the earlier
                        // index and marks that entry selected.
                        if (selectedIndex < 0) {
                            selectedIndex = 0;
                        }
                        shareEntities.get(selectedIndex).setSelected(true);

                        // Lets the pager pick up the new count of pageViews.
                        pagerAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showFiltered(context, getResources().getString(R.string.share_no_content));
                    }
                }else{
                    ToastUtils.showFiltered(context, getResources().getString(R.string.share_no_content));
                }
            }
        });
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result of a screen opened with request code 16450: a positive int extra
        // under the key is used as the share type; other results and non-positive values do
        // nothing beyond the superclass call.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16450:
                    int type = data.getIntExtra("com.normelor.xyg.key_data", -1);
                    if (type > 0) {
                        shareHelper.startShare(type, 0);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each button shares the currently selected poster with its own type code (6, 1 or 2);
        // clicks before a list has loaded are ignored. selectedIndex is at least 0 here, because
        // the callback that fills shareEntities also sets it.
        switch (v.getId()) {
            case R.id.mBtnWechat:
                if (shareEntities != null && shareEntities.size() > 0) {
                    shareHelper.setShareContent(shareEntities.get(selectedIndex));
                    shareHelper.startShare(6, 0);
                }
                break;
            case R.id.mBtnHaibao:
                if (shareEntities != null && shareEntities.size() > 0) {
                    shareHelper.setShareContent(shareEntities.get(selectedIndex));
                    shareHelper.startShare(1, 0);
                }
                break;
            case R.id.mBtnCircle:
                if (shareEntities != null && shareEntities.size() > 0) {
                    shareHelper.setShareContent(shareEntities.get(selectedIndex));
                    shareHelper.startShare(2, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_page);

        // Must run first: it assigns viewPager, which the layout listener below uses.
        onInitData();

        // The helper reports share progress through listener, which drives the loading dialog.
        shareHelper = new ShareAction(this, 2, listener);

        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so it runs once; the layout params set after loading cause another
                // layout pass that would otherwise start another load.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The height in pixels less 45 dp. For example, 1200 px at density 3 gives
                // 1200 - 135 = 1065.
                pageHeight = viewPager.getHeight() - ScreenUtil.dp2px(activity, 45);
                // Loading starts only now, because loadShareLinks needs pageHeight to size the
                // pages.
                onRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases bitmaps held by the share helper before the activity is torn down.
        shareHelper.recycleBitmap();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Sets the inherited request counter to the single request loadShareLinks makes.
        pendingRequests = 1;
        loadShareLinks();
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        refreshLayout = findViewById(R.id.mRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.app_hong);
        refreshLayout.setOnRefreshListener(this);
        // 不需要下拉
        refreshLayout.setEnabled(false);

        titleView = findViewById(R.id.titleView8);
        titleView.setTitle("选择海报");
        titleView.setBackListener(v->onBackClick(v));

        // Starts empty so the adapter reports zero pages until data arrives.
        pageViews = new ArrayList<>();

        viewPager = findViewById(R.id.mViewPager);
        // 15 dp gap between pages, matching the 15 dp left margin given to the pager in
        // loadShareLinks.
        viewPager.setPageMargin(ScreenUtil.dp2px(activity, 15));
        viewPager.setAdapter(pagerAdapter);

        // 把触摸事件转给 ViewPager，使两侧露出的页面也能滑动
        findViewById(R.id.recycleView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });

        findViewById(R.id.mBtnWechat).setOnClickListener(this);
        findViewById(R.id.mBtnCircle).setOnClickListener(this);
        findViewById(R.id.mBtnHaibao).setOnClickListener(this);
    }

    /**
     * Serves the views prebuilt in pageViews instead of creating them; each page's key object is
     * its own view, which isViewFromObject relies on.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Nothing to bind before a list has loaded.
            if (shareEntities == null || shareEntities.size() == 0) {
                return null;
            }

            ShareContentEntity entity = shareEntities.get(position);
            View view = pageViews.get(position);
            // Restores the selected look from the entity, since a page removed in destroyItem can
            // be attached again later.
            view.setSelected(entity.isSelected());
            SimpleDraweeView imageView = view.findViewById(R.id.ivLogo);
            // Sizes the image to the page size computed on the first load.
            ScreenUtil.setImageSize(activity, imageView, pageWidth, pageHeight);
            ImageLoader.load(imageView, Uri.parse(shareEntities.get(position).fileUrl));
            container.addView(view);
            // A tap clears the flag on the previously selected entry and view, then sets it on
            // this one, so at most one poster is marked selected.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndex > -1) {
                        shareEntities.get(selectedIndex).setSelected(false);
                        pageViews.get(selectedIndex).setSelected(false);
                    }
                    v.setSelected(true);
                    selectedIndex = position;
                    shareEntities.get(position).setSelected(true);
                    notifyDataSetChanged();
                }
            });
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    /**
     * Progress callbacks from ShareAction: the loading dialog is shown at onBegin and closed by
     * each other callback; onMessage also shows the message as a toast.
     */
    private ProgressListener listener = new ProgressListener() {
        @Override
        public void onMessage(String msg) {
            ToastUtils.showFiltered(context, msg);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(String msg, String data) {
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
}
