/*
 * Shows a list of award entries in a RecyclerView, parsed from a JSON string passed in the
 * fragment arguments. onViewCreated reads the string, parses it with Gson and calls lazyLoad
 * directly. lazyLoad creates and attaches the adapter, then hands the parsed list to bindAwards,
 * so the binding from onCreateView must already exist at that point.
 */
package com.normelor.xyg.xianwan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.databinding.FragXianwanTaskRewardBinding;
import com.normelor.xyg.xianwan.entity.XianwanBaseResult;

import java.util.List;

/**
 * 闲玩任务奖励列表
 */
public class XianwanTaskRewardFragment extends BaseFragment {

    private FragXianwanTaskRewardBinding binding;
    private XianwanTaskRewardAdapter adapter ;
    private String jsonData;
    private List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity> awards ;

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        adapter = new XianwanTaskRewardAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        bindAwards(awards);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragXianwanTaskRewardBinding.inflate(LayoutInflater.from(activity));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visibleHint = true;

        // Arguments must have been set, or getArguments() returns null and this line throws. A
        // missing key gives a null string, for which Gson returns null, and bindAwards then skips
        // it.
        jsonData = getArguments().getString("com.normelor.xyg.key_data");
        Gson gson = new Gson();

        awards = gson.fromJson(jsonData, new TypeToken<List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity>>() {
        }.getType());
        // The list is parsed before this call because lazyLoad passes the awards field straight to
        // bindAwards.
        lazyLoad();

    }


    public void bindAwards(List<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity> awards) {

        // Does nothing for a null or empty list, or before lazyLoad has created the adapter; a
        // non-empty list replaces all of the adapter's items.
        if (awards != null && awards.size() > 0 && adapter != null) {
            adapter.replaceItems(awards);
        }

    }

}
