/*
 * Binds a drama-detail layout whose root is a FrameLayout to a custom video view, a draggable
 * linear layout, several click-guarded containers and four TextViews. bind finds fourteen child
 * views in sequence, and any null lookup ends with a NullPointerException naming that resource.
 * The constructor receives every found view but keeps only some of them as fields. The inflate
 * overloads inflate the layout and delegate to bind, so a binding is always built through the same
 * checks.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickFrameLayout;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.jaltetix.comm_dealer.widget.TitleView;
import com.normelor.xyg.widget.circlecoin.CustomVideoView;
import com.normelor.xyg.widget.circlecoin.MoveLinearLayout;

public final class ActivityCsjapiDramaDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final NoDoubleClickFrameLayout frameLayout4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final MoveLinearLayout moveLayout;

    @NonNull
    public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout frameLayout;

    /**
     * The argument order follows the lookup order in bind. The three FrameLayout arguments are
     * positional, and only the second of them is kept, in the frameLayout field.
     */
    private ActivityCsjapiDramaDetailBinding(@NonNull FrameLayout rootView, @NonNull CustomVideoView videoView,
            @NonNull FrameLayout bottomLayout, @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout frameLayout3, @NonNull NoDoubleClickFrameLayout frameLayout4,
            @NonNull ImageView imageView, @NonNull MoveLinearLayout moveLayout,
            @NonNull NoDoubleClickLinearLayout clickLinearLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.frameLayout4 = frameLayout4;
        this.imageView = imageView;
        this.moveLayout = moveLayout;
        this.clickLinearLayout = clickLinearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.titleView = titleView;
        // frameLayout holds the view looked up third in bind, not the view that bind names
        // bottomLayout.
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each view only after the previous one was found. The last failing ID stays in id
     * for the error message.
     */
    @NonNull
    public static ActivityCsjapiDramaDetailBinding bind(@NonNull View view) {
        int id;
        id = 2131296594;
        CustomVideoView videoView = view.findViewById(id);
        if (videoView != null) {
            id = 2131296713;
            FrameLayout bottomLayout = view.findViewById(id);
            if (bottomLayout != null) {
                id = 2131296724;
                FrameLayout frameLayout = view.findViewById(id);
                if (frameLayout != null) {
                    id = 2131296735;
                    FrameLayout frameLayout3 = view.findViewById(id);
                    if (frameLayout3 != null) {
                        id = 2131296739;
                        NoDoubleClickFrameLayout frameLayout4 = view.findViewById(id);
                        if (frameLayout4 != null) {
                            // Uses the ID from the imported R class, while other IDs are given as
                            // int literals.
                            id = R.id.iv_gif;
                            ImageView imageView = view.findViewById(id);
                            if (imageView != null) {
                                id = 2131297868;
                                MoveLinearLayout moveLayout  = view.findViewById(id);
                                if (moveLayout != null) {
                                    id = 2131298019;
                                    NoDoubleClickLinearLayout clickLinearLayout = view.findViewById(id);
                                    if (clickLinearLayout != null) {
                                        id = 2131299635;
                                        TextView textView = view.findViewById(id);
                                        if (textView != null) {
                                            id = 2131299687;
                                            TextView textView2 = view.findViewById(id);
                                            if (textView2 != null) {
                                                id = 2131299810;
                                                TextView textView3 = view.findViewById(id);
                                                if (textView3 != null) {
                                                    // This ID is fully qualified because a different R
                                                    // class is already imported under the short name R.
                                                    id = com.yj.zbsdk.R.id.tv_tip;
                                                    TextView textView4 = view.findViewById(id);
                                                    if (textView4 != null) {
                                                        id = 2131300197;
                                                        TitleView titleView = view.findViewById(id);
                                                        if (titleView != null) {
                                                            // Requires the root to be a FrameLayout. The cast
                                                            // throws ClassCastException otherwise.
                                                            return new ActivityCsjapiDramaDetailBinding((FrameLayout) view, videoView, bottomLayout, frameLayout, frameLayout3, frameLayout4,
                                                                    imageView, moveLayout, clickLinearLayout, textView, textView2,
                                                                    textView3, textView4, titleView);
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
            }
        }

        // Reached only when a lookup returned null. For example, a missing tip text leaves id at
        // the tv_tip ID, and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCsjapiDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsjapiDramaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand only when attachToParent is true. In that case
        // parent must not be null.
        View root = inflater.inflate(2131492910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
