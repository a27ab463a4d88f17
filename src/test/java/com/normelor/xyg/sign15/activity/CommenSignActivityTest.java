package com.normelor.xyg.sign15.activity;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.dialog2.WithdrawResultDialog;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommenSignActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void firstSignInAfterTheVideoCreditsTheDay() throws Exception {
        server = Backend.start();
        Backend.login("sign");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        CommenSignActivity activity = Robolectric.buildActivity(CommenSignActivity.class).setup().get();
        BaseRcAdapter<?> days = (BaseRcAdapter<?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        TextView cards = activity.findViewById(R.id.tv_card_num);
        Backend.waitFor(() -> days.getDatas().size() > 0 && cards.getText().length() > 0);

        // The first sign asks for a video; the reward signs the first day.
        SignHongbaoEntity first = (SignHongbaoEntity) days.getDatas().get(0);
        int before = first.signStatus;
        activity.onItem(first, 0);
        Dialog video = ShadowDialog.getLatestDialog();
        video.findViewById(R.id.action_button).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WithdrawResultDialog);
        Backend.waitFor(() -> days.getDatas().get(0) != first && ((SignHongbaoEntity) days.getDatas().get(0)).signStatus != before);
    }
}
