/*
 * Binds item_task_cpl_my, a LinearLayout root with one required type-name TextView. inflate builds
 * the tree and delegates to bind. bind also accepts a tree inflated elsewhere, provided its root
 * is a LinearLayout.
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

import com.normelor.xyg.R;

/**
 * Holds the views of item_task_cpl_my, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class ItemTaskCplMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeNameText;

  private ItemTaskCplMyBinding(@NonNull LinearLayout rootView, @NonNull TextView typeNameText) {
    this.rootView = rootView;
    this.typeNameText = typeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCplMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCplMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes root the item itself. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_task_cpl_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCplMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure here always reports type_name_text. The search
      // includes rootView itself as well as its descendants.
      id = R.id.type_name_text;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemTaskCplMyBinding((LinearLayout) rootView, typeNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
