/*
 * Shows the invited-disciple list with pull-to-refresh, paging on scroll, an ID search and per-row
 * confirm actions. A refresh first asks for the invite summary to get validNumAll, and only when
 * that request finishes asks for page 1 of the list, so the placeholder rows carry the new count.
 * Replies rebuild entities with three fixed rows of view types 51, 52 and 48 in front, adding a
 * view type 49 row at the end outside search mode, and hand it to the adapter. Row clicks store
 * selectedPosition and selectedEntity, which sureInvite later reads to send the confirm request
 * and update the row.
 */
package com.normelor.xyg.activity.disciple;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.disciple.TotalDiscipleAdapter;
import com.normelor.xyg.databinding.FragmentTotalDiscipleBinding;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.http.request.invite.RGetInviteApprenticeRequest;
import com.normelor.xyg.http.request.invite.RGetInviteRecomRequest;
import com.normelor.xyg.http.request.invite.SureInviteApprenticeRequest;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.http.result.invite.InviteApprenticeResult;
import com.normelor.xyg.http.result.invite.InviteRecomResult;
import com.normelor.xyg.listener.RecycleBottomListener;
import com.normelor.xyg.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscipleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTotalDiscipleBinding binding;
    /**
     * Count from the invite summary, copied into the placeholder rows; it is reset to 0 when each
     * summary request starts.
     */
    private int validNumAll;
    private TotalDiscipleAdapter adapter;

    /**
     * The list given to the adapter on page 1; later pages are appended through the adapter and
     * are not added here.
     */
    private List<InviteApprenticeEntity> entities;


    private TotalDiscipleDialog confirmDialog;
    /**
     * Set by the row click handlers and read when the confirm reply arrives; they are not cleared
     * afterwards.
     */
    private int selectedPosition;
    private InviteApprenticeEntity selectedEntity;
    /**
     * True after onSearch and false after onRefresh; it picks which branch of the list reply runs
     * and keeps later pages in the same mode.
     */
    private boolean searchMode;
    private String keyword="";

    private void requestDiscipleList(String keyword) {

        // Captures the page this request was sent for, so the reply can tell whether a refresh or
        // search has since set page back to 1.
        final int requestPage = page;
        ApiResponseHandler handler = new ApiResponseHandler(activity, InviteApprenticeResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                // A failed later page is asked for again on the next scroll; one that fails after a
                // refresh or search reset the page leaves the new list alone.
                if (requestPage > 1) {
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                // For page 1 the list is reset to placeholder rows before the reply arrives:
                // search mode shows the three fixed rows, otherwise showEmptyList adds a fourth
                // row of view type 50.
                if (searchMode) {
                    if (page == 1) {
                        entities.clear();
                        entities.add(0, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 51));
                        entities.add(1, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 52));
                        entities.add(2, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 48));
                        adapter.setPageItems(entities, pageSize);
                    }
                } else {
                    if (page == 1) {
                        showEmptyList();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult obj) {
                super.onResult(obj);
                InviteApprenticeResult result = (InviteApprenticeResult) obj;
                // A later page's reply that arrives after a refresh or search reset the page is
                // dropped.
                if (requestPage > 1 && page == 1) {
                    return;
                }
                // A null or failed reply falls back to placeholders on page 1. A failed later page
                // is asked for again on the next scroll.
                if (result == null || !result.isSuccess()) {
                    if (searchMode) {
                        if (page == 1) {
                            entities.clear();
                            entities.add(0, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 51));
                            entities.add(1, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 52));
                            entities.add(2, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 48));
                            adapter.setPageItems(entities, pageSize);
                        }
                    } else {
                        if (page == 1) {
                            showEmptyList();

                        }
                    }
                    if (page > 1) {
                        page--;
                    }


                } else {
                    if (searchMode) {
                        if (page == 1) {
                            entities.clear();
                            // Results are added first and the three fixed rows are then inserted
                            // at indices 0 to 2, so with 3 results entities becomes 51, 52, 48,
                            // r1, r2, r3, with no 49 row in search mode. With no results only the
                            // three rows remain and a no-result toast shows.
                            if (result.data != null && result.data.list != null && !result.data.list.isEmpty()) {
                                entities.addAll(result.data.list);
                            } else {
                                ToastUtils.showFiltered(activity, "无结果");
                            }
                            entities.add(0, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 51));
                            entities.add(1, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 52));
                            entities.add(2, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 48));
                            adapter.setPageItems(entities, pageSize);
                        } else {

                            if (result.data != null && result.data.list != null) {
                                // Later search pages go through appendPageIfNotEmpty, again with
                                // no view type 49 row.
                                adapter.appendPageIfNotEmpty(result.data.list,pageSize);
                            }
                        }
                    } else {
                        if (page == 1) {
                            // An empty first page falls through to showEmptyList, leaving 51, 52,
                            // 48, 50; with 2 results the list becomes 51, 52, 48, r1, r2, 49.
                            if (result.data != null && result.data.list != null && !result.data.list.isEmpty()) {
                                entities.clear();
                                entities.addAll(result.data.list);

                                // header rows first, footer row last
                                entities.add(0, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 51));
                                entities.add(1, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 52));
                                entities.add(2, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 48));
                                entities.add(new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 49));
                                adapter.setPageItems(entities, pageSize);


                            } else {
                                showEmptyList();
                            }
                        } else {


                            if (result.data != null && result.data.list != null) {
                                // The view type 49 row is added to the server list itself, so each
                                // appended page ends with its own such row.
                                result.data.list.add(new InviteApprenticeEntity(0,0,"",0,0,0,validNumAll,49));
                                adapter.appendLoadedPage(result.data.list, pageSize);
                            }

                        }
                    }

                }
            }
        };

        RGetInviteApprenticeRequest request = new RGetInviteApprenticeRequest(page, pageSize, keyword);
        HttpUtil.send(request, handler);
    }

    /**
     * The list request is sent from onFinish, not from onResult, so it does not depend on the
     * summary's success check and uses the current keyword.
     */
    private void requestInviteRecom() {
        ApiResponseHandler handler = new ApiResponseHandler(activity, InviteRecomResult.class) {
            @Override
            public void onStart() {
                super.onStart();
                // A summary that fails or has no data therefore leaves the placeholder rows
                // showing 0.
                validNumAll = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                stopRefreshIfDone();
                requestDiscipleList(keyword);
            }

            @Override
            public void onResult(BaseResult obj) {
                super.onResult(obj);
                InviteRecomResult result = (InviteRecomResult) obj;
                if (result != null && result.success) {
                    if (result.data != null) {
                        validNumAll = result.data.validNumAll;
                    }
                }
            }
        };

        RGetInviteRecomRequest request = new RGetInviteRecomRequest();
        HttpUtil.send(request, handler);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.color_red, R.color.color_blue);
        initList();
        initListener();
        initRecyclerView();
        pageSize = 20;
    }

    private void initRecyclerView() {
        RecyclerView.ItemAnimator animator = binding.recyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new TotalDiscipleAdapter(activity);
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setKeywordSearchListener(this::onSearch);
        adapter.setActionListener(new TotalDiscipleAdapter.ApprenticeActionListener() {
            @Override
            public void onUnconfirmedItemClick(int position, InviteApprenticeEntity entity) {
                LogUtils.error("pos=======1", position + "");
                selectedPosition = position;
                selectedEntity = entity;
                // Unconfirmed rows send type 1 straight away, with no dialog.
                sureInvite(1);
            }

            @Override
            public void onConfirmedItemClick(int position, InviteApprenticeEntity entity) {
                LogUtils.error("pos=======2", position + "");
                selectedPosition = position;
                selectedEntity = entity;
                // Confirmed rows go through the dialog first, which is given sureInvite as its
                // callback.
                showConfirmDialog();
            }
        });
    }

    private void initList() {
        entities = new ArrayList<>();
    }

    /**
     * A search makes only the list request, so requestCount is 1, against 2 for a refresh that
     * also fetches the summary. It restarts from page 1 and keeps validNumAll from the last
     * refresh.
     */
    private void onSearch(String keyword) {
        requestCount = 1;
        page = 1;
        searchMode = true;
        this.keyword=keyword;
        showLoading();
        requestDiscipleList(this.keyword);
    }

    /**
     * Dropping the dialog lets the next showConfirmDialog build a new one with the newly selected
     * entity's confirmFlag.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        confirmDialog = null;
    }

    /**
     * Resets entities to the three fixed rows plus a view type 50 row, four rows in all, used when
     * page 1 is empty or fails outside search mode.
     */
    private void showEmptyList() {
        entities.clear();
        entities.add(0, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 51));
        entities.add(1, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, validNumAll, 52));
        entities.add(2, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 48));
        entities.add(3, new InviteApprenticeEntity(0, 0, "", 0, 0, 0, 0, 50));
        adapter.setPageItems(entities, pageSize);

    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);

        // load the next page when the list is scrolled to the bottom
        binding.recyclerView.setOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {
            @Override
            public void onReachBottom() {
                // A page is only asked for when the adapter reports more data and no load is
                // running; the current keyword is reused so search results keep paging in search
                // mode.
                boolean noMore = adapter.isNoMore();
                if (!noMore) {
                    if (!loading) {
                        page++;
                        requestDiscipleList(keyword);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        binding = FragmentTotalDiscipleBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // lazyLoad must run first, since onRefresh calls adapter.clearSearch and the adapter is
        // created in initRecyclerView.
        lazyLoad();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Two requests follow a refresh: the summary, then the list from its onFinish.
        requestCount = 2;
        page = 1;
        searchMode = false;
        keyword = "";
        adapter.clearSearch();
        requestInviteRecom();
    }


    /**
     * The dialog is built once with the confirmFlag of the entity selected at that time and reused
     * until dismissed; it is not shown over a finishing activity or shown twice.
     */
    private void showConfirmDialog() {
        LogUtils.error("pos=======5", selectedPosition + "");
        if (confirmDialog == null) {
            confirmDialog = new TotalDiscipleDialog(activity, selectedEntity.confirmFlag, this::sureInvite, null);
        }
        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
    }

    /**
     * Type 1 comes from an unconfirmed row click; other types come through the dialog callback.
     * Nothing is sent when selectedEntity is null.
     */
    private void sureInvite(int type) {
        LogUtils.error("pos=======3", selectedPosition + "");
        showLoading();
        ApiResponseHandler handler = new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult obj) {
                super.onResult(obj);
                if (obj != null) {
                    ToastUtils.showFiltered(activity,obj.msg);
                    // On success, confirmFlag is set to the type for 0, 1 or 2 and the stored
                    // position is redrawn if it still lies within the adapter's data; any other
                    // type leaves the flag unchanged.
                    if (obj.isSuccess() && selectedPosition < adapter.getDatas().size()) {
                        if (type == 0) {
                            selectedEntity.confirmFlag = 0;
                        } else if (type == 1) {
                            selectedEntity.confirmFlag = 1;
                        } else if (type == 2) {
                            selectedEntity.confirmFlag = 2;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }


            }
        };
        if (selectedEntity != null) {
            SureInviteApprenticeRequest request = new SureInviteApprenticeRequest(selectedEntity.sonUserId, type);
            HttpUtil.send(request, handler);
        }
    }


}
