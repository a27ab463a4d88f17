/*
 * Shows the detail page of one Alipay red envelope passed in the intent: avatar, nickname caption,
 * amount, a claimed/total counter, the list of claim records shown through a
 * PayRedEnvelopeOpenAdapter, and a full-width ad. The claim list is cached per envelope index
 * through the application object. onInitData shows the cached JSON when it is present and
 * otherwise fetches the list with getData, whose successful response is both displayed and saved.
 * Back and close both finish the activity.
 */
package com.normelor.xyg.payredenvelope;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.ActivityPayRedEnvelopeOpenBinding;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;

import java.util.List;

/**
 * <p>
 * 功能描述:支付宝红包详情页
 */
public class PayRedEnvelopeOpenActivity extends BaseActivity {

    private ActivityPayRedEnvelopeOpenBinding bizView;

    private PayRedEnvelopeEntity redEnvelopeEntity;

    /**
     * The amount comes from the intent entity and stays 0 without one, so the amount text then
     * reads "0.0".
     */
    private float dinMoney;

    /**
     * Cache key for the claim list; it defaults to 0 when no entity is passed, so all such pages
     * share one cache entry.
     */
    private int index;

    private PayRedEnvelopeOpenAdapter pagerAdapter;

    public AdLoader adManager;

    /**
     * 初始化广告
     */
    private void initAd() {
        (adManager = new AdLoader(activity)).loadAd(bizView.frameLayout, "YOUR_AD_SLOT_ID"
                , ScreenUtil.getScreenWidth(activity), 0);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * 显示数据详情
     */
    @SuppressLint("SetTextI18n")
    private void showOpenDetail(PayRedEnvelopeOpenListEntity data, boolean isCache) {
        // Only fresh network data is written to the cache, never data that was read from it. For
        // num 3 and totalNum 10, the counter reads "3/10个红包". An empty or null claim list leaves
        // the adapter's current items in place, although the data is still cached.
        if (data != null) {
            bizView.secondTextView.setText(data.num + "/" + data.totalNum + "个红包");
            if (!isCache) {
                YdApplication.getInstance().saveRedEnvelopeJson(index, new Gson().toJson(data));
            }
            List<PayRedEnvelopeOpenEntity> list = data.receiveDetailList;
            if (list != null && list.size() > 0) {
                pagerAdapter.replaceItems(data.receiveDetailList);
            }
        }
    }

    /**
     * 获取红包领取列表
     */
    private void getData() {
        // The loading dialog is dismissed in onFinish, so it closes on both success and failure; a
        // null result shows nothing, and an unsuccessful one toasts the server message.
        showLoadingDialog();
        HttpUtil.send(new OpenDetailListDataRequest(), new ApiResponseHandler(activity, PayRedOpenResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                PayRedOpenResult resp = (PayRedOpenResult) result;
                if (resp != null) {
                    if (resp.isSuccess()) {
                        showOpenDetail(resp.data, false);
                    } else {
                        ToastUtils.showFiltered(activity, result.msg);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bizView = ActivityPayRedEnvelopeOpenBinding.inflate(getLayoutInflater());
        setContentView(bizView.getRoot());
        // onInitData runs before initAd, and both read views from the binding inflated just above.
        onInitData();
        initAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adManager is set only once initAd has run, hence the null check.
        if (adManager != null) {
            adManager.destroy();
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        pagerAdapter = new PayRedEnvelopeOpenAdapter(activity);
        bizView.customRecyclerView.setAdapter(pagerAdapter);
        // The placeholder keeps a 375:112 ratio to the screen width; on a 1080-pixel-wide screen,
        // its height is about 322.
        ScreenUtil.setViewSize(activity
                , bizView.placeholderView, screenWidth, screenWidth * 112 / 375);
        //标题栏
        bizView.titleView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        bizView.titleView.setColorAlpha(0, true);
        bizView.titleView.setTransStyle();
        redEnvelopeEntity = (PayRedEnvelopeEntity) getIntent().getSerializableExtra("payRedEnvelopeEntity");
        if (redEnvelopeEntity != null) {
            dinMoney = redEnvelopeEntity.price;
            index = redEnvelopeEntity.index;
            //头像
            if (StringUtils.isNotBlank(redEnvelopeEntity.faceUrl)) {
                ImageLoader.load(bizView.simpleDraweeView, Uri.parse(redEnvelopeEntity.faceUrl));
            }
            //昵称
            if (StringUtils.isNotBlank(redEnvelopeEntity.nickName)) {
                bizView.firstTextView.setText(redEnvelopeEntity.nickName + "的支付宝红包");
            }
        }
        //红包里面金额
        bizView.dinTextView.setText(dinMoney + "");
        //关闭
        bizView.noDoubleClickTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        //有缓存时直接显示，否则请求网络
        String listJson = YdApplication.getInstance().getRedEnvelopeJson(index);
        // A blank string counts as no cache, so the network request runs instead.
        if (StringUtils.isNotBlank(listJson)) {
            showOpenDetail(new Gson().fromJson(listJson, PayRedEnvelopeOpenListEntity.class), true);
        } else {
            getData();
        }
    }
}
