/*
 * Wraps an inflated fragment_every_day_hongbao tree in an object holding final references to 61
 * views plus the LinearLayout root. inflate builds the tree and hands it to bind. bind looks each
 * id up under the root in alphabetical order of the id names, stops at the first one that is
 * absent and throws with that id's name, and otherwise passes every view to the private
 * constructor. No nested bindings are created: each field is a view, typed as its lookup requires.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normelor.xyg.R;
import com.normelor.xyg.manager.autopoll.AutoPollRecyclerView;
import com.normelor.xyg.widget.ScrollNestScrollView;

/**
 * Holds the views of fragment_every_day_hongbao, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class FragmentEveryDayHongbaoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to LinearLayout after
   * the last lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView, as are taskLogo and taskLogo2; the lookup in bind casts to this
   * class, so a plain ImageView under avatar_image fails there with ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  /**
   * configRecycler and hongBaoRecycler are plain androidx RecyclerViews; nothing in this class
   * sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView configRecycler;

  /**
   * Like the other money and tips fields, a TextView found by its own id; this class never writes
   * text into it.
   */
  @NonNull
  public final TextView currentMoneyText;

  @NonNull
  public final TextView currentTipsText;

  @NonNull
  public final TextView currentUpMoneyText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView firstMoneyText;

  @NonNull
  public final TextView firstTipsText;

  @NonNull
  public final LinearLayout firstTopLayout;

  /**
   * Declared as the app's AutoPollRecyclerView rather than RecyclerView, so the view under
   * gun_recycler must be of that class for the cast in bind to pass.
   */
  @NonNull
  public final AutoPollRecyclerView gunRecycler;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final LinearLayout hongBaoCard;

  @NonNull
  public final RecyclerView hongBaoRecycler;

  @NonNull
  public final TextView initialMoneyText;

  @NonNull
  public final TextView lastTipsText;

  @NonNull
  public final LinearLayout oldUserLayout;

  /**
   * openButton and receiveButton are ImageViews, while every other field ending in Button is a
   * TextView, so text setters are not available on these two.
   */
  @NonNull
  public final ImageView openButton;

  @NonNull
  public final LinearLayout openChestLayout;

  @NonNull
  public final ImageView receiveButton;

  @NonNull
  public final TextView redCountText;

  /**
   * The androidx SwipeRefreshLayout under refresh_layout; like every lookup here, it is found
   * anywhere below the root, not only among its direct children.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rewardCardLayout;

  /**
   * Typed as plain View, unlike rewardCardLayout, so bind only checks that reward_card_layout2
   * exists, and LinearLayout methods need a cast by the caller.
   */
  @NonNull
  public final View rewardCardLayout2;

  /**
   * Each field ending in 2 is a separate view with its own id, such as task_title2, looked up on
   * its own; each pair shares a type except rewardCardLayout and rewardCardLayout2.
   */
  @NonNull
  public final TextView rewardCardText;

  @NonNull
  public final TextView rewardCardText2;

  /**
   * Typed as the app's ScrollNestScrollView, so as with gunRecycler the view under scroll_view
   * must be that class.
   */
  @NonNull
  public final ScrollNestScrollView scrollView;

  @NonNull
  public final TextView switchTaskButton;

  @NonNull
  public final TextView switchTaskButton2;

  /**
   * taskArea, taskCountLayout and taskRewardLayout are LinearLayouts checked separately from the
   * TextViews beside them in the alphabetical run, so each needs its own id in the layout.
   */
  @NonNull
  public final LinearLayout taskArea;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final TextView taskButton2;

  @NonNull
  public final LinearLayout taskCountLayout;

  @NonNull
  public final TextView taskCountText;

  @NonNull
  public final TextView taskFinishText;

  @NonNull
  public final TextView taskFinishText2;

  @NonNull
  public final SimpleDraweeView taskLogo;

  @NonNull
  public final SimpleDraweeView taskLogo2;

  @NonNull
  public final LinearLayout taskRewardLayout;

  @NonNull
  public final TextView taskRewardText;

  @NonNull
  public final TextView taskRewardText2;

  @NonNull
  public final TextView taskStatusText;

  @NonNull
  public final TextView taskStatusText2;

  @NonNull
  public final TextView taskStepText;

  @NonNull
  public final TextView taskStepText2;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTitle2;

  @NonNull
  public final LinearLayout tiShengArea;

  @NonNull
  public final TextView tiShengLabel;

  @NonNull
  public final LinearLayout tiShengLayout;

  @NonNull
  public final LinearLayout tiShengSection;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView unlockCountText;

  @NonNull
  public final TextView unlockProgressText;

  /**
   * The unlock fields mix two LinearLayouts, unlockTaskLayout and unlockVideoLayout, with four
   * TextViews; all six are checked near the end of the lookup order.
   */
  @NonNull
  public final LinearLayout unlockTaskLayout;

  @NonNull
  public final TextView unlockVideoButton;

  @NonNull
  public final LinearLayout unlockVideoLayout;

  @NonNull
  public final TextView unlockVideoText;

  @NonNull
  public final TextView upMoneyText;

  /**
   * Parameters arrive in the order bind finds them; most are TextViews, so swapping two same-typed
   * arguments here compiles yet crosses the fields, and the order needs care when editing.
   */
  private FragmentEveryDayHongbaoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull RecyclerView configRecycler,
      @NonNull TextView currentMoneyText, @NonNull TextView currentTipsText,
      @NonNull TextView currentUpMoneyText, @NonNull TextView detailButton,
      @NonNull TextView firstMoneyText, @NonNull TextView firstTipsText,
      @NonNull LinearLayout firstTopLayout, @NonNull AutoPollRecyclerView gunRecycler,
      @NonNull TextView helpButton, @NonNull LinearLayout hongBaoCard,
      @NonNull RecyclerView hongBaoRecycler, @NonNull TextView initialMoneyText,
      @NonNull TextView lastTipsText, @NonNull LinearLayout oldUserLayout,
      @NonNull ImageView openButton, @NonNull LinearLayout openChestLayout,
      @NonNull ImageView receiveButton, @NonNull TextView redCountText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout rewardCardLayout,
      @NonNull View rewardCardLayout2, @NonNull TextView rewardCardText,
      @NonNull TextView rewardCardText2, @NonNull ScrollNestScrollView scrollView,
      @NonNull TextView switchTaskButton, @NonNull TextView switchTaskButton2,
      @NonNull LinearLayout taskArea, @NonNull TextView taskButton, @NonNull TextView taskButton2,
      @NonNull LinearLayout taskCountLayout, @NonNull TextView taskCountText,
      @NonNull TextView taskFinishText, @NonNull TextView taskFinishText2,
      @NonNull SimpleDraweeView taskLogo, @NonNull SimpleDraweeView taskLogo2,
      @NonNull LinearLayout taskRewardLayout, @NonNull TextView taskRewardText,
      @NonNull TextView taskRewardText2, @NonNull TextView taskStatusText,
      @NonNull TextView taskStatusText2, @NonNull TextView taskStepText,
      @NonNull TextView taskStepText2, @NonNull TextView taskTitle, @NonNull TextView taskTitle2,
      @NonNull LinearLayout tiShengArea, @NonNull TextView tiShengLabel,
      @NonNull LinearLayout tiShengLayout, @NonNull LinearLayout tiShengSection,
      @NonNull TextView tipText, @NonNull ImageView topImage, @NonNull LinearLayout topLayout,
      @NonNull TextView totalMoneyText, @NonNull TextView unlockCountText,
      @NonNull TextView unlockProgressText, @NonNull LinearLayout unlockTaskLayout,
      @NonNull TextView unlockVideoButton, @NonNull LinearLayout unlockVideoLayout,
      @NonNull TextView unlockVideoText, @NonNull TextView upMoneyText) {
    // Only assignments: no view is configured or read, so each keeps whatever state inflation gave
    // it.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.configRecycler = configRecycler;
    this.currentMoneyText = currentMoneyText;
    this.currentTipsText = currentTipsText;
    this.currentUpMoneyText = currentUpMoneyText;
    this.detailButton = detailButton;
    this.firstMoneyText = firstMoneyText;
    this.firstTipsText = firstTipsText;
    this.firstTopLayout = firstTopLayout;
    this.gunRecycler = gunRecycler;
    this.helpButton = helpButton;
    this.hongBaoCard = hongBaoCard;
    this.hongBaoRecycler = hongBaoRecycler;
    this.initialMoneyText = initialMoneyText;
    this.lastTipsText = lastTipsText;
    this.oldUserLayout = oldUserLayout;
    this.openButton = openButton;
    this.openChestLayout = openChestLayout;
    this.receiveButton = receiveButton;
    this.redCountText = redCountText;
    this.refreshLayout = refreshLayout;
    this.rewardCardLayout = rewardCardLayout;
    this.rewardCardLayout2 = rewardCardLayout2;
    this.rewardCardText = rewardCardText;
    this.rewardCardText2 = rewardCardText2;
    this.scrollView = scrollView;
    this.switchTaskButton = switchTaskButton;
    this.switchTaskButton2 = switchTaskButton2;
    this.taskArea = taskArea;
    this.taskButton = taskButton;
    this.taskButton2 = taskButton2;
    this.taskCountLayout = taskCountLayout;
    this.taskCountText = taskCountText;
    this.taskFinishText = taskFinishText;
    this.taskFinishText2 = taskFinishText2;
    this.taskLogo = taskLogo;
    this.taskLogo2 = taskLogo2;
    this.taskRewardLayout = taskRewardLayout;
    this.taskRewardText = taskRewardText;
    this.taskRewardText2 = taskRewardText2;
    this.taskStatusText = taskStatusText;
    this.taskStatusText2 = taskStatusText2;
    this.taskStepText = taskStepText;
    this.taskStepText2 = taskStepText2;
    this.taskTitle = taskTitle;
    this.taskTitle2 = taskTitle2;
    this.tiShengArea = tiShengArea;
    this.tiShengLabel = tiShengLabel;
    this.tiShengLayout = tiShengLayout;
    this.tiShengSection = tiShengSection;
    this.tipText = tipText;
    this.topImage = topImage;
    this.topLayout = topLayout;
    this.totalMoneyText = totalMoneyText;
    this.unlockCountText = unlockCountText;
    this.unlockProgressText = unlockProgressText;
    this.unlockTaskLayout = unlockTaskLayout;
    this.unlockVideoButton = unlockVideoButton;
    this.unlockVideoLayout = unlockVideoLayout;
    this.unlockVideoText = unlockVideoText;
    this.upMoneyText = upMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root given to bind; when built through inflate this is the inflated
    // layout, not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentEveryDayHongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEveryDayHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent still supplies layout params, and manual
    // attaching below keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_every_day_hongbao, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any LinearLayout whose subtree holds every id below, not only a tree made by inflate.
   */
  @NonNull
  public static FragmentEveryDayHongbaoBinding bind(@NonNull View rootView) {
    int id;
    // Every check that fails breaks out with id still holding the id just tried; the return at the
    // end of the block is the only way past the throw below.
    missingId: {
      id = R.id.avatar_image;
      // findViewById searches rootView and its whole subtree and returns the first match, so with
      // a duplicate id elsewhere in the tree the first one found is kept.
      SimpleDraweeView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.config_recycler;
      // The RecyclerView cast also admits subclasses, so an AutoPollRecyclerView placed under
      // config_recycler would pass here.
      RecyclerView configRecycler = rootView.findViewById(id);
      if (configRecycler == null) {
        break missingId;
      }

      id = R.id.current_money_text;
      TextView currentMoneyText = rootView.findViewById(id);
      if (currentMoneyText == null) {
        break missingId;
      }

      id = R.id.current_tips_text;
      TextView currentTipsText = rootView.findViewById(id);
      if (currentTipsText == null) {
        break missingId;
      }

      id = R.id.current_up_money_text;
      TextView currentUpMoneyText = rootView.findViewById(id);
      if (currentUpMoneyText == null) {
        break missingId;
      }

      id = R.id.detail_button;
      TextView detailButton = rootView.findViewById(id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.first_money_text;
      TextView firstMoneyText = rootView.findViewById(id);
      if (firstMoneyText == null) {
        break missingId;
      }

      id = R.id.first_tips_text;
      TextView firstTipsText = rootView.findViewById(id);
      if (firstTipsText == null) {
        break missingId;
      }

      id = R.id.first_top_layout;
      LinearLayout firstTopLayout = rootView.findViewById(id);
      if (firstTopLayout == null) {
        break missingId;
      }

      id = R.id.gun_recycler;
      // Assigning to AutoPollRecyclerView inserts a cast, so a view of another class here throws
      // ClassCastException and never reaches the missing-id message.
      AutoPollRecyclerView gunRecycler = rootView.findViewById(id);
      if (gunRecycler == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.hong_bao_card;
      // hongBaoCard and hongBaoRecycler are separate ids checked one after the other; the card is
      // a LinearLayout, the recycler a RecyclerView.
      LinearLayout hongBaoCard = rootView.findViewById(id);
      if (hongBaoCard == null) {
        break missingId;
      }

      id = R.id.hong_bao_recycler;
      RecyclerView hongBaoRecycler = rootView.findViewById(id);
      if (hongBaoRecycler == null) {
        break missingId;
      }

      id = R.id.initial_money_text;
      TextView initialMoneyText = rootView.findViewById(id);
      if (initialMoneyText == null) {
        break missingId;
      }

      id = R.id.last_tips_text;
      TextView lastTipsText = rootView.findViewById(id);
      if (lastTipsText == null) {
        break missingId;
      }

      id = R.id.old_user_layout;
      LinearLayout oldUserLayout = rootView.findViewById(id);
      if (oldUserLayout == null) {
        break missingId;
      }

      id = R.id.open_button;
      // The generic lookup casts to ImageView; a TextView under open_button would fail here, not
      // at a later call.
      ImageView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.open_chest_layout;
      LinearLayout openChestLayout = rootView.findViewById(id);
      if (openChestLayout == null) {
        break missingId;
      }

      id = R.id.receive_button;
      ImageView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.red_count_text;
      TextView redCountText = rootView.findViewById(id);
      if (redCountText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The same cast rule holds for SwipeRefreshLayout: presence and class are both settled at
      // this step.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_card_layout;
      LinearLayout rewardCardLayout = rootView.findViewById(id);
      if (rewardCardLayout == null) {
        break missingId;
      }

      id = R.id.reward_card_layout2;
      // Assigned to View, so no cast occurs and this step tests presence only.
      View rewardCardLayout2 = rootView.findViewById(id);
      if (rewardCardLayout2 == null) {
        break missingId;
      }

      id = R.id.reward_card_text;
      TextView rewardCardText = rootView.findViewById(id);
      if (rewardCardText == null) {
        break missingId;
      }

      id = R.id.reward_card_text2;
      TextView rewardCardText2 = rootView.findViewById(id);
      if (rewardCardText2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A cast to ScrollNestScrollView is inserted at this assignment, so a plain scroll view
      // under scroll_view fails here.
      ScrollNestScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_task_button;
      TextView switchTaskButton = rootView.findViewById(id);
      if (switchTaskButton == null) {
        break missingId;
      }

      id = R.id.switch_task_button2;
      TextView switchTaskButton2 = rootView.findViewById(id);
      if (switchTaskButton2 == null) {
        break missingId;
      }

      id = R.id.task_area;
      LinearLayout taskArea = rootView.findViewById(id);
      if (taskArea == null) {
        break missingId;
      }

      id = R.id.task_button;
      // From task_area on, the unsuffixed and 2 ids interleave, for example task_button then
      // task_button2, because the order is alphabetical.
      TextView taskButton = rootView.findViewById(id);
      if (taskButton == null) {
        break missingId;
      }

      id = R.id.task_button2;
      TextView taskButton2 = rootView.findViewById(id);
      if (taskButton2 == null) {
        break missingId;
      }

      id = R.id.task_count_layout;
      LinearLayout taskCountLayout = rootView.findViewById(id);
      if (taskCountLayout == null) {
        break missingId;
      }

      id = R.id.task_count_text;
      TextView taskCountText = rootView.findViewById(id);
      if (taskCountText == null) {
        break missingId;
      }

      id = R.id.task_finish_text;
      TextView taskFinishText = rootView.findViewById(id);
      if (taskFinishText == null) {
        break missingId;
      }

      id = R.id.task_finish_text2;
      TextView taskFinishText2 = rootView.findViewById(id);
      if (taskFinishText2 == null) {
        break missingId;
      }

      id = R.id.task_logo;
      SimpleDraweeView taskLogo = rootView.findViewById(id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.task_logo2;
      // taskLogo2 is checked right after taskLogo; if both are missing, only task_logo is named in
      // the exception.
      SimpleDraweeView taskLogo2 = rootView.findViewById(id);
      if (taskLogo2 == null) {
        break missingId;
      }

      id = R.id.task_reward_layout;
      LinearLayout taskRewardLayout = rootView.findViewById(id);
      if (taskRewardLayout == null) {
        break missingId;
      }

      id = R.id.task_reward_text;
      TextView taskRewardText = rootView.findViewById(id);
      if (taskRewardText == null) {
        break missingId;
      }

      id = R.id.task_reward_text2;
      TextView taskRewardText2 = rootView.findViewById(id);
      if (taskRewardText2 == null) {
        break missingId;
      }

      id = R.id.task_status_text;
      TextView taskStatusText = rootView.findViewById(id);
      if (taskStatusText == null) {
        break missingId;
      }

      id = R.id.task_status_text2;
      TextView taskStatusText2 = rootView.findViewById(id);
      if (taskStatusText2 == null) {
        break missingId;
      }

      id = R.id.task_step_text;
      TextView taskStepText = rootView.findViewById(id);
      if (taskStepText == null) {
        break missingId;
      }

      id = R.id.task_step_text2;
      TextView taskStepText2 = rootView.findViewById(id);
      if (taskStepText2 == null) {
        break missingId;
      }

      id = R.id.task_title;
      // Every TextView lookup also accepts subclasses of TextView, such as a Button, since the
      // inserted cast only requires assignability.
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_title2;
      TextView taskTitle2 = rootView.findViewById(id);
      if (taskTitle2 == null) {
        break missingId;
      }

      id = R.id.ti_sheng_area;
      // If ti_sheng_area is the only id missing, every earlier lookup still runs and succeeds
      // before the throw, and the views found so far are dropped.
      LinearLayout tiShengArea = rootView.findViewById(id);
      if (tiShengArea == null) {
        break missingId;
      }

      id = R.id.ti_sheng_label;
      TextView tiShengLabel = rootView.findViewById(id);
      if (tiShengLabel == null) {
        break missingId;
      }

      id = R.id.ti_sheng_layout;
      LinearLayout tiShengLayout = rootView.findViewById(id);
      if (tiShengLayout == null) {
        break missingId;
      }

      id = R.id.ti_sheng_section;
      LinearLayout tiShengSection = rootView.findViewById(id);
      if (tiShengSection == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money_text;
      TextView totalMoneyText = rootView.findViewById(id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.unlock_count_text;
      TextView unlockCountText = rootView.findViewById(id);
      if (unlockCountText == null) {
        break missingId;
      }

      id = R.id.unlock_progress_text;
      TextView unlockProgressText = rootView.findViewById(id);
      if (unlockProgressText == null) {
        break missingId;
      }

      id = R.id.unlock_task_layout;
      LinearLayout unlockTaskLayout = rootView.findViewById(id);
      if (unlockTaskLayout == null) {
        break missingId;
      }

      id = R.id.unlock_video_button;
      TextView unlockVideoButton = rootView.findViewById(id);
      if (unlockVideoButton == null) {
        break missingId;
      }

      id = R.id.unlock_video_layout;
      LinearLayout unlockVideoLayout = rootView.findViewById(id);
      if (unlockVideoLayout == null) {
        break missingId;
      }

      id = R.id.unlock_video_text;
      TextView unlockVideoText = rootView.findViewById(id);
      if (unlockVideoText == null) {
        break missingId;
      }

      id = R.id.up_money_text;
      // Last lookup; once it passes, all 61 ids have resolved, so the constructor below never
      // receives null.
      TextView upMoneyText = rootView.findViewById(id);
      if (upMoneyText == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups; a root that is not a LinearLayout therefore
      // throws ClassCastException even when every id is present.
      return new FragmentEveryDayHongbaoBinding((LinearLayout) rootView, avatarImage,
          configRecycler, currentMoneyText, currentTipsText, currentUpMoneyText, detailButton,
          firstMoneyText, firstTipsText, firstTopLayout, gunRecycler, helpButton, hongBaoCard,
          hongBaoRecycler, initialMoneyText, lastTipsText, oldUserLayout, openButton,
          openChestLayout, receiveButton, redCountText, refreshLayout, rewardCardLayout,
          rewardCardLayout2, rewardCardText, rewardCardText2, scrollView, switchTaskButton,
          switchTaskButton2, taskArea, taskButton, taskButton2, taskCountLayout, taskCountText,
          taskFinishText, taskFinishText2, taskLogo, taskLogo2, taskRewardLayout, taskRewardText,
          taskRewardText2, taskStatusText, taskStatusText2, taskStepText, taskStepText2, taskTitle,
          taskTitle2, tiShengArea, tiShengLabel, tiShengLayout, tiShengSection, tipText, topImage,
          topLayout, totalMoneyText, unlockCountText, unlockProgressText, unlockTaskLayout,
          unlockVideoButton, unlockVideoLayout, unlockVideoText, upMoneyText);
    }
    // Converts the failing int id to its resource name, whose entry part is the id name, for
    // example first_tips_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name; with help_button and
    // tip_text both absent, only help_button is reported, since it comes first in the alphabetical
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
