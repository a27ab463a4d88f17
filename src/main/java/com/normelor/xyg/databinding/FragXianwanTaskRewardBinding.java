/*
 * Binds a layout with a LinearLayout root, inflated from resource 2131493116, to its single
 * CustomRecyclerView. Both inflate overloads reach bind, which either wraps the root and recycler
 * view or throws when the recycler view id is absent.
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

public final class FragXianwanTaskRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragXianwanTaskRewardBinding(@NonNull LinearLayout rootView,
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
  public static FragXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragXianwanTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. Attaching follows only for
    // attachToParent true, and parent must then be non-null.
    View root = inflater.inflate(2131493116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragXianwanTaskRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaks to the throw when id 2131298615 is not found, so no holder is ever built with a null
    // recycler view.
    missingId: {
      id = 2131298615;
      CustomRecyclerView recyclerView = rootView.findViewById(2131298615);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is unchecked, so a view that is not a LinearLayout throws
      // ClassCastException.
      return new FragXianwanTaskRewardBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
