/*
 * Holds four numbered groups, each made of a tab RelativeLayout, a label TextView and a divider
 * View. It also holds eight further views in two sets of four, named First and Second, all under a
 * LinearLayout root. bind resolves all twenty children against the given root in a fixed sequence,
 * and the constructor copies each into its matching public field. A missing child stops bind at
 * that point and throws NullPointerException with that child's resource name.
 */
package com.normelor.xyg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTaskUploadTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * The four tab containers are looked up first, so a layout lacking tab1 is reported before any
   * label or divider.
   */
  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final RelativeLayout tab3;

  @NonNull
  public final RelativeLayout tab4;

  /**
   * The First and Second views are typed as plain View, so callers must cast before using any
   * subclass behaviour.
   */
  @NonNull
  public final View allFirst;

  @NonNull
  public final View newFirst;

  @NonNull
  public final View exemptFirst;

  @NonNull
  public final View highPriceFirst;

  @NonNull
  public final View allSecond;

  @NonNull
  public final View newSecond;

  @NonNull
  public final View exemptSecond;

  @NonNull
  public final View highPriceSecond;

  /**
   * The parameter order differs from the field declaration order. Tabs come first, then labels,
   * dividers and the eight extra views, matching the argument order bind passes.
   */
  private ItemTaskUploadTopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tab1,
      @NonNull RelativeLayout tab2, @NonNull RelativeLayout tab3, @NonNull RelativeLayout tab4,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View allFirst, @NonNull View newFirst, @NonNull View exemptFirst, @NonNull View highPriceFirst, @NonNull View allSecond, @NonNull View newSecond, @NonNull View exemptSecond, @NonNull View highPriceSecond) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.allFirst = allFirst;
    this.newFirst = newFirst;
    this.exemptFirst = exemptFirst;
    this.highPriceFirst = highPriceFirst;
    this.allSecond = allSecond;
    this.newSecond = newSecond;
    this.exemptSecond = exemptSecond;
    this.highPriceSecond = highPriceSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUploadTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, the id that was not found is reported.
    int id;
    // The labelled block makes every failed lookup jump to the shared throw below; id keeps the
    // value of the lookup that failed.
    missingId: {
      id = 2131298507;
      RelativeLayout tab1 = (RelativeLayout) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = 2131298519;
      RelativeLayout tab2 = (RelativeLayout) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = 2131298526;
      RelativeLayout tab3 = (RelativeLayout) rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = 2131298534;
      RelativeLayout tab4 = (RelativeLayout) rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = 2131299568;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131299756;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131299807;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131300126;
      TextView label4 = (TextView) rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      // Dividers are fetched as plain View with no cast, so any view type at these ids is
      // accepted.
      id = 2131300215;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131300227;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131300235;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131300266;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      // From here the ids come by name from the com.normelor.xyg R class rather than as literal
      // numbers; the missing-view handling stays the same.
      id = com.normelor.xyg.R.id.all_first;
      View allFirst = rootView.findViewById(id);
      if (allFirst == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.new_first;
      View newFirst = rootView.findViewById(id);
      if (newFirst == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.exempt_first;
      View exemptFirst = rootView.findViewById(id);
      if (exemptFirst == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.high_price_first;
      View highPriceFirst = rootView.findViewById(id);
      if (highPriceFirst == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.all_second;
      View allSecond = rootView.findViewById(id);
      if (allSecond == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.new_second;
      View newSecond = rootView.findViewById(id);
      if (newSecond == null) {
        break missingId;
      }

      id = com.normelor.xyg.R.id.exempt_second;
      View exemptSecond = rootView.findViewById(id);
      if (exemptSecond == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty children exist.
      id = com.normelor.xyg.R.id.high_price_second;
      View highPriceSecond = rootView.findViewById(id);
      if (highPriceSecond == null) {
        break missingId;
      }

      // The root is cast in place. Unlike the child lookups, a root of the wrong type raises
      // ClassCastException rather than the missing-view error.
      return new ItemTaskUploadTopBinding((LinearLayout) rootView, tab1, tab2, tab3, tab4,
          label1, label2, label3, label4, divider1, divider2, divider3, divider4, allFirst, newFirst, exemptFirst, highPriceFirst, allSecond, newSecond, exemptSecond, highPriceSecond);
    }
    // Example: if all tabs and labels exist but divider2 does not, id equals the value set just
    // before divider2's lookup, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
