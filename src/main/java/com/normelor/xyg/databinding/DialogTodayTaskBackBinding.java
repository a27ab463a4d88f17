/*
 * Binds a dialog layout with a LinearLayout root to a frame container and four TextViews. Both
 * inflate overloads funnel into bind, which checks seven child ids in order and throws on the
 * first one not found. bind also requires a top LinearLayout and a tip TextView, looked up through
 * ids from the imported R class. Removing either from the layout makes bind throw, even though the
 * holder keeps neither.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class DialogTodayTaskBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  private DialogTodayTaskBackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llTop,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView textView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayTaskBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayTaskBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(2131493108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayTaskBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup leaves the labeled block with id still set to that lookup's id. For
    // example, if the frame and top layout are found but the next lookup fails, the message names
    // id 2131299650.
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(2131296583);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = 2131299650;
      TextView firstTextView = rootView.findViewById(2131299650);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299716;
      TextView secondTextView = rootView.findViewById(2131299716);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131299777;
      TextView thirdTextView = rootView.findViewById(2131299777);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131299870;
      TextView fourthTextView = rootView.findViewById(2131299870);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView textView = rootView.findViewById(R.id.tv_tip);
      if (textView == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new DialogTodayTaskBackBinding((LinearLayout) rootView, frameLayout, llTop,
          firstTextView, secondTextView, thirdTextView, fourthTextView, textView, root);
    }
    // getResourceName converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
