package com.normelor.xyg.newyearactivity.adapter;

import android.app.Activity;

import com.normelor.xyg.cpl.adapter.TaskTuiBannerAdapter;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;

import java.util.List;

/**
 * The new-year page's recommended tasks: pages of up to four tasks, as the task recommendation
 * banner shows them.
 */
public class NewYearBannerAdapter extends TaskTuiBannerAdapter {

    public NewYearBannerAdapter(Activity activity, List<TaskTuiListEntity> data) {
        super(activity, data);
    }
}
