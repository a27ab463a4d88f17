/*
 * Drives a RecyclerView of invited users built from InviteApprenticeEntity items, mixing data rows
 * with header, search, footer and empty-state rows chosen by view type. onCreateViewHolder maps
 * each view type to a ViewBinding-backed holder. onBindViewHolder passes every holder the entity
 * at its position, so non-data rows also occupy slots in items. User actions leave through two
 * listener interfaces: the row action button reports confirmed or unconfirmed items, and the
 * search row forwards typed keywords. The search row's SearchInviteView is kept in a field so the
 * owning screen can clear it through clearSearch.
 */
package com.normelor.xyg.adapter.disciple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.activity.disciple.InviteApprenticeEntity;
import com.normelor.xyg.activity.disciple.SearchInviteView;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemNoDataBinding;
import com.normelor.xyg.databinding.ItemTotalDiscipleBinding;
import com.normelor.xyg.databinding.ItemTotalDiscipleBottomBinding;
import com.normelor.xyg.databinding.ItemTotalDiscipleHeadBinding;
import com.normelor.xyg.databinding.ItemTotalDiscipleInviteNumHeaderBinding;
import com.normelor.xyg.databinding.ItemTotalDiscipleSearchBinding;

public class TotalDiscipleAdapter extends BaseRcAdapter<InviteApprenticeEntity> {

    /**
     * Set only when a search row holder is created, so it stays null until then; a later search
     * holder replaces it.
     */
    private SearchInviteView searchView;

    public TotalDiscipleAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Does nothing if no search row has been created yet.
     */
    public void clearSearch() {
        if (searchView != null) {
            searchView.clearInput();
        }
    }

    public interface KeywordSearchListener {
        void onKeywordSearch(String keyword);
    }

    /**
     * Must be set before a keyword is searched, since onKeyword calls it without a null check.
     */
    private KeywordSearchListener keywordSearchListener;

    public void setKeywordSearchListener(KeywordSearchListener listener) {
        keywordSearchListener = listener;
    }

    public interface ApprenticeActionListener {
        void onConfirmedItemClick(int position, InviteApprenticeEntity entity);

        void onUnconfirmedItemClick(int position, InviteApprenticeEntity entity);
    }

    /**
     * Must be set before any action button is tapped, since onConfirmClick calls it without a null
     * check.
     */
    private ApprenticeActionListener actionListener;

