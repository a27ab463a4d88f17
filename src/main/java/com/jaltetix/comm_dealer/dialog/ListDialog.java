/*
 * Shows a list of tappable text rows inside the base dialog. The constructor picks side margins
 * and a slide animation by gravity and pads the content. addItems builds the rows into a separate
 * vertical layout. show attaches that layout to the content just before showing, so items must be
 * added before show.
 */
package com.jaltetix.comm_dealer.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetix.comm_dealer.R;
import com.jaltetix.comm_dealer.util.ScreenUtil;

import java.util.List;

public class ListDialog extends BaseDialog {

    private LinearLayout itemsLayout;

    public ListDialog(Activity ownerActivity, int gravity) {
        super(ownerActivity, gravity);
        // Only CENTER and BOTTOM get an animation, and CENTER also gets 40dp side margins; the
        // cast below requires the content layout to sit in a FrameLayout in the base layout.
        if (gravity == Gravity.CENTER) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.leftMargin = ScreenUtil.dp2px(this.ownerActivity, 40);
            layoutParams.rightMargin = ScreenUtil.dp2px(this.ownerActivity, 40);
            contentLayout.setLayoutParams(layoutParams);
            getWindow().setWindowAnimations(R.style.SlideRightInLeftOut);
        } else if (gravity == Gravity.BOTTOM) {
            getWindow().setWindowAnimations(R.style.SlideBottomInBottomOut);
        }
        contentLayout.setPadding(ScreenUtil.dp2px(this.ownerActivity, 10), ScreenUtil.dp2px(this.ownerActivity, 10), ScreenUtil.dp2px(this.ownerActivity, 10), ScreenUtil.dp2px(this.ownerActivity, 10));
    }

    public ListDialog addItems(List<ButtonItem> items) {
        // Each call builds a fresh layout and replaces any from an earlier call; only the last one
        // is attached by show.
        itemsLayout = new LinearLayout(getContext());
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        itemsLayout.setLayoutParams(params);

        for (final ButtonItem item : items) {
            // A 1px divider goes before every row except the first, so three items give row,
            // divider, row, divider, row; a ButtonItem object listed twice reports its first
            // position, so it gets a divider only when that position is past 0.
            if (items.indexOf(item) > 0) {
                View divider = new View(getContext());
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(getContext().getResources().getColor(R.color.bg));
                itemsLayout.addView(divider);
            }
            LinearLayout itemLayout = new LinearLayout(getContext());
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setPadding(0, ScreenUtil.dp2px(ownerActivity, 10), 0, ScreenUtil.dp2px(ownerActivity, 10));
            itemLayout.setBackgroundResource(R.drawable.btn_normal_white);
            itemLayout.setGravity(Gravity.CENTER);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap closes the dialog; with one, the dialog stays
                    // open unless the listener closes it.
                    if (item.listener == null) {
                        dismiss();
                    } else {
                        item.listener.onClick();
                    }
                }
            });
            TextView itemText = new TextView(getContext());
            // Rows always use the gray default color; the item's textColor isn't read here.
            itemText.setTextColor(getContext().getResources().getColor(defaultColor));
            itemText.setText(item.text);
            itemText.setTextSize(16);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemText.setLayoutParams(itemParams);
            itemLayout.addView(itemText);
            itemsLayout.addView(itemLayout);
        }
        return this;
    }

    @Override
    public void show() {
        if (itemsLayout != null) {
            contentLayout.addView(itemsLayout);
        }
        super.show();
    }
}
