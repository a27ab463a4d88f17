/*
 * Keeps a copy of the messages and reports Integer.MAX_VALUE rows whenever it holds any, mapping
 * each position back onto the list with a modulo. This lets the list keep scrolling for
 * practically ever. With no messages it reports 0 rows.
 */
package com.normelor.xyg.adapter.inivte;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.entity.invite.InvitePollEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The endless row of invite messages on the invite page: the auto-polling list keeps scrolling,
 * so the messages repeat in turn.
 */
public class InvitePollAdapter extends RecyclerView.Adapter<InvitePollAdapter.PollHolder> {

    private final Activity activity;
    private final List<InvitePollEntity> items = new ArrayList<>();

    public InvitePollAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<InvitePollEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PollHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PollHolder(activity.getLayoutInflater().inflate(R.layout.item_invite_poll, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PollHolder holder, int position) {
        // Positions wrap around: with 3 messages, position 7 shows message 7 % 3 = 1. getItemCount
        // reports 0 rows for an empty list, so no position is bound then.
        holder.commentText.setText(items.get(position % items.size()).commentNoTime);
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class PollHolder extends RecyclerView.ViewHolder {
        final TextView commentText;

        PollHolder(View view) {
            super(view);
            commentText = view.findViewById(R.id.tv_comment);
        }
    }
}
