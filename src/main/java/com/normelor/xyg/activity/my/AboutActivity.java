/*
 * Shows the about screen: the app version, a link that opens the user agreement in a web page, and
 * a logo that counts rapid taps. onCreate inflates the layout and then calls onInitData, which
 * looks up the title, the version label and the two clickable views and sends their clicks to
 * onClick. The version text is set only after onInitData, because tvVersion is null until then.
 */
package com.normelor.xyg.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;

public class AboutActivity extends BaseActivity {

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_company_log:
                // More than ten quick taps on the logo turn on the SIM-out flag
                long nowTime = System.currentTimeMillis();
                // A tap within 2000 ms of the last counted tap adds one, and a slower tap resets
                // the count to 0. Since lastClickTime starts at 0, the first tap only resets;
                // twelve taps, each under two seconds apart, bring clickNum to 11 and set the
                // flag.
                if (nowTime - lastClickTime<2000L){
                    clickNum++;
                }else {
                    clickNum=0;
                }
                if (clickNum>10){
                    app.saveBoolean("account_SIM_OUT",true);
                    ToastUtils.showFiltered(context,"sim_out");
                }else{
                    // This is skipped once the flag is set, so later taps are timed against the
                    // last tap that left the count at ten or below.
                    lastClickTime=nowTime;
                }
                break;
            case R.id.tv_link_agreement:
                // The agreement address comes from TaskManager and has request parameters appended
                // before it opens in a titled web page.
                String url = TaskManager.getInstance().getProtocolText();
                url = TaskManager.getInstance().appendRequestParams(1, url);
                GotoManager.openWebPageWithTitle(this, url, true, "用户协议");
                break;
        }
    }
    private void goBack(View view) {
        onBackPressed();
    }
    private long lastClickTime=0;
    private int clickNum=0;
    private TitleView titleView;
    private TextView tvVersion;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.acty_about);
        onInitData();
        tvVersion.setText("V " + ScreenUtil.getVersionName(context));
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setTitle("关于我们");
        titleView.setBackListener(this::goBack);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        findViewById(R.id.tv_link_agreement).setOnClickListener(this);
        findViewById(R.id.tv_company_log).setOnClickListener(this);
    }


}
