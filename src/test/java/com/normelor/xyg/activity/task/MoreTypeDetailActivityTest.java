package com.normelor.xyg.activity.task;

import android.widget.TextView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoreTypeDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theMixedTasksTryStepPaysTheFirstDay() {
        StandInServer.userWithApp("mixed", 1006);
        ActivityController<MoreTypeDetailActivity> screen = StandInServer.openFromHall(MoreTypeDetailActivity.class, 1006);
        StandInServer.claimAndPlay(screen, 1006, "打开", 2);
        TextView tip = screen.get().findViewById(R.id.tv_install_tip);
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
