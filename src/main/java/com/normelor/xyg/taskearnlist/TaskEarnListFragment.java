/*
 * Shows the task-earn list in a pull-to-refresh RecyclerView. onViewCreated runs lazyLoad, which
 * wires the refresh layout, its colours and its listener and creates the adapter, then calls
 * onRefresh directly for the first load. Each refresh resets page to 1 and sends a
 * WelfareModuleRequest. The response either shows an empty or error state in binding.listView, or
 * hides that state view and replaces the adapter's items. onFinish stops the refresh and dismisses
 * loading on every outcome.
 */
package com.normelor.xyg.taskearnlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.databinding.FragmentTaskEarnListBinding;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.welfare.entity.WelfareConfigEntity;
import com.normelor.xyg.welfare.request.WelfareModuleRequest;
import com.normelor.xyg.welfare.result.WelfareConfigResult;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class TaskEarnListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentTaskEarnListBinding binding;
    private TaskEarnListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, using the fragment's activity as the inflater source.
        binding=FragmentTaskEarnListBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad must run before onRefresh because it creates the adapter that onResult's
        // replaceItems uses.
        lazyLoad();
        onRefresh();
    }

    private void initListener(){
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView(){
        adapter=new TaskEarnListAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The inherited swipeRefreshLayout field must be set before initListener, which registers
        // this fragment on it.
        swipeRefreshLayout=binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
        initListener();
        initRecyclerView();
    }

    @Override
    public void onRefresh() {
        page=1;
        loadData();
    }

    public void loadData(){
        // The request is built with the argument 9 on every call; page is set by onRefresh but not
        // read here.
        WelfareModuleRequest request=new WelfareModuleRequest(9);
        HttpUtil.send(request, new ApiResponseHandler(activity, WelfareConfigResult.class) {

            @Override
            public void onStart() {
                binding.listView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                TaskEarnListFragment.this.stopRefreshIfDone();
                TaskEarnListFragment.this.dismissLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                WelfareConfigResult data=(WelfareConfigResult)baseResult;
                if (data!=null&&data.isSuccess()){
                    // A successful response with a null or zero-length list shows the empty state
                    // and leaves the adapter's previous items untouched.
                    if (data.data==null||data.data.size()==0) binding.listView.showState(ListInitView.STATE_EMPTY);
                    else{
                        binding.listView.hide();
                        // On that channel, rows whose aim equals the SDK literal are collected
                        // first and removed in one removeAll after the loop, so the list is not
                        // changed while it is being indexed; for example, a list of 5 with 2
                        // matches leaves 3.
                        if (YdApplication.getInstance().isMoguChannel()){
                            //定义需要删除的item
                            List<WelfareConfigEntity> removeItems = new ArrayList<>();
                            for (int i = 0; i < data.data.size(); i++) {
                                WelfareConfigEntity welfareConfigEntity=data.data.get(i);
                                if ("mogu_sdk".equals(welfareConfigEntity.aim)){
                                    removeItems.add(welfareConfigEntity);
                                }
                            }
                            data.data.removeAll(removeItems);
                        }
                        adapter.replaceItems(data.data);
                    }
                }else{
                    // Covers both a null result and one whose isSuccess is false.
                    binding.listView.showState(ListInitView.STATE_ERROR);
                }
            }
        });
    }
}
