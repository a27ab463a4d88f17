/*
 * Dialog-style screen that shows the card number and card password of a MyLotteryListEntity passed
 * as a serializable intent extra, and copies either to the clipboard on tap. onCreate reads the
 * entity, inflates the layout and binds the click listeners, and only then checks the entity. A
 * null entity closes the screen before any text is set.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseDialogActivity;
import com.normelor.xyg.entity.fina.MyLotteryListEntity;

/**
 * 复制卡号和卡密的弹窗
 */
public class DialogCopyKamiActivity extends BaseDialogActivity {

    /**
     * Read once in onCreate; onClick uses its cardId and cardPassword fields.
     */
    private MyLotteryListEntity lotteryEntity;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_close:
                // The close area just finishes the activity.
                finish();
                break;
            case R.id.tv_copy_card_id:
                // Copies the raw card id string and confirms with a toast; the password button
                // below does the same for cardPassword.
                ScreenUtil.copyToClipboard(lotteryEntity.cardId, context);
                ToastUtils.showFiltered(context, "已复制到剪贴板");
                break;
            case R.id.tv_copy_card_password:
                ScreenUtil.copyToClipboard(lotteryEntity.cardPassword, context);
                ToastUtils.showFiltered(context, "已复制到剪贴板");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryEntity = (MyLotteryListEntity) getIntent().getSerializableExtra("com.normelor.xyg.key_data");
        setContentView(R.layout.dialog_copy_kami);
        getWindow().setGravity(Gravity.CENTER);

        initViews();
        // Checked after initViews, so the listeners are already bound when a missing entity makes
        // the screen finish.
        if (lotteryEntity==null) {
            finish();
            return;
        }
        ((TextView)findViewById(R.id.tv_title)).setText(lotteryEntity.title);
        ((TextView)findViewById(R.id.tv_kami)).setText(lotteryEntity.cardId);
        ((TextView)findViewById(R.id.tv_kami2)).setText(lotteryEntity.cardPassword);
    }

    protected void initViews() {
        findViewById(R.id.tv_copy_card_id).setOnClickListener(this);
        findViewById(R.id.tv_copy_card_password).setOnClickListener(this);
        findViewById(R.id.rl_close).setOnClickListener(this);

        TextView kami = (TextView) findViewById(R.id.tv_kami);
        TextView kami2 = (TextView) findViewById(R.id.tv_kami2);
    }
}
