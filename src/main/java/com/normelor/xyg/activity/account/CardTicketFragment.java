/*
 * Builds a vertical list when the view exists and asks TaskManager for the cards of the chosen
 * kind. When the callback answers, today's and tomorrow's cards are merged into one list, with
 * tomorrow's flagged, before it goes to the adapter and the empty text is toggled.
 */
package com.normelor.xyg.activity.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelor.xyg.R;
import com.normelor.xyg.activity.BaseFragment;
import com.normelor.xyg.adapter.cardticket.CardTicketAdapter;
import com.normelor.xyg.entity.cardticket.TicketEntity;
import com.normelor.xyg.manager.TaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The reward cards (奖励卡) of one kind, the key_index argument: today's cards, then the ones
 * tomorrow brings (shown without their use button).
 */
public class CardTicketFragment extends BaseFragment {

    private CardTicketAdapter adapter;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_card_ticket, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CardTicketAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Falls back to kind 0 when the fragment was created without arguments.
        int cardType = getArguments() == null ? 0 : getArguments().getInt("com.normelor.xyg.key_index", 0);
        // The callback reports today and tomorrow separately, each with its own flag; a false flag
        // skips that part whatever its list holds.
        TaskManager.getInstance().loadTodayCards(activity, cardType, (hasToday, today, hasTomorrow, tomorrow) -> {
            List<TicketEntity> cards = new ArrayList<>();
            if (hasToday) cards.addAll(today);
            if (hasTomorrow && tomorrow.adVouchers != null) {
                // Marks each of tomorrow's entities in place, so the merged list holds today's
                // cards first and then tomorrow's flagged ones.
                for (TicketEntity card : tomorrow.adVouchers) card.isTomorrow = true;
                cards.addAll(tomorrow.adVouchers);
            }
            adapter.replaceItems(cards);
            // The empty text shows when both parts add nothing; for example, hasToday false and
            // tomorrow.adVouchers null leave an empty list.
            emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
