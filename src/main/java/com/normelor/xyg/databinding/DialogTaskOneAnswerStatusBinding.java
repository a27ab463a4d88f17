/*
 * Wraps an inflated dialog_task_one_answer_status tree in an object whose final fields point at
 * its views. Both inflate overloads end in bind. bind looks each id up under the root in
 * alphabetical order and hands the task_layout and vip_layout views to their own binding classes.
 * It builds the object only when every lookup succeeds; otherwise it throws, naming the first id
 * it failed on.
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
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.R;

/**
 * Holds the views of dialog_task_one_answer_status, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class DialogTaskOneAnswerStatusBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it was given to LinearLayout after all
   * lookups pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCardTicket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * Holds a nested binding rather than a view, built by CpaTuijianDataBottomBinding.bind on the
   * task_layout view, so its views are reached one level down through taskLayout's own fields.
   */
  @NonNull
  public final CpaTuijianDataBottomBinding taskLayout;

  /**
   * Typed as plain View, so bind only tests that ticket_footer exists and accepts any view class
   * there.
   */
  @NonNull
  public final View ticketFooter;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding vipLayout;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup came back
   * non-null; that is what keeps the NonNull fields true.
   */
  private DialogTaskOneAnswerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView btnCardTicket, @NonNull ImageView ivClose,
      @NonNull LinearLayout successLayout, @NonNull CpaTuijianDataBottomBinding taskLayout,
      @NonNull View ticketFooter, @NonNull LinearLayout ticketLayout, @NonNull TextView tvContinue,
      @NonNull TextView tvResult, @NonNull TextView tvTicket, @NonNull TextView tvTip,
      @NonNull IncludeTaskRewardCardLeftBinding vipLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCardTicket = btnCardTicket;
    this.ivClose = ivClose;
    this.successLayout = successLayout;
    this.taskLayout = taskLayout;
    this.ticketFooter = ticketFooter;
    this.ticketLayout = ticketLayout;
    this.tvContinue = tvContinue;
    this.tvResult = tvResult;
    this.tvTicket = tvTicket;
    this.tvTip = tvTip;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a non-null parent still lets the inflater build layout params
    // for the root, and attaching by hand below keeps the returned view the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_task_one_answer_status, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOneAnswerStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the id just tried, so the code after the
    // block can name it; the return inside the block skips that code.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_card_ticket;
      TextView btnCardTicket = rootView.findViewById(id);
      if (btnCardTicket == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.task_layout;
      View taskLayoutView = rootView.findViewById(id);
      if (taskLayoutView == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this bind before ticket_footer and later ids are
      // checked.
      CpaTuijianDataBottomBinding taskLayout = CpaTuijianDataBottomBinding.bind(taskLayoutView);

      id = R.id.ticket_footer;
      View ticketFooter = rootView.findViewById(id);
      if (ticketFooter == null) {
        break missingId;
      }

      id = R.id.ticket_layout;
      LinearLayout ticketLayout = rootView.findViewById(id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      View vipLayoutView = rootView.findViewById(id);
      if (vipLayoutView == null) {
        break missingId;
      }
      IncludeTaskRewardCardLeftBinding vipLayout = IncludeTaskRewardCardLeftBinding.bind(
          vipLayoutView);

      return new DialogTaskOneAnswerStatusBinding((LinearLayout) rootView, adContainer,
          btnCardTicket, ivClose, successLayout, taskLayout, ticketFooter, ticketLayout, tvContinue,
          tvResult, tvTicket, tvTip, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field; with both iv_close
    // and tv_tip absent, the message ends in id/iv_close, the earlier lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
