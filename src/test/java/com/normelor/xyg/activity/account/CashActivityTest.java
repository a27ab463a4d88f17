/*
 * Loads the withdrawal page for the cash user and waits until both its option list and its balance
 * text are filled. It then checks for five options and a balance of 0.00. Tapping the first option
 * must bring up a dialog asking for a bound phone before a WeChat withdrawal.
 */
package com.normelor.xyg.activity.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.databinding.ActivityCashBinding;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheOptionsAndBalanceAndAsksForAPhoneBeforeAWechatWithdrawal() throws Exception {
        server = Backend.start();
        Backend.login("cash");
        CashActivity activity = Robolectric.buildActivity(CashActivity.class).setup().get();
        RecyclerView options = activity.findViewById(2131298608);
        // binding is a private field, so reflection reads it to reach balanceText; renaming that
        // field makes the test fail with NoSuchFieldException.
        Field field = CashActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        TextView balance = ((ActivityCashBinding) field.get(activity)).balanceText;
        // Both conditions are awaited together because either the list or the balance may be
        // filled first.
        Backend.waitFor(() -> options.getAdapter().getItemCount() > 0 && balance.getText().length() > 0);
        assertEquals(5, options.getAdapter().getItemCount());
        assertEquals("0.00", balance.getText().toString());

        // The first option goes out to WeChat at once; the server wants a bound phone for that.
        Backend.tap(activity.findViewById(2131299743));
        // The dialog is matched by its text as well as its presence, since getLatestDialog alone
        // could return some other dialog.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提现到微信需要先绑定手机号") != null);
    }
}
