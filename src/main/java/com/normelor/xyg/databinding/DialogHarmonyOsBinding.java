/*
 * Binds the dialog_harmony_os layout to typed fields. Either inflate overload loads the layout and
 * hands its root to bind, which looks up five required child views by id and builds the binding
 * through the private constructor. bind throws a NullPointerException at the first lookup that
 * returns null, so every field of a built binding is set. getRoot returns the same LinearLayout
 * that was inflated or passed to bind.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.normelor.xyg.R;
import com.youth.banner.Banner;

/**
 * DialogHarmonyOsBinding
 *      鸿蒙弹窗
 */
public final class DialogHarmonyOsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NoDoubleClickTextView tvClose;

  @NonNull
  public final NoDoubleClickTextView tvSubmit;

  private DialogHarmonyOsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView,
      @NonNull NoDoubleClickTextView tvClose, @NonNull NoDoubleClickTextView tvSubmit) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than parent, which is what bind needs, while parent still supplies layout params. Attaching
    // is done afterwards by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_harmony_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHarmonyOsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The textView field is found under the textView74 id, not under an id named after the
      // field.
      id = R.id.textView74;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      NoDoubleClickTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      NoDoubleClickTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogHarmonyOsBinding((LinearLayout) rootView, banner, frameLayout, textView,
          tvClose, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
