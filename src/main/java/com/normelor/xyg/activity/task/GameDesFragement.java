/*
 * Fragment that shows the strategy entries from its arguments (key_data) in a vertical
 * RecyclerView. onCreateView inflates the layout and reads the list. onViewCreated then calls
 * lazyLoad, which wires the adapter, fills it, and sets visibleHint.
 */
package com.normelor.xyg.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.task.GameDesAdapter;
import com.normelor.xyg.entity.task.TaskCplGonglueEntity;

import java.util.List;

public class GameDesFragement extends BaseFragment {
    private List<TaskCplGonglueEntity> strategyList;
    private RecyclerView recyclerView;
    private GameDesAdapter adapter;

    /**
     * Runs from onViewCreated, after onCreateView has assigned rootView, so the lookups on
     * rootView find the inflated list.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        recyclerView = (RecyclerView)rootView.findViewById(R.id.list_house);
        adapter = new GameDesAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // strategyList stays null when the fragment was created without arguments.
        adapter.replaceItems(strategyList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is assigned here, replacing whatever the base onCreateView produced, because
        // lazyLoad looks up views through it.
        rootView = inflater.inflate(R.layout.activity_list_layout, container, false);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The key matches the one GonglueAcitivty uses when it builds the arguments bundle.
            strategyList = (List<TaskCplGonglueEntity>) bundle.getSerializable("com.normelor.xyg.key_data");
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoad();
        visibleHint = true;
    }


}
