/*
 * Checks both answers of the login page's terms dialog against a StubServer that is started inside
 * the test and stopped after it. The saved user is cleared and the SIM is marked ready before the
 * page is built. The same login tap is then made twice: the first dialog is refused, and the
 * second is accepted. Each pass fetches the newest dialog again.
 */
package com.normelor.xyg.activity.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.LoginActivity;
import com.normelor.xyg.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The login page's terms dialog, shown when WeChat login is tapped before the terms box is ticked. */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void refusingLeavesTheTermsAndAgreeingGoesOnToWeChat() throws Exception {
        server = Backend.start();
        // With no saved user the page starts logged out, so the login tap meets the terms check.
        YdApplication.getInstance().saveUser(null);
        // The SIM state is set before the activity is built, so the page sees a ready SIM from its
        // first setup.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Backend.tap(login.findViewById(R.id.ll_login));
        AgreementDialog terms = (AgreementDialog) ShadowDialog.getLatestDialog();
        // 不同意: the terms close and the page asks for them again
        Backend.tap(terms.binding.firstTextView);
        assertFalse(terms.isShowing());
        assertEquals("请先阅读并同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());

        Backend.tap(login.findViewById(R.id.ll_login));
        // The refused dialog has closed, so the latest dialog is fetched again instead of reusing
        // the first one.
        terms = (AgreementDialog) ShadowDialog.getLatestDialog();
        // 同意并继续: the box is ticked and the login goes on to WeChat
        Backend.tap(terms.binding.secondTextView);
        assertFalse(terms.isShowing());
        assertTrue(login.findViewById(R.id.cb_agreement).isSelected());
        // The WeChat start may come later, so it is peeked until present and then consumed for the
        // class check.
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(WXEntryActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
