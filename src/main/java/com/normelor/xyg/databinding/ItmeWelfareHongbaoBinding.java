/*
 * Holds typed references to the child views of an item layout whose root is a
 * NoDoubleClickRelativeLayout, so callers reach the image, label, title and count views without
 * their own lookups. Both paths end in bind: inflate creates the layout, optionally adds it to a
 * parent and passes the root on. bind then resolves each child by id and returns the binding, or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meishu.sdk.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickRelativeLayout;

public final class ItmeWelfareHongbaoBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout rootLayout;

  private ItmeWelfareHongbaoBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView label, @NonNull TextView title,
      @NonNull TextView tvCount, @NonNull NoDoubleClickRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.title = title;
    this.tvCount = tvCount;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies layout params; addView then attaches it only when asked.
    View root = inflater.inflate(2131493358, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for,
    // so the code after the block runs only on failure.
    missingId: {
      id = 2131296797;
      SimpleDraweeView image = (SimpleDraweeView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = 2131299687;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = com.zb.sdk.R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      NoDoubleClickRelativeLayout rootLayout = (NoDoubleClickRelativeLayout) rootView;
      return new ItmeWelfareHongbaoBinding(rootLayout, image, label, title, tvCount, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
