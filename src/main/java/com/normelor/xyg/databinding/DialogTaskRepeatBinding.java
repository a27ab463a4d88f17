/*
 * Binds the dialog_task_repeat layout, whose root is a LinearLayout, to typed references. bind
 * walks a nested chain of lookups that stops at the first missing view, then checks content_layout
 * separately with its own exception. The inflate overloads inflate the layout and go through bind.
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

public final class DialogTaskRepeatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    // Same view as the root
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the first of the two text views bind finds.
     */
    @NonNull
    public final TextView textView;

  /**
   * Required like the other views, but checked after the nested chain in bind rather than inside
   * it.
   */
  @NonNull
  public final LinearLayout contentLayout;

    /**
     * Parameters follow bind's lookup order, except that the cast root fills two positions and
     * contentLayout, checked last, comes at the end.
     */
    private DialogTaskRepeatBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
                                    @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout2,
                                    @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout contentLayout) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.rootLayout = linearLayout2;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static DialogTaskRepeatBinding bind(@NonNull View view) {
        // id names the lookup in progress for the shared exception at the end; the content_layout
        // check does not use it and builds its own message.
        int id = 2131296583;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296583);
        if (frameLayout != null) {
            id = 2131296714;
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(2131296714);
            if (frameLayout2 != null) {
                // The root is cast before the text lookups, so a root that is not a LinearLayout
                // fails with ClassCastException even if later views are missing.
                LinearLayout linearLayout = (LinearLayout) view;
                id = 2131299822;
                TextView textView = (TextView) view.findViewById(2131299822);
                if (textView != null) {
                    id = 2131299870;
                    TextView textView2 = (TextView) view.findViewById(2131299870);
                    if (textView2 != null) {
                        // Runs only after the chain succeeds, so if both this view and an earlier
                        // one are missing, the earlier one is reported.
                        LinearLayout contentLayout = view.findViewById(com.normelor.xyg.R.id.content_layout);
                        if (contentLayout == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.content_layout)));
                        }

                        return new DialogTaskRepeatBinding(linearLayout, frameLayout, frameLayout2, linearLayout, textView, textView2, contentLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only so the inflater can build LayoutParams; a true z adds the root
     * through addView and so needs a non-null viewGroup.
     */
    @NonNull
    public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_repeat, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
