/*
 * Binds a LinearLayout item view to two text views and the root, also exposed as container.
 * inflate creates the view without attaching, attaches it when asked, and returns bind's result.
 * bind checks both text views in order and throws a NullPointerException with the resource name of
 * the first one missing.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zb.sdk.R;

public final class ItemHomeNomoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout container;

  private ItemHomeNomoreBinding(@NonNull LinearLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull LinearLayout container) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root, not parent, so bind gets the view it expects.
    View root = inflater.inflate(2131493235, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNomoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131299687;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      // secondText is looked up by the tv_title id from com.zb.sdk.R.
      id = R.id.tv_title;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemHomeNomoreBinding((LinearLayout) rootView, firstText, secondText, container);
    }
    // If firstText is absent, id still equals firstText's value here, so that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
