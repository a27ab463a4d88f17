/*
 * Sets up the grid as NineRecylerView does, but each tile's data carries a local path, a url and a
 * name, and the seeded add tile has all three empty. Tile clicks go to
 * NineRecylerView2PickClickListener and NineRecylerView2RemoveClickListener.
 */
package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A three-column picture grid (the nine-picture picker) for a task's proof step, starting with the add tile; each
 * picture keeps its local path, its uploaded address and its name.
 */
public class NineRecylerView2 extends RecyclerView {

    public NineRecylerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ZB_TaskValidateStepAdapter adapter = new ZB_TaskValidateStepAdapter();
        // The empty strings give image() a non-null path to test.
        adapter.datas.add(new NineImgData("", "", "", adapter.IMG_ADD));
    }

    public class ZB_TaskValidateStepAdapter extends NineImageAdapter<NineImgData> {
        ZB_TaskValidateStepAdapter() {
            super(NineRecylerView2.this);
        }

        @Override
        View.OnClickListener pickListener(NineImgData data) {
            return new NineRecylerView2PickClickListener(this, data);
        }

        @Override
        View.OnClickListener removeListener(int position) {
            return new NineRecylerView2RemoveClickListener(this, position);
        }
    }

    public static class NineImgData extends NineImageAdapter.Item {
        public String path;
        public String url;
        public String name;

        public NineImgData(String path, String url, String name, int type) {
            this.path = path;
            this.url = url;
            this.name = name;
            this.type = type;
        }

        @Override
        String image() {
            // The local path wins: with an empty path and a url set, the url is shown; with both
            // set, the path is shown. The path must not be null, since isEmpty is called on it.
            return path.isEmpty() ? url : path;
        }
    }
}
