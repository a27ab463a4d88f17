/*
 * Binds dialog_everyday_hongbao_mingxi. The layout has an ad container, a close button, an empty
 * view, a Fresco SimpleDraweeView avatar, a RecyclerView and two summary TextViews. inflate
 * creates the tree and bind resolves seven ids in order, failing on the first one absent. Only
 * bind calls the private constructor, so all seven fields are non-null. The list adapter, avatar
 * image and the switch between emptyView and recyclerView are left to callers.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;

/**
 * Holds the views of dialog_everyday_hongbao_mingxi, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogEverydayHongbaoMingxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnClose;

  /**
   * Typed as plain View, so any widget with the empty_view id satisfies bind. Only View methods,
   * such as setVisibility, are available without a cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * A SimpleDraweeView from the Fresco library. Images reach it through its own controller or URI
   * methods rather than being decoded here.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Bound without an adapter or layout manager. Callers must set both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRedSumMoney;

  private DialogEverydayHongbaoMingxiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnClose, @NonNull View emptyView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvRedCount, @NonNull TextView tvRedSumMoney) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvRedCount = tvRedCount;
    this.tvRedSumMoney = tvRedSumMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root, the view bind expects. When the
    // caller asks to attach, parent receives it through addView and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_everyday_hongbao_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayHongbaoMingxiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Because the target type is View, this lookup can only fail by returning null, never by a
      // cast error. The typed lookups around it can also throw ClassCastException.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = rootView.findViewById(id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_red_sum_money;
      TextView tvRedSumMoney = rootView.findViewById(id);
      if (tvRedSumMoney == null) {
        break missingId;
      }

      return new DialogEverydayHongbaoMingxiBinding((LinearLayout) rootView, adContainer, btnClose,
          emptyView, ivAvatar, recyclerView, tvRedCount, tvRedSumMoney);
    }
    // The seven checks run in field order. If, say, recycler_view and tv_red_count are both
    // absent, the message names recycler_view, the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
