/*
 * Shows the entries returned by RGetInviteBangRequest, built with arguments 1 and 10, in a
 * vertical list. A loading view stays visible until data arrives. onViewCreated calls lazyLoad to
 * create the list, adapter and state views, then sends the request. A successful non-empty result
 * fills the adapter and swaps the loading view for the content view. Any other outcome leaves the
 * loading view showing.
 */
package com.normelor.xyg.activity.invite;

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
import com.normelor.xyg.adapter.inivte.InviteBangAdapter;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.invite.RGetInviteBangRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.InviteBangResult;
import com.normelor.xyg.util.HttpUtil;

public class InviteBangFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private InviteBangAdapter adapter;
    private View loadingView;
    private View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is the inherited field that lazyLoad reads to find child views.
        rootView = inflater.inflate(R.layout.fragment_invite_bang_layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad must run before loadBangData because onResult uses the adapter, contentView and
        // loadingView, which lazyLoad assigns.
        lazyLoad();
        loadBangData();
    }

    private void loadBangData() {
        RGetInviteBangRequest request = new RGetInviteBangRequest(1, 10);
        HttpUtil.send(request, new ApiResponseHandler(getContext(), InviteBangResult.class) {
            // Left empty, so finishing the request does not change any view.
            @Override
            public void onFinish() {

            }

            @Override
            public void onResult(BaseResult result) {
                InviteBangResult inviteBangResult = (InviteBangResult) result;
                if (inviteBangResult != null && inviteBangResult.isSuccess()) {
                    // A failed, null or empty result leaves the loading view visible and the
                    // content hidden.
                    if (inviteBangResult.data != null && inviteBangResult.data.size() > 0) {
                        adapter.setData(inviteBangResult.data);
                        contentView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new InviteBangAdapter(activity);
        recyclerView.setAdapter(adapter);

        contentView = rootView.findViewById(R.id.content_layout);
        loadingView = rootView.findViewById(R.id.loading_layout);
        // Starts in the loading state. Only a non-empty successful result reverses it.
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }
}
