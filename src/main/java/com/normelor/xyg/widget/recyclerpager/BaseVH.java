package com.normelor.xyg.widget.recyclerpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder the lists share: a row shows its item through bind (bindData is the same
 * step under the name some adapters call), and is the click listener of its own views.
 */
public abstract class BaseVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(Object item, int position) {
    }

    public void bindData(Object item, int position) {
        bind(item, position);
    }

    @Override
    public void onClick(View v) {
    }
}
