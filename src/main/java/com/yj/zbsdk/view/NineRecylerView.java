/*
 * Sets up the grid: the adapter attaches itself to this view when it is built, then datas is
 * seeded with one add tile (empty path, type IMG_ADD). Tile clicks go to
 * NineRecylerViewPickClickListener and NineRecylerViewRemoveClickListener, each given the adapter
 * and the tile's data or position.
 */
package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A three-column picture grid (the nine-picture picker) for a task's proof step, starting with the add tile.
 */
public class NineRecylerView extends RecyclerView {

    public NineRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No field keeps the adapter; the NineImageAdapter constructor has already made it this
        // view's adapter.
        ZB_TaskValidateStepAdapter adapter = new ZB_TaskValidateStepAdapter();
        adapter.datas.add(new NineImgData("", adapter.IMG_ADD));
    }

    public class ZB_TaskValidateStepAdapter extends NineImageAdapter<NineImgData> {
        ZB_TaskValidateStepAdapter() {
            super(NineRecylerView.this);
        }

        @Override
        View.OnClickListener pickListener(NineImgData data) {
            return new NineRecylerViewPickClickListener(this, data);
        }

        @Override
        View.OnClickListener removeListener(int position) {
            return new NineRecylerViewRemoveClickListener(this, position);
        }
    }

    public static class NineImgData extends NineImageAdapter.Item {
        public String path;

        public NineImgData(String path, int type) {
            this.path = path;
            this.type = type;
        }

        /**
         * An image tile's URI string is its path.
         */
        @Override
        String image() {
            return path;
        }
    }
}
