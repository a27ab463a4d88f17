/*
 * Binds include_task_detail_step_des_layout to a LinearLayout root and five TextViews. bind looks
 * them up in the order day_text, desc_text, question_text, tv_day, tv_desc. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor.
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
 * Holds the views of include_task_detail_step_des_layout, each looked up once in bind; a missing one fails bind
 * with its id.
 */
public final class IncludeTaskDetailStepDesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  private IncludeTaskDetailStepDesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayText, @NonNull TextView descText, @NonNull TextView questionText,
      @NonNull TextView tvDay, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.descText = descText;
    this.questionText = questionText;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs as its
    // search root and as the value it casts to LinearLayout.
    View root = inflater.inflate(R.layout.include_task_detail_step_des_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, so reaching the return means
    // all five views exist.
    missingId: {
      id = R.id.day_text;
      // findViewById checks rootView itself and then its descendants. If the found view is not a
      // TextView, the assignment throws ClassCastException instead of breaking out.
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new IncludeTaskDetailStepDesLayoutBinding((LinearLayout) rootView, dayText, descText,
          questionText, tvDay, tvDesc);
    }
    // For example, a missing desc_text leaves id at R.id.desc_text, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
