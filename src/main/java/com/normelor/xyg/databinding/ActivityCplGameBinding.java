/*
 * Binds the views of the activity_cpl_game layout to typed, final fields so callers can reach each
 * one without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up every required child by ID in a fixed order, then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first ID
 * that was not found. Once built, the binding holds only these view references, and getRoot
 * returns the RelativeLayout that was bound. Many fields have names that differ from the IDs they
 * were found under, so each field notes its ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.LockableNestedScrollView;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityCplGameBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout, rather than a child found by ID. It is
     * private, so callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under ID ad. This is the first lookup in bind, so a layout that lacks it fails before
     * any other check runs.
     */
    @NonNull
    public final FrameLayout ad;

    /**
     * Found under ID ad_text_v and stored under a different name. Its behaviour comes from the
     * VerticalBannerView class, not from this binding.
     */
    @NonNull
    public final VerticalBannerView tuiBanner;

    /**
     * Found under ID bonusImg1. With ivRankIcon2 and ivRankIcon3 it forms three SimpleDraweeView
     * slots that bind looks up one after another.
     */
    @NonNull
    public final SimpleDraweeView ivRankIcon1;

    /**
     * Found under ID bonusImg2.
     */
    @NonNull
    public final SimpleDraweeView ivRankIcon2;

    /**
     * Found under ID bonusImg3, the last of the three icon lookups before img_bg.
     */
    @NonNull
    public final SimpleDraweeView ivRankIcon3;

    /**
     * Found under ID img_bg, whose constant comes from another package's R class rather than this
     * app's. bind uses that same constant for the lookup and for the error message.
     */
    @NonNull
    public final SimpleDraweeView ivTopBg;

    /**
     * Found under ID img_good, so the field keeps the same name as its ID.
     */
    @NonNull
    public final ImageView imgGood;

    /**
     * Found under ID img_num1. imgNum2 and imgNum3 still match their IDs, but this one does not,
     * so a rename must also update the constructor assignment.
     */
    @NonNull
    public final ImageView ivMoreArrow;

    /**
     * Found under ID img_num2.
     */
    @NonNull
    public final ImageView imgNum2;

    /**
     * Found under ID img_num3.
     */
    @NonNull
    public final ImageView imgNum3;

    /**
     * Found under ID layout_rank1. layoutRank1 to layoutRank6 are six LinearLayouts, but only the
     * first three and the sixth come from layout_rank IDs.
     */
    @NonNull
    public final LinearLayout layoutRank1;

    /**
     * Found under ID layout_rank2.
     */
    @NonNull
    public final LinearLayout layoutRank2;

    /**
     * Found under ID layout_rank3.
     */
    @NonNull
    public final LinearLayout layoutRank3;

    /**
     * Found under ID body_layout, not a layout_rank ID, and stored as the fourth rank slot.
     */
    @NonNull
    public final LinearLayout layoutRank4;

    /**
     * Found under ID footer_layout and stored as the fifth rank slot.
     */
    @NonNull
    public final LinearLayout layoutRank5;

    /**
     * Found under ID layout_rank6.
     */
    @NonNull
    public final LinearLayout layoutRank6;

    /**
     * Found under ID nl_join. It is typed as NoDoubleClickLinearLayout, so callers get that
     * class's methods without a cast.
     */
    @NonNull
    public final NoDoubleClickLinearLayout nlJoin;

    /**
     * Found under ID rl_root. It is a separate field from rootView, which is the view passed to
     * bind and is not found by ID.
     */
    @NonNull
    public final RelativeLayout layoutMore;

    /**
     * Found under ID rv_join. The two recycler fields are crossed by name: rvBang2 holds rv_join,
     * while rvBang holds rv_win_join.
     */
    @NonNull
    public final CustomRecyclerView rvBang2;

    /**
     * Found under ID rv_win_join. See rvBang2 for how the two CustomRecyclerView fields map to
     * their IDs.
     */
    @NonNull
    public final CustomRecyclerView rvBang;

    /**
     * Found under ID scrollview. The field name differs from the ID only in the capital V.
     */
    @NonNull
    public final LockableNestedScrollView scrollView;

    /**
     * Found under ID srl_load. It is the androidx SwipeRefreshLayout of this layout.
     */
    @NonNull
    public final SwipeRefreshLayout srlLoad;

    /**
     * Found under ID text_view1.
     */
    @NonNull
    public final TextView textView1;

    /**
     * Found under ID tv_more. Inside bind and in the constructor parameter list it is carried as
     * textView2.
     */
    @NonNull
    public final TextView tvMore;

    /**
     * Found under ID text_view3.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Found under ID tv_rank_title1. In bind its local is textView4, and tv_rank_title2 to
     * tv_rank_title4 follow as textView5 to textView7.
     */
    @NonNull
    public final TextView tvRankTitle1;

    /**
     * Found under ID tv_rank_title2.
     */
    @NonNull
    public final TextView tvRankTitle2;

    /**
     * Found under ID tv_rank_title3.
     */
    @NonNull
    public final TextView tvRankTitle3;

    /**
     * Found under ID tv_rank_title4.
     */
    @NonNull
    public final TextView tvRankTitle4;

    /**
     * Found under ID tv_num1. The six reward fields come from tv_num1 to tv_num6 in order. All are
     * DinTextView, so a positional mix-up in the constructor call would still compile and would
     * bind the wrong fields.
     */
    @NonNull
    public final DinTextView tvRankReward1;

    /**
     * Found under ID tv_num2.
     */
    @NonNull
    public final DinTextView tvRankReward2;

    /**
     * Found under ID tv_num3.
     */
    @NonNull
    public final DinTextView tvRankReward3;

    /**
     * Found under ID tv_num4.
     */
    @NonNull
    public final DinTextView tvRankReward4;

    /**
     * Found under ID tv_num5.
     */
    @NonNull
    public final DinTextView tvRankReward5;

    /**
     * Found under ID tv_num6.
     */
    @NonNull
    public final DinTextView tvRankReward6;

    /**
     * Found under ID tv_sponsor, not a tv_rank_title ID, and stored as the fifth title slot.
     */
    @NonNull
    public final TextView tvRankTitle5;

    /**
     * Found under ID tv_sponsor_txt and stored as the sixth title slot.
     */
    @NonNull
    public final TextView tvRankTitle6;

    /**
     * Found under ID tv_txt1 and typed as NoDoubleClickTextView.
     */
    @NonNull
    public final NoDoubleClickTextView tvTab1;

    /**
     * Found under ID tv_txt2 and typed as NoDoubleClickTextView.
     */
    @NonNull
    public final NoDoubleClickTextView tvTab2;

    /**
     * Found under ID tv_time. As with img_bg, bind takes that constant from another package's R
     * class.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Found under ID tv_title. It is separate from titleBar, which comes from top_title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Found under ID top_title and typed as TitleView.
     */
    @NonNull
    public final TitleView titleBar;

    /**
     * Found under ID view, typed only as View. bind's parameter is also named view, so the lookup
     * result is held in a local called plainView until it reaches the constructor.
     */
    @NonNull
    public final View view;

    /**
     * Found under ID win_arrow. It is the last lookup that goes through the shared id tracker
     * before the two checks that throw on their own.
     */
    @NonNull
    public final NoDoubleClickImageView winArrow;

  /**
   * Found under ID view_more_bottom. It is checked after win_arrow and has its own error path.
   */
  @NonNull
  public final View viewMoreBottom;

  /**
   * Found under ID rl_bom and stored under a different name.
   */
  @NonNull
  public final RelativeLayout layoutTui;

  /**
   * Found under ID tv_rule. This is the final lookup in bind, so it runs only after every other
   * required view was found.
   */
  @NonNull
  public final TextView tvRule;

    // ivSq and rlBom are passed in but not kept
    private ActivityCplGameBinding(@NonNull RelativeLayout rootView,
                                   @NonNull FrameLayout ad,
                                   @NonNull VerticalBannerView adTextV,
                                   @NonNull SimpleDraweeView bonusImg1,
                                   @NonNull SimpleDraweeView bonusImg2,
                                   @NonNull SimpleDraweeView bonusImg3,
                                   @NonNull SimpleDraweeView imgBg,
                                   @NonNull ImageView imgGood,
                                   @NonNull ImageView imgNum1,
                                   @NonNull ImageView imgNum2,
                                   @NonNull ImageView imgNum3,
                                   @NonNull ImageView ivSq,
                                   @NonNull LinearLayout linearLayout1,
                                   @NonNull LinearLayout linearLayout2,
                                   @NonNull LinearLayout linearLayout3,
                                   @NonNull LinearLayout linearLayout4,
                                   @NonNull LinearLayout linearLayout5,
                                   @NonNull LinearLayout linearLayout6,
                                   @NonNull NoDoubleClickLinearLayout nlJoin,
                                   @NonNull RelativeLayout rlBom,
                                   @NonNull RelativeLayout rlRoot,
                                   @NonNull CustomRecyclerView rvJoin,
                                   @NonNull CustomRecyclerView rvWinJoin,
                                   @NonNull LockableNestedScrollView scrollview,
                                   @NonNull SwipeRefreshLayout srlLoad,
                                   @NonNull TextView textView1,
                                   @NonNull TextView textView2,
                                   @NonNull TextView textView3,
                                   @NonNull TextView textView4,
                                   @NonNull TextView textView5,
                                   @NonNull TextView textView6,
                                   @NonNull TextView textView7,
                                   @NonNull DinTextView tvNum1,
                                   @NonNull DinTextView tvNum2,
                                   @NonNull DinTextView tvNum3,
                                   @NonNull DinTextView tvNum4,
                                   @NonNull DinTextView tvNum5,
                                   @NonNull DinTextView tvNum6,
                                   @NonNull TextView tvSponsor,
                                   @NonNull TextView tvSponsorTxt,
                                   @NonNull NoDoubleClickTextView tvTxt1,
                                   @NonNull NoDoubleClickTextView tvTxt2,
                                   @NonNull TextView tvTime,
                                   @NonNull TextView tvTitle,
                                   @NonNull TitleView topTitle,
                                   @NonNull View view,
                                   @NonNull NoDoubleClickImageView winArrow, @NonNull View viewMoreBottom, @NonNull TextView tvRule) {
        // The constructor is private, so instances come only from bind, directly or through
        // inflate. Parameter names follow the IDs found in bind, while many field names do not, so
        // these assignments are the only place that links the two. When you add or rename a view,
        // change the parameter list, these assignments and the call in bind together, keeping the
        // same order.
        this.rootView = rootView;
        this.ad = ad;
        this.tuiBanner = adTextV;
        this.ivRankIcon1 = bonusImg1;
        this.ivRankIcon2 = bonusImg2;
        this.ivRankIcon3 = bonusImg3;
        this.ivTopBg = imgBg;
        this.imgGood = imgGood;
        // imgNum1 is the view found under img_num1, and it is stored as ivMoreArrow.
        this.ivMoreArrow = imgNum1;
        this.imgNum2 = imgNum2;
        this.imgNum3 = imgNum3;
        this.layoutRank1 = linearLayout1;
        this.layoutRank2 = linearLayout2;
        this.layoutRank3 = linearLayout3;
        this.layoutRank4 = linearLayout4;
        this.layoutRank5 = linearLayout5;
        this.layoutRank6 = linearLayout6;
        this.nlJoin = nlJoin;
        // rlRoot goes to layoutMore, while the root itself went to rootView above.
        this.layoutMore = rlRoot;
        this.rvBang2 = rvJoin;
        this.rvBang = rvWinJoin;
        this.scrollView = scrollview;
        this.srlLoad = srlLoad;
        this.textView1 = textView1;
        this.tvMore = textView2;
        this.textView3 = textView3;
        this.tvRankTitle1 = textView4;
        this.tvRankTitle2 = textView5;
        this.tvRankTitle3 = textView6;
        this.tvRankTitle4 = textView7;
        this.tvRankReward1 = tvNum1;
        this.tvRankReward2 = tvNum2;
        this.tvRankReward3 = tvNum3;
        this.tvRankReward4 = tvNum4;
        this.tvRankReward5 = tvNum5;
        this.tvRankReward6 = tvNum6;
        // The two sponsor views fill the fifth and sixth title fields, after textView4 to
        // textView7 filled the first four.
        this.tvRankTitle5 = tvSponsor;
        this.tvRankTitle6 = tvSponsorTxt;
        this.tvTab1 = tvTxt1;
        this.tvTab2 = tvTxt2;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.titleBar = topTitle;
        this.view = view;
        this.winArrow = winArrow;
        this.viewMoreBottom = viewMoreBottom;
        // rlBom, found under rl_bom, is stored here as layoutTui.
        this.layoutTui = rlBom;
        this.tvRule = tvRule;
    }

    /**
     * Precondition: the view must be a RelativeLayout whose subtree has every required ID. Each
     * child is found with one findViewById call, and each call searches the view and its
     * descendants. The checks are nested, so control reaches the constructor only if all lookups
     * succeed. The first null result skips every later lookup and falls through to the throw at
     * the end.
     */
    @NonNull
    public static ActivityCplGameBinding bind(@NonNull View view) {
        // id starts as R.id.ad and is overwritten just before each lookup. When a check fails, the
        // nested blocks are skipped and id still holds exactly the ID that returned null. For
        // example, if bonusImg2 is missing, id was last set to R.id.bonusImg2, and that name ends
        // up in the exception message.
        int id = R.id.ad;
        FrameLayout ad = view.findViewById(R.id.ad);
        if (ad != null) {
            id = R.id.ad_text_v;
            VerticalBannerView adTextV = view.findViewById(R.id.ad_text_v);
            if (adTextV != null) {
                id = R.id.bonusImg1;
                SimpleDraweeView bonusImg1 = view.findViewById(R.id.bonusImg1);
                if (bonusImg1 != null) {
                    id = R.id.bonusImg2;
                    SimpleDraweeView bonusImg2 = view.findViewById(R.id.bonusImg2);
                    if (bonusImg2 != null) {
                        id = R.id.bonusImg3;
                        SimpleDraweeView bonusImg3 = view.findViewById(R.id.bonusImg3);
                        if (bonusImg3 != null) {
                            // This lookup and its recorded id use the other package's constant,
                            // not one from this app's R class.
                            id = com.yj.zbsdk.R.id.img_bg;
                            SimpleDraweeView imgBg = view.findViewById(com.yj.zbsdk.R.id.img_bg);
                            if (imgBg != null) {
                                id = R.id.img_good;
                                ImageView imgGood = view.findViewById(R.id.img_good);
                                if (imgGood != null) {
                                    id = R.id.img_num1;
                                    ImageView imgNum1 = view.findViewById(R.id.img_num1);
                                    if (imgNum1 != null) {
                                        id = R.id.img_num2;
                                        ImageView imgNum2 = view.findViewById(R.id.img_num2);
                                        if (imgNum2 != null) {
                                            id = R.id.img_num3;
                                            ImageView imgNum3 = view.findViewById(R.id.img_num3);
                                            if (imgNum3 != null) {
                                                id = R.id.iv_sq;
                                                ImageView ivSq = view.findViewById(R.id.iv_sq);
                                                if (ivSq != null) {
                                                    id = R.id.layout_rank1;
                                                    LinearLayout linearLayout1 = view.findViewById(R.id.layout_rank1);
                                                    if (linearLayout1 != null) {
                                                        id = R.id.layout_rank2;
                                                        LinearLayout linearLayout2 = view.findViewById(R.id.layout_rank2);
                                                        if (linearLayout2 != null) {
                                                            id = R.id.layout_rank3;
                                                            LinearLayout linearLayout3 = view.findViewById(R.id.layout_rank3);
                                                            if (linearLayout3 != null) {
                                                                // body_layout and footer_layout are carried as
                                                                // linearLayout4 and linearLayout5, which the
                                                                // constructor stores as layoutRank4 and layoutRank5.
                                                                id = R.id.body_layout;
                                                                LinearLayout linearLayout4 = view.findViewById(R.id.body_layout);
                                                                if (linearLayout4 != null) {
                                                                    id = R.id.footer_layout;
                                                                    LinearLayout linearLayout5 = view.findViewById(R.id.footer_layout);
                                                                    if (linearLayout5 != null) {
                                                                        id = R.id.layout_rank6;
                                                                        LinearLayout linearLayout6 = view.findViewById(R.id.layout_rank6);
                                                                        if (linearLayout6 != null) {
                                                                            id = R.id.nl_join;
                                                                            NoDoubleClickLinearLayout nlJoin = view.findViewById(R.id.nl_join);
                                                                            if (nlJoin != null) {
                                                                                id = R.id.rl_bom;
                                                                                RelativeLayout rlBom = view.findViewById(R.id.rl_bom);
                                                                                if (rlBom != null) {
                                                                                    id = R.id.rl_root;
                                                                                    RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
                                                                                    if (rlRoot != null) {
                                                                                        id = R.id.rv_join;
                                                                                        CustomRecyclerView rvJoin = view.findViewById(R.id.rv_join);
                                                                                        if (rvJoin != null) {
                                                                                            id = R.id.rv_win_join;
                                                                                            CustomRecyclerView rvWinJoin = view.findViewById(R.id.rv_win_join);
                                                                                            if (rvWinJoin != null) {
                                                                                                id = R.id.scrollview;
                                                                                                LockableNestedScrollView scrollview = view.findViewById(R.id.scrollview);
                                                                                                if (scrollview != null) {
                                                                                                    id = R.id.srl_load;
                                                                                                    SwipeRefreshLayout srlLoad = view.findViewById(R.id.srl_load);
                                                                                                    if (srlLoad != null) {
                                                                                                        id = R.id.text_view1;
                                                                                                        TextView textView1 = view.findViewById(R.id.text_view1);
                                                                                                        if (textView1 != null) {
                                                                                                            id = R.id.tv_more;
                                                                                                            TextView textView2 = view.findViewById(R.id.tv_more);
                                                                                                            if (textView2 != null) {
                                                                                                                id = R.id.text_view3;
                                                                                                                TextView textView3 = view.findViewById(R.id.text_view3);
                                                                                                                if (textView3 != null) {
                                                                                                                    id = R.id.tv_rank_title1;
                                                                                                                    TextView textView4 = view.findViewById(R.id.tv_rank_title1);
                                                                                                                    if (textView4 != null) {
                                                                                                                        id = R.id.tv_rank_title2;
                                                                                                                        TextView textView5 = view.findViewById(R.id.tv_rank_title2);
                                                                                                                        if (textView5 != null) {
                                                                                                                            id = R.id.tv_rank_title3;
                                                                                                                            TextView textView6 = view.findViewById(R.id.tv_rank_title3);
                                                                                                                            if (textView6 != null) {
                                                                                                                                id = R.id.tv_rank_title4;
                                                                                                                                TextView textView7 = view.findViewById(R.id.tv_rank_title4);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    id = R.id.tv_num1;
                                                                                                                                    DinTextView tvNum1 = view.findViewById(R.id.tv_num1);
                                                                                                                                    if (tvNum1 != null) {
                                                                                                                                        id = R.id.tv_num2;
                                                                                                                                        DinTextView tvNum2 = view.findViewById(R.id.tv_num2);
                                                                                                                                        if (tvNum2 != null) {
                                                                                                                                            id = R.id.tv_num3;
                                                                                                                                            DinTextView tvNum3 = view.findViewById(R.id.tv_num3);
                                                                                                                                            if (tvNum3 != null) {
                                                                                                                                                id = R.id.tv_num4;
                                                                                                                                                DinTextView tvNum4 = view.findViewById(R.id.tv_num4);
                                                                                                                                                if (tvNum4 != null) {
                                                                                                                                                    id = R.id.tv_num5;
                                                                                                                                                    DinTextView tvNum5 = view.findViewById(R.id.tv_num5);
                                                                                                                                                    if (tvNum5 != null) {
                                                                                                                                                        id = R.id.tv_num6;
                                                                                                                                                        DinTextView tvNum6 = view.findViewById(R.id.tv_num6);
                                                                                                                                                        if (tvNum6 != null) {
                                                                                                                                                            id = R.id.tv_sponsor;
                                                                                                                                                            TextView tvSponsor = view.findViewById(R.id.tv_sponsor);
                                                                                                                                                            if (tvSponsor != null) {
                                                                                                                                                                id = R.id.tv_sponsor_txt;
                                                                                                                                                                TextView tvSponsorTxt = view.findViewById(R.id.tv_sponsor_txt);
                                                                                                                                                                if (tvSponsorTxt != null) {
                                                                                                                                                                    id = R.id.tv_txt1;
                                                                                                                                                                    NoDoubleClickTextView tvTxt1 = view.findViewById(R.id.tv_txt1);
                                                                                                                                                                    if (tvTxt1 != null) {
                                                                                                                                                                        id = R.id.tv_txt2;
                                                                                                                                                                        NoDoubleClickTextView tvTxt2 = view.findViewById(R.id.tv_txt2);
                                                                                                                                                                        if (tvTxt2 != null) {
                                                                                                                                                                            // tv_time, like img_bg, uses a constant from another
                                                                                                                                                                            // package's R class for both the lookup and the
                                                                                                                                                                            // recorded id.
                                                                                                                                                                            id = com.aiyingli.ibxmodule.R.id.tv_time;
                                                                                                                                                                            TextView tvTime = view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
                                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                                id = R.id.tv_title;
                                                                                                                                                                                TextView tvTitle = view.findViewById(R.id.tv_title);
                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                    id = R.id.top_title;
                                                                                                                                                                                    TitleView topTitle = view.findViewById(R.id.top_title);
                                                                                                                                                                                    if (topTitle != null) {
                                                                                                                                                                                        id = R.id.view;
                                                                                                                                                                                        // The local is named plainView so that it does not
                                                                                                                                                                                        // clash with the method parameter view, which is
                                                                                                                                                                                        // still needed for later lookups and for the cast to
                                                                                                                                                                                        // the root.
                                                                                                                                                                                        View plainView = view.findViewById(R.id.view);
                                                                                                                                                                                        if (plainView != null) {
                                                                                                                                                                                            id = R.id.win_arrow;
                                                                                                                                                                                            NoDoubleClickImageView winArrow = view.findViewById(R.id.win_arrow);
                                                                                                                                                                                            if (winArrow != null) {
                                                                                                                                                                                                // From here on id is no longer updated. Each of the
                                                                                                                                                                                                // last two checks throws its own
                                                                                                                                                                                                // NullPointerException at once, with the resource
                                                                                                                                                                                                // name of its own ID, so the throw at the end of
                                                                                                                                                                                                // bind never names view_more_bottom or tv_rule.
                                                                                                                                                                                                // com.normelor.xyg.R is the same class imported as
                                                                                                                                                                                                // R.
                                                                                                                                                                                                View viewMoreBottom = view.findViewById(com.normelor.xyg.R.id.view_more_bottom);
                                                                                                                                                                                                if (viewMoreBottom == null) {
                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.view_more_bottom)));
                                                                                                                                                                                                }

                                                                                                                                                                                                // This check is reached only when view_more_bottom
                                                                                                                                                                                                // was found, and it uses the same immediate-throw
                                                                                                                                                                                                // pattern.
                                                                                                                                                                                                TextView tvRule = view.findViewById(com.normelor.xyg.R.id.tv_rule);
                                                                                                                                                                                                if (tvRule == null) {
                                                                                                                                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.tv_rule)));
                                                                                                                                                                                                }

                                                                                                                                                                                                // The view is cast to RelativeLayout here, so a root
                                                                                                                                                                                                // of another type raises ClassCastException even
                                                                                                                                                                                                // when every child was found. Arguments are passed
                                                                                                                                                                                                // by position, and their order must match the
                                                                                                                                                                                                // constructor's parameter list exactly.
                                                                                                                                                                                                return new ActivityCplGameBinding((RelativeLayout) view, ad, adTextV, bonusImg1, bonusImg2, bonusImg3,
                                                                                                                                                                                                        imgBg, imgGood, imgNum1, imgNum2, imgNum3, ivSq, linearLayout1,
                                                                                                                                                                                                        linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
                                                                                                                                                                                                        nlJoin, rlBom, rlRoot, rvJoin, rvWinJoin, scrollview, srlLoad,
                                                                                                                                                                                                        textView1, textView2, textView3, textView4, textView5, textView6,
                                                                                                                                                                                                        textView7, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvSponsor,
                                                                                                                                                                                                        tvSponsorTxt, tvTxt1, tvTxt2, tvTime, tvTitle,
                                                                                                                                                                                                        topTitle, plainView, winArrow, viewMoreBottom, tvRule);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some nested check failed. getResourceName turns the int id
        // into its full name in package:type/entry form, so a missing text_view3 produces a
        // message ending in id/text_view3.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout with no parent, so the root gets no layout params from a container and
     * stays detached. Placing getRoot into the window or a parent is left to the caller.
     */
    @NonNull
    public static ActivityCplGameBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and attachToParent false, the only combination in
        // which the three-argument version needs no parent.
        return inflate(inflater, null, false);
    }

    /**
     * If parent is given, the inflater uses it to build the root's layout params. If
     * attachToParent is true, parent must be non-null, because the root is then added to it
     * directly.
     */
    @NonNull
    public static ActivityCplGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. That way inflate returns the layout root itself
        // rather than the parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.activity_cpl_game, parent, false);
        // Attaching is done by hand after inflation, so the root joins the parent only once and as
        // the last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs over the fresh root. A layout that lacks any required ID, or whose root is not
        // a RelativeLayout, fails here. When attachToParent was true, the root is already in the
        // parent by the time that failure is thrown.
        return bind(root);
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, whether the caller used bind
     * directly or went through inflate.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
