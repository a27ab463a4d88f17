/*
 * Binds the dialog_task_permission layout, whose root is a ConstraintLayout, to typed view
 * references. The inflate overloads inflate that layout and pass its root to bind. bind checks
 * five image views and four text views in order and throws, naming the first one missing. Only two
 * of the text views end up in public fields.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meishu.sdk.R;

public final class DialogTaskPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the text view looked up second, which bind passes as textView2.
     */
    @NonNull
    public final TextView textView;

  /**
   * Holds the tv_app_name text view, the first text view bind looks up.
   */
  @NonNull
  public final TextView titleText;

    /**
     * Parameter order mirrors bind's lookup order: the ConstraintLayout root, then the five
     * images, then the four texts.
     */
    private DialogTaskPermissionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
                                        @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                                        @NonNull ImageView imageView4, @NonNull ImageView imageView5,
                                        @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
                                        @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.textView = textView2;
        this.titleText = textView;
    }

    @NonNull
    public static DialogTaskPermissionBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the exception below names whichever view was absent;
        // when every view is present it is never read.
        int id = 2131296993;
        ImageView imageView = (ImageView) view.findViewById(2131296993);
        if (imageView != null) {
            id = 2131297008;
            ImageView imageView2 = (ImageView) view.findViewById(2131297008);
            if (imageView2 != null) {
                id = 2131297011;
                ImageView imageView3 = (ImageView) view.findViewById(2131297011);
                if (imageView3 != null) {
                    id = 2131297058;
                    ImageView imageView4 = (ImageView) view.findViewById(2131297058);
                    if (imageView4 != null) {
                        id = 2131297100;
                        ImageView imageView5 = (ImageView) view.findViewById(2131297100);
                        if (imageView5 != null) {
                            // The IDs here come from several resource classes. findViewById
                            // matches only on the integer value, so each lookup succeeds as long
                            // as a view in this layout carries that value.
                            id = R.id.tv_app_name;
                            TextView textView = (TextView) view.findViewById(R.id.tv_app_name);
                            if (textView != null) {
                                id = 2131299737;
                                TextView textView2 = (TextView) view.findViewById(2131299737);
                                if (textView2 != null) {
                                    id = com.yj.zbsdk.R.id.tv_tip;
                                    TextView textView3 = (TextView) view.findViewById(com.yj.zbsdk.R.id.tv_tip);
                                    if (textView3 != null) {
                                        id = com.zb.sdk.R.id.tv_title;
                                        TextView textView4 = (TextView) view.findViewById(com.zb.sdk.R.id.tv_title);
                                        if (textView4 != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all nine lookups; a root of another type
                                            // raises ClassCastException instead of the
                                            // missing-view error.
                                            return new DialogTaskPermissionBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for LayoutParams. Attaching happens through addView
     * when z is true, which then needs viewGroup to be non-null.
     */
    @NonNull
    public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.normelor.xyg.R.layout.dialog_task_permission, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
