/*
 * Plays the first lucky bag of the treasure box against a stub backend. The test logs in, starts
 * the ad SDKs and opens the activity, then waits for four bags. It taps the video button and then
 * the open button. Finally it checks that the reward dialog's amount matches the credited-amount
 * toast.
 */
package com.normelor.xyg.newtreasurebox.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.databinding.ActivityNewTreasureBoxBinding;
import com.normelor.xyg.newtreasurebox.adapter.NewTreasureBoxAdapter;
import com.normelor.xyg.treasurebox.dialog.NewTreasureRewardDialog;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewTreasureBoxActivityTest {
    private StubServer server;

    @After
    public void stop() {
        // Stops the stub server the test started.
        server.stop();
    }

    @Test
    public void theFirstLuckyBagOpensAfterItsVideoAndShowsTheAmountCredited() throws Exception {
        server = Backend.start();
        Backend.login("luckybag");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        NewTreasureBoxActivity activity = Robolectric.buildActivity(NewTreasureBoxActivity.class).setup().get();
        // The binding field is private, so reflection reads it to reach the bag list.
        Field field = NewTreasureBoxActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        RecyclerView bags = ((ActivityNewTreasureBoxBinding) field.get(activity)).recyclerView;
        NewTreasureBoxAdapter adapter = (NewTreasureBoxAdapter) bags.getAdapter();
        // Waits both for four items in the adapter and for at least one laid-out row, since
        // getChildAt(0) is read next.
        Backend.waitFor(() -> adapter.getDatas().size() == 4 && bags.getChildCount() > 0);
        View first = bags.getChildAt(0);
        assertEquals("0.2~0.5", ((TextView) first.findViewById(R.id.state_text_view)).getText().toString());

        // Its video first (去观看), then the bag opens.
        Backend.tap(first.findViewById(R.id.first_button_00fa));
        // The watched-video count is kept in preferences under this key. A value of 1 means the
        // video reward was recorded before the bag is opened.
        Backend.waitFor(() -> YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0) == 1);
        // Row 0 is looked up again rather than reusing first, since the list may have rebound
        // after the video.
        Backend.tap(bags.getChildAt(0).findViewById(R.id.fourth_button));

        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewTreasureRewardDialog);
        Backend.waitFor(() -> adapter.getDatas().get(0).status == 2);
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.first_text_0e38)).getText().toString();
        // Float.parseFloat normalises the dialog text before it is rebuilt into the expected
        // toast, so a shown "0.30" is compared as 0.3.
        assertEquals("恭喜获得" + Float.parseFloat(shown) + "元", ShadowToast.getTextOfLatestToast());
    }
}
