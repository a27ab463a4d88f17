/*
 * Binds a LinearLayout item view to four icons, an inner layout, a CustomRecyclerView, two
 * DinTextView values and two plain text views. inflate creates the view detached, attaches it to
 * parent on request and then calls bind. bind resolves ten children in a fixed order, each through
 * a typed findViewById, and throws a NullPointerException naming the first missing one. Otherwise
 * it builds a holder whose final fields are set once, with container being the root itself.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normelor.xyg.widget.DinTextView;
import com.normelor.xyg.widget.recyclerpager.CustomRecyclerView;

public final class ItemHomeTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DinTextView valueText1;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final DinTextView valueText2;

  @NonNull
  public final LinearLayout container;

  private ItemHomeTodayBinding(@NonNull LinearLayout root, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull LinearLayout layout, @NonNull CustomRecyclerView recyclerView,
      @NonNull DinTextView valueText1, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull DinTextView valueText2, @NonNull LinearLayout container) {
    this.root = root;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.valueText1 = valueText1;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.valueText2 = valueText2;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root rather than parent while still taking layout
    // params from a non-null parent; bind then receives that root.
    View root = inflater.inflate(2131493237, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in declaration order, so when several children are missing only the first,
    // starting with icon1, is reported.
    missingId: {
      id = 2131296828;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131296872;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131296877;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = 2131296905;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = 2131297989;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131298648;
      // findViewById is generic, so its result is cast to CustomRecyclerView on assignment; a view
      // with this id of another type would throw ClassCastException.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299785;
      DinTextView valueText1 = rootView.findViewById(id);
      if (valueText1 == null) {
        break missingId;
      }

      id = 2131299889;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131300051;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131300090;
      DinTextView valueText2 = rootView.findViewById(id);
      if (valueText2 == null) {
        break missingId;
      }

      // container and root refer to the same view; a root that is not a LinearLayout fails this
      // cast.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemHomeTodayBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4, layout,
          recyclerView, valueText1, textOne, textTwo, valueText2, container);
    }
    // Example: with all icons, layout and recyclerView found but valueText1 missing, id keeps
    // valueText1's value and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
