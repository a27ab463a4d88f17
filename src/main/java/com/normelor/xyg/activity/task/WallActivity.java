/*
 * Shows a TaskWallFragment below a title bar and tells it to reopen its last entry when the
 * "action_xianwan_card" broadcast arrives. The receiver is registered in onCreate and unregistered
 * in onDestroy. The fragment is saved into the instance state and restored from it, so recreation
 * reuses the existing instance instead of adding a new one.
 */
package com.normelor.xyg.activity.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;

public class WallActivity extends BaseActivity {
    private TitleView titleView;
    /**
     * Registered with a filter for only this action, so the action check matches every delivered
     * intent.
     */
    private BroadcastReceiver wallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("com.normelor.xyg.action_xianwan_card")) {
                if (wallFragment != null) {
                    wallFragment.reopenLastEntry();
                }
            }
        }
    };

    private void onBackClick(View v){
        onBackPressed();
    }

    private TaskWallFragment wallFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        registerReceiver(wallReceiver,new IntentFilter("com.normelor.xyg.action_xianwan_card"));
        titleView = findViewById(R.id.title_view_17);
        titleView.setBackListener((view -> onBackClick(view)));
        titleView.setTitle("更多");

        // The key "wallFragment" must match the one used in onSaveInstanceState for the restore to
        // find the fragment.
        if (savedInstanceState != null) {
            wallFragment = (TaskWallFragment) getSupportFragmentManager().getFragment(savedInstanceState, "wallFragment");
        } else {
            wallFragment = new TaskWallFragment();
        }
        // replace swaps out whatever fragment the container holds, so a restored fragment is not
        // added twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.task_wall_fl_container, wallFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wallReceiver!=null)
            unregisterReceiver(wallReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "wallFragment", wallFragment);
    }
}
