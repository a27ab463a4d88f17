/*
 * Generic RecyclerView adapter base that holds a list of BaseEntity rows and lets each row's
 * getViewType pick its holder. Subclasses create and bind their own data types, then defer to this
 * class. This class creates holders only for types 2 and 6 and binds the placeholder holder kinds.
 * The paging methods replace or extend the list and manage one trailing row made by TaskManager.
 * noMore records whether the last page came back short or was flagged as the end. Each mutation is
 * paired with a notify call so the RecyclerView stays in step with items.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.LogUtils;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.callback.ActivityCallback;
import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.manager.TaskManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcAdapter<T extends BaseEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCallback {

    protected LayoutInflater inflater;
    public Activity activity;
    /**
     * Subclasses read rows from this list by adapter position in their bind methods, so any change
     * to it needs a matching notify call.
     */
    protected List<T> items;
    /**
     * Lets the anonymous Handler refer to this adapter when applying a DiffUtil result.
     */
    private BaseRcAdapter selfAdapter;
    /**
     * Reset to false by setPageItems and setItemsAndNoMore. The append methods only ever set it to
     * true.
     */
    private boolean noMore;

    /**
     * Runs on the main looper. A message with what 0 carries a DiffUtil.DiffResult in obj, which
     * is dispatched to this adapter; other messages are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what== 0){
                DiffUtil.DiffResult result= (DiffUtil.DiffResult) msg.obj;
                result.dispatchUpdatesTo(selfAdapter);
            }
        }
    };

    protected BaseRcAdapter(Activity activity) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.items = new ArrayList<>();
        selfAdapter=this;
    }

    /**
     * Inserts after whatever row is currently last, even a trailing marker row, and notifies only
     * that one position.
     */
    public void addItem(T data) {
        items.add(items.size(), data);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Prepends data in its own order, so data.get(0) becomes row 0 and existing rows shift down by
     * data.size().
     */
    public void addHeadItems(int position, List<T> data) {

        items.addAll(0, data);
        notifyItemRangeInserted(0, data.size());
        LogUtils.error("打印个数size1111===",""+getDatas().size());
    }

    public void addHeadItem(T data) {
        items.add(0, data);
        notifyItemInserted(0);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it skip the notify calls.
     */
    public List<T> getDatas() {
        if(items==null){
            return new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        if(items.size()==0){
            return 0;
        }
        return items.size();
    }

    /**
     * Each entity supplies its own view type, so trailing rows from TaskManager reach their
     * holders the same way data rows do.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }


    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isNoMore() {
        return noMore;
    }

    /**
     * An empty list or an out-of-range position is ignored instead of throwing.
     */
    public void removeItem(int pos) {
        if (items == null || items.size() <= 0) return;
        if (pos < 0 || pos >= items.size()) return;
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void removeItems(List<T> delList) {
        int pos = 0;
        // removeAll drops every element equal to one in delList, with equality decided by the
        // entity's equals.
        items.removeAll(delList);
        notifyItemRangeRemoved(pos, delList.size());
    }

    public void setSingleItem(T t) {
        items.clear();
        items.add(t);
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Binds only the placeholder holder kinds; a holder of any other class is left as it is.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final T item = getItem(position);
        if (holder instanceof NotingHolder) {
            NotingHolder tempHolder = (NotingHolder) holder;
            tempHolder.notingText.setText(item.getNothingText());
            // The row is sized through ScreenUtil from the screen height and the entity's
            // getNothingHeightDp value.
            ScreenUtil.setLayoutHeight(activity, tempHolder.notingLayout, ScreenUtil.getScreenHeight(activity), item.getNothingHeightDp());
            tempHolder.notingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNothingClick();
                }
            });
        } else if (holder instanceof LoadingMoreHolder) {
            // the loading row has nothing to bind
        } else if (holder instanceof FirstLoadHolder) {
            FirstLoadHolder tempHolder = (FirstLoadHolder) holder;
            ScreenUtil.setLayoutHeight(activity, tempHolder.firstLoadLayout, ScreenUtil.getScreenHeight(activity), item.getFirstLoadHeightDp());

        } else if (holder instanceof SeeMoreHolder) {
            SeeMoreHolder tempHolder = (SeeMoreHolder) holder;
            tempHolder.seeMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSeeMoreClick();
                }
            });
        }
    }

    /**
     * Returns null for any type other than 2 or 6, so subclasses must handle their own types
     * before calling super.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.base_rc_adapter, parent, false);
            return new LoadingMoreHolder(view);
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.base_rc_adapter_018a, parent, false);
            return new NoMoreHolder(view);
        }
        return null;
    }


    /**
     * Example with a pageSize of 10: ten rows become eleven, with the createViewTypeTwoEntity row
     * last and noMore false. Seven rows stay seven, with no extra row and noMore true.
     */
    public void setPageItems(List<T> items, int pageSize) {
        noMore = false;
        this.items.clear();
        this.items.addAll(items);
        if (items.size() >= pageSize) {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeTwoEntity());
        } else {
            noMore = true;
        }
        notifyDataSetChanged();
    }
    /**
     * Keeps the caller's list as the backing list, without copying it. When noMore is false, the
     * extra row is also added to that caller-owned list.
     */
    public void setItemsAndNoMore(List<T> items, boolean noMore) {
        this.noMore = false;
        this.items = items;
        if (!noMore) {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeTwoEntity());
        } else {
            this.noMore = true;
        }
        notifyDataSetChanged();
    }
    /**
     * Adds rows after the current last row without touching any trailing marker row.
     */
    public void appendItems(List<T> items) {
        int startPos = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startPos,items.size());
    }

    /**
     * The trailing marker row is removed first, so each page ends with exactly one. Example: 10
     * data rows plus the marker, then a 4-row page with pageSize 10. The marker at index 10 is
     * removed, the 4 rows go in at 10, and a createViewTypeSixEntity row follows. Inserts are
     * notified from 10 for 5 rows, and noMore becomes true.
     */
    public void appendPage(List<T> items, int pageSize) {
        if (this.items != null && this.items.size() > 0
                && (this.items.get(this.items.size() - 1).isTypeNoMore()
                || this.items.get(this.items.size() - 1).isTypeLoadingMore())) {
            int lastPos = this.items.size() - 1;
            this.items.remove(lastPos);
            notifyItemRemoved(lastPos);
        }
        final int pos = this.items.size();
        this.items.addAll(items);
        if (items.size() >= pageSize) {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeTwoEntity());
        } else {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeSixEntity());
            noMore = true;
        }
        // The count is one more than the page size, to cover the new trailing row.
        notifyItemRangeInserted(pos, items.size() + 1);
    }
    /**
     * Same flow as appendPage, except the caller's flag decides which trailing row is added, not a
     * comparison with a page size.
     */
    public void appendPageFlagged(List<T> items, boolean noMore) {
        if (this.items != null && this.items.size() > 0
                && (this.items.get(this.items.size() - 1).isTypeNoMore()
                || this.items.get(this.items.size() - 1).isTypeLoadingMore())) {
            int lastPos = this.items.size() - 1;
            this.items.remove(lastPos);
            notifyItemRemoved(lastPos);
        }
        final int pos = this.items.size();
        this.items.addAll(items);
        if (!noMore) {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeTwoEntity());
        } else {
            TaskManager.getInstance();
            this.items.add((T) TaskManager.createViewTypeSixEntity());
            this.noMore = true;
        }
        notifyItemRangeInserted(pos, items.size() + 1);
    }
    public void appendLoadedPage(List<T> items, int pageSize) {
        if (this.items != null && this.items.size() > 0
                && (this.items.get(this.items.size() - 1).isTypeNoMore()
                || this.items.get(this.items.size() - 1).isTypeLoadingMore())) {
            int lastPos = this.items.size() - 1;
            this.items.remove(lastPos);
            notifyItemRemoved(lastPos);
        }
        // If no rows remain after the marker is stripped, the page is not added and nothing is
        // notified.
        if (this.items != null && this.items.size() > 0) {
            // The previous page's bottom row goes too, since each page brings its own.
            this.items.remove(this.items.size() - 1);
            // After the removal, size() equals the index that was just removed.
            notifyItemRemoved(this.items.size());
            final int pos = this.items.size();
            this.items.addAll(items);
            if (items.size() >= pageSize) {
                TaskManager.getInstance();
                this.items.add((T) TaskManager.createViewTypeTwoEntity());
            } else {
                this.items.add((T) TaskManager.createViewTypeSixEntity());
                noMore = true;
            }
            notifyItemRangeInserted(pos, items.size() + 1);
        }
    }
    /**
     * Same as appendPage, except the page is added only when rows remain after the trailing marker
     * is stripped.
     */
    public void appendPageIfNotEmpty(List<T> items, int pageSize) {
        if (this.items != null && this.items.size() > 0
                && (this.items.get(this.items.size() - 1).isTypeNoMore()
                || this.items.get(this.items.size() - 1).isTypeLoadingMore())) {
            int lastPos = this.items.size() - 1;
            this.items.remove(lastPos);
            notifyItemRemoved(lastPos);
        }
        if (this.items != null && this.items.size() > 0) {
            final int pos = this.items.size();
            this.items.addAll(items);
            if (items.size() >= pageSize) {
                TaskManager.getInstance();
                this.items.add((T) TaskManager.createViewTypeTwoEntity());
            } else {
                this.items.add((T) TaskManager.createViewTypeSixEntity());
                noMore = true;
            }
            notifyItemRangeInserted(pos, items.size() + 1);
        }
    }

    /**
     * These are no-op hooks. onBindViewHolder wires them to the empty-state text click and the
     * see-more click, and subclasses override them to react.
     */
    protected void onNothingClick() {

    }

    protected void onSeeMoreClick() {

    }

    public static class NotingHolder extends RecyclerView.ViewHolder {
        private LinearLayout notingLayout;
        private TextView notingText;

        protected NotingHolder() {
            super(null);
        }
    }

    public static class LoadingMoreHolder extends RecyclerView.ViewHolder {

        public LoadingMoreHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FirstLoadHolder extends RecyclerView.ViewHolder {
        private LinearLayout firstLoadLayout;

        protected FirstLoadHolder() {
            super(null);
        }
    }

    public static class SeeMoreHolder extends RecyclerView.ViewHolder {
        private LinearLayout seeMoreLayout;

        protected SeeMoreHolder() {
            super(null);
        }
    }

    public class NoMoreHolder extends RecyclerView.ViewHolder {

        public NoMoreHolder(View view) {
            super(view);
        }
    }

}
