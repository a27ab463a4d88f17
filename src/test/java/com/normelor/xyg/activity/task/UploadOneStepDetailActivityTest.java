package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadOneStepDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void claimingAScreenshotTaskOpensItsUploadStep() {
        Backend.login("claim");
        YdApplication.getInstance().saveBoolean("account_SIM_OUT", true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadOneStepDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1002);
        UploadOneStepDetailActivity activity = Robolectric.buildActivity(UploadOneStepDetailActivity.class, intent).setup().get();
        TextView action = activity.findViewById(R.id.tv_install_tip);
        Backend.waitFor(() -> "开始任务".contentEquals(action.getText()));

        action.performClick();
        Backend.waitFor(() -> action.getText().toString().startsWith("提交"));
        assertEquals("领取成功啦，赶紧去赚钱吧～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("menu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadOneStepDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1002);
        UploadOneStepDetailActivity activity = Robolectric.buildActivity(UploadOneStepDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
