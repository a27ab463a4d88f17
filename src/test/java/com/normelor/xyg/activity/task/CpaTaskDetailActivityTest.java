package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CpaTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theMenusServiceRowOpensTheServiceAddress() {
        Backend.login("cpamenu");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpaTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1001);
        CpaTaskDetailActivity activity = Robolectric.buildActivity(CpaTaskDetailActivity.class, intent).setup().get();
        Intent service = StandInServer.tapMenuServiceRow(activity, ((TitleView) activity.findViewById(2131300197)).getRightView());
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("/html/kefu", service.getData().getPath());
    }
}
