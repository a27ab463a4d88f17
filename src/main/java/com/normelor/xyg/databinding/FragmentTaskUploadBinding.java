/*
 * Binds the views of a RelativeLayout-rooted layout that holds an app bar, a custom swipe-refresh
 * container, two recycler lists and a nested binding for an included top section. inflate creates
 * the tree and always delegates to bind. bind resolves every required id in a fixed order and
 * fails at the first one missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yj.zbsdk.R;
import com.normelor.xyg.swiperefreshlayout.AdvanceSwipeRefreshLayout;
import com.normelor.xyg.widget.ListInitView;

public final class FragmentTaskUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final AdvanceSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ItemTaskUploadTopBinding topBinding;

  @NonNull
  public final LinearLayout doingTopLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ListInitView listInitView;

  private FragmentTaskUploadBinding(@NonNull RelativeLayout root, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull AdvanceSwipeRefreshLayout refreshLayout,
      @NonNull ItemTaskUploadTopBinding topBinding, @NonNull LinearLayout topLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ListInitView listInitView) {
    this.root = root;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.refreshLayout = refreshLayout;
    this.topBinding = topBinding;
    // doingTopLayout is filled from the topLayout argument. bind finds that view through
    // R.id.ll_top from the imported com.yj.zbsdk R class, so the layout's view must carry that
    // same integer id.
    this.doingTopLayout = topLayout;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.listInitView = listInitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when asked, so bind receives the
    // inflated root itself. Passing true with a null parent throws at addView.
    View root = inflater.inflate(2131493137, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentTaskUploadBinding.bind(root);
  }

  @NonNull
  public static FragmentTaskUploadBinding bind(@NonNull View rootView) {
    int id;
    // For example, if imageFirst is found but imageSecond is absent, the block is left with id
    // still at the second value. The exception then names that view, and no later lookups run.
    missingId: {
      id = 2131296816;
      ImageView imageFirst = (ImageView) rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131296895;
      ImageView imageSecond = (ImageView) rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131297773;
      // This view is cast to AdvanceSwipeRefreshLayout, so the layout must declare that class or a
      // subclass under this id. Otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      AdvanceSwipeRefreshLayout refreshLayout = (AdvanceSwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297798;
      View topBinding = rootView.findViewById(id);
      if (topBinding == null) {
        break missingId;
      }
      // Only the included root is checked here; ItemTaskUploadTopBinding.bind validates the views
      // inside it.
      ItemTaskUploadTopBinding binding_topBinding = ItemTaskUploadTopBinding.bind(topBinding);

      id = R.id.ll_top;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131298096;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131298506;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298627;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298646;
      RecyclerView secondRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131300181;
      ListInitView listInitView = (ListInitView) rootView.findViewById(id);
      if (listInitView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top-level element is another type
      // fails here with ClassCastException.
      return new FragmentTaskUploadBinding((RelativeLayout) rootView, imageFirst, imageSecond,
          refreshLayout, binding_topBinding, topLayout, appBarLayout, contentLayout, recyclerView,
          secondRecyclerView, listInitView);
    }
    // This runs only after a lookup failed. getResourceName turns the integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
