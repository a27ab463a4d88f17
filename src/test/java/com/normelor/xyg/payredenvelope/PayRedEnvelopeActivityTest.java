/*
 * Walks through the Alipay red packet flow against the stub backend. openFirstPacket reaches the
 * page by a red_envelope jump, taps the first of five packets and then the open button in its
 * dialog. It returns once either the authorize dialog shows or the page starts an activity. The
 * first test authorizes and checks that the started detail carries a positive price, shown on the
 * page with two decimals. The second binds Alipay by request beforehand and expects no authorize
 * dialog.
 */
package com.normelor.xyg.payredenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Alipay red packets: the page reached by the red_envelope jump; a video, the Alipay binding and the cash out. */
@RunWith(RobolectricTestRunner.class)
public class PayRedEnvelopeActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the page by its jump, taps the first red packet and opens it after the reward video. */
    private PayRedEnvelopeActivity openFirstPacket() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JumpEntity jump = new JumpEntity();
        jump.aim = "red_envelope";
        GotoManager.jump(host, jump, "");
        PayRedEnvelopeActivity page = Robolectric.buildActivity(PayRedEnvelopeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view_0937);
        // Waits for five packets from the backend and then for a laid-out row, since the tap reads
        // child 0.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        Backend.waitFor(() -> list.getChildCount() > 0);
        Backend.tap(list.getChildAt(0).findViewById(R.id.image_view_026b));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayOpenDialog);
        // Both outcomes end the wait: the authorize dialog for an unbound user, or a started
        // activity for a bound one. Each caller asserts which one it expects.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.second_image));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayAuthorizeDialog
                || shadowOf(page).peekNextStartedActivity() != null);
        return page;
    }

    @Test
    public void aWatchedVideoCashesOutToTheAlipayBoundThen() throws Exception {
        server = Backend.start();
        Backend.login("alipay");
        // The reward video plays once the ad SDKs start.
        YdApplication.getInstance().initAll();
        PayRedEnvelopeActivity page = openFirstPacket();

        // Not bound yet: the authorize dialog asks, and Alipay answers with the code the server binds.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fourth_text_view));
        // The detail is started only after the binding round trip, so the test waits for it
        // instead of checking at once.
        Backend.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        // The price is read from the serializable entity extra. The page's amount text must equal
        // that price formatted to two decimals by StringUtils.formatDecimal.
        float price = ((PayRedEnvelopeEntity) opened.getSerializableExtra("payRedEnvelopeEntity")).price;
        assertTrue(price > 0);
        assertEquals(StringUtils.formatDecimal(price, 2), ((TextView) page.findViewById(R.id.din_text_view)).getText().toString());

        PayRedEnvelopeOpenActivity detail = Robolectric.buildActivity(PayRedEnvelopeOpenActivity.class, opened).setup().get();
        // The detail page's counter must reach the text for one packet opened out of five.
        Backend.waitFor(() -> "1/5个红包".contentEquals(((TextView) detail.findViewById(R.id.second_text_view_0e26)).getText()));
    }

    @Test
    public void aBoundUserIsPaidWithoutBeingAskedAgain() throws Exception {
        server = Backend.start();
        Backend.login("alipay-bound");
        YdApplication.getInstance().initAll();
        // The response callback writes this one-slot array, and waitFor polls it.
        boolean[] bound = new boolean[1];
        // Binds Alipay directly through the API, so the user is already bound when the page opens.
        HttpUtil.send(new BindAlipayDataRequest("auth-code"), new ApiResponseHandler(YdApplication.getInstance(), BoolDataResult.class) {
            @Override
            public void onResult(BaseResult result) {
                bound[0] = result.success;
            }
        });
        Backend.waitFor(() -> bound[0]);

        PayRedEnvelopeActivity page = openFirstPacket();
        // The wait in openFirstPacket must have ended on a started activity, not on the authorize
        // dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayAuthorizeDialog);
        assertEquals(PayRedEnvelopeOpenActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
