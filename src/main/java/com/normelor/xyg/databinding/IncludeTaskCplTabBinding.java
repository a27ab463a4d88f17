/*
 * Wraps an inflated include_task_cpl_tab tree in an object holding fourteen views under a
 * LinearLayout root. Twelve of them are four LinearLayouts, four ImageViews and four TextViews
 * named after exp, recharge, rush and fuli; the other two are ivBanner and bannerLayout. inflate
 * builds the tree and passes it to bind, which checks each id in field order. bind either
 * constructs the object with all fourteen or throws, naming the first id missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of include_task_cpl_tab, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskCplTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab, icon and text fields sharing a suffix such as exp are separate views with separate
   * ids; nothing here groups them, so callers pair them by name.
   */
  @NonNull
  public final LinearLayout tabExp;

  @NonNull
  public final LinearLayout tabRecharge;

  @NonNull
  public final LinearLayout tabRush;

  @NonNull
  public final LinearLayout tabFuli;

  /**
   * The icon fields start with rush, while the tab and text fields start with exp; bind follows
   * this declared order, which decides which missing id is reported.
   */
  @NonNull
  public final ImageView ivRushIcon;

  @NonNull
  public final ImageView ivExpIcon;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivFuliIcon;

  /**
   * ivBanner is checked before bannerLayout even though banner_layout sorts first, again because
   * bind follows field order.
   */
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView tvTabExp;

  @NonNull
  public final TextView tvTabRecharge;

  @NonNull
  public final TextView tvTabRush;

  @NonNull
  public final TextView tvTabFuli;

  /**
   * Private and only reached from bind once all fourteen lookups are non-null, so every field is
   * set.
   */
  private IncludeTaskCplTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabExp,
      @NonNull LinearLayout tabRecharge, @NonNull LinearLayout tabRush,
      @NonNull LinearLayout tabFuli, @NonNull ImageView ivRushIcon, @NonNull ImageView ivExpIcon,
      @NonNull ImageView ivRechargeIcon, @NonNull ImageView ivFuliIcon, @NonNull ImageView ivBanner,
      @NonNull LinearLayout bannerLayout, @NonNull TextView tvTabExp,
      @NonNull TextView tvTabRecharge, @NonNull TextView tvTabRush, @NonNull TextView tvTabFuli) {
    this.rootView = rootView;
    this.tabExp = tabExp;
    this.tabRecharge = tabRecharge;
    this.tabRush = tabRush;
    this.tabFuli = tabFuli;
    this.ivRushIcon = ivRushIcon;
    this.ivExpIcon = ivExpIcon;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivFuliIcon = ivFuliIcon;
    this.ivBanner = ivBanner;
    this.bannerLayout = bannerLayout;
    this.tvTabExp = tvTabExp;
    this.tvTabRecharge = tvTabRecharge;
    this.tvTabRush = tvTabRush;
    this.tvTabFuli = tvTabFuli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a non-null parent still supplies layout params, and attaching below
    // keeps the inflated root as the returned view.
    View root = inflater.inflate(R.layout.include_task_cpl_tab, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTabBinding bind(@NonNull View rootView) {
    int id;
    // With both iv_banner and tab_fuli missing, tab_fuli is named, because the four tab_ ids are
    // checked before any icon or banner id.
    missingId: {
      id = R.id.tab_exp;
      LinearLayout tabExp = rootView.findViewById(id);
      if (tabExp == null) {
        break missingId;
      }

      id = R.id.tab_recharge;
      LinearLayout tabRecharge = rootView.findViewById(id);
      if (tabRecharge == null) {
        break missingId;
      }

      id = R.id.tab_rush;
      LinearLayout tabRush = rootView.findViewById(id);
      if (tabRush == null) {
        break missingId;
      }

      id = R.id.tab_fuli;
      LinearLayout tabFuli = rootView.findViewById(id);
      if (tabFuli == null) {
        break missingId;
      }

      id = R.id.iv_rush_icon;
      ImageView ivRushIcon = rootView.findViewById(id);
      if (ivRushIcon == null) {
        break missingId;
      }

      id = R.id.iv_exp_icon;
      ImageView ivExpIcon = rootView.findViewById(id);
      if (ivExpIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView ivRechargeIcon = rootView.findViewById(id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_fuli_icon;
      ImageView ivFuliIcon = rootView.findViewById(id);
      if (ivFuliIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_exp;
      TextView tvTabExp = rootView.findViewById(id);
      if (tvTabExp == null) {
        break missingId;
      }

      id = R.id.tv_tab_recharge;
      TextView tvTabRecharge = rootView.findViewById(id);
      if (tvTabRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tab_rush;
      TextView tvTabRush = rootView.findViewById(id);
      if (tvTabRush == null) {
        break missingId;
      }

      id = R.id.tv_tab_fuli;
      TextView tvTabFuli = rootView.findViewById(id);
      if (tvTabFuli == null) {
        break missingId;
      }

      // The root cast happens only after the fourteenth lookup, so a root that is not a
      // LinearLayout fails with ClassCastException even when every id exists.
      return new IncludeTaskCplTabBinding((LinearLayout) rootView, tabExp, tabRecharge, tabRush,
          tabFuli, ivRushIcon, ivExpIcon, ivRechargeIcon, ivFuliIcon, ivBanner, bannerLayout,
          tvTabExp, tvTabRecharge, tvTabRush, tvTabFuli);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the failing id's resource name, for example id/tv_tab_fuli when that
    // is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
