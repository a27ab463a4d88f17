/*
 * Shows the user's messages as a paged list. onRefresh resets to the first page, getData loads one
 * page per RGetMsgRequest, and reaching the bottom advances pageSize, which serves as the page
 * number, to append the next page. Tapping a row marks it read on the server, then jumps to its
 * target; long-pressing offers deleting one message or clearing all, and both reload from page one
 * on success. A receiver sets msgChanged on action_msg_changed, and onResume reloads when that
 * flag is set.
 */
package com.normelor.xyg.activity.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.dialog.ButtonClickListener;
import com.jaltetix.comm_dealer.dialog.ButtonItem;
import com.jaltetix.comm_dealer.dialog.ListDialog;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.adapter.MsgAdapter;
import com.normelor.xyg.entity.my.MsgEntity;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.my.RClearMsgRequest;
import com.normelor.xyg.http.request.my.RDelMsgRequest;
import com.normelor.xyg.http.request.my.RGetMsgRequest;
import com.normelor.xyg.http.request.my.RSetMsgReadRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.my.MsgResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Set by the receiver, possibly while another screen is on top, and consumed in onResume, so
	 * several broadcasts cause a single reload.
	 */
	private boolean msgChanged;



	private BroadcastReceiver msgChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.normelor.xyg.action_msg_changed")) {
				msgChanged = true;
			}
		}
	};

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.normelor.xyg.action_msg_changed");
		// Registered in onCreate and unregistered in onDestroy rather than tied to resume and
		// pause, so changes made while this activity is in the background are still noticed.
		registerReceiver(msgChangedReceiver, filter);
		setContentView(R.layout.msg_activity);
		onInitData();
		onRefresh();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(msgChangedReceiver);
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		// Resetting pageSize to 1 makes getData replace the adapter's items instead of appending
		// to them.
		pendingRequests = 1;
		pageSize = 1;
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared before reloading so the next resume doesn't reload again unless another
		// broadcast arrives.
		if (msgChanged) {
			msgChanged = false;
			onRefresh();
		}
	}

	private MsgAdapter adapter;
	private RecyclerView recyclerView;

	@Override
	protected void onInitData() {
		super.onInitData();
		titleView = (TitleView) findViewById(R.id.title_view_0f65);
		titleView.setTitle("消息");
		titleView.setBackListener(view -> onBackClick(view));

		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout_05ed);
		refreshLayout.setColorSchemeResources(R.color.color_0159, R.color.color_015a);
		refreshLayout.setOnRefreshListener(this);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view_0937);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new MsgAdapter(this, itemListener);
		recyclerView.setAdapter(adapter);
		//加载更多
		recyclerView.setOnScrollListener(new RecycleBottomListener() {
			@Override
			public void onReachBottom() {
				// loadingMore is set in getData and cleared in doOnFinish. This stops repeated
				// bottom events from requesting the same next page twice.
				if (!adapter.isNoMore() && !loadingMore) {
					pageSize++;
					getData();
				}
			}
		});
		stateView = (ListInitView) findViewById(R.id.list_init_view_0f55);
		stateView.setNothingText("你还没有收到消息");
		// Retrying from the error view shows the loading state and reloads from page one.
		stateView.setErrClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stateView.setState(ListInitView.STATE_LOADING);
				onRefresh();
			}
		});
		stateView.setState(ListInitView.STATE_LOADING);
	}

	/**
	 * Initialised as a field, so it already exists when onInitData passes it to the MsgAdapter
	 * constructor.
	 */
	private MsgAdapter.MsgItemListener itemListener = new MsgAdapter.MsgItemListener() {

		@Override
		public void onItemClick(MsgEntity msgEntity, int position) {
			// markRead jumps once the message is marked read.
			markRead(msgEntity, position);

		}

		@Override
		public void onItemLongClick(MsgEntity msgEntity) {
			final ListDialog dialog = new ListDialog(MsgActivity.this, Gravity.CENTER);
			List<ButtonItem> items = new ArrayList<>();
			// Both action items dismiss this dialog before starting their request, so it is gone
			// by the time the loading dialog appears.
			items.add(new ButtonItem("删除这条消息", new ButtonClickListener() {
				@Override
				public void onClick() {
					dialog.dismiss();
					deleteMsg(msgEntity);
				}
			}));
			items.add(new ButtonItem("清除所有消息", new ButtonClickListener() {
				@Override
				public void onClick() {
					dialog.dismiss();
					clearAllMsgs();
				}
			}));
			items.add(new ButtonItem(getString(R.string.cancel), null));
			dialog.addItems(items);
			dialog.show();
		}
	};

	/**
	 * 清空所有消息
	 */
	private void clearAllMsgs() {
		showLoadingDialog();
		// On success the list is reloaded from page one rather than cleared locally, so it shows
		// whatever the server returns next.
		HttpUtil.send(new RClearMsgRequest(), new ApiResponseHandler(context, BaseResult.class) {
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
				BaseResult result = (BaseResult) rst;
				if (result != null) {
					if (result.isSuccess()) {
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
	 * 删除消息
	 *
	 * @param msgEntity 消息
	 */
	private void deleteMsg(MsgEntity msgEntity) {
		showLoadingDialog();
		// A successful delete reloads from page one instead of removing the row, so the list is
		// rebuilt from the first page.
		HttpUtil.send(new RDelMsgRequest(msgEntity.id), new ApiResponseHandler(context, BaseResult.class) {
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
				BaseResult result = (BaseResult) rst;
				if (result != null) {
					if (result.isSuccess()) {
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

	private void onBackClick(View view) {
		onBackPressed();
	}

	/**
	 * 标记消息为已读，并跳转到相应页面
	 *
	 * @param msgEntity 消息实体
	 */
	private void markRead(MsgEntity msgEntity, int position) {
		HttpUtil.send(new RSetMsgReadRequest(msgEntity.id), new ApiResponseHandler(context, BaseResult.class) {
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
				BaseResult result = (BaseResult) rst;
				if (result != null) {
					if (result.isSuccess()) {
						//标记已读成功时，广播通知各消息列表
						sendBroadcast(new Intent("com.normelor.xyg.action_msg_changed"));
						// Updating the entity in place and notifying only this position redraws
						// the row as read without another request. The jump tag is msg plus the
						// id, e.g. msg42 for id 42, and a failed mark-read never jumps.
						msgEntity.status = 1;
						adapter.notifyItemChanged(position);
						GotoManager.jumpByEntity(activity, msgEntity, "msg" + msgEntity.id);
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
	 * 获取消息列表
	 */
	private void getData() {
		loadingMore = true;
		HttpUtil.send(new RGetMsgRequest(pageSize, pageLimit), new ApiResponseHandler(context, MsgResult.class) {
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
				MsgResult result = (MsgResult) rst;
				if (result != null && result.isSuccess()) {
					// Page one either shows the empty state and clears the adapter, or hides the
					// state view and replaces the items. Any later page is appended, with
					// pageLimit passed along in both cases.
					if (pageSize == 1) {
						if (result.data == null || result.data.size() == 0) {
							stateView.setState(ListInitView.STATE_EMPTY);
							adapter.clearItems();
						} else {
							stateView.hide();
							adapter.setPageItems(result.data, pageLimit);
						}
					} else {
						adapter.appendPage(result.data, pageLimit);
					}
				} else {
					// A failed or null result shows the error state for any page, and pageSize
					// keeps the value already incremented by onReachBottom.
					stateView.setState(ListInitView.STATE_ERROR);
				}
			}
		});
	}

	private TitleView titleView;
	private ListInitView stateView;
}
