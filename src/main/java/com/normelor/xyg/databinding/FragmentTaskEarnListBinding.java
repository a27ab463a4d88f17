/*
 * Binds a layout whose root is itself a SwipeRefreshLayout, holding a RecyclerView, a ListInitView
 * and a second refresh view found by ID. inflate builds the tree and passes the root to bind. bind
 * uses the root directly as one of the fields, so rootView and srlLayout refer to the same object.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.ListInitView;

public final class FragmentTaskEarnListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView; bind casts the root instead of searching for it by ID.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final ListInitView listView;

  /**
   * Found by the symbolic ID refresh_layout. findViewById also checks the root itself, so this is
   * the root object if the root carries that ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Receives the root twice, once as rootView and once as rootLayout.
   */
  private FragmentTaskEarnListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout rootLayout,
      @NonNull ListInitView rvListInit, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = rvList;
    this.srlLayout = rootLayout;
    this.listView = rvListInit;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131493135, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskEarnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131298615;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Casts rather than looks up, and does so between lookups, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException before the remaining IDs are checked.
      SwipeRefreshLayout srlLayout = (SwipeRefreshLayout) rootView;

      id = 2131300181;
      ListInitView vListInit = rootView.findViewById(id);
      if (vListInit == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // srlLayout is passed in both the root and srlLayout positions.
      return new FragmentTaskEarnListBinding(srlLayout, rv, srlLayout, vListInit, refreshLayout);
    }
    // Reached only via a break, with id holding the first lookup that returned null, and reported
    // as a NullPointerException carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
