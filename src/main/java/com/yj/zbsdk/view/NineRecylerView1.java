/*
 * Sets up the grid as NineRecylerView does: the adapter attaches itself and one add tile is
 * seeded. Tile clicks go to NineRecylerView1PickClickListener and
 * NineRecylerView1RemoveClickListener.
 */
package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same picture grid as NineRecylerView, with its own tiles' click listeners.
 */
public class NineRecylerView1 extends RecyclerView {

    public NineRecylerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        ZB_TaskValidateStepAdapter adapter = new ZB_TaskValidateStepAdapter();
        adapter.datas.add(new NineImgData("", adapter.IMG_ADD));
    }

    public class ZB_TaskValidateStepAdapter extends NineImageAdapter<NineImgData> {
        ZB_TaskValidateStepAdapter() {
            super(NineRecylerView1.this);
        }

        @Override
        View.OnClickListener pickListener(NineImgData data) {
            return new NineRecylerView1PickClickListener(this, data);
        }

        @Override
        View.OnClickListener removeListener(int position) {
            return new NineRecylerView1RemoveClickListener(this, position);
        }
    }

    /**
     * Adds nothing to NineRecylerView.NineImgData, and the path is still the image; only the type
     * differs, and this grid's adapter uses it as its item type.
     */
    public static class NineImgData extends NineRecylerView.NineImgData {
        public NineImgData(String path, int type) {
            super(path, type);
        }
    }
}
