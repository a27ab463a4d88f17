/*
 * Binds task steps as read-only demo rows, each with rich-text tips and a demo image. Tapping an
 * image opens a gallery of the demos of all requrieType 4 items, starting at the tapped one. Only
 * view type 0 builds such a row; other types, and their binding, go to the base class.
 */
package com.normelor.xyg.adapter.task;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.ImgEntity;
import com.normelor.xyg.entity.task.TaskUploadItemEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.RichTextUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadItemSimpleAdapter extends BaseRcAdapter<TaskUploadItemEntity> {
    protected TaskUploadItemSimpleAdapter() {
        super(null);
    }

    private int itemWidth;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows of this layout are bound entirely here; the base class binding runs only for other
        // holders.
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            TaskUploadItemEntity item = items.get(position);
            RichTextUtil.setRichTextWithJump(activity, viewHolder.tipsView, item.tips);
            // Height follows the demo's aspect ratio over itemWidth; a zero demoWidth or itemWidth
            // keeps the layout size.
            if (item.demoWidth > 0 && itemWidth > 0) {
                int imgWidth = itemWidth * item.demoLength / item.demoWidth;
                ScreenUtil.setViewSize(activity, viewHolder.imageView, itemWidth, imgWidth);
            }
            ImageLoader.load(viewHolder.imageView, Uri.parse(item.demo));
            // The listener keeps the item of this bind and uses its stepDetailId to find the
            // gallery's start index.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImgEntity> imgs = new ArrayList<>();
                    int counter = 0;
                    int pos = 0;
                    // Unlike TaskUploadItemAdapter, only requrieType 4 items are collected here.
                    // Types [4, 2, 4] with the third tapped give two images and start index 1. A
                    // tapped item that no collected item matches by stepDetailId starts the
                    // gallery at 0, and with no type 4 item nothing opens.
                    for (TaskUploadItemEntity subItem : getDatas()) {
                        if (subItem.requrieType == 4) {
                            imgs.add(new ImgEntity(subItem.demo, subItem.demoWidth, subItem.demoLength));
                            if (subItem.stepDetailId == item.stepDetailId) {
                                pos = counter;
                            }
                            counter++;
                        }
                    }
                    if (counter > 0) {
                        GotoManager.openGallery(activity, imgs, pos);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_task_upload_item_simpledesc, parent, false);
            // The views are looked up once here and kept on the holder, so binding needs no
            // lookups.
            DataViewHolder holder = new DataViewHolder(v);
            holder.container = v.findViewById(R.id.container);
            holder.tipsView = v.findViewById(R.id.tv_tips);
            holder.imageView = v.findViewById(R.id.iv_img);
            return holder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView tipsView;
        private SimpleDraweeView imageView;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
