/*
 * Binds a screen whose root is a LinearLayout to a list layout, a TabView and a ViewPager. inflate
 * builds the tree from a layout resource and calls bind, which looks each child up by id in order
 * and throws on the first one missing; getRoot returns the root that bind received.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.R;
import com.normelor.xyg.widget.TabView;

public final class ActivityDiscipleDetailsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final NoDoubleClickLinearLayout listLayout;

  @NonNull public final TabView tabView;

  @NonNull public final ViewPager viewPager;

  /**
   * tabListView is stored in the field tabView.
   */
  private ActivityDiscipleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NoDoubleClickLinearLayout listLayout, @NonNull TabView tabListView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.tabView = tabListView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; passing true for
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(2131492919, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscipleDetailsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view so it can be reported.
    int id;
    // Lookup order decides which id is reported when several are absent: iv_back first, then
    // listLayout, tabListView and viewPager.
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      NoDoubleClickLinearLayout listLayout = rootView.findViewById(R.id.listLayout);
      if (listLayout == null) {
        id = R.id.listLayout;
        break missingId;
      }

      TabView tabListView = rootView.findViewById(R.id.tabListView);
      if (tabListView == null) {
        id = R.id.tabListView;
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // Reached only if all four lookups succeed; the cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new ActivityDiscipleDetailsBinding((LinearLayout) rootView, ivBack, listLayout,
          tabListView, viewPager);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
