/*
 * Holds typed references to the views of one screen layout so callers reach them without their own
 * findViewById calls. inflate builds the view tree from a layout resource and hands its root to
 * bind. bind looks up each required view by id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. Otherwise it passes the found views to the
 * private constructor, and the resulting binding's fields never change. getRoot gives back the
 * RelativeLayout the lookups started from.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.manager.autopoll.AutoPollRecyclerView;

public final class ActivityNewTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SimpleDraweeView draweeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoPollRecyclerView pollRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind is the only way to create a binding; bind calls it only after every lookup
   * returned non-null, so each public field holds a real view.
   */
  private ActivityNewTreasureBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull SimpleDraweeView draweeImage, @NonNull NestedScrollView scrollView,
      @NonNull AutoPollRecyclerView pollRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.draweeImage = draweeImage;
    this.scrollView = scrollView;
    this.pollRecyclerView = pollRecyclerView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root from its layout
   * attributes, and attaching the root is left to the caller.
   */
  @NonNull
  public static ActivityNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet; attachToParent true therefore needs a non-null parent
    // for addView below.
    View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewTreasureBoxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failed value,
    // skipping the return and falling through to the throw below; for example, if the first four
    // lookups succeed and the fifth returns null, the later lookups never run and the message
    // names the fifth id.
    missingId: {
      id = 2131296706;
      // findViewById searches rootView itself and its descendants; the result is cast to the local
      // variable's type on assignment, so a view of another class with this id throws
      // ClassCastException here instead of breaking out.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296735;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131297079;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131297080;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131297100;
      SimpleDraweeView draweeImage = rootView.findViewById(id);
      if (draweeImage == null) {
        break missingId;
      }

      id = 2131298435;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298606;
      AutoPollRecyclerView pollRecyclerView = rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = 2131298607;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298633;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131298828;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityNewTreasureBoxBinding((RelativeLayout) rootView, frameLayout, frameLayout2,
          firstImage, secondImage, draweeImage, scrollView, pollRecyclerView, recyclerView,
          secondRecyclerView, refreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
