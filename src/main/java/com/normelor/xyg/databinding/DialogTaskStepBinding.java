/*
 * Binds the dialog_task_step layout, whose root is a LinearLayout, to typed references. bind looks
 * up eleven children along a nested chain that stops at the first missing view and reports its ID,
 * then checks step_container on its own. Every one of these lookups ends up in a public field,
 * including the NoDoubleClickLinearLayout. The inflate overloads inflate the layout and hand its
 * root to bind.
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

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;

public final class DialogTaskStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as NoDoubleClickLinearLayout, so bind's cast raises ClassCastException if the view
     * with that ID is a plain LinearLayout.
     */
    @NonNull
    public final NoDoubleClickLinearLayout noDoubleClickLayout;

    /**
     * The four LinearLayouts come from four consecutive lookups and are stored in that order:
     * firstLinearLayout, then stepLayout2 to stepLayout4.
     */
    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final LinearLayout stepLayout2;

    @NonNull
    public final LinearLayout stepLayout3;

    @NonNull
    public final LinearLayout stepLayout4;

    /**
     * The five text views are also stored in lookup order: firstTextView, secondTextView, then
     * stepText3 to stepText5.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView stepText3;

    @NonNull
    public final TextView stepText4;

    @NonNull
    public final TextView stepText5;

  /**
   * Checked apart from the chain in bind, with its own exception.
   */
  @NonNull
  public final FrameLayout stepContainer;

    /**
     * Each parameter after the root maps to one field in the same order, so adding a view means
     * adding it at the matching position here and in the call from bind.
     */
    private DialogTaskStepBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
                                  @NonNull NoDoubleClickLinearLayout noDoubleClickLinearLayout,
                                  @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
                                  @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
                                  @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
                                  @NonNull TextView textView4, @NonNull TextView textView5, @NonNull FrameLayout stepContainer) {
        this.rootView = linearLayout;
        this.frameLayout = frameLayout;
        this.noDoubleClickLayout = noDoubleClickLinearLayout;
        this.firstLinearLayout = linearLayout2;
        this.stepLayout2 = linearLayout3;
        this.stepLayout3 = linearLayout4;
        this.stepLayout4 = linearLayout5;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.stepText3 = textView3;
        this.stepText4 = textView4;
        this.stepText5 = textView5;
        this.stepContainer = stepContainer;
    }

    @NonNull
    public static DialogTaskStepBinding bind(@NonNull View view) {
        // id is set before each lookup so the shared exception names the one that returned null;
        // for example, if the third LinearLayout lookup fails, id holds that lookup's value when
        // control reaches the throw.
        int id = 2131296583;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(2131296583);
        if (frameLayout != null) {
            id = 2131297973;
            NoDoubleClickLinearLayout noDoubleClickLinearLayout = (NoDoubleClickLinearLayout) view.findViewById(2131297973);
            if (noDoubleClickLinearLayout != null) {
                id = 2131298028;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(2131298028);
                if (linearLayout != null) {
                    id = 2131298029;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131298029);
                    if (linearLayout2 != null) {
                        id = 2131298030;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(2131298030);
                        if (linearLayout3 != null) {
                            id = 2131298031;
                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(2131298031);
                            if (linearLayout4 != null) {
                                id = 2131299871;
                                TextView textView = (TextView) view.findViewById(2131299871);
                                if (textView != null) {
                                    id = 2131299971;
                                    TextView textView2 = (TextView) view.findViewById(2131299971);
                                    if (textView2 != null) {
                                        id = 2131299972;
                                        TextView textView3 = (TextView) view.findViewById(2131299972);
                                        if (textView3 != null) {
                                            id = 2131299973;
                                            TextView textView4 = (TextView) view.findViewById(2131299973);
                                            if (textView4 != null) {
                                                id = 2131299975;
                                                TextView textView5 = (TextView) view.findViewById(2131299975);
                                                if (textView5 != null) {
                                                    // step_container is looked up only after all eleven
                                                    // chained lookups succeed, and its exception names
                                                    // its own ID directly rather than through id.
                                                    FrameLayout stepContainer = view.findViewById(com.normelor.xyg.R.id.step_container);
                                                    if (stepContainer == null) {
                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.normelor.xyg.R.id.step_container)));
                                                    }

                                                    // The root is cast inline here; a root that is not a
                                                    // LinearLayout raises ClassCastException only after
                                                    // every child was found.
                                                    return new DialogTaskStepBinding((LinearLayout) view, frameLayout, noDoubleClickLinearLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, stepContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exception for the chain; getResourceName renders the ID stored in id as
        // package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only lets the inflater build LayoutParams for the root; the root is attached
     * through addView only when z is true, which needs a non-null viewGroup.
     */
    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_step, viewGroup, false);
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
