/*
 * Drives a screen that fills its sections from several independent server and config calls: a
 * rich-text rule block, a ranking strip of up to six slots, a banner of recommended tasks in pages
 * of four, a title with a time range, and one of two leaderboard lists. onCreate and every
 * pull-to-refresh run the same onRefresh fan-out, and each callback writes straight into the views
 * through the shared binding. Both leaderboards use the same adapter class and loading steps and
 * differ only in request type (0 or -1) and adapter. Which one is shown, and so which one a
 * refresh or a more-click reloads, is read from rvBang's visibility. The inherited pageSize field
 * is shared by both tabs and switches between 1 and 2 to expand and collapse the visible list.
 * onInitData and initView must run before onRefresh, because the load callbacks write into the
 * lists and adapters those two methods create.
 */
package com.normelor.xyg.cpl.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xianwan.sdklibrary.utils.ToastUtil;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.action.ActivityApi;
import com.normelor.xyg.activity.BaseActivity;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.activity.callback.StringListCallback;
import com.normelor.xyg.activity.callback.TaskTuiCallback;
import com.normelor.xyg.ad.AdLoader;
import com.normelor.xyg.cpl.adapter.CplGameBangAdapter;
import com.normelor.xyg.cpl.adapter.TaskTuiBannerAdapter;
import com.normelor.xyg.cpl.bean.CplGameBangItemEntity;
import com.normelor.xyg.cpl.bean.CplGameBottomItemDataEntity;
import com.normelor.xyg.cpl.bean.CplGameRankListEntity;
import com.normelor.xyg.cpl.request.CplGameRankRequest;
import com.normelor.xyg.cpl.request.RCplGameBaneRequest;
import com.normelor.xyg.cpl.request.RCplGameZhedieRequest;
import com.normelor.xyg.cpl.request.RGetCplListUserRequest;
import com.normelor.xyg.cpl.result.CplGameBangResult;
import com.normelor.xyg.cpl.result.CplGameListResult;
import com.normelor.xyg.cpl.result.CplGameRankResult;
import com.normelor.xyg.cpl.result.CplGameZhedieDataResult;
import com.normelor.xyg.databinding.ActivityCplGameBinding;
import com.normelor.xyg.entity.JumpEntity;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.entity.task.JumpDataEntity;
import com.normelor.xyg.guide.GuideHelper;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.manager.TaskManager;
import com.normelor.xyg.http.ApiResponseHandler;
import com.normelor.xyg.util.HttpUtil;
import com.normelor.xyg.widget.DinTextView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as srlLoad's refresh listener in onInitData, so a swipe calls onRefresh, the same
 * method onCreate calls once after setup.
 */
