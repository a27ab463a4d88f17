/*
 * Binds the views of the fragment_tab_main layout to typed fields so that calling code can use
 * them without its own lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required id under that root in a fixed sequence and stops at the first one it
 * cannot find, throwing an exception that carries that id's resource name. If every id is found,
 * bind passes all the views to the private constructor, which stores them in final fields. The
 * root must be a RelativeLayout and every listed view must exist, or no binding is produced.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.widget.MyDragView1;
import com.jaltetix.comm_dealer.widget.NoDoubleClickFrameLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.normelor.xyg.R;
import com.normelor.xyg.manager.autopoll.AutoPollRecyclerView;
import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every view
 * reference is set once in the constructor and never reassigned, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class FragmentTabMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyDragView1 dragView1;

  @NonNull
  public final MyDragView1 dragView2;

  @NonNull
  public final MyDragView1 dragView3;

  @NonNull
  public final Banner banner;

  /**
   * Holds the view with id bannerVV; cplGameBanner below holds bannerVV2.
   */
  @NonNull
  public final VerticalBannerView verticalBanner1;

  @NonNull
  public final VerticalBannerView cplGameBanner;

  @NonNull
  public final DinTextView dinTvMarket;

  /**
   * Holds the view with id din_tv_val_number; the field name does not match that id.
   */
  @NonNull
  public final DinTextView dinTextView1;

  @NonNull
  public final FrameLayout flScoreDetailContainer;

  @NonNull
  public final NoDoubleClickFrameLayout flMarketBg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final NoDoubleClickImageView noDoubleClickImageView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout layAboutUs;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout layChallenges;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Typed LinearLayout despite its name; it holds lay_interpersonal_relation.
   */
  @NonNull
  public final LinearLayout relativeLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout layOptionInfo;

  @NonNull
  public final LinearLayout layVip;

  @NonNull
  public final LinearLayout topScrollLayout;

  /**
   * Holds the view with id ll_challenges, which the layout declares as a MyDragView1.
   */
  @NonNull
  public final MyDragView1 dragView4;

  @NonNull
  public final NestedScrollView nsvDranger;

  @NonNull
  public final RelativeLayout rll;

  /**
   * A RelativeLayout filled from the rlMargin lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout8;

  @NonNull
  public final RelativeLayout rlNavgation;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final AutoPollRecyclerView rvHuoyue;

  @NonNull
  public final AutoPollRecyclerView customRecyclerView1;

  @NonNull
  public final CustomRecyclerView rvGuess;

  @NonNull
  public final CustomRecyclerView customRecyclerView2;

  @NonNull
  public final CustomRecyclerView rvTab;

  /**
   * The only plain RecyclerView among these fields; it holds rv_title.
   */
  @NonNull
  public final RecyclerView customRecyclerView4;

  @NonNull
  public final CustomRecyclerView customRecyclerView5;

  @NonNull
  public final CustomRecyclerView customRecyclerView6;

  /**
   * Holds tv_des, which is looked up as a TickerView rather than a TextView.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView textView1;

  /**
   * A plain TextView, not a DinTextView, holding tv_nominal_amount_contract.
   */
  @NonNull
  public final TextView dinTextView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view1;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView1;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView2;

  /**
   * Holds tv_navigation_title; its constructor assignment sits near the end, away from its
   * parameter's position.
   */
  @NonNull
  public final TextView topTitleText;

  /**
   * Holds ll_bottom, which is the twelfth constructor parameter but is assigned near the end.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final View taskPlaceholder;

  private FragmentTabMainBinding(@NonNull RelativeLayout rootView, @NonNull MyDragView1 dragView1,
      @NonNull MyDragView1 dragView2, @NonNull MyDragView1 dragView3, @NonNull Banner banner,
      @NonNull VerticalBannerView bannerVV, @NonNull VerticalBannerView bannerVV2,
      @NonNull DinTextView dinTvMarket, @NonNull DinTextView dinTvValNumber,
      @NonNull FrameLayout flScoreDetailContainer,
      @NonNull NoDoubleClickFrameLayout flMarketBg, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull NoDoubleClickImageView noDoubleClickImageView,
      @NonNull ImageView ivGif, @NonNull SwipeRefreshLayout swipe,
      @NonNull LinearLayout layAboutUs, @NonNull LinearLayout layActivityRankingPool,
      @NonNull LinearLayout layChallenges, @NonNull LinearLayout layContract,
      @NonNull LinearLayout layInterpersonalRelation, @NonNull LinearLayout layJixu,
      @NonNull LinearLayout layOptionInfo, @NonNull LinearLayout layVip,
      @NonNull LinearLayout llTop,
      @NonNull MyDragView1 llChallenges, @NonNull NestedScrollView nsvDranger,
      @NonNull RelativeLayout rll, @NonNull RelativeLayout rlMargin,
      @NonNull RelativeLayout rlNavgation, @NonNull CustomRecyclerView rv,
      @NonNull AutoPollRecyclerView rvHuoyue, @NonNull AutoPollRecyclerView rvRight,
      @NonNull CustomRecyclerView rvGuess, @NonNull CustomRecyclerView rvStandardContract,
      @NonNull CustomRecyclerView rvTab, @NonNull RecyclerView rvTitle,
      @NonNull CustomRecyclerView rvWangchangnums, @NonNull CustomRecyclerView rvXian,
      @NonNull TickerView tvDes, @NonNull TextView tvLevelContract,
      @NonNull TextView tvNavigationTitle, @NonNull TextView tvNominalAmountContract,
      @NonNull TextView tvRestoreTitle, @NonNull TextView tvStandardContract,
      @NonNull TextView tvTongzhi, @NonNull TextView tvZhanghutongbi,
      @NonNull TextView tvZhiyintongbi, @NonNull View view1, @NonNull AutoPollRecyclerView autoPollRecyclerView1, @NonNull AutoPollRecyclerView autoPollRecyclerView2, @NonNull View taskPlaceholder) {
    this.rootView = rootView;
    this.dragView1 = dragView1;
    this.dragView2 = dragView2;
    this.dragView3 = dragView3;
    this.banner = banner;
    this.verticalBanner1 = bannerVV;
    this.cplGameBanner = bannerVV2;
    this.dinTvMarket = dinTvMarket;
    this.dinTextView1 = dinTvValNumber;
    this.flScoreDetailContainer = flScoreDetailContainer;
    this.flMarketBg = flMarketBg;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.noDoubleClickImageView = noDoubleClickImageView;
    this.ivGif = ivGif;
    this.swipe = swipe;
    this.layAboutUs = layAboutUs;
    this.linearLayout2 = layActivityRankingPool;
    this.layChallenges = layChallenges;
    this.linearLayout3 = layContract;
    this.relativeLayout3 = layInterpersonalRelation;
    this.linearLayout4 = layJixu;
    this.layOptionInfo = layOptionInfo;
    this.layVip = layVip;
    // llTop is found through an id from another module's R class, but it is stored here like any
    // other view.
    this.topScrollLayout = llTop;
    this.dragView4 = llChallenges;
    this.nsvDranger = nsvDranger;
    this.rll = rll;
    this.linearLayout8 = rlMargin;
    this.rlNavgation = rlNavgation;
    this.recyclerView = rv;
    this.rvHuoyue = rvHuoyue;
    this.customRecyclerView1 = rvRight;
    this.rvGuess = rvGuess;
    this.customRecyclerView2 = rvStandardContract;
    this.rvTab = rvTab;
    this.customRecyclerView4 = rvTitle;
    this.customRecyclerView5 = rvWangchangnums;
    this.customRecyclerView6 = rvXian;
    this.tickerView = tvDes;
    this.textView1 = tvLevelContract;
    this.dinTextView2 = tvNominalAmountContract;
    this.textView2 = tvRestoreTitle;
    this.textView3 = tvStandardContract;
    this.textView4 = tvTongzhi;
    this.textView5 = tvZhanghutongbi;
    this.textView7 = tvZhiyintongbi;
    this.view1 = view1;
    this.autoPollRecyclerView1 = autoPollRecyclerView1;
    this.autoPollRecyclerView2 = autoPollRecyclerView2;
    this.topTitleText = tvNavigationTitle;
    this.linearLayout1 = llBottom;
    this.taskPlaceholder = taskPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance every time; that root is the whole inflated tree, which a
    // fragment would return as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container, and
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to the parent's type without adding the view yet. With attachToRoot false, inflate
    // returns the layout's own root rather than parent, and that is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_tab_main, parent, false);
    // A true attachToParent requires a non-null parent. The view is added after inflation and
    // before bind runs, so bind sees the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or
    // propagates that exception; if attachToParent was true, root is already added to parent by
    // then.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break below jumps past the return at the end of this block to the error path after it;
    // falling out of the block is the only way to reach that path.
    missingId: {
      id = R.id.dragView1;
      // findViewById searches the root and its descendants and returns the first view with that
      // id. The result type is inferred from the variable, so a view of a different class under
      // this id fails with a ClassCastException here instead of giving null.
      MyDragView1 dragView1 = rootView.findViewById(R.id.dragView1);
      if (dragView1 == null) {
        break missingId;
      }

      id = R.id.dragView2;
      MyDragView1 dragView2 = rootView.findViewById(R.id.dragView2);
      if (dragView2 == null) {
        break missingId;
      }

      id = R.id.dragView3;
      MyDragView1 dragView3 = rootView.findViewById(R.id.dragView3);
      if (dragView3 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerVV;
      VerticalBannerView bannerVV = rootView.findViewById(R.id.bannerVV);
      if (bannerVV == null) {
        break missingId;
      }

      id = R.id.bannerVV2;
      VerticalBannerView bannerVV2 = rootView.findViewById(R.id.bannerVV2);
      if (bannerVV2 == null) {
        break missingId;
      }

      id = R.id.din_tv_market;
      DinTextView dinTvMarket = rootView.findViewById(R.id.din_tv_market);
      if (dinTvMarket == null) {
        break missingId;
      }

      id = R.id.din_tv_val_number;
      DinTextView dinTvValNumber = rootView.findViewById(R.id.din_tv_val_number);
      if (dinTvValNumber == null) {
        break missingId;
      }

      id = R.id.fl_score_detail_container;
      FrameLayout flScoreDetailContainer = rootView.findViewById(R.id.fl_score_detail_container);
      if (flScoreDetailContainer == null) {
        break missingId;
      }

      id = R.id.fl_market_bg;
      NoDoubleClickFrameLayout flMarketBg = rootView.findViewById(R.id.fl_market_bg);
      if (flMarketBg == null) {
        break missingId;
      }

      // Looked up in layout order but stored in linearLayout1. Example: if ll_bottom is absent,
      // the ten lookups before it succeed, id holds R.id.ll_bottom when the break fires, and the
      // exception message ends with the full resource name for ll_bottom.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      NoDoubleClickImageView noDoubleClickImageView = rootView.findViewById(R.id.iv_right);
      if (noDoubleClickImageView == null) {
        break missingId;
      }

      // The id comes from another module's R class; the lookup and null check work the same as for
      // this app's ids, so the view must still be inside this layout tree.
      id = com.aiyingli.ibxmodule.R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(com.aiyingli.ibxmodule.R.id.iv_gif);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.lay_about_us;
      LinearLayout layAboutUs = rootView.findViewById(R.id.lay_about_us);
      if (layAboutUs == null) {
        break missingId;
      }

      id = R.id.lay_activity_ranking_pool;
      LinearLayout layActivityRankingPool = rootView.findViewById(R.id.lay_activity_ranking_pool);
      if (layActivityRankingPool == null) {
        break missingId;
      }

      id = R.id.lay_challenges;
      LinearLayout layChallenges = rootView.findViewById(R.id.lay_challenges);
      if (layChallenges == null) {
        break missingId;
      }

      id = R.id.lay_contract;
      LinearLayout layContract = rootView.findViewById(R.id.lay_contract);
      if (layContract == null) {
        break missingId;
      }

      id = R.id.lay_interpersonal_relation;
      LinearLayout layInterpersonalRelation = rootView.findViewById(R.id.lay_interpersonal_relation);
      if (layInterpersonalRelation == null) {
        break missingId;
      }

      id = R.id.lay_jixu;
      LinearLayout layJixu = rootView.findViewById(R.id.lay_jixu);
      if (layJixu == null) {
        break missingId;
      }

      id = R.id.lay_option_info;
      LinearLayout layOptionInfo = rootView.findViewById(R.id.lay_option_info);
      if (layOptionInfo == null) {
        break missingId;
      }

      id = R.id.lay_vip;
      LinearLayout layVip = rootView.findViewById(R.id.lay_vip);
      if (layVip == null) {
        break missingId;
      }

      // Another id from a different module's R class; a missing match is reported by name like the
      // others.
      id = com.yj.zbsdk.R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(com.yj.zbsdk.R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_challenges;
      // Looked up as MyDragView1 even though its id reads like a layout; the constructor stores it
      // in dragView4.
      MyDragView1 llChallenges = rootView.findViewById(R.id.ll_challenges);
      if (llChallenges == null) {
        break missingId;
      }

      id = R.id.nsv_dranger;
      NestedScrollView nsvDranger = rootView.findViewById(R.id.nsv_dranger);
      if (nsvDranger == null) {
        break missingId;
      }

      id = R.id.rll;
      RelativeLayout rll = rootView.findViewById(R.id.rll);
      if (rll == null) {
        break missingId;
      }

      id = R.id.rlMargin;
      RelativeLayout rlMargin = rootView.findViewById(R.id.rlMargin);
      if (rlMargin == null) {
        break missingId;
      }

      id = R.id.rlNavgation;
      RelativeLayout rlNavgation = rootView.findViewById(R.id.rlNavgation);
      if (rlNavgation == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_huoyue;
      AutoPollRecyclerView rvHuoyue = rootView.findViewById(R.id.rv_huoyue);
      if (rvHuoyue == null) {
        break missingId;
      }

      id = R.id.rv_right;
      AutoPollRecyclerView rvRight = rootView.findViewById(R.id.rv_right);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rvGuess;
      CustomRecyclerView rvGuess = rootView.findViewById(R.id.rvGuess);
      if (rvGuess == null) {
        break missingId;
      }

      id = R.id.rvStandardContract;
      CustomRecyclerView rvStandardContract = rootView.findViewById(R.id.rvStandardContract);
      if (rvStandardContract == null) {
        break missingId;
      }

      id = R.id.rvTab;
      CustomRecyclerView rvTab = rootView.findViewById(R.id.rvTab);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_title;
      // Looked up as a plain RecyclerView, so the field stays a plain RecyclerView while its
      // neighbours are CustomRecyclerView.
      RecyclerView rvTitle = rootView.findViewById(R.id.rv_title);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.rvWangchangnums;
      CustomRecyclerView rvWangchangnums = rootView.findViewById(R.id.rvWangchangnums);
      if (rvWangchangnums == null) {
        break missingId;
      }

      id = R.id.rv_xian;
      CustomRecyclerView rvXian = rootView.findViewById(R.id.rv_xian);
      if (rvXian == null) {
        break missingId;
      }

      id = R.id.tv_des;
      // Bound as a TickerView even though the id follows the tv_ naming of the text views around
      // it.
      TickerView tvDes = rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level_contract;
      TextView tvLevelContract = rootView.findViewById(R.id.tv_level_contract);
      if (tvLevelContract == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = rootView.findViewById(R.id.tv_navigation_title);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_nominal_amount_contract;
      TextView tvNominalAmountContract = rootView.findViewById(R.id.tv_nominal_amount_contract);
      if (tvNominalAmountContract == null) {
        break missingId;
      }

      id = R.id.tv_restore_title;
      TextView tvRestoreTitle = rootView.findViewById(R.id.tv_restore_title);
      if (tvRestoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_contract;
      TextView tvStandardContract = rootView.findViewById(R.id.tv_standard_contract);
      if (tvStandardContract == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi;
      TextView tvTongzhi = rootView.findViewById(R.id.tv_tongzhi);
      if (tvTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_zhanghutongbi;
      TextView tvZhanghutongbi = rootView.findViewById(R.id.tv_zhanghutongbi);
      if (tvZhanghutongbi == null) {
        break missingId;
      }

      id = R.id.tv_zhiyintongbi;
      TextView tvZhiyintongbi = rootView.findViewById(R.id.tv_zhiyintongbi);
      if (tvZhiyintongbi == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.auto_poll_recycler_view1;
      // Passes the local id instead of repeating the constant; this is equivalent because id was
      // assigned on the line above.
      AutoPollRecyclerView autoPollRecyclerView1 = rootView.findViewById(id);
      if (autoPollRecyclerView1 == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.auto_poll_recycler_view2;
      AutoPollRecyclerView autoPollRecyclerView2 = rootView.findViewById(id);
      if (autoPollRecyclerView2 == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.task_placeholder;
      // Last required lookup; after this check succeeds, every local holds a non-null view and the
      // constructor call below can run.
      View taskPlaceholder = rootView.findViewById(id);
      if (taskPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. Arguments match
      // the constructor by position, and many of them share a type, such as the LinearLayouts and
      // CustomRecyclerViews. Swapping two of those would still compile but bind the wrong view, so
      // a new view needs a field, a parameter, an assignment, a lookup and an argument, all kept
      // in line.
      return new FragmentTabMainBinding((RelativeLayout) rootView, dragView1, dragView2, dragView3,
          banner, bannerVV, bannerVV2, dinTvMarket, dinTvValNumber, flScoreDetailContainer,
          flMarketBg, llBottom, frameLayout, imageView1, imageView2, imageView3, imageView4,
          imageView5, noDoubleClickImageView, ivGif, swipe, layAboutUs, layActivityRankingPool,
          layChallenges, layContract, layInterpersonalRelation, layJixu, layOptionInfo, layVip,
          llTop, llChallenges, nsvDranger, rll, rlMargin, rlNavgation, rv, rvHuoyue, rvRight,
          rvGuess, rvStandardContract, rvTab, rvTitle, rvWangchangnums, rvXian, tvDes,
          tvLevelContract, tvNavigationTitle, tvNominalAmountContract, tvRestoreTitle,
          tvStandardContract, tvTongzhi, tvZhanghutongbi, tvZhiyintongbi, view1, autoPollRecyclerView1, autoPollRecyclerView2, taskPlaceholder);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName turns that number into a package:type/entry name; if these resources do not
    // know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the missing view, and no partial binding is ever returned, so
    // callers either get every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
