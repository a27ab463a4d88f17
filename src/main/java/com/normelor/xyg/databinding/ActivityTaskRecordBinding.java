/*
 * Binds the activity_task_record layout, whose root is a FrameLayout, to fourteen typed view
 * references. inflate creates the view tree and hands it to bind. bind checks each required ID in
 * a fixed order and stops at the first miss with a NullPointerException. The binding is built only
 * when every lookup succeeds. getRoot then gives the FrameLayout to use as content, and the public
 * final fields give direct access to the buttons, texts, list and overlay views.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickButton;
import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.ListInitView;
import com.normelor.xyg.widget.WaterMarkView;
import com.normelor.xyg.R;

public final class ActivityTaskRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NoDoubleClickButton firstButton;

  @NonNull
  public final NoDoubleClickButton secondButton;

  @NonNull
  public final NoDoubleClickButton thirdButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DinTextView firstDinText;

  @NonNull
  public final TextView statusText;

  /**
   * titleText holds the view with ID tv_title, not one named after the field, so layout edits must
   * keep that ID.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final DinTextView secondDinText;

  @NonNull
  public final DinTextView thirdDinText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ListInitView listInitView;

  @NonNull
  public final WaterMarkView waterMarkView;

  /**
   * The arguments arrive in the same order in which bind looks the views up; the constructor is
   * private, so every instance has passed all fourteen null checks.
   */
  private ActivityTaskRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull NoDoubleClickButton firstButton, @NonNull NoDoubleClickButton secondButton,
      @NonNull NoDoubleClickButton thirdButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerView, @NonNull DinTextView firstDinText,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull DinTextView secondDinText,
      @NonNull DinTextView thirdDinText, @NonNull RelativeLayout contentLayout,
      @NonNull ListInitView listInitView, @NonNull WaterMarkView waterMarkView) {
    this.rootView = rootView;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.firstDinText = firstDinText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.secondDinText = secondDinText;
    this.thirdDinText = thirdDinText;
    this.contentLayout = contentLayout;
    this.listInitView = listInitView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the view to install with setContentView or to add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind expects; parent, if present, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_task_record, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first ID whose view was
    // absent; later IDs are never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.first_button;
      NoDoubleClickButton firstButton = rootView.findViewById(R.id.first_button);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      NoDoubleClickButton secondButton = rootView.findViewById(R.id.second_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      NoDoubleClickButton thirdButton = rootView.findViewById(R.id.third_button);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_din_text;
      DinTextView firstDinText = rootView.findViewById(R.id.first_din_text);
      if (firstDinText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // The lookup uses tv_title, while the local and field are called titleText.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_din_text;
      DinTextView secondDinText = rootView.findViewById(R.id.second_din_text);
      if (secondDinText == null) {
        break missingId;
      }

      id = R.id.third_din_text;
      DinTextView thirdDinText = rootView.findViewById(R.id.third_din_text);
      if (thirdDinText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.list_init_view;
      ListInitView listInitView = rootView.findViewById(R.id.list_init_view);
      if (listInitView == null) {
        break missingId;
      }

      id = R.id.water_mark_view;
      WaterMarkView waterMarkView = rootView.findViewById(R.id.water_mark_view);
      if (waterMarkView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a layout whose root is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityTaskRecordBinding((FrameLayout) rootView, container, firstButton,
          secondButton, thirdButton, swipeRefresh, recyclerView, firstDinText, statusText, titleText,
          secondDinText, thirdDinText, contentLayout, listInitView, waterMarkView);
    }
    // getResourceName turns the stored ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking water_mark_view passes the thirteen earlier checks, breaks on
    // the last one and throws with a message ending in id/water_mark_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
