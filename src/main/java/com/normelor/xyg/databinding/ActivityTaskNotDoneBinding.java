/*
 * Binds the views of the activity_task_not_done layout. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by ID and either returns a
 * binding holding typed references or throws, naming the first view it could not find. The layout
 * root must be a RelativeLayout, and getRoot returns that root as the view to show. Every public
 * field is final, so the references stay fixed for the life of the binding.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.R;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ActivityTaskNotDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityTaskNotDoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgSecond, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomRecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgSecond = imgSecond;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and bind receives the view it expects; a given parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_task_not_done, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNotDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view not found; the checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = rootView.findViewById(R.id.img_second);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityTaskNotDoneBinding((RelativeLayout) rootView, imgBg, imgSecond,
          swipeRefresh, recyclerView, rootLayout, scrollView, titleView);
    }
    // Converts the numeric ID into its resource name, in the form package:id/entry, so the error
    // text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
