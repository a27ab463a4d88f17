// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView: a scrolling wheel of items, drawn
// with the platform's NumberPicker; each item shows as its formatter (or toString) gives it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {
    private final NumberPicker picker;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        picker.setOnValueChangedListener((view, oldValue, newValue) -> listener.onWheelSelected(this, newValue));
    }

    private void refresh() {
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            labels[i] = formatter != null ? formatter.formatItem(item) : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
    }
}
