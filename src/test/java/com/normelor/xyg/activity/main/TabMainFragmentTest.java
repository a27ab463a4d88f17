/*
 * Checks the home tab against a StubServer. One test hosts TabMainFragment alone in an
 * AppCompatActivity and waits for the server's modules to fill its adapter. The other drives the
 * whole TabsActivity: it switches the two board tabs and compares their lists' visibility, then
 * taps four entries and matches the page each starts. It also unfolds a ranking row down to a
 * task, and finally taps a view that sends the to-doing broadcast.
 */
package com.normelor.xyg.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.account.AccountRecordActivity;
import com.normelor.xyg.activity.account.CardTicketActivity;
import com.normelor.xyg.activity.account.CashActivity;
import com.normelor.xyg.activity.task.TaskDialogActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabMainFragmentTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theHomeTabShowsTheServersModules() throws Exception {
        server = Backend.start();
        Backend.login("home");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabMainFragment fragment = new TabMainFragment();
        // commitNow attaches the fragment synchronously, so its fields are already set when
        // reflection reads them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is private and is read by reflection under the name homeConfigAdapter;
        // renaming that field makes getDeclaredField throw.
        Field field = TabMainFragment.class.getDeclaredField("homeConfigAdapter");
        field.setAccessible(true);
        HomeConfigAdapter modules = (HomeConfigAdapter) field.get(fragment);
        Backend.waitFor(() -> modules.getDatas().size() > 0);
    }

    @Test
    public void theBoardTabsSwitchAndTheEntriesOpenTheirPages() throws Exception {
        server = Backend.start();
        Backend.login("entries");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        // The board header may appear only after loading, so the test waits for it before the
        // first tap.
        Backend.waitFor(() -> tabs.findViewById(R.id.tv_zhiyintongbi) != null);

        // After each tab tap both lists are checked, so a tab that shows its own list without
        // hiding the other one fails.
        Backend.tap(tabs.findViewById(R.id.tv_zhiyintongbi));
        assertEquals(View.GONE, tabs.findViewById(R.id.rvWangchangnums).getVisibility());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.rv_xian).getVisibility());
        Backend.tap(tabs.findViewById(R.id.tv_tongzhi));
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.rvWangchangnums).getVisibility());
        assertEquals(View.GONE, tabs.findViewById(R.id.rv_xian).getVisibility());

        // entries and pages pair by index, so fl_market_bg must start AccountRecordActivity.
        // getNextStartedActivity consumes each intent, and a tap that starts nothing fails on the
        // null intent.
        int[] entries = {R.id.fl_market_bg, R.id.lay_option_info, R.id.lay_vip, R.id.rll};
        Class<?>[] pages = {AccountRecordActivity.class, CashActivity.class, CardTicketActivity.class, TaskDialogActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Backend.tap(tabs.findViewById(entries[i]));
            assertEquals(pages[i].getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        }

        // the tab unfolds the first ranking row itself; a folded row unfolds its user's tasks, a task opens its screen
        RecyclerView board = tabs.findViewById(R.id.rvWangchangnums);
        // More than one child is needed because row 1 is the folded row tapped next, while row 0
        // is unfolded by the tab itself.
        Backend.waitFor(() -> board.getChildCount() > 1);
        Backend.tap(board.getChildAt(1));
        Backend.waitFor(() -> {
            // The main looper is advanced 100 ms on every poll, so delayed posts that load the
            // row's tasks get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the row holds an empty stand-in until its tasks arrive
            return tasksOf(board, 1).getChildCount() > 0 && tasksOf(board, 1).getChildAt(0).getId() == R.id.container;
        });
        // Tapping the first task only has to start some screen; its class is not checked.
        Backend.tap(tasksOf(board, 1).getChildAt(0));
        assertNotNull(shadowOf(tabs).getNextStartedActivity());

        // view1 sends a broadcast instead of starting a page; any broadcast recorded by the
        // application's shadow with the to-doing action passes.
        Backend.tap(tabs.findViewById(R.id.view1));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.normelor.xyg.action_to_doing".equals(intent.getAction())));
    }

    /**
     * Reaches a board row's task list through its view holder. The row must be laid out, or
     * findViewHolderForAdapterPosition returns null and this call throws.
     */
    private static RecyclerView tasksOf(RecyclerView board, int row) {
        return board.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recycler_view_0958);
    }
}
