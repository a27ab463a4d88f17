/*
 * Binds views of a layout with a LinearLayout root to typed references. inflate builds the view
 * tree and hands it to bind. bind looks up eleven views by ID in a fixed order and throws on the
 * first one it cannot find, naming that ID. Only the check box, one text view and the title view
 * become public fields, but every one of the eleven lookups must succeed before the binding is
 * built.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.TitleView;
import com.yj.zbsdk.R;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleView titleView;

  /**
   * Stores text1 as titleText; the finished binding holds the root, checkBox, titleText and
   * titleView.
   */
  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView icon, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.titleText = text1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; addView happens before bind, so a failed
   * lookup leaves the root already attached.
   */
  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself, never the
    // parent, and bind searches from it.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eleven lookups are required, including the views the binding does not keep, so removing
   * any of those IDs from the layout makes bind throw.
   */
  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296552;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297095;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131299795;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131299872;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131299875;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131300058;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131300060;
      TextView text5 = (TextView) rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // Taken from the imported com.yj.zbsdk R class, unlike the numeric IDs around it; a null
      // result still breaks out and is reported by name.
      id = R.id.tv_tip;
      TextView text6 = (TextView) rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131300114;
      TextView text7 = (TextView) rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131300118;
      TextView text8 = (TextView) rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131300197;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new ActivityLogOffBinding((LinearLayout) rootView, checkBox, icon, text1, text2, text3,
          text4, text5, text6, text7, text8, titleView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
