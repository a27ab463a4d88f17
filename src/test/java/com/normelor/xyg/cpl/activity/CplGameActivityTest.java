/*
 * Starts the stub server, logs in and opens the CPL game screen to check its ranking list and
 * recommendation area. The ranking adapter first holds 11 rows: the user's own row, marked as not
 * ranked with icon1 gone, then ten players with icon1 visible. Tapping rl_root loads the next page
 * up to 21 rows, with row 11 sorted as "11". A second tap shrinks the list back to 11.
 */
package com.normelor.xyg.cpl.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.cpl.adapter.CplGameBangAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CplGameActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theGameEventRanksThePlayersRecommendsTasksAndShowsMore() throws Exception {
        server = Backend.start();
        Backend.login("cplgame");
        CplGameActivity activity = Robolectric.buildActivity(CplGameActivity.class).setup().get();
        RecyclerView ranking = activity.findViewById(R.id.rv_win_join);
        CplGameBangAdapter rows = (CplGameBangAdapter) ranking.getAdapter();
        // the user's own row on top, then the first page of ten players
        Backend.waitFor(() -> rows.getItemCount() == 11 && ranking.getChildCount() > 2);
        assertEquals("未上榜", ((TextView) ranking.getChildAt(0).findViewById(R.id.text_one_0e31)).getText().toString());
        assertEquals(View.GONE, ranking.getChildAt(0).findViewById(R.id.icon1).getVisibility());
        assertEquals(View.VISIBLE, ranking.getChildAt(1).findViewById(R.id.icon1).getVisibility());
        // the recommended tasks
        Backend.waitFor(() -> activity.findViewById(R.id.rl_bom).getVisibility() == View.VISIBLE);

        Backend.tap(activity.findViewById(R.id.rl_root));
        Backend.waitFor(() -> rows.getItemCount() == 21);
        // Position 11 is the first player of the second page, after the own row and ten players.
        assertEquals("11", rows.getItem(11).sort);
        Backend.tap(activity.findViewById(R.id.rl_root));
        // This is checked without waiting, so the collapse must take effect on the tap itself.
        assertEquals(11, rows.getItemCount());
    }
}
