package com.normelor.xyg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.entity.my.MsgEntity;
import com.zb.sdk.R;

/**
 * Message list. Click and long click are passed on to the MsgItemListener.
 */
public class MsgAdapter extends BaseRcAdapter<MsgEntity> {
    private MsgItemListener listener;

    /**
     * The listener must not be null, because both click handlers call it without a check.
     */
    public MsgAdapter(Activity activity, MsgItemListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof DataViewHolder) {
            // The dot uses INVISIBLE rather than GONE, so it keeps its space and read and unread
            // rows lay out alike. Type 1 gets one icon and every other type gets the other.
            final MsgEntity entity = items.get(i);
            ((DataViewHolder) holder).titleText.setText(entity.title);
            ((DataViewHolder) holder).timeText.setText(entity.createTime);
            ((DataViewHolder) holder).contentText.setText(entity.content);
            // Unread messages (status 0) show the dot
            ((DataViewHolder) holder).unreadDot.setVisibility(entity.status == 0 ? View.VISIBLE : View.INVISIBLE);
            ((DataViewHolder) holder).typeIcon.setImageResource(entity.type == 1 ? 2131624705 : 2131624706);
            ((DataViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i is the position captured when the row was bound, not the holder's current
                    // position.
                    listener.onItemClick(entity, i);
                }
            });
            ((DataViewHolder) holder).container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(entity);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } else {
            super.onBindViewHolder(holder, i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 inflates the message row. Other types go to the base class.
        if (i == 0) {
            View view = inflater.inflate(R.layout.msg_adapter, viewGroup, false);
            DataViewHolder dvh = new DataViewHolder(view);
            dvh.container = view.findViewById(R.id.second_linear_layout);
            dvh.titleText = view.findViewById(R.id.tv_title);
            dvh.timeText = view.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            dvh.contentText = view.findViewById(R.id.first_text_view_0d42);
            dvh.typeIcon = view.findViewById(R.id.type_icon_034f);
            dvh.unreadDot = view.findViewById(R.id.tv_fivess);
            return dvh;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleText;
        private TextView timeText;
        private TextView contentText;
        private ImageView typeIcon;
        private View unreadDot;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives a row click together with its bound position, and a long press with the entity
     * only.
     */
    public interface MsgItemListener {
        void onItemClick(MsgEntity entity, int position);
        void onItemLongClick(MsgEntity entity);
    }
}
