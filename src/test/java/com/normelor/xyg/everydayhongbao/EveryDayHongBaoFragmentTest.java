/*
 * Walks the everyday red packet through one day against the stub server. A banner jump on the tabs
 * activity shows the page, two unlock videos open it, a config video raises its amount, and
 * receiving after one more video finishes it. Progress is read from the fragment's private
 * dayEntity by reflection. The waits expect status -1 after loading, 2 after unlocking, 3 after
 * raising and 0 after receiving. The stub.redStandard property tells the server the raised amount.
 */
package com.normelor.xyg.everydayhongbao;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.main.TabsActivity;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.everydayhongbao.dialog.DetailDialog;
import com.normelor.xyg.everydayhongbao.dialog.ReceiveSuccessDialog;
import com.normelor.xyg.everydayhongbao.dialog.ReceiveWaitDialog;
import com.normelor.xyg.everydayhongbao.dialog.UpgradeSuccessDialog;
import com.normelor.xyg.everydayhongbao.entity.EveryDayHongBaoEntity;
import com.normelor.xyg.manager.GotoManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The everyday red packet: tab 2's page, reached by the home banner's jump. */
@RunWith(RobolectricTestRunner.class)
public class EveryDayHongBaoFragmentTest {
    private StubServer server;

    /**
     * Clearing the property keeps the raised amount out of any later test.
     */
    @After
    public void stop() {
        server.stop();
        System.clearProperty("stub.redStandard");
    }

    /**
     * Reads the private dayEntity field by reflection. A lookup failure becomes an AssertionError,
     * so it fails the test instead of being declared.
     */
    private static EveryDayHongBaoEntity day(EveryDayHongBaoFragment page) {
        try {
            Field field = EveryDayHongBaoFragment.class.getDeclaredField("dayEntity");
            field.setAccessible(true);
            return (EveryDayHongBaoEntity) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int status(EveryDayHongBaoFragment page) {
        // Returns -9 while no entity is loaded, a value no wait matches, so the waits keep
        // polling.
        return day(page) == null ? -9 : day(page).currentStatus;
    }

    @Test
    public void theBannerOpensTheRedPacketThatVideosUnlockRaiseAndReceive() throws Exception {
        server = Backend.start();
        Backend.login("everyday");
        // The ad SDKs start as they do once the privacy terms are agreed.
        YdApplication.getInstance().initAll();
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        JumpEntity banner = new JumpEntity();
        banner.aim = "everyday_hongbao";
        GotoManager.jump(tabs, banner, "");
        // A one-element array lets the lambda hand the found fragment out.
        Fragment[] shown = new Fragment[1];
        Backend.waitFor(() -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                // Tab fragments stay in the manager while hidden, so only the visible red-packet
                // fragment counts.
                if (f instanceof EveryDayHongBaoFragment && !f.isHidden()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        EveryDayHongBaoFragment page = (EveryDayHongBaoFragment) shown[0];
        Backend.waitFor(() -> status(page) == -1);

        // Locked on the first day; the server asks for two unlock videos, and the second one
        // unlocks the packet on its own.
        Backend.tap(tabs.findViewById(R.id.unlock_video_button));
        // The status stays locked after the first video, so the wait reads the shared-preference
        // count, which must reach 1.
        Backend.waitFor(() -> YdApplication.getInstance().getInt("sp_key_everyday_hongbao_open_lock_hongbao", 0) == 1);
        Backend.tap(tabs.findViewById(R.id.unlock_video_button));
        Backend.waitFor(() -> status(page) == 2);

        // The config video raises the packet from 0.3 to 0.5 yuan, what the server asks for here.
        System.setProperty("stub.redStandard", "0.5");
        // The tap goes to the parent of the "(0/1)" label, the view that takes the click.
        Backend.tap((View) Backend.findText(tabs.getWindow().getDecorView(), "看视频提升(0/1)").getParent());
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpgradeSuccessDialog);
        // The float amount is compared within 0.001 instead of exactly.
        Backend.waitFor(() -> status(page) == 3 && Math.abs(day(page).currentReceiveMoney - 0.5f) < 0.001f);
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));

        // Receiving asks for one more video first; then the packet is received and tomorrow's opens.
        Backend.tap(tabs.findViewById(R.id.receive_button));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveWaitDialog);
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveSuccessDialog);
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Backend.waitFor(() -> status(page) == 0);

        Backend.tap(tabs.findViewById(R.id.detail_button));
        // isShowing keeps a built but unshown detail dialog from passing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DetailDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
