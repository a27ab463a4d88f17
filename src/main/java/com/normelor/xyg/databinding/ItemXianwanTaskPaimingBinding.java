/*
 * Binds the item_xianwan_task_paiming layout, a NoDoubleClickLinearLayout row with rank, score and
 * name text views and a divider. inflate builds the tree detached and calls bind. bind checks the
 * three text views, casts the root, then checks the divider, and throws a NullPointerException
 * naming the first view it could not find.
 */
package com.normelor.xyg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltetix.comm_dealer.widget.NoDoubleClickLinearLayout;
import com.normelor.xyg.widget.DinTextView;

/**
 * @Description: item_xianwan_task_paiming view绑定
 */
public final class ItemXianwanTaskPaimingBinding implements ViewBinding {
    @NonNull
    private final NoDoubleClickLinearLayout root;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final DinTextView scoreText;

    @NonNull
    public final TextView nameText;

    /**
     * Filled from the constructor's line argument, which bind finds under the same id the other
     * task row bindings use for their line view.
     */
    @NonNull
    public final View divider;

    /**
     * Private; bind passes the root twice, as rootView and as root, and calls this only once all
     * four children are non-null.
     */
    private ItemXianwanTaskPaimingBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull TextView rankText,
                                          @NonNull DinTextView scoreText, @NonNull TextView nameText,
                                          @NonNull NoDoubleClickLinearLayout root, @NonNull View line) {
        this.root = rootView;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.nameText = nameText;
        this.divider = line;
    }

    @Override
    public @NonNull
    NoDoubleClickLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemXianwanTaskPaimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.normelor.xyg.R.layout.item_xianwan_task_paiming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXianwanTaskPaimingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup lets the code after the block name the failed view; if
            // rankText is found but the score view is not, id is 2131299776 at the break.
            id = 2131299558;
            TextView rankText = rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }

            id = 2131299776;
            DinTextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = 2131299917;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The cast comes before the divider lookup, so a root of the wrong type throws
            // ClassCastException even when the divider is also missing.
            NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

            // The divider is required too; a null result breaks out to the same error path.
            id = 2131300220;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            return new ItemXianwanTaskPaimingBinding((NoDoubleClickLinearLayout) rootView, rankText, scoreText, nameText,
                    root, line);
        }
        // getResourceName resolves the failing id to its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
