// Stand-in for VerticalBannerView (com.taobao.library): shows the adapter's items one at a time, and once started
// rolls every three seconds to the next, sliding it in from below.
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalBannerView extends LinearLayout {
    private static final long GAP_MS = 3000;
    private static final long ANIM_MS = 500;

    private BaseBannerAdapter<?> adapter;
    private View itemView;
    private int position;
    private boolean running;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() < 2) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            bind();
            itemView.setTranslationY(getHeight());
            itemView.animate().translationY(0).setDuration(ANIM_MS).start();
            postDelayed(this, GAP_MS);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        stop();
        this.adapter = adapter;
        adapter.attach(this);
        removeAllViews();
        itemView = adapter.getView(this);
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        position = 0;
        bind();
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(roll, GAP_MS);
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(roll);
    }

    void onDataChanged() {
        position = 0;
        bind();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind() {
        if (adapter != null && itemView != null && adapter.getCount() > 0) {
            ((BaseBannerAdapter) adapter).setItem(itemView, adapter.getItem(position));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(roll);
    }
}
