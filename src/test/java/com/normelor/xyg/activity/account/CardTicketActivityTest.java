package com.normelor.xyg.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.task.StandInServer;
import com.normelor.xyg.activity.task.TaskDialogActivity;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.ad.RGetTaskCpaDetailTimeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.task.TaskCpaDetailTimeResult;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 我的卡券, reached by the card_ticket jump: today's reward cards, each adding its amount to a step of its kind. */
@RunWith(RobolectricTestRunner.class)
public class CardTicketActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The card page as the card_ticket jump opens it, once its list has loaded. */
    private static CardTicketActivity cards(AppCompatActivity host) {
        JumpEntity jump = new JumpEntity();
        jump.aim = "card_ticket";
        GotoManager.jump(host, jump, "");
        CardTicketActivity page = Robolectric.buildActivity(CardTicketActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recycleview);
        Backend.waitFor(() -> list.getChildCount() >= 2);
        return page;
    }

    /** Taps the card's 去使用: the task sheet it opens on the tab shows the task and the card's amount; its first step as listed. */
    private static String use(CardTicketActivity page, View card, int tab, String task, String amount) {
        Backend.tap(card.findViewById(R.id.tv_status));
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TaskDialogActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(tab, opened.intent.getIntExtra("key_teak_dialog", 0));
        TaskDialogActivity sheet = Robolectric.buildActivity(TaskDialogActivity.class, opened.intent).setup().get();
        TextView title = sheet.findViewById(R.id.tv_title);
        RecyclerView steps = sheet.findViewById(R.id.recycler_view_first);
        TextView tip = sheet.findViewById(R.id.tv_reward_tip);
        Backend.waitFor(() -> task.contentEquals(title.getText()) && steps.getChildCount() > 0 && tip.isShown() && tip.length() > 0);
        assertEquals("奖励卡已+" + amount, tip.getText().toString());
        return ((TextView) steps.getChildAt(0).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void eachCardsUseButtonListsATaskItAddsToAndTheSilverOneIsCreditedWithTheTrysFirstDay() {
        Backend.login("cards");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CardTicketActivity page = cards(host);
        RecyclerView list = page.findViewById(R.id.recycleview);
        View gold = list.getChildAt(0);
        assertEquals("金牌奖励卡", ((TextView) gold.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥0.3", ((TextView) gold.findViewById(R.id.tv_price)).getText().toString());
        View silver = list.getChildAt(1);
        assertEquals("银牌奖励卡", ((TextView) silver.findViewById(R.id.tv_title)).getText().toString());

        // The gold card opens the games, whose first level is a gold step; the silver one the apps, the try task's first day silver.
        assertEquals("金牌 角色达到5级", use(page, gold, 1, "勇者传说", "0.3"));
        assertEquals("银牌 下载并试玩3分钟", use(page, silver, 2, "快看资讯", "0.2"));

        // Its first day (1 yuan) done, it is credited with the silver card's 0.2, which shows used.
        StandInServer.claim(host, 1001);
        boolean[] done = {false};
        HttpUtil.send(new RGetTaskCpaDetailTimeRequest(1001, 180, 10011), new ApiResponseHandler(host, TaskCpaDetailTimeResult.class) {
            @Override
            public void onResult(BaseResult result) {
                done[0] = result.isSuccess();
            }
        });
        Backend.waitFor(() -> done[0]);
        assertEquals(1.2f, Backend.balance(), 0.001f);
        View used = ((RecyclerView) cards(host).findViewById(R.id.recycleview)).getChildAt(1);
        assertFalse(used.findViewById(R.id.tv_status).isShown());
        assertEquals(View.VISIBLE, used.findViewById(R.id.image_specail).getVisibility());
    }
}
