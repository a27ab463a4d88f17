/*
 * Binds the dialog_task_one_cpa layout, whose root is a LinearLayout, to typed view references.
 * The layout can be inflated through either inflate overload, or an existing root can be passed
 * straight to bind; both paths end in bind, which looks up each required child by ID and throws if
 * one is absent. Two children are wrapped in nested bindings for included layouts, so their inner
 * views are reached through vipLayout and taskLayout. The object holds only these references and
 * has no state of its own beyond them.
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
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class DialogTaskOneCpaBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds the first ImageView bind finds, passed to the constructor as imageView.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Nested binding built from the view found by one ID in bind; the included layout's inner
     * views are reached through this object, not through fields here. taskLayout below works the
     * same way for its own included layout.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding vipLayout;

    @NonNull
    public final CpaTuijianDataBottomBinding taskLayout;

    /**
     * ticketLayout and noTicketLayout take the first and second LinearLayout lookups in bind, in
     * that order.
     */
    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final LinearLayout noTicketLayout;

    /**
     * tvContinue, tvTicket and thirdTextView hold the first, fourth and fifth text views bind
     * finds, passed as textView, textView4 and textView5.
     */
    @NonNull
    public final TextView tvContinue;

    /**
     * Holds the view found by the tv_status ID, the third text view looked up and passed as
     * textView3.
     */
    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTicket;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Holds the first of the two plain Views looked up at the end of bind.
     */
    @NonNull
    public final View view;

  /**
   * Holds the second text view bind finds, which the constructor receives as textView2.
   */
  @NonNull
  public final TextView tvResult;

    /**
     * Parameters follow bind's lookup order, with the root first. The field a view lands in is set
     * by parameter position, not by parameter name: tvStatus takes textView3 and tvResult takes
     * textView2, so adding a view means inserting it at the same position here and in the call
     * from bind.
     */
    private DialogTaskOneCpaBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
                                    @NonNull ImageView imageView, @NonNull ImageView imageView2,
                                    @NonNull IncludeTaskRewardCardLeftBinding includeTaskRewardCardLeftBinding,
                                    @NonNull ImageView imageView3, @NonNull CpaTuijianDataBottomBinding cpaTuijianDataBottomBinding,
                                    @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                    @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2,
                                    @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
                                    @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
                                    @NonNull LinearLayout linearLayout4, @NonNull View view, @NonNull View view2) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.vipLayout = includeTaskRewardCardLeftBinding;
        this.taskLayout = cpaTuijianDataBottomBinding;
        this.ticketLayout = linearLayout2;
        this.noTicketLayout = linearLayout3;
        this.tvContinue = textView;
        this.tvStatus = textView3;
        this.tvTicket = textView4;
        this.thirdTextView = textView5;
        this.view = view;
        this.tvResult = textView2;
    }

    /**
     * Looks up each child in a fixed order, going one nesting level deeper per found view; the
     * first null ends the chain and falls through to the shared throw. Every lookup must succeed,
     * so removing any of these IDs from the layout makes bind throw, even for views that end up in
     * no public field. The casts are checked only at runtime, so a view with a matching ID but
     * another class raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static DialogTaskOneCpaBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being tried, so when one returns null the message
        // names exactly that view. For example, if the FrameLayout is missing, id still has this
        // first value when control reaches the throw.
        int id = 2131296583;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296583);
        if (frameLayout != null) {
            id = 2131296834;
            ImageView imageView = (ImageView) view.findViewById(2131296834);
            if (imageView != null) {
                id = 2131296882;
                ImageView imageView2 = (ImageView) view.findViewById(2131296882);
                if (imageView2 != null) {
                    id = 2131296923;
                    View findViewById = view.findViewById(2131296923);
                    if (findViewById != null) {
                        // The included layout's root is wrapped in its own binding at once, so
                        // that binding's bind runs before the remaining lookups here.
                        IncludeTaskRewardCardLeftBinding rewardCardLeftBinding = IncludeTaskRewardCardLeftBinding.bind(findViewById);
                        id = 2131297081;
                        ImageView imageView3 = (ImageView) view.findViewById(2131297081);
                        if (imageView3 != null) {
                            id = 2131297852;
                            View findViewById2 = view.findViewById(2131297852);
                            if (findViewById2 != null) {
                                CpaTuijianDataBottomBinding dataBottomBinding = CpaTuijianDataBottomBinding.bind(findViewById2);
                                id = 2131297858;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297858);
                                if (linearLayout != null) {
                                    id = 2131297860;
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131297860);
                                    if (linearLayout2 != null) {
                                        id = 2131298566;
                                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131298566);
                                        if (relativeLayout != null) {
                                            id = 2131299622;
                                            TextView textView = (TextView) view.findViewById(2131299622);
                                            if (textView != null) {
                                                id = 2131299856;
                                                TextView textView2 = (TextView) view.findViewById(2131299856);
                                                if (textView2 != null) {
                                                    id = R.id.tv_status;
                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_status);
                                                    if (textView3 != null) {
                                                        id = 2131300011;
                                                        TextView textView4 = (TextView) view.findViewById(2131300011);
                                                        if (textView4 != null) {
                                                            id = 2131300036;
                                                            TextView textView5 = (TextView) view.findViewById(2131300036);
                                                            if (textView5 != null) {
                                                                id = com.yj.zbsdk.R.id.tv_tip;
                                                                TextView textView6 = (TextView) view.findViewById(com.yj.zbsdk.R.id.tv_tip);
                                                                if (textView6 != null) {
                                                                    id = 2131300099;
                                                                    TextView textView7 = (TextView) view.findViewById(2131300099);
                                                                    if (textView7 != null) {
                                                                        id = 2131300128;
                                                                        TextView textView8 = (TextView) view.findViewById(2131300128);
                                                                        if (textView8 != null) {
                                                                            // The root itself is cast, not looked up, so the
                                                                            // view given to bind must be a LinearLayout; the
                                                                            // same object fills both the root slot and a later
                                                                            // constructor slot.
                                                                            LinearLayout linearLayout3 = (LinearLayout) view;
                                                                            id = 2131300222;
                                                                            View findViewById3 = view.findViewById(2131300222);
                                                                            if (findViewById3 != null) {
                                                                                id = 2131300232;
                                                                                View findViewById4 = view.findViewById(2131300232);
                                                                                if (findViewById4 != null) {
                                                                                    // Reached only when every lookup above returned a
                                                                                    // view.
                                                                                    return new DialogTaskOneCpaBinding(linearLayout3, frameLayout, imageView, imageView2, rewardCardLeftBinding, imageView3, dataBottomBinding, linearLayout, linearLayout2, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, linearLayout3, findViewById3, findViewById4);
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
        // Reached whenever a lookup returned null. getResourceName turns the integer ID into its
        // package:type/name form so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the inflater cannot turn the root's layout attributes from the XML into
     * LayoutParams, because it needs a parent to build them.
     */
    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build LayoutParams for the root.
     * Attaching is left to the addView call below and happens only when z is true, so a true z
     * needs a non-null viewGroup.
     */
    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_one_cpa, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
