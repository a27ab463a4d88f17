package com.normelor.xyg.widget.recyclerpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;

/**
 * A RecyclerView set up from its layout attributes (R.styleable.CustomRecyclerView, read by
 * index as AutoPollRecyclerView reads them): layout style 0 a horizontal list, 1 a vertical list,
 * 2 a vertical grid and 3 a horizontal grid of spanCount lines; divider style 0 none, 1 vertical,
 * any other horizontal; not scrollable, the list does not scroll by itself (e.g. inside a scroll
 * view).
 */
public class CustomRecyclerView extends RecyclerView {

    private final boolean scrollable;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        int divideLineStyle = typedArray.getInt(0, 0);
        scrollable = typedArray.getBoolean(2, true);
        int layoutStyle = typedArray.getInt(4, 0);
        int spanCount = typedArray.getInteger(5, 2);
        typedArray.recycle();
        setLayoutManager(createLayoutManager(layoutStyle, spanCount));
        if (divideLineStyle != 0) {
            addItemDecoration(new DividerItemDecoration(context, divideLineStyle == 1 ? VERTICAL : HORIZONTAL));
        }
    }

    private LayoutManager createLayoutManager(int layoutStyle, int spanCount) {
        int orientation = layoutStyle == 0 || layoutStyle == 3 ? HORIZONTAL : VERTICAL;
        if (layoutStyle == 2 || layoutStyle == 3) {
            return new GridLayoutManager(getContext(), spanCount, orientation, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return scrollable && super.canScrollHorizontally();
                }

                @Override
                public boolean canScrollVertically() {
                    return scrollable && super.canScrollVertically();
                }
            };
        }
        return new LinearLayoutManager(getContext(), orientation, false) {
            @Override
            public boolean canScrollHorizontally() {
                return scrollable && super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return scrollable && super.canScrollVertically();
            }
        };
    }
}
