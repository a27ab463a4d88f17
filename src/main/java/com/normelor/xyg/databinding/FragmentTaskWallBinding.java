/*
 * Binds four required views inside a layout whose root is a LinearLayout. The single inflate
 * overload takes a parent, which may be null, and an attach flag, then hands the root to bind.
 * bind fails with the name of the first id it cannot find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class FragmentTaskWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  private FragmentTaskWallBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textView) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned root as the inflated view. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(2131493139, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentTaskWallBinding.bind(root);
  }

  @NonNull
  public static FragmentTaskWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131298615;
      // This view is cast to CustomRecyclerView, so the layout must declare that class or a
      // subclass under this id.
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298798;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131300075;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; any other root type throws ClassCastException here.
      return new FragmentTaskWallBinding((LinearLayout) rootView, frameLayout, recyclerView, swipeRefresh,
          textView);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
