/*
 * Shows a 280dp-wide dialog that lists reasons for abandoning a task, lets the user pick one, and
 * reports the pick through a DialogActionListener. BaseDialog.onCreate calls initView, then
 * initData, then bindListeners. initData builds the adapter and asks TaskManager for the reasons.
 * bindListeners wires the list taps and the two buttons, and it needs the adapter to exist
 * already, so that order matters. The picked reason's id lives in selectedReasonId and is read
 * when textView1 is tapped.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.activity.callback.GenericCallback;
import com.normelor.xyg.adapter.AbandonTaskReasonAdapter;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.databinding.DialogAbandonTaskReasonBinding;
import com.normelor.xyg.entity.task.AbandonTaskReasonEntity;
import com.normelor.xyg.listener.DialogActionListener;
import com.normelor.xyg.manager.TaskManager;

import java.util.ArrayList;
import java.util.List;

public class AbandonTaskReasonDialog extends BaseDialog<DialogAbandonTaskReasonBinding> {
    private AbandonTaskReasonAdapter adapter;
    /**
     * Starts empty; the adapter is built over this list and later receives the loaded list through
     * setNewInstance.
     */
    private List<AbandonTaskReasonEntity> reasons = new ArrayList<>();
    /**
     * Stays 0 until a row is tapped, so onSelect receives 0 when the user has picked nothing.
     */
    private int selectedReasonId = 0;

    public AbandonTaskReasonDialog(Activity activity, DialogActionListener listener) {
        super(activity, listener);
    }

    @Override
    public void initView() {
        this.binding = DialogAbandonTaskReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtil.dp2px(activity, 280);
    }

    @Override
    public void bindListeners() {
        // adapter is non-null here only because BaseDialog runs initData before bindListeners.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // single selection: clear every item, then mark the tapped one
                for (int index = 0; index < baseQuickAdapter.getData().size(); index++) {
                    AbandonTaskReasonEntity entity = (AbandonTaskReasonEntity) baseQuickAdapter.getItem(index);
                    entity.isSelect = false;
                }
                AbandonTaskReasonEntity entity = (AbandonTaskReasonEntity) baseQuickAdapter.getItem(i);
                entity.isSelect = true;
                // For example, tapping the third row after the first clears the first row's flag,
                // sets the third's, and stores the third row's reasonId.
                selectedReasonId = entity.reasonId;
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        this.binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                // The constructor takes a DialogActionListener, so the cast holds for the listener
                // passed there; this tap reports the choice but leaves the dialog open.
                if (listener != null) {
                    DialogActionListener actionListener = (DialogActionListener) listener;
                    actionListener.onSelect(selectedReasonId);
                }
            }
        });
        this.binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramAnonymousView) {
                // Notifies onStart before dismissing; with no listener the dialog simply closes.
                if (listener != null)
                    listener.onStart();
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // The loader is kept in adHelper so BaseDialog can destroy it when the dialog's window
        // detaches.
        this.adHelper = new AdLoader(activity);
        this.adHelper.loadAd(this.binding.frameLayout,
                "YOUR_AD_SLOT_ID", 300, 0);
        if (adapter == null) {
            adapter = new AbandonTaskReasonAdapter(reasons);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(adapter);
        // Results arrive through a callback and replace the adapter's whole data set, so earlier
        // row selections vanish from view while selectedReasonId keeps its old value.
        TaskManager.getInstance().loadAbandonReasons(activity, new GenericCallback<List<AbandonTaskReasonEntity>>() {
            @Override
            public void onValue(List<AbandonTaskReasonEntity> abandonTaskReasonEntities) {
                if (adapter != null) {
                    adapter.setNewInstance(abandonTaskReasonEntities);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View paramView) {

    }
}
