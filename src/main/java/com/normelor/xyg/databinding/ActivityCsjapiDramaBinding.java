/*
 * Binds a drama-list layout whose root is a FrameLayout to typed fields for its ten child views,
 * which include two lists, a swipe-refresh container and a title bar. bind checks every child in a
 * fixed order and builds the binding only if all are present. If any lookup fails, it throws with
 * the missing resource's name. Both inflate overloads inflate the layout and then delegate to
 * bind.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.jaltetix.comm_dealer.widget.TitleView;

/**
 * Holds only final view references set once in the constructor. Its only behaviour lives in the
 * static factory methods.
 */
public final class ActivityCsjapiDramaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NoDoubleClickTextView clickableTextView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives the TextView passed as textView, which bind finds just before the click-guarded
     * text view.
     */
    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final RoundedImageView roundedImageView;

    /**
     * roundedImageView is the second argument even though it is declared as the last field. Keep
     * this order in step with the call in bind.
     */
    private ActivityCsjapiDramaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull RoundedImageView roundedImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView,
            @NonNull NoDoubleClickTextView clickableTextView, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // The textView argument becomes balanceText, so the field name and the argument name
        // differ.
        this.balanceText = textView;
        this.clickableTextView = clickableTextView;
        this.titleView = titleView;
        this.roundedImageView = roundedImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if the previous one succeeded. When one fails, id still holds the
     * failing ID, and the throw after the chain reports that ID.
     */
    @NonNull
    public static ActivityCsjapiDramaBinding bind(@NonNull View view) {
        int id;
        id = 2131296704;
        FrameLayout frameLayout = view.findViewById(id);
        if (frameLayout != null) {
            id = 2131297028;
            RoundedImageView roundedImageView = view.findViewById(id);
            if (roundedImageView != null) {
                id = 2131297100;
                ImageView imageView = view.findViewById(id);
                if (imageView != null) {
                    id = 2131297876;
                    LinearLayout linearLayout = view.findViewById(id);
                    if (linearLayout != null) {
                        id = 2131298615;
                        RecyclerView recyclerView = view.findViewById(id);
                        if (recyclerView != null) {
                            id = 2131298622;
                            RecyclerView recyclerView2 = view.findViewById(id);
                            if (recyclerView2 != null) {
                                id = 2131298825;
                                SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
                                if (swipeRefreshLayout != null) {
                                    id = 2131299810;
                                    TextView textView = view.findViewById(id);
                                    if (textView != null) {
                                        id = 2131300147;
                                        NoDoubleClickTextView clickableTextView = view.findViewById(id);
                                        if (clickableTextView != null) {
                                            id = 2131300197;
                                            TitleView titleView = view.findViewById(id);
                                            if (titleView != null) {
                                                // The view passed in must be a FrameLayout, or this
                                                // cast throws ClassCastException.
                                                return new ActivityCsjapiDramaBinding((FrameLayout) view, frameLayout,
                                                    roundedImageView, imageView, linearLayout, recyclerView,
                                                    recyclerView2, swipeRefreshLayout, textView, clickableTextView,
                                                    titleView);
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

        // Reached only after some lookup returned null. For example, if the two lists are found
        // but the swipe-refresh view is missing, id holds that view's ID and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCsjapiDramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCsjapiDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(2131492909, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
