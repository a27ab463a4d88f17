/*
 * Tests the today-task adapter inside a plain activity, recording every callback into one list in
 * call order. Four entries are set: one built with the long constructor, an open task, a finished
 * task with status 1, and a tail built as TaskEntity(17). Tapping the open task's button reports
 * that task. Tapping the finished one's button reaches no callback, and the button reads the done
 * text. Two taps on the tail call onToggle with true, then false.
 */
package com.normelor.xyg.adapter.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.Backend;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.TaskProgressCallback;
import com.normelor.xyg.entity.task.TaskEntity;
import com.normelor.xyg.widget.MyProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToadayTaskAdapterTest {

    /**
     * Holds TaskEntity objects from button taps and Booleans from toggles, so one list checks both
     * the order and the kind of calls.
     */
    private final List<Object> calls = new ArrayList<>();


    @Test
    public void openTaskButtonHandsTheTaskOnAndTheTailTogglesTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToadayTaskAdapter adapter = new ToadayTaskAdapter(activity);
        adapter.setTaskCallback(new TaskProgressCallback() {
            @Override
            public void onProgressBar(TaskEntity task, MyProgressView myProgressView, int i) {
                calls.add(task);
            }

            @Override
            public void onToggle(boolean isPlus) {
                calls.add(isPlus);
            }
        });
        TaskEntity open = new TaskEntity();
        open.title = "试玩游戏";
        TaskEntity done = new TaskEntity();
        done.status = 1;
        adapter.setTaskData(Arrays.asList(new TaskEntity(18, "打开试玩", "", 1, false, 1), open, done, new TaskEntity(17)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the RecyclerView lay out its rows before getChildAt reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();

        // Child indexes are used as adapter positions, which holds while all four rows are laid
        // out from the top.
        MyProgressView openButton = list.getChildAt(1).findViewById(R.id.pv_action);
        MyProgressView doneButton = list.getChildAt(2).findViewById(R.id.pv_action);
        Backend.tap(openButton);
        Backend.tap(doneButton);
        Backend.tap(list.getChildAt(3));
        // The second tap on the tail should flip the toggle back.
        Backend.tap(list.getChildAt(3));

        assertEquals("已完成", doneButton.getText().toString());
        // Three calls: the open task plus two toggles; the finished task's button adds none.
        assertEquals(3, calls.size());
        assertSame(open, calls.get(0));
        assertEquals(Arrays.asList(true, false), calls.subList(1, 3));
    }
}
