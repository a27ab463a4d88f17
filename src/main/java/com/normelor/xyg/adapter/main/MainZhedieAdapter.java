/*
 * Draws the nested list that a MainBangAdapter row shows when it is open. View type 0 gets an
 * entry row with an icon, a title and a count. Type 39 gets a no-data row with no bound content,
 * and BaseRcAdapter creates any other type. Tapping an entry row opens its jumpData through
 * GotoManager.
 */
package com.normelor.xyg.adapter.main;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemHomeZhedieBinding;
import com.normelor.xyg.databinding.ItemZhedieNoDataBinding;
import com.normelor.xyg.entity.home.HomeZhedieEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class MainZhedieAdapter extends BaseRcAdapter<HomeZhedieEntity> {

    public MainZhedieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // BaseRcAdapter's onBindViewHolder is not called, so only the two holder classes below are
        // bound.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof DataNoDataViewHolder) {
            ((DataNoDataViewHolder) holder).bind(items.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 39 is the same number MainBangAdapter passes to the placeholder HomeZhedieEntity it adds
        // when a row has no nested data.
        if (viewType == 0) {
            ItemHomeZhedieBinding view = ItemHomeZhedieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(view);
        } else if(viewType == 39){
            // 没有数据
            ItemZhedieNoDataBinding view = ItemZhedieNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataNoDataViewHolder(view);
        }else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataNoDataViewHolder extends BaseVH {

        /**
         * The no-data row keeps no binding or item, and its bind and onClick do nothing.
         */
        DataNoDataViewHolder(ItemZhedieNoDataBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bind(Object item, int position) {

        }

        @Override
        public void onClick(View v) {

        }
    }

    public class DataViewHolder extends BaseVH {
        ItemHomeZhedieBinding binding;
        HomeZhedieEntity item;

        DataViewHolder(ItemHomeZhedieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int position) {
            // Each field is written only when it is non-blank, so a blank icon, title or num
            // leaves whatever a recycled row showed before, image included.
            if(null != item) {
                this.item = (HomeZhedieEntity) item;
                if(StringUtils.isNotBlank(this.item.icon))
                    ImageLoader.load(binding.image, Uri.parse(this.item.icon));
                if(StringUtils.isNotBlank(this.item.title))
                    binding.secondText.setText(this.item.title);
                if(StringUtils.isNotBlank(this.item.num))
                    binding.firstText.setText(this.item.num);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.container) {
                // item is null until the row is bound, so a tap before that is ignored.
                if(null != item) {
                    GotoManager.jumpByJson(activity, this.item.jumpData, "");
                }
            }
        }
    }
}
