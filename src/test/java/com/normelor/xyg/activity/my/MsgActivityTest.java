package com.normelor.xyg.activity.my;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.adapter.MsgAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheMessagesAndDeletesOneFromTheServer() throws Exception {
        server = Backend.start();
        Backend.login("msg");
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(2131298615);
        MsgAdapter adapter = (MsgAdapter) list.getAdapter();
        Backend.waitFor(() -> adapter.getDatas().size() > 0);
        int count = adapter.getDatas().size();

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(2131300191).performLongClick();
        ((android.view.View) Backend.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除这条消息").getParent()).performClick();

        Backend.waitFor(() -> adapter.getDatas().size() == count - 1);
    }
}
