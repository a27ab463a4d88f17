/*
 * Lists the user's red packets page by page with RGetHongbaoListRequest, using the same refresh,
 * bottom-scroll and state-view flow, with pageSize as the page number. The title's right text
 * claims all packets with RGetHongbaoAllRequest(0) and then reloads from page one. Tapping a row
 * claims only that packet with RGetHongbaoOneRequest and updates the row in place. Each claim
 * shows a loading dialog that its doOnFinish dismisses.
 */
package com.normelor.xyg.activity.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.adapter.HongbaoAdapter;
import com.normelor.xyg.entity.fina.HongbaoEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RGetHongbaoAllRequest;
import com.normelor.xyg.http.request.my.RGetHongbaoListRequest;
import com.normelor.xyg.http.request.my.RGetHongbaoOneRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.account.HongbaoListResult;
import com.normelor.xyg.http.result.account.HongbaoOpenResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.RecycleViewDivider;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

public class MyHongbaoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses msg_activity, so the title, refresh, recycler and state-view ids looked up in
		// onInitData are the same ones MsgActivity uses.
		setContentView(R.layout.msg_activity);
		onInitData();
		onRefresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// Resets to the first page, so getData then replaces the adapter's items rather than
		// appending.
		pendingRequests = 1;
		pageSize = 1;
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private HongbaoAdapter adapter;
	private RecyclerView recyclerView;

	@Override
	protected void onInitData() {
		super.onInitData();
		titleView = (TitleView) findViewById(R.id.title_view_0f65);
		titleView.setTitle("我的红包");
		titleView.setBackListener(view -> onBackClick(view));
		// The right-hand title text is the trigger for claiming every packet at once.
		titleView.setTvRight("一键领取", view -> onOpenAllClick(view));
		titleView.setTvRightColor(getResources().getColor(2131099836));
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout_05ed);
		refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
		refreshLayout.setOnRefreshListener(this);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_0937);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_line));
		// Row taps pass the HongbaoEntity straight to openOne through onItemClick.
		adapter = new HongbaoAdapter(this, entity -> onItemClick(entity));
		recyclerView.setAdapter(adapter);
		//加载更多
		recyclerView.setOnScrollListener(new RecycleBottomListener() {
			@Override
			public void onReachBottom() {
				// Loads the next page only when the adapter reports more data and no request is in
				// flight. loadingMore is cleared in doOnFinish.
				if (!adapter.isNoMore() && !loadingMore) {
					pageSize++;
					getData();
				}
			}
		});
		stateView = (ListInitView) findViewById(R.id.list_init_view_0f55);
		stateView.setNothingText("你还没有收到红包");
		stateView.setNothingClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		stateView.setErrClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry from the error view shows loading and reloads from page one.
				stateView.setState(ListInitView.STATE_LOADING);
				onRefresh();
			}
		});
		stateView.setState(ListInitView.STATE_LOADING);
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	private void onOpenAllClick(View view) {
		openAll();
	}

	private void onItemClick(HongbaoEntity entity) {
		openOne(entity);
	}

	/**
	 * 一键领取红包
	 */
	private void openAll() {
		showLoadingDialog();
		HttpUtil.send(new RGetHongbaoAllRequest(0), new ApiResponseHandler(context, HongbaoOpenResult.class) {
			@Override
			public void doOnStart() {
				ToastUtils.showFiltered(context, getString(R.string.err1));
			}

			@Override
			public void doOnFinish() {
				dismissLoadingDialog();
			}

			@Override
			public void onResult(BaseResult rst) {
				HongbaoOpenResult result = (HongbaoOpenResult) rst;
				if (result != null) {
					// After claiming all, the whole list is reloaded from page one so every row's
					// new state comes from the server.
					if (result.isSuccess()) {
						ToastUtils.showFiltered(context, "领取成功");
						onRefresh();
					} else {
						ToastUtils.showFiltered(context, result.msg);
					}
				} else {
					ToastUtils.showFiltered(context, getString(R.string.err0));
				}
			}
		});
	}

	/**
	 * 领取单个红包
	 */
	private void openOne(HongbaoEntity entity) {
		showLoadingDialog();
		// Sends only the tapped packet's hongbaoId. Whatever the row's current status, the
		// server's reply decides which toast is shown.
		HttpUtil.send(new RGetHongbaoOneRequest(entity.hongbaoId), new ApiResponseHandler(context, HongbaoOpenResult.class) {
			@Override
			public void doOnStart() {
				ToastUtils.showFiltered(context, getString(R.string.err1));
			}

			@Override
			public void doOnFinish() {
				dismissLoadingDialog();
			}

			@Override
			public void onResult(BaseResult rst) {
				HongbaoOpenResult result = (HongbaoOpenResult) rst;
				if (result != null) {
					if (result.isSuccess()) {
						ToastUtils.showFiltered(context, "领取成功");
						// Setting status to 1 and refreshing that one entity updates the row
						// without reloading the list or losing later pages already loaded.
						entity.status = 1;
						adapter.refreshItem(entity);
					} else {
						ToastUtils.showFiltered(context, result.msg);
					}
				} else {
					ToastUtils.showFiltered(context, getString(R.string.err0));
				}
			}
		});
	}

	/**
	 * 获取红包列表
	 */
	private void getData() {
		loadingMore = true;
		HttpUtil.send(new RGetHongbaoListRequest(pageSize, pageLimit), new ApiResponseHandler(context, HongbaoListResult.class) {
			@Override
			public void doOnStart() {
				stateView.setState(ListInitView.STATE_ERROR);
			}

			@Override
			public void doOnFinish() {
				onLoadFinished();
				loadingMore = false;
			}

			@Override
			public void onResult(BaseResult rst) {
				HongbaoListResult result = (HongbaoListResult) rst;
				if (result != null && result.isSuccess()) {
					// An empty first page shows the empty state without clearing the adapter, so
					// items from an earlier load stay in it. Non-empty pages replace the items on
					// page one and are appended after that, with pageLimit passed along.
					if (pageSize == 1) {
						if (result.data == null || result.data.size() == 0) {
							stateView.setState(ListInitView.STATE_EMPTY);
						} else {
							stateView.hide();
							adapter.setPageItems(result.data, pageLimit);
						}
					} else {
						adapter.appendPage(result.data, pageLimit);
					}
				} else {
					// Any failure, on the first page or a later one, shows the error state, and
					// pageSize is not rolled back after a failed later page.
					stateView.setState(ListInitView.STATE_ERROR);
				}
			}
		});
	}

	private TitleView titleView;
	private ListInitView stateView;
}