    public void setActionListener(ApprenticeActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder type reads items.get(position), so the header, search, footer and empty
        // rows each need an entry at their position in items.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof InviteNumHeadHolder) {
            ((InviteNumHeadHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TotalDiscipleHeadHolder) {
            ((TotalDiscipleHeadHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TotalDiscipleNoDataHolder) {
            ((TotalDiscipleNoDataHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TotalDiscipleBottomHolder) {
            ((TotalDiscipleBottomHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof TotalDiscipleSearchHolder) {
            ((TotalDiscipleSearchHolder) holder).bind(items.get(position), position);
        } else {
            // Only holders of types not created in this class reach the base class binding.
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are 0 data row, 48 head, 49 bottom, 50 empty state, 51 valid-count header and
        // 52 search; any other type is created by the base class.
        if (viewType == 0) {
            ItemTotalDiscipleBinding binding = ItemTotalDiscipleBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else if (viewType == 50) {
            ItemNoDataBinding binding = ItemNoDataBinding.inflate(inflater, parent, false);
            return new TotalDiscipleNoDataHolder(binding);
        } else if (viewType == 51) {
            ItemTotalDiscipleInviteNumHeaderBinding binding = ItemTotalDiscipleInviteNumHeaderBinding.inflate(inflater, parent, false);
            return new InviteNumHeadHolder(binding);
        } else if (viewType == 48) {
            ItemTotalDiscipleHeadBinding binding = ItemTotalDiscipleHeadBinding.inflate(inflater, parent, false);
            return new TotalDiscipleHeadHolder(binding);
        } else if (viewType == 49) {
            ItemTotalDiscipleBottomBinding binding = ItemTotalDiscipleBottomBinding.inflate(inflater, parent, false);
            return new TotalDiscipleBottomHolder(binding);
        } else if (viewType == 52) {
            ItemTotalDiscipleSearchBinding binding = ItemTotalDiscipleSearchBinding.inflate(inflater, parent, false);
            return new TotalDiscipleSearchHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Uses the position as the stable id, so an item's id changes whenever rows are inserted or
     * removed ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        ItemTotalDiscipleBinding binding;
        /**
         * The most recently bound entity, read by onConfirmClick when the action button is tapped.
         */
        InviteApprenticeEntity entity;

        public DataViewHolder(@NonNull ItemTotalDiscipleBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        private void onConfirmClick(int position, View v) {
            LogUtils.error("pos=======0", position + "");
            // A confirmFlag of 0 goes to the unconfirmed callback; any other value, such as 2,
            // goes to the confirmed one.
            if (entity.confirmFlag == 0) {
                actionListener.onUnconfirmedItemClick(position, entity);
            } else {
                actionListener.onConfirmedItemClick(position, entity);
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(InviteApprenticeEntity entity, int position) {
            if (entity != null) {
                // Stored so the click handler acts on this row's current entity rather than on one
                // from an earlier binding of a recycled holder.
                this.entity = entity;

                binding.value3.setText("" + entity.sonUserId);
                binding.label3.setText(entity.nickName);
                binding.label2.setText("+" + entity.totalIncome + "元");
                binding.value2.setText(TimeUtil.formatDate(entity.createTime, "yyyy.MM.dd"));

                // Unconfirmed rows get an unselected button. Otherwise the label embeds the count
                // and the button is marked selected, so confirmFlag 3 gives "已确认3次".
                if (entity.confirmFlag == 0) {
                    binding.action.setText("未确认");
                    binding.action.setSelected(false);
                } else {
                    binding.action.setText("已确认" + entity.confirmFlag + "次");
                    binding.action.setSelected(true);
                }
                // The listener is reassigned on each bind so that the captured position matches
                // this binding.
                binding.action.setOnClickListener(v -> {
                    onConfirmClick(position, v);
                });

                // The warning block is shown only when dangerComment has non-blank text; otherwise
                // GONE removes it from the layout.
                if (StringUtils.isNotBlank(entity.dangerComment)) {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.label1.setText(entity.dangerComment);
                } else {
                    // 隐藏
                    binding.list.setVisibility(View.GONE);
                }

                // The divider is hidden only for the final position in items and shown for all
                // others, resetting any state left by recycling.
                binding.divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

                binding.value1.setText("" + entity.goldNum);
            }
        }
    }

    public class InviteNumHeadHolder extends RecyclerView.ViewHolder {

        ItemTotalDiscipleInviteNumHeaderBinding binding;

        public InviteNumHeadHolder(@NonNull ItemTotalDiscipleInviteNumHeaderBinding b) {
            super(b.getRoot());
            this.binding = b;
            // Tapping anywhere on the header explains in a toast how the valid count is counted.
            binding.getRoot().setOnClickListener(v -> {
                onInfoClick(v);
            });
        }

        private void onInfoClick(View v) {
            ToastUtils.showFiltered(activity, "有效人数：指邀请的徒弟中做了任务的人（含铜牌）");
        }

        @SuppressLint("SetTextI18n")
        public void bind(InviteApprenticeEntity entity, int position) {
            if (entity != null) {
                // Shows the validNumAll of the entity stored at the header's own position.
                binding.inviteNum.setText("" + entity.validNumAll);
            }

        }
    }

    public class TotalDiscipleHeadHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleHeadHolder(@NonNull ItemTotalDiscipleHeadBinding b) {
            super(b.getRoot());
        }

        /**
         * Nothing to bind; the head layout is static.
         */
        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

    public class TotalDiscipleNoDataHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleNoDataHolder(@NonNull ItemNoDataBinding b) {
            super(b.getRoot());
            // Tapping the empty-state message finishes the hosting activity, so this adapter needs
            // a non-null activity when that row is shown.
            b.messageText.setOnClickListener(v -> {
                onBackClick(v);
            });
        }

        private void onBackClick(View v) {
            // 返回
            activity.finish();
        }

        /**
         * Nothing to bind; the empty-state layout is static.
         */
        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

    public class TotalDiscipleBottomHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleBottomHolder(@NonNull ItemTotalDiscipleBottomBinding b) {
            super(b.getRoot());
        }

        /**
         * Nothing to bind; the bottom layout is static.
         */
        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

    public class TotalDiscipleSearchHolder extends RecyclerView.ViewHolder {

        public TotalDiscipleSearchHolder(@NonNull ItemTotalDiscipleSearchBinding b) {
            super(b.getRoot());

            // Publishes the view to the adapter field so that clearSearch can reach it.
            searchView = b.searchInviteView;
            // Keywords entered in the view are relayed through onKeyword to keywordSearchListener.
            searchView.setOnKeywordSearchListener(keyword -> {
                onKeyword(keyword);
            });
        }

        private void onKeyword(String keyword) {
            keywordSearchListener.onKeywordSearch(keyword);
        }

        public void bind(InviteApprenticeEntity entity, int position) {

        }
    }

}
