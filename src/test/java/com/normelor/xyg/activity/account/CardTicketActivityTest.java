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

    @Test
    public void aGoldCardAddsItsAmountToTheGoldStepAndASilverOneOpensItsTasks() {
        Backend.login("cards");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CardTicketActivity page = cards(host);
        RecyclerView list = page.findViewById(R.id.recycleview);
        View gold = list.getChildAt(0);
        assertEquals("金牌奖励卡", ((TextView) gold.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥0.3", ((TextView) gold.findViewById(R.id.tv_price)).getText().toString());

        // The silver card's use button opens the task dialog on its kind's tab.
        View silver = list.getChildAt(1);
        assertEquals("银牌奖励卡", ((TextView) silver.findViewById(R.id.tv_title)).getText().toString());
        Backend.tap(silver.findViewById(R.id.tv_status));
        ShadowActivity.IntentForResult dialog = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TaskDialogActivity.class.getName(), dialog.intent.getComponent().getClassName());
        assertEquals(2, dialog.intent.getIntExtra("key_teak_dialog", 0));

        // A try task's first step is a gold one (1 yuan): done, it is credited with the gold card's 0.3.
        StandInServer.claim(host, 1001);
        boolean[] done = {false};
        HttpUtil.send(new RGetTaskCpaDetailTimeRequest(1001, 180, 10011), new ApiResponseHandler(host, TaskCpaDetailTimeResult.class) {
            @Override
            public void onResult(BaseResult result) {
                done[0] = result.isSuccess();
            }
        });
        Backend.waitFor(() -> done[0]);
        assertEquals(1.3f, Backend.balance(), 0.001f);
        View used = ((RecyclerView) cards(host).findViewById(R.id.recycleview)).getChildAt(0);
        assertFalse(used.findViewById(R.id.tv_status).isShown());
        assertEquals(View.VISIBLE, used.findViewById(R.id.image_specail).getVisibility());
    }
}
