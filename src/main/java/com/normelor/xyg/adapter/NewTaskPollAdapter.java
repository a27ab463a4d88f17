/*
 * Shows scrolling NewTaskScrollEntity entries, each a comment and a user avatar loaded from its
 * URL. onCreateViewHolder builds view type 0, finding its views once, and onBindViewHolder fills
 * them. Other view types are created and bound by BaseRcAdapter. No click handling is attached to
 * the rows.
 */
package com.normelor.xyg.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.task.NewTaskScrollEntity;

public class NewTaskPollAdapter extends BaseRcAdapter<NewTaskScrollEntity> {
    protected NewTaskPollAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder dvh = (DataViewHolder) holder;

            final NewTaskScrollEntity entity = items.get(i);
            ((DataViewHolder) holder).commentText.setText(entity.comment);
            // On every bind, the avatar URL string is parsed into a Uri and handed to ImageLoader,
            // which loads it into the avatar view.
            ImageLoader.load(dvh.avatarImage, Uri.parse(entity.userFaceUrl));
        } else {
            super.onBindViewHolder(holder, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only view type 0 is inflated here; any other type is delegated to the base adapter.
        if (i == 0) {
            View view = inflater.inflate(R.layout.new_task_poll_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.commentText = view.findViewById(R.id.tips_view);
            dvh.avatarImage = view.findViewById(2131297022);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView commentText;
        private SimpleDraweeView avatarImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
