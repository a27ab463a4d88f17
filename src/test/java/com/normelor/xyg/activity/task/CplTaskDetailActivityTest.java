package com.normelor.xyg.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService;
import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.task.TaskCplRewardNormalAdapter;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CplTaskDetailActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aGamesDownloadBindsTheAccountAndItsFirstLevelPays() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.login("cpl");
        // no download service here (its own process on a device): the game's download waits for it
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, SeparateProcessService.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CplTaskDetailActivity.class)
                .putExtra("com.normelor.xyg.key_data", 1005);
        CplTaskDetailActivity activity = Robolectric.buildActivity(CplTaskDetailActivity.class, intent).setup().get();
        RecyclerView levels = activity.findViewById(R.id.rv_exp);
        TaskCplRewardNormalAdapter adapter = (TaskCplRewardNormalAdapter) levels.getAdapter();
        // the levels with their reward cards (voucher/cpl)
        Backend.waitFor(() -> adapter.getDatas().size() > 0 && adapter.getDatas().get(0).cardMoney > 0);
        assertEquals("角色达到5级", adapter.getDatas().get(0).describle);
        assertEquals(0.3f, adapter.getDatas().get(0).cardMoney, 0.001f); // the user's gold card, unused today

        // a level claimed before the game is there: told so, and its download starts, which takes the game
        Backend.tap(levels.getChildAt(0).findViewById(R.id.clickable_layout));
        Backend.waitFor(() -> ShadowToast.showedToast("请先下载游戏并注册账号"));
        // a moment in the game to register, then back: refreshed, the account shows
        long left = System.currentTimeMillis();
        Backend.waitFor(() -> System.currentTimeMillis() - left > 1000);
        TextView account = activity.findViewById(R.id.tv_account_msg);
        Backend.tap(activity.findViewById(R.id.refresh_button));
        Backend.waitFor(() -> account.getText().toString().startsWith("游戏ID"));
        // no level paid yet: the page's expiry is the one of a claim made now
        TextView expiry = activity.findViewById(R.id.tv_expire_time);
        assertTrue(expiry.getText().toString(), expiry.getText().toString().startsWith("到期时间: 20"));

        Backend.tap(levels.getChildAt(0).findViewById(R.id.clickable_layout));
        // the gold card is credited with the level, as the claim's dialog tells
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "奖励卡已+0.3") != null);
        assertEquals(0.8f, Backend.balance(), 0.001f);
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return "已获得任务奖励：0.5元".contentEquals(((TextView) activity.findViewById(R.id.tv_reward_summary)).getText());
        });
        assertTrue(expiry.getText().toString(), expiry.getText().toString().startsWith("到期时间: 20"));

        // the ranking record: the user's game account, in the game ranking behind its twenty players (no prize)
        Backend.tap(activity.findViewById(R.id.tab_rush));
        RecyclerView records = ((RecyclerView) activity.findViewById(R.id.recycler_view_094c)).getChildAt(0).findViewById(R.id.recycler_view_0937);
        assertEquals(account.getText().toString(), ((TextView) records.getChildAt(0).findViewById(R.id.name_text_0ce6)).getText().toString());
        assertEquals("+0", ((TextView) records.getChildAt(0).findViewById(R.id.amount_text)).getText().toString());
    }
}
