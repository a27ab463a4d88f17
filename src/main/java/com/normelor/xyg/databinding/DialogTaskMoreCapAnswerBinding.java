/*
 * Binds the dialog_task_more_cap_answer layout: an ad container, a close icon, reward and ticket
 * sections, a list, four TextViews, a divider View and two included sub-layouts. bind looks up
 * twelve ids in a fixed order. For each of the two includes, it finds the included root as a plain
 * View and passes it to that sub-layout's own binding class. The holder is built only after every
 * lookup and both nested binds have returned.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_more_cap_answer, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskMoreCapAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCardTicket;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutReward;

  /**
   * Binding of the included layout under layout_task, not a View; its views are reached through
   * this nested binding.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding layoutTask;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding layoutVip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTicket;

  /**
   * Held as a plain View, so bind imposes no class on view_ticket_line.
   */
  @NonNull
  public final View viewTicketLine;

  private DialogTaskMoreCapAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCardTicket, @NonNull FrameLayout flAd, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutReward, @NonNull CpaTuijianDataBottomBinding layoutTask,
      @NonNull LinearLayout layoutTicket, @NonNull IncludeTaskRewardCardLeftBinding layoutVip,
      @NonNull RecyclerView rvList, @NonNull TextView tvAction, @NonNull TextView tvMoney,
      @NonNull TextView tvTicket, @NonNull View viewTicketLine) {
    this.rootView = rootView;
    this.btnCardTicket = btnCardTicket;
    this.flAd = flAd;
    this.ivClose = ivClose;
    this.layoutReward = layoutReward;
    this.layoutTask = layoutTask;
    this.layoutTicket = layoutTicket;
    this.layoutVip = layoutVip;
    this.rvList = rvList;
    this.tvAction = tvAction;
    this.tvMoney = tvMoney;
    this.tvTicket = tvTicket;
    this.viewTicketLine = viewTicketLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's root, not parent, reaches bind; addView
    // then needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.dialog_task_more_cap_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskMoreCapAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for which id is reported: the first of the twelve lookups that returns
    // null sets the message.
    missingId: {
      id = R.id.btn_card_ticket;
      TextView btnCardTicket = rootView.findViewById(id);
      if (btnCardTicket == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      LinearLayout layoutReward = rootView.findViewById(id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.layout_task;
      // The include's root is fetched as a plain View and only checked for presence; it is typed
      // by the sub-binding below.
      View layoutTaskView = rootView.findViewById(id);
      if (layoutTaskView == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if the nested bind throws, its exception leaves this
      // method unchanged and the missing-id message below is not used.
      CpaTuijianDataBottomBinding layoutTask = CpaTuijianDataBottomBinding.bind(layoutTaskView);

      id = R.id.layout_ticket;
      LinearLayout layoutTicket = rootView.findViewById(id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      View layoutVipView = rootView.findViewById(id);
      if (layoutVipView == null) {
        break missingId;
      }
      // Same pattern for layout_vip: the include root is checked here, then given to
      // IncludeTaskRewardCardLeftBinding.bind.
      IncludeTaskRewardCardLeftBinding layoutVip = IncludeTaskRewardCardLeftBinding.bind(
          layoutVipView);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.view_ticket_line;
      View viewTicketLine = rootView.findViewById(id);
      if (viewTicketLine == null) {
        break missingId;
      }

      return new DialogTaskMoreCapAnswerBinding((LinearLayout) rootView, btnCardTicket, flAd,
          ivClose, layoutReward, layoutTask, layoutTicket, layoutVip, rvList, tvAction, tvMoney,
          tvTicket, viewTicketLine);
    }
    // id holds the last value assigned before the break, so an absent tv_money yields a message
    // naming tv_money even though layout_task and layout_vip were bound earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
