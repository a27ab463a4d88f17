/*
 * Turns a RecyclerView into a three-column picture grid: the constructor installs a
 * GridLayoutManager and this adapter on the host, so building a subclass is enough to show the
 * grid. datas holds the tiles in order, and each tile's type is its view type. Binding shows
 * either the add icon or the tile's image with a remove button, and takes the click listeners from
 * the subclass. pickPicture starts the system image picker from the Activity behind the host, so
 * the picked image comes back in that activity's onActivityResult under REQUEST_PICK_PICTURE.
 */
package com.yj.zbsdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of a NineRecylerView grid: the add tile (type IMG_ADD) opens the system picker, every
 * image tile shows its picture with a remove button. The views' adapters differ only in their
 * NineImgData and the click listeners they hand each tile.
 */
abstract class NineImageAdapter<T extends NineImageAdapter.Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Request code that marks, in onActivityResult, a pick started by pickPicture.
     */
    public static final int REQUEST_PICK_PICTURE = 9;
    /**
     * Type of the add tile; a tile of any other type is bound as an image.
     */
    public final int IMG_ADD = 1;
    public final List<T> datas = new ArrayList<>();
    private final RecyclerView host;

    NineImageAdapter(RecyclerView host) {
        this.host = host;
        host.setLayoutManager(new GridLayoutManager(host.getContext(), 3));
        host.setAdapter(this);
    }

    abstract View.OnClickListener pickListener(T data);

    abstract View.OnClickListener removeListener(int position);

    public void pickPicture() {
        Context context = host.getContext();
        // The host's context may be a ContextWrapper around the activity, so base contexts are
        // unwrapped until an Activity turns up or a context is no wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PICTURE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles are square, a third of the parent's width: a 1080px grid gives 360px tiles. A
        // parent not yet laid out has width 0 and gives WRAP_CONTENT instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout tile = new FrameLayout(parent.getContext());
        tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView remove = new ImageView(parent.getContext());
        remove.setImageResource(android.R.drawable.ic_delete);
        tile.addView(remove, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T data = datas.get(position);
        FrameLayout tile = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) tile.getChildAt(0);
        // Child 0 is the image and child 1 the remove button, in the order onCreateViewHolder
        // added them.
        View remove = tile.getChildAt(1);
        if (data.type == IMG_ADD) {
            image.setImageResource(android.R.drawable.ic_input_add);
            remove.setVisibility(View.GONE);
        } else {
            image.setImageURI(Uri.parse(data.image()));
            remove.setVisibility(View.VISIBLE);
            remove.setOnClickListener(removeListener(position));
        }
        tile.setOnClickListener(pickListener(data));
    }

    abstract static class Item {
        public int type;

        abstract String image();
    }
}
