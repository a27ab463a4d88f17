/*
 * Bottom sheet for jumping to an episode. A horizontal strip of episode ranges (sets) sits on top,
 * with a three-column grid of the episodes in the selected range below. initData marks the range
 * that contains the current episode, fills the strip and builds the grid. Tapping a range moves
 * the selection and rebuilds the grid. Tapping an episode passes its DramaSetDataEntity to
 * OnSetSelectListener and dismisses the sheet. This class never calls the ActionCallback directly;
 * it only passes it to BaseDialog.
 */
package com.normelor.xyg.csjdrama.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPDrama;
import com.normelor.xyg.activity.callback.ActionCallback;
import com.normelor.xyg.csjdrama.entity.DramaSetDataEntity;
import com.normelor.xyg.csjdrama.entity.DramaSetEntity;
import com.normelor.xyg.databinding.DialogCsjApiDramaDetailSelectBinding;
import com.normelor.xyg.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class DramaSetSelectDialog extends BaseDialog<DialogCsjApiDramaDetailSelectBinding> {
    private final List<DramaSetEntity> sets;
    /**
     * Episodes numbered up to freeCount are marked unlocked, and higher numbers are marked locked.
     */
    private final int freeCount;
    private final int currentSet;
    private final DPDrama drama;
    /**
     * Reused buffer of grid entities, refilled on every range change.
     */
    private final List<DramaSetDataEntity> dataList = new ArrayList<>();
    private DramaSetEntity selectedSet =  null;
    private CSJApiDramaDetailSelectDialogSetAdapter setAdapter;
    private OnSetSelectListener listener3;
    public DramaSetSelectDialog(Activity activity, List<DramaSetEntity> setEntities, int freeNum, int setNum, DPDrama drama, ActionCallback listener, OnSetSelectListener listener2) {
        super(activity, Gravity.BOTTOM, listener);
        this.sets = setEntities;
        this.freeCount = freeNum;
        this.currentSet = setNum;
        this.drama = drama;
        this.listener3 = listener2;
    }

    /**
     * Does nothing while no range is selected, for example when no range contains currentSet.
     */
    private void refreshSetData(){
        if (selectedSet != null){
            // Resets the scroll so a newly chosen range starts at its first episode.
            binding.rvData.scrollToPosition(0);
            if (dataList.size() > 0){
                dataList.clear();
            }
            // Exclusive upper bound, clipped to the drama's length. Example: range 61~90 of an
            // 80-episode drama gives min(81, 91) = 81, so episodes 61 to 80 are listed.
            int minCount = Math.min(drama.total+1, selectedSet.endSet + 1);
            for (int i = selectedSet.startSet; i < minCount; i++) {
                DramaSetDataEntity entity = new DramaSetDataEntity();
                entity.num = i;
                // With freeCount 3, episodes 1 to 3 are unlocked and episode 4 onward is locked.
                entity.isLock = i > freeCount;
                entity.coverImage = drama.coverImage;
                dataList.add(entity);
            }
            // Each refresh creates a new adapter and layout manager instead of updating the old
            // ones.
            CSJApiDramaDetailSelectDialogDataAdapter adapter = new CSJApiDramaDetailSelectDialogDataAdapter(
                    activity, (Object objectData, int position) -> onDataItemSelected(objectData, position)
            );
            binding.rvData.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.rvData.setAdapter(adapter);
            adapter.replaceItems(dataList);
        }
    }

    private void onDataItemSelected(Object objectData, int position) {
        if (listener3 != null)
        {
            listener3.onSelect(objectData);
        }
        dismiss();
    }

    @Override
    public void initView() {
        binding = DialogCsjApiDramaDetailSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void bindListeners() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // With no ranges or no drama, the sheet shows no title and no lists.
        if (sets == null || sets.size() <= 0 || drama == null){
            return ;
        }
        binding.tvTitle.setText(drama.title + "第"+drama.index+"集");
        binding.tvTotal.setText("全"+drama.total+"集");

        setAdapter = new CSJApiDramaDetailSelectDialogSetAdapter(
                activity, (Object objectData, int position) -> onSetItemSelected(objectData, position)
        );
        binding.rvSet.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSet.setAdapter(setAdapter);

        // Every range that contains currentSet is flagged, and if ranges overlap, selectedSet ends
        // up as the last match. Example: currentSet 45 with ranges 1~30 and 31~60 selects 31~60.
        for (int i = 0; i < sets.size(); i++) {
            if (currentSet >= sets.get(i).startSet && currentSet <= sets.get(i).endSet){
                sets.get(i).isSelect = true;
                this.selectedSet = sets.get(i);
            }
        }

        setAdapter.replaceItems(sets);
        refreshSetData();
    }

    private void onSetItemSelected(Object objectData, int position) {
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).isSelect = false;
        }
        // position indexes sets directly, which relies on the strip adapter keeping sets in the
        // order it was given them.
        sets.get(position).isSelect = true;
        // A full refresh is needed because two rows change: the old selection loses its highlight
        // and the new one gains it.
        setAdapter.notifyDataSetChanged();
        this.selectedSet = (DramaSetEntity) objectData;
        refreshSetData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the tapped episode's DramaSetDataEntity, typed as Object.
     */
    public interface OnSetSelectListener {
        void onSelect(Object objectData);
    }
}
