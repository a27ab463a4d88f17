/*
 * Binds CplGameBangItemEntity rows, taking each row's type from the entity's viewType. Type 41
 * gets a placeholder, and any other value gets the item_home_today layout given to the superclass.
 * convert fills a normal row and, while the entity's isZhankai flag is set and its game list has
 * entries, nests a fresh GameAdapter in the row's RecyclerView. A tap flips that flag on the
 * entity, requests a rebind of the row, and hands the row to the IndexedCallback while its game
 * list is still empty, leaving the loading to the caller.
 */
package com.normelor.xyg.cpl.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.cpl.bean.CplGameBangItemEntity;
import com.normelor.xyg.cpl.bean.CplGameBottomItemDataEntity;
import com.normelor.xyg.databinding.ItemCplGameZhedieBinding;
import com.normelor.xyg.databinding.ItemHomeNomoreBinding;
import com.normelor.xyg.databinding.ItemHomeTodayBinding;
import com.normelor.xyg.util.RoundedBorderTransform;

import java.util.List;

/**
 * 游戏赏金赛排行: one row per player with place, avatar, name, game reward and prize. A tap folds
 * the row open to show the games behind the reward; the first time, the callback is asked to load
 * them (the row's cplGameZhedieList). A row of view type 41 says the list is empty.
 */
public class CplGameBangAdapter extends BaseQuickAdapter<CplGameBangItemEntity, BaseViewHolder> {

    /**
     * Source of the layout inflater for the placeholder and the context for resources and Glide.
     */
    private final Activity activity;
    private final IndexedCallback callback;

    public CplGameBangAdapter(Activity activity, IndexedCallback callback) {
        super(R.layout.item_home_today);
        this.activity = activity;
        this.callback = callback;
    }

    public List<CplGameBangItemEntity> getDatas() {
        return getData();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The entity carries its own type, so a placeholder entity sits in the data like any other
        // row.
        return getItem(position).viewType;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 41) {
            ItemHomeNomoreBinding binding = ItemHomeNomoreBinding.inflate(activity.getLayoutInflater(), parent, false);
            // Set once at creation, because convert returns at once for type 41.
            binding.firstText.setText("暂无排行数据");
            return new BaseViewHolder(binding.getRoot());
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CplGameBangItemEntity item) {
        if (item.viewType == 41) return;
        ItemHomeTodayBinding binding = ItemHomeTodayBinding.bind(holder.itemView);
        // The position as of this bind; the listener below keeps this value, and each rebind sets
        // a new listener holding a fresh one.
        int position = holder.getLayoutPosition();
        // The place the row gives (the user's own row on top gives its place, or "未上榜").
        int rank = StringUtils.isNotBlank(item.sort) && item.sort.matches("\\d+") ? Integer.parseInt(item.sort) : 0;
        // The first three places show their medal, the rest their number.
        if (rank >= 1 && rank <= 3) {
            binding.icon1.setVisibility(View.VISIBLE);
            binding.layout.setVisibility(View.GONE);
            // E.g. sort "2" gives rank 2 and the drawable named ic_home_bangdan2; "15", or "未上榜"
            // (rank 0), reaches the else and shows sort as text.
            binding.icon1.setImageResource(ScreenUtil.getResIdByName(activity, "ic_home_bangdan" + rank));
        } else {
            binding.icon1.setVisibility(View.GONE);
            binding.layout.setVisibility(View.VISIBLE);
            binding.textOne.setText(item.sort);
        }
        // A blank icon is passed to Glide as an empty string, not null.
        Glide.with(activity).load(StringUtils.isNotBlank(item.icon) ? item.icon : "")
                .transform(new RoundedBorderTransform(activity)).into(binding.icon4);
        binding.textTwo.setText(item.nickName);
        binding.valueText1.setText(StringUtils.formatDecimal(item.cplReward, 2));
        binding.valueText2.setText(String.valueOf(item.reward));

        binding.icon3.setSelected(item.isZhankai);
        // An open row whose list is still null or empty keeps its RecyclerView hidden; only a
        // rebind after the games arrive shows them.
        if (item.isZhankai && item.cplGameZhedieList != null && !item.cplGameZhedieList.isEmpty()) {
            // A new adapter per bind, so a recycled row cannot keep another row's games.
            GameAdapter games = new GameAdapter();
            games.setList(item.cplGameZhedieList);
            binding.recyclerView.setAdapter(games);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
        binding.container.setOnClickListener(v -> {
            item.isZhankai = !item.isZhankai;
            notifyItemChanged(position);
            // Runs on every tap while the list is null or empty, closing taps included.
            if (item.cplGameZhedieList == null || item.cplGameZhedieList.isEmpty()) {
                callback.onItem(item, position);
            }
        });
    }

    /**
     * The games under an open row: icon, name and what it paid.
     */
    private static class GameAdapter extends BaseQuickAdapter<CplGameBottomItemDataEntity, BaseViewHolder> {
        GameAdapter() {
            super(R.layout.item_cpl_game_zhedie);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CplGameBottomItemDataEntity game) {
            ItemCplGameZhedieBinding binding = ItemCplGameZhedieBinding.bind(holder.itemView);
            if (StringUtils.isNotBlank(game.icon)) {
                ImageLoader.load(binding.image, Uri.parse(game.icon));
            } else {
                // Clears whatever a recycled row still shows; the cast selects the Uri-taking
                // setImageURI for the null.
                binding.image.setImageURI((Uri) null);
            }
            binding.titleText.setText(game.title);
            // The reward passes through StringUtils.formatDecimal with 2, then gets 元 appended.
            binding.subtitleText.setText(StringUtils.formatDecimal(game.reward, 2) + "元");
        }
    }
}
