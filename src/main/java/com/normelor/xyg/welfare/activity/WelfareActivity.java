/*
 * Sets the activity's content to its inflated view-binding layout and adds no behavior of its own
 * beyond the base activity.
 */
package com.normelor.xyg.welfare.activity;

import android.os.Bundle;

import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.databinding.AcitvityWefareBinding;

public class WelfareActivity extends BaseActivity {

    private AcitvityWefareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcitvityWefareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
