/*
 * Binds a LinearLayout row holding a nested LinearLayout list, three label and three value
 * TextViews, a NoDoubleClickTextView action and a divider. inflate builds the view hierarchy from
 * a layout id and hands it to bind. bind looks up each of the nine children and returns the
 * populated holder, or throws NullPointerException naming the first id it cannot find.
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

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class ItemTotalDiscipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickTextView action;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  private ItemTotalDiscipleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull NoDoubleClickTextView action, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull View divider) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.list = list;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers may pass a null parent only with attachToParent false, because addView is invoked on
   * parent when attaching.
   */
  @NonNull
  public static ItemTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets LayoutInflater build layout params from
    // parent without adding the view, so the attach step below stays under this method's control.
    View root = inflater.inflate(2131493340, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    // Lookups go list, labels 1 to 3, action, values 1 to 3, divider; this order decides which id
    // is reported when several are absent.
    missingId: {
      id = 2131297878;
      LinearLayout list = (LinearLayout) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = 2131299561;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131299810;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131299842;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131299984;
      NoDoubleClickTextView action = (NoDoubleClickTextView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = 2131300028;
      TextView value1 = (TextView) rootView.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      // value2 is the one child resolved by name through the imported R class.
      id = R.id.tv_time;
      TextView value2 = (TextView) rootView.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = 2131300130;
      TextView value3 = (TextView) rootView.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = 2131300219;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The constructor takes the children in lookup order, not field order. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ItemTotalDiscipleBinding((LinearLayout) rootView, list, label1, label2, label3,
          action, value1, value2, value3, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
