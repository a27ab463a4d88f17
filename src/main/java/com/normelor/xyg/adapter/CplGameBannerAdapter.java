/*
 * Feeds a vertically scrolling banner with CPL game ranking entries. The banner asks getView for a
 * freshly inflated row, and setItem then fills that row from one entity. A click on any row opens
 * the CPL game screen through the activity stored at construction.
 */
package com.normelor.xyg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.cpl.bean.CplGameBangItemEntity;
import com.normelor.xyg.databinding.ItemHomeCplGameJiluBinding;
import com.normelor.xyg.manager.GotoManager;

import java.util.List;

public class CplGameBannerAdapter extends BaseBannerAdapter<CplGameBangItemEntity> {
    /**
     * The activity given to the constructor, used only by the click handler to start the game
     * screen.
     */
    Activity activity;
    public CplGameBannerAdapter(Activity activity,List<CplGameBangItemEntity> list) {
        super(list);
        this.activity=activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(VerticalBannerView parent) {
        // The row is inflated with a null parent, so layout params from the item layout's root are
        // not applied; the InflateParams lint check that flags this is suppressed.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_cpl_game_jilu, null);
    }

    /**
     * Click target for every row. The clicked view is ignored, so every entry leads to the same
     * game list.
     */
    private void openGameList(View origView2){
        GotoManager.openCplGame(activity);
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void setItem(View origView, CplGameBangItemEntity mList) {
        ItemHomeCplGameJiluBinding binding = ItemHomeCplGameJiluBinding.bind(origView);
        if(StringUtils.isNotBlank(mList.icon)){
            ImageLoader.load(binding.image, Uri.parse(mList.icon));
        }
        // reward is formatted with %d, so it must be an integer type; for example, a reward of 5
        // renders as 预计奖5元.
        binding.firstText.setText(String.format("预计奖%d元", mList.reward));
        // A blank sort clears tvSort. A blank icon skips loading.
        if(StringUtils.isNotBlank(mList.sort)){
            binding.secondText.setText(String.format("第%s名", mList.sort));
        } else {
            binding.secondText.setText("");
        }
        // A new listener is set on each bind and replaces the one from the item this recycled view
        // showed before.
        origView.setOnClickListener(this::openGameList);
    }
}
