/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout, including a nested
 * binding for an included sub-layout. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required view by id and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.ListInitView;

public final class FragmentTaskIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeTaskIngNothingBinding includedNothing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListInitView listInitView;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentTaskIngBinding(@NonNull RelativeLayout root,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull IncludeTaskIngNothingBinding includedNothing,
      @NonNull RecyclerView recyclerView, @NonNull ListInitView listInitView,
      @NonNull LinearLayout linearLayout) {
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.includedNothing = includedNothing;
    this.recyclerView = recyclerView;
    this.listInitView = listInitView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is added by hand afterward, so the binding
    // wraps the inflated root and not the parent. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentTaskIngBinding.bind(root);
  }

  @NonNull
  public static FragmentTaskIngBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and the block is left early, id
    // still holds the failing value, so the message names that view.
    missingId: {
      id = 2131297773;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131297791;
      View includedNothing = rootView.findViewById(id);
      if (includedNothing == null) {
        break missingId;
      }
      // Only the included root is checked here. IncludeTaskIngNothingBinding.bind checks the views
      // inside it and may throw its own missing-view error.
      IncludeTaskIngNothingBinding binding_includedNothing = IncludeTaskIngNothingBinding.bind(includedNothing);

      id = 2131298627;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131300181;
      ListInitView listInitView = (ListInitView) rootView.findViewById(id);
      if (listInitView == null) {
        break missingId;
      }

      id = 2131300237;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new FragmentTaskIngBinding((RelativeLayout) rootView, swipeRefresh,
          binding_includedNothing, recyclerView, listInitView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
