/*
 * Binds one record row under a NoDoubleClickLinearLayout root: a name, an amount shown in a
 * DinTextView, a status, a time and a divider. inflate builds the row detached, attaches it to the
 * parent on request, and passes it to bind. bind resolves each child in a fixed order and stops at
 * the first one that is absent, throwing with its resource name. Otherwise it builds the binding,
 * whose public fields give callers the found views.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aiyingli.ibxmodule.R;
import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.widget.DinTextView;

public final class ItemTaskRewardRushRecordBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout rootView;

    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View divider;

    private ItemTaskRewardRushRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
            @NonNull TextView nameText, @NonNull DinTextView amountText,
            @NonNull TextView statusText, @NonNull TextView timeText,
            @NonNull NoDoubleClickLinearLayout root, @NonNull View divider) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskRewardRushRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind always receives the row's own
        // root. If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(2131493310, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskRewardRushRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Each break leaves id at the failed lookup, and the exception below reports that ID. The
        // return inside the block is reached only when every view was found.
        missingId: {
            id = 2131299558;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131299776;
            DinTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131299917;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // tv_time is resolved through the imported module's R class, while the other lookups
            // use literal IDs. All of them search the same rootView tree.
            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // The cast comes before the divider lookup, so a root of the wrong type throws
            // ClassCastException even if the divider is also missing.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            id = 2131300220;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new ItemTaskRewardRushRecordBinding((NoDoubleClickLinearLayout) rootView,
                    nameText, amountText, statusText, timeText, root, divider);
        }
        // This is reached only after a break. getResourceName formats the failed ID as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
