/*
 * Opens the payment sheet for a 30-day VIP card priced 19.9, chooses Alipay and taps pay. The
 * outcome it expects is the unpaid-order toast and no finance-changed broadcast at all.
 */
package com.normelor.xyg.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.entity.my.VipEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DialogPayActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void anAlipayOrderLeftUnpaidBuysNothing() throws Exception {
        server = Backend.start();
        Backend.login("vip");
        // The card is passed to the sheet under key_data, with only its id, price and days set.
        VipEntity vip = new VipEntity();
        vip.vipCardId = 1;
        vip.price = 19.9f;
        vip.days = 30;
        Intent intent = new Intent(YdApplication.getInstance(), DialogPayActivity.class).putExtra("com.normelor.xyg.key_data", vip);
        DialogPayActivity activity = Robolectric.buildActivity(DialogPayActivity.class, intent).setup().get();
        Backend.tap(activity.findViewById(R.id.layout_alipay));
        View pay = activity.findViewById(R.id.btn_pay);
        // the tap area is as high as the button it lies over
        assertEquals(Backend.findText(pay.getRootView(), "立即支付").getHeight(), pay.getHeight());
        Backend.tap(pay);

        // The toast is awaited rather than read at once, because the pay result arrives after the
        // tap has returned.
        Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Every broadcast sent during the test is scanned, so a finance-changed action at any
        // point fails it, not only the latest one.
        for (Intent sent : shadowOf(YdApplication.getInstance()).getBroadcastIntents()) {
            assertTrue(!"com.normelor.xyg.action_finance_changed".equals(sent.getAction()));
        }
    }
}
