/*
 * Hosts the task-earn screen: it inflates the view binding, sets the title bar's text and back
 * action, then loads an ad into the binding's frame. initAd has to run after the binding is
 * inflated because it reads binding.frameLayout.
 */
package com.normelor.xyg.taskearnlist;

import android.os.Bundle;
import android.view.View;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.databinding.ActivityTaskEarnListBinding;

public class TaskEarnListActivity extends BaseActivity {

    private ActivityTaskEarnListBinding binding;

    private void initAd(){
        eventHelper = new AdLoader(activity);
        // Width is passed as the screen width in dp, and height as 0.
        eventHelper.loadAd(binding.frameLayout,"YOUR_AD_POSITION_ID",ScreenUtil.getScreenWidthDp(activity),0);
    }


    private void onBackClick(View view){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTaskEarnListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle("搜索");
        binding.titleView.setBackListener(v -> onBackClick(v));
        initAd();
    }
}
