/*
 * Binds a dialog layout whose root is a ConstraintLayout. inflate builds the tree and optionally
 * attaches it to a parent. bind looks up seven required views by ID and throws a
 * NullPointerException naming the first one missing. The private constructor then keeps five of
 * them as public fields. Some IDs are numeric literals and others come from the R classes of
 * several packages, and every one of them must match a view inside this layout.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;

public final class DialogAbandonTaskReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDoubleClickTextView tvCancel;

  @NonNull
  public final NoDoubleClickTextView tvConfirm;

  @NonNull
  public final TextView textView1;

  /**
   * Stores the found views; the textView1 field is filled from the tvTip argument.
   */
  private DialogAbandonTaskReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull NoDoubleClickTextView tvCancel, @NonNull NoDoubleClickTextView tvConfirm,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.textView1 = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than the parent; when
    // attachment is requested it happens through addView below, and parent must then be non-null.
    View root = inflater.inflate(2131493013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbandonTaskReasonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131296587;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296705;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131298635;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131299618;
      NoDoubleClickTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // R here is the imported module R class, so tv_confirm resolves through that module's ID
      // table; the next two IDs come from other packages' R classes.
      id = R.id.tv_confirm;
      NoDoubleClickTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.yj.zbsdk.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new DialogAbandonTaskReasonBinding((ConstraintLayout) rootView, contentLayout,
          frameLayout, recyclerView, tvCancel, tvConfirm, tvTip, tvTitle);
    }
    // id holds the failed lookup's value, so the message names the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
