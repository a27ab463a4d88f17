package com.normelor.xyg.csjlittlevideo;

import android.os.Bundle;

import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.databinding.ActivityCsjlittleVideoBinding;

/**
 * The full-screen short-video page; its close button leaves it. Nothing in the app opens it yet:
 * BaseActivity only gives it its full-screen bar style.
 */
public class CSJLittleVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCsjlittleVideoBinding binding = ActivityCsjlittleVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
    }
}
