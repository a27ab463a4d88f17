/*
 * Hosts the drama home screen from the DPSdk widget factory, placing its fragment in the
 * activity's container once the SDK reports a successful start.
 */
package com.normelor.xyg.csjdrama.common;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;

public class CSJDramaActivity extends BaseActivity {

    /**
     * Stops a repeated call from replacing the fragment again; it is set only after the
     * transaction is committed.
     */
    private boolean dramaHomeLoaded = false;

    private void loadDramaHome() {
        boolean isStartSuccess = DPSdk.isStartSuccess();
        // If the SDK has not started, nothing loads and the flag stays false, so a later call can
        // still load the screen.
        if (isStartSuccess) {
            if (dramaHomeLoaded) return;


            DPDramaDetailConfig drawLockConfig = DPDramaDetailConfig.obtain("common");
            drawLockConfig.freeSet(3); // 解锁前看几集不用激励
            drawLockConfig.lockSet(2); // 每次隔几集解锁一次
            DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
            params.detailConfig(drawLockConfig);

            IDPWidget homeWidget = DPSdk.factory().createDramaHome(params);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, homeWidget.getFragment()).commit();
            dramaHomeLoaded = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csjapi_drama_home);
        // Must come after setContentView, because the transaction targets fragment_container in
        // that layout.
        loadDramaHome();
    }
}
