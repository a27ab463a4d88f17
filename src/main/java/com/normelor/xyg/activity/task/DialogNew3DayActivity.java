/*
 * Shows a centered dialog for a task entity passed in the intent under the key_data extra: title,
 * subtitle, total amount, extra amount, an optional reward row and a logo image. onCreate reads
 * the entity, binds the views and fills them, and finishes at once if the entity is missing. Back
 * presses are swallowed, so the fly_visit button is the way out. That button returns RESULT_OK
 * with the integer 1 under the same key_data extra.
 */
package com.normelor.xyg.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.entity.task.TaskNew3DayEntity;

public class DialogNew3DayActivity extends BaseDialogActivity {

    /**
     * Read from the intent in onCreate. When it is null, the activity finishes before any view is
     * filled.
     */
    private TaskNew3DayEntity entity;

    private TextView titleView;
    private TextView subtitleView;
    private TextView totalMoneyView;
    private TextView exMoneyView;
    private TextView rewardView;
    private SimpleDraweeView logoView;

    private LinearLayout rewardLayout;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fly_visit){
            Intent intent = new Intent();
            // The result intent is a new object, so reusing the key that carried the entity in
            // does not clash with the incoming extra.
            intent.putExtra("com.normelor.xyg.key_data", 1);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set. It is null when the caller supplied no extra.
        entity = (TaskNew3DayEntity)getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        setContentView(R.layout.activity_task_new3day);
        getWindow().setGravity(Gravity.CENTER);
        // Views are bound before the null check, so the click listener is already set even on the
        // path that finishes immediately.
        bindViews();

        /**如果传入空数据，则返回*/
        if (null == entity) {
            finish();
            return;
        }

        rewardLayout = (LinearLayout) findViewById(R.id.ll_reward);

        titleView.setText(entity.title);
        subtitleView.setText(entity.subTitle);
        totalMoneyView.setText(StringUtils.formatDecimal(entity.totalMoney,2));
        // Both amounts use two decimals via formatDecimal. Only the extra amount gets the yuan
        // unit appended.
        exMoneyView.setText(StringUtils.formatDecimal(entity.exMoney, 2) + "元");

        // The new-user and VIP amounts are summed: 1.5 + 0.5 shows as 2.00元. A sum of zero or less
        // hides the whole row with GONE, so it takes no space.
        float rewardMoney = entity.newMoney + entity.vipMoney;
        if (rewardMoney > 0) {
            rewardLayout.setVisibility(View.VISIBLE);
            rewardView.setText(StringUtils.formatDecimal(rewardMoney, 2) + "元");
        }else {
            rewardLayout.setVisibility(View.GONE);
        }

        logoView = (SimpleDraweeView)findViewById(R.id.sdv_image_icon);
        // The logo string is parsed as-is and handed to the image loader, so it must be a URI that
        // the loader can fetch.
        Uri uri = Uri.parse(entity.logo);
        ImageLoader.load(logoView, uri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 绑定控件
     */
    protected void bindViews() {
        findViewById(R.id.fly_visit).setOnClickListener(this);
        titleView = (TextView) findViewById(com.zb.sdk.R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        totalMoneyView = (TextView) findViewById(R.id.tv_total_money);
        exMoneyView = (TextView) findViewById(R.id.tv_ex_money);
        rewardView = (TextView) findViewById(R.id.tv_reward);
        logoView = (SimpleDraweeView) findViewById(R.id.sdv_image_icon);
    }

}
