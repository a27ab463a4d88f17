/*
 * Builds a typed holder for a dialog view tree whose root is a LinearLayout. Both inflate
 * overloads inflate the layout resource and end in bind. bind looks up nine child views by id,
 * requires each one, and hands them to the private constructor, which keeps six as public fields.
 * Any view passed directly to bind must contain all nine ids.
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
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickImageView;
import com.jaltetix.comm_dealer.widget.NoDoubleClickTextView;
import com.yj.zbsdk.R;

/**
 * 添加日程弹窗样式
 */
public final class DialogAddCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final NoDoubleClickImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NoDoubleClickTextView clickTextView;

    private DialogAddCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull NoDoubleClickTextView clickTextView, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.clickTextView = clickTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater.inflate would otherwise return
        // the parent instead of the new root. The parent, when given, still supplies layout
        // parameters, and the view is added to it by hand afterwards. Passing attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(2131493015, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before calling findViewById. A break therefore leaves id
        // holding the first absent view, and the later lookups are skipped. For example, if the
        // RecyclerView lookup returns null, id still holds that fifth id when control leaves the
        // block.
        missingId: {
            id = 2131296583;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131296834;
            NoDoubleClickImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131296882;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131297100;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131298869;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131299714;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131299737;
            NoDoubleClickTextView clickTextView = rootView.findViewById(id);
            if (clickTextView == null) {
                break missingId;
            }

            // This id and the next are read from R classes of other modules rather than written as
            // numbers, but they are checked the same way.
            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = com.zb.sdk.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new DialogAddCalendarBinding((LinearLayout) rootView, frameLayout, imageView,
                    imageView2, imageView3, recyclerView, textView, clickTextView, tvTip,
                    tvTitle);
        }
        // getResourceName turns the numeric id left by the break into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
