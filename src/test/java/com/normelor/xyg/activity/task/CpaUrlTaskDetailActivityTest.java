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
public class CpaUrlTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aLinkTaskTriedForItsMinutesPaysTheDay() {
        StandInServer.userWithApp("cpa-url", 1009);
        ActivityController<CpaUrlTaskDetailActivity> screen = StandInServer.openFromHall(CpaUrlTaskDetailActivity.class, 1009);
        StandInServer.claimAndPlay(screen, 1009, "打开去注册", 2);
        TextView tip = screen.get().findViewById(R.id.tip_text_0d16);
        Backend.waitFor(() -> "奖励已发放,明日可再领".contentEquals(tip.getText()));
    }
}
