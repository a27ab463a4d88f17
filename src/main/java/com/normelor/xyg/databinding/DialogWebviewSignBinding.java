/*
 * Binds a dialog layout with a RelativeLayout root to a frame container, an image, a nested
 * DialogSignAnimBinding, two LinearLayouts and five TextViews. Both inflate overloads end in bind,
 * which checks eleven child ids in order and throws on the first one missing. The view found for
 * the nested part is handed to DialogSignAnimBinding.bind, so this holder relies on that class for
 * its sub-views. A third LinearLayout must exist for bind to succeed but is not stored. Field
 * names do not follow the lookup variable names, so the constructor's argument order decides which
 * view lands in which field.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogWebviewSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DialogSignAnimBinding signAnimBinding;

  @NonNull
  public final LinearLayout layoutSmallAmount;

  @NonNull
  public final LinearLayout layoutLargeAmount;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView textSmallAmount;

  @NonNull
  public final TextView textProgressLabel;

  @NonNull
  public final TextView textProgressCount;

  @NonNull
  public final TextView textLargeAmount;

  private DialogWebviewSignBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull DialogSignAnimBinding signAnimBinding, @NonNull LinearLayout monthSign,
      @NonNull LinearLayout signLl, @NonNull LinearLayout llTikTokSign1,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView textView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.signAnimBinding = signAnimBinding;
    // Parameters map to fields by position, not name: the LinearLayout at id 2131297850 becomes
    // layoutSmallAmount and the one at 2131297851 becomes layoutLargeAmount.
    this.layoutSmallAmount = monthSign;
    this.layoutLargeAmount = signLl;
    this.firstTextView = firstTextView;
    // Likewise, the TextViews found at ids 2131299858, 2131299896, 2131299898 and 2131299879
    // become textSmallAmount, textProgressLabel, textProgressCount and textLargeAmount. The view
    // at 2131299879 is passed tenth but assigned last.
    this.textSmallAmount = secondTextView;
    this.textProgressLabel = thirdTextView;
    this.textProgressCount = fourthTextView;
    this.textLargeAmount = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true it is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(2131493112, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step records its id before the lookup, so a break out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = 2131296583;
      FrameLayout frameLayout = rootView.findViewById(2131296583);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296834;
      ImageView image = rootView.findViewById(2131296834);
      if (image == null) {
        break missingId;
      }

      id = 2131297779;
      View signAnim = rootView.findViewById(2131297779);
      if (signAnim == null) {
        break missingId;
      }
      // Runs only after signAnim is known to be non-null. Anything DialogSignAnimBinding.bind
      // throws propagates out of this method instead of going through the missing-id message
      // below.
      DialogSignAnimBinding signAnimBinding = DialogSignAnimBinding.bind(signAnim);

      id = 2131297850;
      LinearLayout monthSign = rootView.findViewById(2131297850);
      if (monthSign == null) {
        break missingId;
      }

      id = 2131297851;
      LinearLayout signLl = rootView.findViewById(2131297851);
      if (signLl == null) {
        break missingId;
      }

      id = 2131297872;
      LinearLayout llTikTokSign1 = rootView.findViewById(2131297872);
      if (llTikTokSign1 == null) {
        break missingId;
      }

      id = 2131299687;
      TextView firstTextView = rootView.findViewById(2131299687);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131299858;
      TextView secondTextView = rootView.findViewById(2131299858);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131299879;
      TextView textView = rootView.findViewById(2131299879);
      if (textView == null) {
        break missingId;
      }

      id = 2131299896;
      TextView thirdTextView = rootView.findViewById(2131299896);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131299898;
      TextView fourthTextView = rootView.findViewById(2131299898);
      if (fourthTextView == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DialogWebviewSignBinding((RelativeLayout) rootView, frameLayout, image,
          signAnimBinding, monthSign, signLl, llTikTokSign1, firstTextView, secondTextView,
          textView, thirdTextView, fourthTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