public class CplGameActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated first in onCreate; every other method reaches views through it, so none of them may
     * run before setContentView.
     */
    private ActivityCplGameBinding binding;
    /**
     * Created on the first non-empty banner result and reused afterwards through setData.
     */
    private TaskTuiBannerAdapter tuiAdapter;
    /**
     * Set once the banner has been started, so later refreshes do not call start again; it only
     * becomes true when more than four tasks pass the filter.
     */
    private boolean tuiLoaded;
    /**
     * Banner pages: one entity wrapping filtered tasks one to four and, if any exist, a second
     * wrapping tasks five to eight. The same list is cleared and refilled on each load.
     */
    private List<TaskTuiListEntity> tuiPages;
    /**
     * Rows of the first leaderboard: the user's own ranking row (view type 40) first when the
     * server sends one, then the page rows. appendedBangList keeps the last page-2 rows so the
     * collapse click can remove exactly those.
     */
    private List<CplGameBangItemEntity> userBangList, appendedBangList;
    /**
     * A click on an item fetches its detail data with mode 3, which updates only the clicked row.
     */
    private CplGameBangAdapter bangAdapter;
    /**
     * Same roles as the first pair, for the second leaderboard (request type -1).
     */
    private List<CplGameBangItemEntity> userBangList2, appendedBangList2;
    /**
     * A click on an item fetches its detail data with mode 4, which updates only the clicked row.
     */
    private CplGameBangAdapter bangAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before onInitData, which sizes views and wires the refresh
        // layout through it.
        binding = ActivityCplGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsHelper.logEvent(activity, "um_dafuweng_avtivity_num");
        AnalyticsHelper.logDailyEvent(activity, "um_dafuweng_avtivity");
        // onInitData creates tuiFiltered and initView creates tuiPages, both row lists and both
        // adapters; onRefresh's callbacks write into all of these, so both calls come before it.
        onInitData();
        initView();
        initListener();
        // The first load takes the same path as a pull, so the leaderboard fetched is whichever
        // one the layout shows at start.
        onRefresh();
        // Loads an ad into binding.ad; no dialog is shown here.
        showGuideDialog();
    }

    /**
     * Holds only the tasks whose jumpData parses to a JumpDataEntity with dataType 1; created in
     * onInitData.
     */
    private List<TaskTuiListEntity> tuiFiltered;
    /**
     * Replaced on each successful rank response that carries a non-empty list. The three helpers
     * below index into it and are only called with indexes below its size.
     */
    private List<CplGameRankListEntity> rankList;

    /**
     * A blank icon string leaves the image view as it was, so a slot may keep an earlier icon.
     */
    private void loadRankIcon(int i, SimpleDraweeView image) {
        if (StringUtils.isNotBlank(rankList.get(i).getIcon())) {
            ImageLoader.load(image, Uri.parse(rankList.get(i).getIcon()));
        }
    }

    /**
     * The title is inserted into a fixed pattern; a title of "3", for example, fills the %s slot.
     * A blank title leaves the earlier text in place.
     */
    private void setRankTitle(int i, TextView textView) {
        if (StringUtils.isNotBlank(rankList.get(i).getTitle())) {
            textView.setText(String.format("第%s名", rankList.get(i).getTitle()));
        }
    }

    /**
     * With %d, a reward of 50 shows as "+50"; the format uses the default locale, which the
     * annotation allows.
     */
    @SuppressLint("DefaultLocale")
    private void setRankReward(DinTextView textView, int i) {
        textView.setText(String.format("+%d", rankList.get(i).getReward()));
    }

    // Loads recommended tasks with jump data type 1 and shows them in banner pages of four
    private void loadTuiList() {
        ActivityApi.loadTaskTuiList(activity, new TaskTuiCallback() {

            @Override
            public void callBack(List<TaskTuiListEntity> entityList) {
                // A null or empty response returns without touching tuiFiltered, the pages or the
                // banner, so the last shown tasks stay.
                if (entityList != null && entityList.size() > 0) {
                    // Cleared before the filter loop so that repeated refreshes do not pile up old
                    // tasks.
                    tuiFiltered.clear();
                    for (int i = 0; i < entityList.size(); i++) {
                        // Entries with blank jumpData are skipped without parsing.
                        if (StringUtils.isNotBlank(entityList.get(i).jumpData)) {
                            // A parse error only drops that one entry; it is logged and the loop
                            // moves on.
                            try {
                                JumpDataEntity jumpDataEntity = JSON.parseObject(entityList.get(i).jumpData, JumpDataEntity.class);
                                if (jumpDataEntity != null && jumpDataEntity.dataType == 1) {
                                    tuiFiltered.add(entityList.get(i));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // If nothing passes the filter, layoutTui keeps whatever visibility it had.
                    if (tuiFiltered.size() > 0) {
                        binding.layoutTui.setVisibility(View.VISIBLE);
                        List<TaskTuiListEntity> firstPage = new ArrayList<>();
                        List<TaskTuiListEntity> secondPage = new ArrayList<>();
                        // Paging example: with 10 filtered tasks, indexes 0-3 go to the first
                        // page, 4-7 to the second, and 8 and 9 are not shown.
                        for (int i = 0; i < tuiFiltered.size(); i++) {
                            if (i < 4) {
                                firstPage.add(tuiFiltered.get(i));
                            } else if (i < 8) {
                                secondPage.add(tuiFiltered.get(i));
                            }
                        }
                        // tuiPages is reused across loads, so it is emptied before the new pages
                        // are added.
                        tuiPages.clear();
                        tuiPages.add(new TaskTuiListEntity(firstPage));
                        // A second page is added only when there are at least five tasks, so the
                        // banner can hold one or two pages.
                        if (secondPage.size() > 0) {
                            tuiPages.add(new TaskTuiListEntity(secondPage));
                        }
                        if (tuiAdapter == null) {
                            tuiAdapter = new TaskTuiBannerAdapter(activity, tuiPages);
                            binding.tuiBanner.setAdapter(tuiAdapter);
                        } else {
                            tuiAdapter.setData(tuiPages);
                        }
                        // Auto-play starts only when a second page exists. With exactly four tasks
                        // there is one page and the banner is not started.
                        if (!tuiLoaded) {
                            if (tuiFiltered.size() > 4) {
                                tuiLoaded = true;
                                binding.tuiBanner.start();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * textView1 scrolls toward nlJoin, the two tab views switch leaderboards, and layoutMore
     * expands or collapses whichever leaderboard is visible.
     */
    private void initListener() {
        binding.titleBar.setBackListener(v -> onBackClick(v));
        binding.textView1.setOnClickListener(v -> onScrollTopClick(v));
        binding.tvTab1.setOnClickListener(v -> onTab1Click(v));
        binding.tvTab2.setOnClickListener(v -> onTab2Click(v));
        binding.layoutMore.setOnClickListener(v -> onMoreClick(v));
    }


    private void initView() {
        tuiPages = new ArrayList<>();
        userBangList = new ArrayList<>();
        userBangList2 = new ArrayList<>();

        // The callback takes the adapter's current data at click time and passes it along with the
        // clicked entity and its position.
        bangAdapter = new CplGameBangAdapter(activity, new IndexedCallback() {
            @Override
            public void onItem(Object o, int position) {
                CplGameBangItemEntity cplGameBangItemEntity = (CplGameBangItemEntity) o;
                if (cplGameBangItemEntity != null) {
                    // Mode 3 stores the detail data on the clicked entity and redraws only that
                    // position; it does not set isZhankai.
                    loadZhedie(3, cplGameBangItemEntity, bangAdapter.getDatas(), position);
                }
            }
        }
        );
        binding.rvBang.setAdapter(bangAdapter);

        bangAdapter2 = new CplGameBangAdapter(activity, new IndexedCallback() {
            @Override
            public void onItem(Object o, int position) {
                CplGameBangItemEntity cplGameBangItemEntity = (CplGameBangItemEntity) o;
                if (cplGameBangItemEntity != null) {
                    // Mode 4 does the same for the second leaderboard's adapter.
                    loadZhedie(4, cplGameBangItemEntity, bangAdapter2.getDatas(), position);
                }

            }
        }
        );
        binding.rvBang2.setAdapter(bangAdapter2);
    }

    private void loadRule() {
        // Requests a single config key and reads the first string of the returned list.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"cpl_dafuwen_rule"}, new StringListCallback() {
            @Override
            public void onList(List<String> list) {
                if (StringUtils.isNotBlank(list.get(0))) {
                    // The string is rendered as rich text into tvRule, and every link tap in it
                    // goes to openUrl.
                    RichText.from(list.get(0)).urlClick(url -> openUrl(url)).into(binding.tvRule);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private boolean openUrl(String url) {
        // Link targets in the rule text are parsed as JSON into a JumpEntity, not opened as web
        // addresses; the entity is then handed to GotoManager.
        JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
        GotoManager.jumpByEntity(activity, jumpEntity, "");
        // Returns true for every link, so the click counts as handled by this callback.
        return true;
    }

    // Modes 1 and 3 belong to the first list, 2 and 4 to the second; 1 and 2 also expand the item
    private void loadZhedie(int mode, CplGameBangItemEntity cplGameBangItemEntity, List<CplGameBangItemEntity> cplGameBangItemEntityList, int position) {
        // The type sent matches the leaderboard requests: 0 for the first list and -1 for the
        // second.
        int type = 0;
        if (mode == 2 || mode == 4) {
            type = -1;
        }
        HttpUtil.send(new RCplGameZhedieRequest(cplGameBangItemEntity.userId, type), new ApiResponseHandler(activity, CplGameZhedieDataResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Each detail request reports to onLoadFinished when it ends, on success or
                // failure.
                onLoadFinished();
            }

            @Override
            public void onResult(BaseResult baseResult) {
                CplGameZhedieDataResult zhedieDataResult = (CplGameZhedieDataResult) baseResult;
                if (zhedieDataResult != null) {
                    if (zhedieDataResult.success) {
                        List<CplGameBottomItemDataEntity> cplGameBottomItemDataEntities = zhedieDataResult.data;
                        // A successful but empty detail response changes no row.
                        if (cplGameBottomItemDataEntities != null && cplGameBottomItemDataEntities.size() > 0) {
                            // Modes 1 and 2 write the data into the list entry at position, mark
                            // it expanded, and reset the whole adapter with the list.
                            if (mode == 1) {
                                cplGameBangItemEntityList.get(position).cplGameZhedieList = zhedieDataResult.data;
                                cplGameBangItemEntityList.get(position).isZhankai = true;
                                bangAdapter.setList(cplGameBangItemEntityList);
                            } else if (mode == 2) {

                                cplGameBangItemEntityList.get(position).cplGameZhedieList = zhedieDataResult.data;
                                cplGameBangItemEntityList.get(position).isZhankai = true;
                                bangAdapter2.setList(cplGameBangItemEntityList);
                            } else if (mode == 3) {
                                // Modes 3 and 4 write into the entity object that was clicked and
                                // refresh just that row.
                                cplGameBangItemEntity.cplGameZhedieList = zhedieDataResult.data;
                                bangAdapter.notifyItemChanged(position);
                            } else if (mode == 4) {
                                cplGameBangItemEntity.cplGameZhedieList = zhedieDataResult.data;
                                bangAdapter2.notifyItemChanged(position);
                            }
                        }
                    } else {
                        // A server-side failure shows the response message; rows are not changed.
                        ToastUtils.showFiltered(activity, zhedieDataResult.msg);
                    }

                }
            }
        });
    }

    private void onScrollTopClick(View v) {
        // GuideHelper supplies nlJoin's location as an int pair, and index 1 is its vertical
        // coordinate.
        int[] loc = GuideHelper.getInstance().getLocation(binding.nlJoin);
        // The same vertical value is used as the fling velocity and, on the next line, as the
        // scroll distance. If nlJoin sits 900 px down, for example, the view is scrolled down by
        // 900 px.
        binding.scrollView.fling(loc[1]);
        binding.scrollView.smoothScrollBy(0, loc[1]);
    }

    private void loadGameInfo() {
        HttpUtil.send(new RGetCplListUserRequest(), new ApiResponseHandler(activity, CplGameListResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // Reports completion to onLoadFinished whether the request succeeded or not.
                onLoadFinished();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onResult(BaseResult baseResult) {
                CplGameListResult result = (CplGameListResult) baseResult;
                if (result.isSuccess()) {
                    if (result.data != null) {

                        binding.tvTitle.setText(result.data.title);
                        // Shows start and end joined by a hyphen; values "A" and "B" give "A-B".
                        binding.tvTime.setText(String.format("%s-%s", result.data.start, result.data.end));

                    }
                } else {
                    // On failure only a toast is shown; the title and time keep their earlier
                    // text.
                    ToastUtil.showToast(activity, result.msg);
                }

            }
        });
    }



    /**
     * Marks tab 1 as selected, shows rvBang and hides rvBang2. Since pageSize is shared, it is
     * reset to 1 before reloading, with a loading dialog.
     */
    private void onTab1Click(View view) {
        binding.tvTab1.setBackgroundResource(R.drawable.bg_cpl_game_switch);
        binding.tvTab2.setBackground(null);
        binding.rvBang2.setVisibility(View.GONE);
        binding.rvBang.setVisibility(View.VISIBLE);
        pageSize = 1;
        loadBangTab1(true);
    }

    /**
     * Mirror of onTab1Click for the second leaderboard.
     */
    private void onTab2Click(View view) {
        binding.tvTab2.setBackgroundResource(R.drawable.bg_cpl_game_switch);
        binding.tvTab1.setBackground(null);
        binding.rvBang2.setVisibility(View.VISIBLE);
        binding.rvBang.setVisibility(View.GONE);
        pageSize = 1;
        loadBangTab2(true);
    }

    /**
     * Works as a two-state toggle on pageSize for the visible list. At 1 it moves to 2 and
     * requests page 2, which is appended on success. At 2 it goes back to 1 and removes the rows
     * appended earlier, with no request.
     */
    private void onMoreClick(View view) {
        if (binding.rvBang.getVisibility() == View.VISIBLE) {
            if (pageSize == 1) {
                // pageSize is raised before the request, because the load methods read it both for
                // the request and in their callbacks.
                pageSize++;
                loadBangTab1(true);
            } else if (pageSize == 2) {
                pageSize = 1;
                // Puts back the page-1 label and arrow state that loadBangTab1 sets after a
                // first-page load.
                binding.tvMore.setText("查看更多");
                binding.ivMoreArrow.setSelected(false);
                try {
                    // If no page 2 has loaded yet, appendedBangList is still null and removeAll
                    // throws. The catch only logs it, so the rows stay as they are while the label
                    // has already been reset.
                    userBangList.removeAll(appendedBangList);
                    bangAdapter.setList(userBangList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (pageSize == 1) {
                pageSize++;
                loadBangTab2(true);
            } else if (pageSize == 2) {
                pageSize = 1;
                binding.tvMore.setText("查看更多");
                binding.ivMoreArrow.setSelected(false);
                try {
                    // Same collapse for the second list, with the same null case covered by the
                    // catch.
                    userBangList2.removeAll(appendedBangList2);
                    bangAdapter2.setList(userBangList2);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * taplan is 0 or -1, chosen in onRefresh from the visible leaderboard.
     */
    private void loadRank(int taplan) {
        HttpUtil.send(new CplGameRankRequest(taplan), new ApiResponseHandler(activity, CplGameRankResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult baseResult) {
                super.onResult(baseResult);
                CplGameRankResult rankResult = (CplGameRankResult) baseResult;
                if (rankResult != null) {
                    if (rankResult.success) {
                        if (rankResult.data != null) {
                            // The total follows the fixed prefix; a total of 20 shows as "TOP20".
                            binding.textView3.setText("TOP" + rankResult.data.getRankingTotal());
                            // A null or empty ranking list leaves the six slots as they were last
                            // drawn, though textView3 has already been updated.
                            if (rankResult.data.getRankingList() != null && rankResult.data.getRankingList().size() > 0) {
                                rankList = rankResult.data.getRankingList();
                                // For a size n from 1 to 5, slots 1 to n are shown and the rest
                                // are made invisible, so they keep their space. Six or more
                                // entries show all six slots and use only the first six. Icons are
                                // loaded only for slots one to three. For example, with 4 entries,
                                // slots 1-4 get reward and title, icons go to slots 1-3, and slots
                                // 5-6 are hidden.
                                switch (rankList.size()) {
                                    case 1:
                                        setViewsVisible(binding.layoutRank1);
                                        setViewsInvisible(binding.layoutRank2, binding.layoutRank3, binding.layoutRank4, binding.layoutRank5, binding.layoutRank6);
                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);
                                        break;
                                    case 2:
                                        setViewsVisible(binding.layoutRank1, binding.layoutRank2);
                                        setViewsInvisible(binding.layoutRank3, binding.layoutRank4, binding.layoutRank5, binding.layoutRank6);
                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);

                                        setRankReward(binding.tvRankReward2, 1);
                                        setRankTitle(1, binding.tvRankTitle2);
                                        loadRankIcon(1, binding.ivRankIcon2);
                                        break;
                                    case 3:
                                        setViewsVisible(binding.layoutRank1, binding.layoutRank2, binding.layoutRank3);
                                        setViewsInvisible(binding.layoutRank4, binding.layoutRank5, binding.layoutRank6);
                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);

                                        setRankReward(binding.tvRankReward2, 1);
                                        setRankTitle(1, binding.tvRankTitle2);
                                        loadRankIcon(1, binding.ivRankIcon2);

                                        setRankReward(binding.tvRankReward3, 2);
                                        setRankTitle(2, binding.tvRankTitle3);
                                        loadRankIcon(2, binding.ivRankIcon3);
                                        break;
                                    case 4:
                                        setViewsVisible(binding.layoutRank1, binding.layoutRank2, binding.layoutRank3, binding.layoutRank4);
                                        setViewsInvisible(binding.layoutRank5, binding.layoutRank6);
                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);

                                        setRankReward(binding.tvRankReward2, 1);
                                        setRankTitle(1, binding.tvRankTitle2);
                                        loadRankIcon(1, binding.ivRankIcon2);

                                        setRankReward(binding.tvRankReward3, 2);
                                        setRankTitle(2, binding.tvRankTitle3);
                                        loadRankIcon(2, binding.ivRankIcon3);

                                        setRankReward(binding.tvRankReward4, 3);
                                        setRankTitle(3, binding.tvRankTitle4);
                                        break;
                                    case 5:
                                        setViewsVisible(binding.layoutRank1, binding.layoutRank2, binding.layoutRank3, binding.layoutRank4, binding.layoutRank5);
                                        setViewsInvisible(binding.layoutRank6);
                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);

                                        setRankReward(binding.tvRankReward2, 1);
                                        setRankTitle(1, binding.tvRankTitle2);
                                        loadRankIcon(1, binding.ivRankIcon2);

                                        setRankReward(binding.tvRankReward3, 2);
                                        setRankTitle(2, binding.tvRankTitle3);
                                        loadRankIcon(2, binding.ivRankIcon3);

                                        setRankReward(binding.tvRankReward4, 3);
                                        setRankTitle(3, binding.tvRankTitle4);

                                        setRankReward(binding.tvRankReward5, 4);
                                        setRankTitle(4, binding.tvRankTitle5);
                                        break;
                                    default:
                                        setViewsVisible(binding.layoutRank1, binding.layoutRank2, binding.layoutRank3, binding.layoutRank4, binding.layoutRank5, binding.layoutRank6);

                                        setRankReward(binding.tvRankReward1, 0);
                                        setRankTitle(0, binding.tvRankTitle1);
                                        loadRankIcon(0, binding.ivRankIcon1);

                                        setRankReward(binding.tvRankReward2, 1);
                                        setRankTitle(1, binding.tvRankTitle2);
                                        loadRankIcon(1, binding.ivRankIcon2);

                                        setRankReward(binding.tvRankReward3, 2);
                                        setRankTitle(2, binding.tvRankTitle3);
                                        loadRankIcon(2, binding.ivRankIcon3);

                                        setRankReward(binding.tvRankReward4, 3);

                                        setRankTitle(3, binding.tvRankTitle4);
                                        setRankReward(binding.tvRankReward5, 4);
                                        setRankTitle(4, binding.tvRankTitle5);
                                        setRankReward(binding.tvRankReward6, 5);

                                        setRankTitle(5, binding.tvRankTitle6);
                                        break;
                                }
                            }

                        }

                    } else {
                        ToastUtils.showFiltered(activity, rankResult.msg);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onLoadFinished();
            }
        });
    }

    /**
     * showDialog is true for tab and more clicks and false when called from onRefresh. The same
     * flag decides whether the dialog is dismissed in onFinish.
     */
    private void loadBangTab1(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        // Type 0 selects the first leaderboard. pageSize is read when the request is built and
        // again in the callbacks.
        HttpUtil.send(new RCplGameBaneRequest(0, pageSize, pageLimit), new ApiResponseHandler(activity, CplGameBangResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
                // onFinish runs whatever the outcome. After a first-page load with more than one
                // row, it fetches detail for index 1 with mode 1; when a user row is present, that
                // is the first ranked row. After a failed first page the list holds only the
                // placeholder, so this is skipped.
                if (userBangList.size() > 1 && pageSize == 1) {
                    loadZhedie(1, userBangList.get(1), userBangList, 1);
                }

                if (showDialog) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onResult(BaseResult baseResult) {
                CplGameBangResult bangResult = (CplGameBangResult) baseResult;
                if (bangResult != null) {
                    if (bangResult.success) {
                        // A successful response with no data or an empty list changes nothing,
                        // whatever the page.
                        if (bangResult.data != null && bangResult.data.list != null && bangResult.data.list.size() > 0) {
                            if (pageSize == 1) {
                                // Page 1 replaces all rows: the user row is tagged with view type
                                // 40 and put first, then the server rows follow.
                                userBangList.clear();
                                if (bangResult.data.userRanking != null) {
                                    bangResult.data.userRanking.setViewType(40);
                                    userBangList.add(bangResult.data.userRanking);
                                }
                                if (bangResult.data.list.size() > 0) {
                                    // The reward of the first server row is stored in app storage
                                    // under a fixed key.
                                    YdApplication.getInstance().saveInt("cpl_game_config_prize", bangResult.data.list.get(0).reward);
                                    userBangList.addAll(bangResult.data.list);
                                    bangAdapter.setList(userBangList);
                                    // The more button and its bottom view are shown only when page
                                    // 1 has rows.
                                    setViewsVisible(binding.layoutMore, binding.viewMoreBottom);
                                } else {
                                    setViewsGone(binding.layoutMore, binding.viewMoreBottom);
                                }
                                binding.tvMore.setText("查看更多");
                                binding.ivMoreArrow.setSelected(false);
                            } else {
                                // Page 2 rows are added to both the backing list and the adapter.
                                // They are also kept in appendedBangList so the next more-click
                                // can remove exactly them.
                                appendedBangList = bangResult.data.list;
                                userBangList.addAll(appendedBangList);
                                bangAdapter.addData(appendedBangList);
                                binding.tvMore.setText("收起");
                                binding.ivMoreArrow.setSelected(true);
                            }
                        }
                    } else {
                        // A failed page-2 load leaves the rows and the more state unchanged.
                        if (pageSize == 1) {
                            // On a failed first-page load, the rows are replaced by an item of
                            // view type 41.
                            userBangList.clear();
                            userBangList.add(new CplGameBangItemEntity(41));
                            bangAdapter.setList(userBangList);
                        }
                    }
                }
            }
        });
    }

    private void loadBangTab2(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        // Type -1 selects the second leaderboard; otherwise the request matches loadBangTab1.
        HttpUtil.send(new RCplGameBaneRequest(-1, pageSize, pageLimit), new ApiResponseHandler(activity, CplGameBangResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadFinished();
                // Fetches detail for index 1 with mode 2, under the same conditions as
                // loadBangTab1.
                if (userBangList2.size() > 1 && pageSize == 1) {
                    loadZhedie(2, userBangList2.get(1), userBangList2, 1);
                }

                if (showDialog) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onResult(BaseResult baseResult) {
                CplGameBangResult bangResult = (CplGameBangResult) baseResult;
                if (bangResult != null) {
                    if (bangResult.success) {
                        // Unlike the first tab, only data is checked here, so a first page with an
                        // empty list still reaches the branch below.
                        if (bangResult.data != null) {
                            if (pageSize == 1) {
                                userBangList2.clear();
                                if (bangResult.data.userRanking != null) {
                                    bangResult.data.userRanking.setViewType(40);
                                    userBangList2.add(bangResult.data.userRanking);
                                }
                                if (bangResult.data.list.size() > 0) {
                                    YdApplication.getInstance().saveInt("cpl_game_config_prize", bangResult.data.list.get(0).reward);
                                    userBangList2.addAll(bangResult.data.list);
                                    bangAdapter2.setList(userBangList2);
                                    setViewsVisible(binding.layoutMore, binding.viewMoreBottom);
                                } else {
                                    // An empty first page hides the more controls and adds a view
                                    // type 41 item to the adapter's current data, without
                                    // resetting the adapter.
                                    setViewsGone(binding.layoutMore, binding.viewMoreBottom);
                                    bangAdapter2.addData(new CplGameBangItemEntity(41));
                                }
                                binding.tvMore.setText("查看更多");
                                binding.ivMoreArrow.setSelected(false);
                            } else {
                                appendedBangList2 = bangResult.data.list;
                                userBangList2.addAll(appendedBangList2);
                                bangAdapter2.addData(appendedBangList2);
                                binding.tvMore.setText("收起");
                                binding.ivMoreArrow.setSelected(true);
                            }
                        }
                    } else {
                        if (pageSize == 1) {
                            userBangList2.clear();
                            userBangList2.add(new CplGameBangItemEntity(41));
                            bangAdapter2.setList(userBangList2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull always resets to page 1. The rank request and the leaderboard reload follow the
        // visible tab, without a dialog.
        pageSize = 1;
        // Sets the inherited pendingRequests counter before any request starts, so callbacks that
        // call onLoadFinished work from this value.
        super.pendingRequests = 3;
        loadRule();
        // The rank request follows the visible tab: 0 when rvBang is shown, -1 otherwise.
        loadRank(binding.rvBang.getVisibility() == View.VISIBLE ? 0 : -1);
        loadTuiList();
        loadGameInfo();
        if (binding.rvBang.getVisibility() == View.VISIBLE) {
            loadBangTab1(false);
        } else {
            loadBangTab2(false);
        }
    }

    private void showGuideDialog() {
        // The loader is kept in the inherited eventHelper field.
        eventHelper = new AdLoader(activity);
        // Loads into binding.ad, passing screenHeight minus 28 and 0 as the last two arguments.
        eventHelper.loadAd(binding.ad, "YOUR_AD_SLOT_ID", screenHeight - 28, 0);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Created here, before initView, so it exists before the first banner callback arrives.
        tuiFiltered = new ArrayList<>();

        // Heights scale with screen width against a 375-unit base, and the multiplication runs
        // before the integer division. With screenWidth 1080, ivTopBg gets 1080*800/375 = 2304.
        // imgNum2 gets 316 (316.8 truncated), and imgNum3 gets 144.
        ScreenUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 800 / 375);
        ScreenUtil.setViewSize(activity, binding.imgNum2, screenWidth, screenWidth * 110 / 375);
        ScreenUtil.setViewSize(activity, binding.imgNum3, screenWidth, screenWidth * 50 / 375);
        ImageLoader.load(binding.ivTopBg, Uri.parse("http://static.example/bg_fuweng_home.png"));
        binding.titleBar.setTransStyle();
        // Stores the status bar height plus 45 dp, converted to pixels, in the inherited pageIndex
        // field.
        pageIndex = statusBarHeight + ScreenUtil.dp2px(activity, 45);
        refreshLayout = binding.srlLoad;
        binding.titleBar.setColorAlpha(tabIndex, true);
        refreshLayout.setColorSchemeResources(R.color.color_brush, R.color.color_blue_focused);
        // A swipe on srlLoad calls this activity's onRefresh.
        refreshLayout.setOnRefreshListener(this);
    }

}
