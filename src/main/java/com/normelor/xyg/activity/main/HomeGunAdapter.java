/*
 * Feeds an endless scrolling strip of cash-out notices. getItemCount reports Integer.MAX_VALUE,
 * and onBindViewHolder maps each position back into cashList by modulo, so the list repeats
 * without end. Each row shows an avatar, a masked nickname and the cash title.
 */
package com.normelor.xyg.activity.main;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.databinding.ItemHomeCashBinding;
import com.normelor.xyg.entity.home.TabCashDataEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

import java.util.ArrayList;
import java.util.List;

public class HomeGunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The adapter never fills this list itself; whoever holds the adapter has to.
     */
    public List<TabCashDataEntity> cashList = new ArrayList<>();


    /**
     * The activity argument is ignored; inflation uses the parent view's context.
     */
    public HomeGunAdapter(Activity activity)
    {

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        if (holder instanceof DataViewHolder)
        {
            // 列表无限循环滚动，按数据条数取模
            if (cashList != null && cashList.size() > 0)
                ((DataViewHolder) holder).bind(cashList.get(position % cashList.size()), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemHomeCashBinding binding = ItemHomeCashBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        // Effectively unbounded, so the strip never reaches an end.
        return Integer.MAX_VALUE;
    }

    public class DataViewHolder extends BaseVH
    {
        ItemHomeCashBinding binding;

        public DataViewHolder(@NonNull ItemHomeCashBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v)
        {

        }

        TabCashDataEntity entity;

        @Override
        public void bind(Object item, int position)
        {
            if (item != null)
            {
                this.entity = (TabCashDataEntity) item;
                // Blank fields skip their setter, so a recycled row keeps the previous row's
                // avatar, name or amount for that field.
                if (StringUtils.isNotBlank(entity.faceUrl))
                {
                    ImageLoader.load(binding.avatarImage, Uri.parse(entity.faceUrl));
                }
                if (StringUtils.isNotBlank(entity.nickName))
                {
                    // Names longer than two characters keep only the first and last character, so
                    // "abcde" becomes "a**e" followed by the cash-out phrase. Shorter names are
                    // shown whole with a different phrase.
                    if (entity.nickName.length() > 2)
                    {
                        binding.nameText.setText(String.format("%s**%s 提现了", entity.nickName.substring(0, 1),
                                entity.nickName.substring(entity.nickName.length() - 1, entity.nickName.length())));
                    }
                    else
                    {
                        binding.nameText.setText(String.format("%s 获得了提现了", entity.nickName));
                    }
                }
                if (StringUtils.isNotBlank(entity.cashTitle))
                {
                    binding.cashText.setText(entity.cashTitle);
                }

            }
        }
    }
}
