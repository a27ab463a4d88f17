/*
 * Binds a layout with a LinearLayout root to one CustomRecyclerView. It has the same holder shape
 * as the other recycler view bindings here but inflates layout 2131493115. Either inflate overload
 * ends in bind, which looks up the recycler view or throws naming its id.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class FragXianwanTaskFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragXianwanTaskFuliBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragXianwanTaskFuliBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXianwanTaskFuliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand only for attachToParent true, so parent
    // must then be non-null.
    View root = inflater.inflate(2131493115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXianwanTaskFuliBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The sole lookup uses id 2131298615; a null result breaks to the throw below.
    missingId: {
      id = 2131298615;
      CustomRecyclerView recyclerView = rootView.findViewById(2131298615);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragXianwanTaskFuliBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
