/*
 * Renders the treasure-box list: one row per NewTreasureBoxEntity, showing box artwork, a reward
 * range, a collect button and the tasks that unlock it. Each row is a video task, a game task, or
 * both. Video progress comes from a per-sort count kept by YdApplication, while game progress
 * comes from the entity. Each bind resets button text, colours and layout visibility from the
 * entity's status and counts. Row taps go through DataViewHolder to the
 * NewTreasureBoxActionListener with the bound entity and its adapter position.
 */
package com.normelor.xyg.newtreasurebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.ToastUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.YdApplication;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemNewTreasureBoxBinding;
import com.normelor.xyg.manager.AnalyticsHelper;
import com.normelor.xyg.newtreasurebox.bean.NewTreasureBoxEntity;
import com.normelor.xyg.util.RichTextUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

/**
 * Works on the inherited items list and activity. Binding is done entirely inside
 * DataViewHolder.bind.
 */
public class NewTreasureBoxAdapter extends BaseRcAdapter<NewTreasureBoxEntity> {
    /**
     * Must be set with setActionListener before any row is tapped, because the click handlers call
     * it without a null check.
     */
    private NewTreasureBoxActionListener actionListener;

    public NewTreasureBoxAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DataViewHolder instances.
        DataViewHolder viewHolder = (DataViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent false, since RecyclerView attaches the row
        // view itself.
        ItemNewTreasureBoxBinding binding = ItemNewTreasureBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }
    public void setActionListener(NewTreasureBoxActionListener actionListener) {
        this.actionListener = actionListener;
    }
    /**
     * Holds one row's binding and the entity it last bound, which the click handlers read.
     */
    public class DataViewHolder extends BaseVH {
        ItemNewTreasureBoxBinding binding;
        /**
         * Replaced on each non-null bind. A null item leaves the previous value in place.
         */
        NewTreasureBoxEntity entity;
        public DataViewHolder(@NonNull ItemNewTreasureBoxBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The width is the screen width minus 14dp on each side. For example, on a 1080px
            // screen where 28dp is 84px, this gives 996px.
            int desiredWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, (14 * 2));
            // Keeps a 347:100 aspect ratio using integer division, which truncates: 996 * 100 /
            // 347 = 287px.
            int desiredHeight = desiredWidth * 100 / 347;
            //获取控件
            FrameLayout secondFrameLayout = itemBinding.rightContainer;
            // Both containers get the same computed size, so rows scale with screen width rather
            // than the layout's own dimensions.
            ScreenUtil.setViewSize(activity, secondFrameLayout, desiredWidth, desiredHeight);
            FrameLayout frameLayout = itemBinding.flOpen;
            ScreenUtil.setViewSize(activity, frameLayout, desiredWidth, desiredHeight);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item, int position) {
            if (item != null) {
                // Every view state below is set explicitly on each bind because the holder is
                // recycled and would otherwise keep the previous row's state.
                entity = (NewTreasureBoxEntity) item;
                //根据宝箱类型设置图片
                switch (entity.sort) {
                    case 1:
                        binding.firstImageView.setImageResource(R.mipmap.ic_new_treasure_box_first);
                        break;
                    case 2:
                        binding.firstImageView.setImageResource(R.mipmap.ic_new_treasure_box_two);
                        break;
                    case 3:
                        binding.firstImageView.setImageResource(R.mipmap.ic_new_treasure_box_three);
                        break;
                    case 4:
                        binding.firstImageView.setImageResource(R.mipmap.ic_new_treasure_box_four);
                        break;
                }
                binding.stateTextView.setText(entity.rewardRange);

                //根据状态设置领取按钮
                switch (entity.status) {
                    case -1:
                        binding.fourthButton.setText("待解锁");
                        binding.fourthButton.setBackgroundResource(R.mipmap.shape_new_treasure_btn_one);
                        binding.fourthButton.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 0:
                        // Analytics events are sent only for the sort-1 box, and they fire every
                        // time such a row is bound.
                        if (entity.sort == 1) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_not_get");
                        }
                        binding.fourthButton.setText("未领取");
                        binding.fourthButton.setBackgroundResource(R.mipmap.shape_new_treasure_btn_one);
                        binding.fourthButton.setTextColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 1:
                        // For status 1, the stored watch count for this box's sort is read. An
                        // unknown sort leaves the count at 0.
                        int videoTime = 0;
                        //根据不同视频宝箱拿到了对应视频观看次数
                        switch (entity.sort) {
                            case 1:
                                //一类宝箱
                                videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0);
                                break;
                            case 2:
                                //二类
                                videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_two", 0);
                                break;
                            case 3:
                                //三类
                                videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_three", 0);
                                break;
                            case 4:
                                //四类
                                videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_four", 0);
                                break;
                        }
                        // The button changes to "立即领取" once the stored count reaches videoNum. For
                        // example, with videoNum 3, a count of 3 enables it, while 2 keeps "未领取".
                        if (videoTime >= entity.videoNum) {
                            binding.fourthButton.setText("立即领取");
                            binding.fourthButton.setBackgroundResource(R.mipmap.shape_new_treasure_btn_one);
                            binding.fourthButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            binding.fourthButton.setText("未领取");
                            binding.fourthButton.setBackgroundResource(R.mipmap.shape_new_treasure_btn_one);
                            binding.fourthButton.setTextColor(Color.parseColor("#FFFFFF"));
                            if (entity.sort == 1) {
                                AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_not_get");
                            }
                        }
                        break;
                    case 2:
                        binding.fourthButton.setText("已领取");
                        binding.fourthButton.setBackgroundResource(R.mipmap.shape_new_treasure_btn_two);
                        binding.fourthButton.setTextColor(Color.parseColor("#787782"));
                        if (entity.sort == 1) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_get");
                        }
                        break;
                }

                //只有视频任务
                if (entity.videoNum > 0 && entity.gameNum == 0) {
                    //视频
                    if (entity.status == -1) {
                        binding.thirdLinearLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.clickableFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.thirdLinearLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.clickableFrameLayout.setVisibility(View.GONE);
                    }
                    // The stored count is read again here because the earlier read only happens
                    // when status is 1.
                    int videoTime = 0;
                    //根据不同视频宝箱拿到了对应视频观看次数
                    switch (entity.sort) {
                        case 1:
                            //一类宝箱
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0);
                            break;
                        case 2:
                            //二类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_two", 0);
                            break;
                        case 3:
                            //三类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_three", 0);
                            break;
                        case 4:
                            //四类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_four", 0);
                            break;
                    }
                    // Once the stored count reaches videoNum, the task shows as done.
                    if (videoTime >= entity.videoNum) {
                        //已观看视频
                        if (entity.sort == 1) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch_finish");
                        }
                        int width = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && width > 0) {
                            // videoNum is passed as both current and total, so the progress reads
                            // n/n even if the stored count is higher.
                            setWatchText(binding.secondTextView, entity.videoNum, entity.videoNum);
                        }
                        binding.firstButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                        binding.firstButton.setText("已完成");
                        binding.firstButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        // A collected box shows the video task as complete even when the stored
                        // count is below videoNum.
                        if (entity.status == 2) {
                            //已观看视频
                            if (entity.sort == 1) {
                                AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch_finish");
                            }
                            int width = String.valueOf(entity.videoNum).length();
                            if (String.valueOf(entity.videoNum).length() > 0 && width > 0) {
                                setWatchText(binding.secondTextView, entity.videoNum, entity.videoNum);
                            }
                            binding.firstButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                            binding.firstButton.setText("已完成");
                            binding.firstButton.setTextColor(Color.parseColor("#AF4900"));
                        } else {
                            //未观看视频
                            int videoWidth = String.valueOf(entity.videoNum).length();
                            if (String.valueOf(videoTime).length() > 0 && videoWidth > 0) {
                                // Shows the real progress. For example, 1 video watched out of 3
                                // renders "(1/3)".
                                setWatchText(binding.secondTextView, videoTime, entity.videoNum);
                            }
                            binding.firstButton.setText("去观看");
                            binding.firstButton.setBackgroundResource(R.mipmap.shape_new_treasure_go_btn);
                            binding.firstButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                } else if (entity.gameNum > 0 && entity.videoNum == 0) {
                    //游戏
                    if (entity.status == -1) {
                        binding.thirdLinearLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.clickableFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.thirdLinearLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.clickableFrameLayout.setVisibility(View.GONE);
                    }
                    int width = String.valueOf(entity.gameNum).length();
                    if (String.valueOf(entity.gameNumDone).length() > 0 && width > 0) {
                        // The position is passed so setRewardText can choose its wording.
                        setRewardText(binding.thirdTextView, position, entity.gameNumDone, entity.gameNum);
                    }
                    // The task is done once gameNumDone reaches gameNum. For example, 2 of 2 shows
                    // "已完成", and 1 of 2 shows "去试玩".
                    if (entity.gameNumDone >= entity.gameNum) {
                        //已完成
                        binding.firstButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                        binding.firstButton.setText("已完成");
                        binding.firstButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        //试玩
                        binding.firstButton.setText("去试玩");
                        binding.firstButton.setBackgroundResource(R.mipmap.shape_new_treasure_go_btn);
                        binding.firstButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    //都存在
                    if (entity.status == -1) {
                        binding.thirdLinearLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.clickableFrameLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.thirdLinearLayout.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.clickableFrameLayout.setVisibility(View.GONE);
                    }

                    //视频
                    int videoTime = 0;
                    //根据不同视频宝箱拿到了对应视频观看次数
                    switch (entity.sort) {
                        case 1:
                            //一类宝箱
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_one", 0);
                            break;
                        case 2:
                            //二类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_two", 0);
                            break;
                        case 3:
                            //三类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_three", 0);
                            break;
                        case 4:
                            //四类
                            videoTime = YdApplication.getInstance().getInt("com.normelor.xyg.sp_new_treasure_box_video_times_four", 0);
                            break;
                    }
                    if (videoTime >= entity.videoNum) {
                        //已观看视频
                        if (entity.sort == 1) {
                            AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch_finish");
                        }
                        int width = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && width > 0) {
                            // The video progress text goes to fourthTextView in this layout, not
                            // secondTextView.
                            setWatchText(binding.fourthTextView, entity.videoNum, entity.videoNum);
                        }
                        binding.thirdButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                        binding.thirdButton.setText("已完成");
                        binding.thirdButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        if (entity.status == 2) {
                            //已观看视频
                            if (entity.sort == 1) {
                                AnalyticsHelper.logDailyEvent(activity, "um_new_treasure_box_one_watch_finish");
                            }
                            int width = String.valueOf(entity.videoNum).length();
                            if (String.valueOf(entity.videoNum).length() > 0 && width > 0) {
                                setWatchText(binding.fourthTextView, entity.videoNum, entity.videoNum);
                            }
                            binding.thirdButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                            binding.thirdButton.setText("已完成");
                            binding.thirdButton.setTextColor(Color.parseColor("#AF4900"));
                        } else {
                            //未观看视频
                            int width = String.valueOf(entity.videoNum).length();
                            if (String.valueOf(videoTime).length() > 0 && width > 0) {
                                setWatchText(binding.fourthTextView, videoTime, entity.videoNum);
                            }
                            binding.thirdButton.setText("去观看");
                            binding.thirdButton.setBackgroundResource(R.mipmap.shape_new_treasure_go_btn);
                            binding.thirdButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }

                    //游戏
                    int width = String.valueOf(entity.gameNum).length();
                    if (String.valueOf(entity.gameNumDone).length() > 0 && width > 0) {
                        // Game progress is written to thirdTextView, the same view the game-only
                        // layout uses.
                        setRewardText(binding.thirdTextView, position, entity.gameNumDone, entity.gameNum);
                    }

                    if (entity.gameNumDone >= entity.gameNum) {
                        //已完成
                        binding.secondButton.setBackgroundResource(R.mipmap.shape_new_treasure_done);
                        binding.secondButton.setText("已完成");
                        binding.secondButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        //去试玩
                        binding.secondButton.setText("去试玩");
                        binding.secondButton.setBackgroundResource(R.mipmap.shape_new_treasure_go_btn);
                        binding.secondButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
                //最后一项使用不同的底部图片
                if (position == items.size() - 1) {
                    binding.secondImageView.setImageResource(R.mipmap.ic_bottom);
                } else {
                    binding.secondImageView.setImageResource(R.mipmap.ic_new_treasure_box_bottom);
                }
            }

            //领取按钮
            binding.fourthButton.setOnClickListener(v -> onCollectClick(position, v));
            // The task row and firstButton both lead to onWatchVideo.
            binding.thirdLinearLayout.setOnClickListener(v -> onWatchVideoClick(position, v));
            binding.firstButton.setOnClickListener(v -> onWatchVideoBtnClick(position, v));
            // The image and thirdButton both lead to onOpenBox. In the same way,
            // handleBingImageFifty and secondButton both lead to onPlayGame.
            binding.handleBingImageOneHundred.setOnClickListener(v -> onOpenClick(position, v));
            binding.thirdButton.setOnClickListener(v -> onOpenBtnClick(position, v));
            binding.handleBingImageFifty.setOnClickListener(v -> onGameClick(position, v));
            binding.secondButton.setOnClickListener(v -> onGameBtnClick(position, v));
            //未解锁时的遮罩点击提示
            binding.clickableFrameLayout.setOnClickListener(v -> showLockedToast(v));
        }

        /**
         * The click is ignored until some entity has been bound. The position passed on is the one
         * captured at bind time.
         */
        private void onCollectClick(int position, View v) {
            if (null != entity) {
                actionListener.onCollectBox(entity, position);
            }
        }

        private void onWatchVideoClick(int position, View v) {
            if (null != entity) {
                actionListener.onWatchVideo(entity, position);
            }
        }

        private void onWatchVideoBtnClick(int position, View v) {
            if (null != entity) {
                actionListener.onWatchVideo(entity, position);
            }
        }

        private void onOpenClick(int position, View v) {
            if (null != entity) {
                actionListener.onOpenBox(entity, position);
            }
        }

        private void onOpenBtnClick(int position, View v) {
            if (null != entity) {
                actionListener.onOpenBox(entity, position);
            }
        }

        private void onGameClick(int position, View v) {
            if (null != entity) {
                actionListener.onPlayGame(entity, position);
            }
        }

        private void onGameBtnClick(int position, View v) {
            if (null != entity) {
                actionListener.onPlayGame(entity, position);
            }
        }

        /**
         * Shows the locked message through ToastUtils.showFiltered. The view argument is not used.
         */
        private void showLockedToast(View mView) {
            ToastUtils.showFiltered(activity,"领取上一个福袋奖励后才可开启哦～");
        }


        /**
         * Left empty because all clicks are handled by the lambdas set in bind.
         */
        @Override
        public void onClick(View v) {

        }


    }


    /**
     * 领取金牌或银牌奖励任务---文本展示
     *
     * @param totalRequire 需要领取的奖励次数
     * @param currentCount 已经领取的奖励次数
     */
    private void setRewardText(TextView context, int index, int currentCount, int totalRequire) {
        // Builds an HTML string and hands it to RichTextUtil. When index is greater than 1, the
        // wording starts with "再领" instead of "领取". For example, index 2, currentCount 1 and
        // totalRequire 3 gives the "再领" text ending in "(1/3)".
        String stringResource = "";
        if (index > 1) {
            stringResource = "<strong>再领<span style=\"color:#FFF854!important;\" >" + totalRequire + "次金牌或银牌</span>奖励</strong> (" + currentCount + "/" + totalRequire + ")";
        } else {
            stringResource = "<strong>领取<span style=\"color:#FFF854!important;\" >" + totalRequire + "次金牌或银牌</span>奖励</strong> (" + currentCount + "/" + totalRequire + ")";
        }
        RichTextUtil.setRichTextWithJump(activity, context, stringResource);
    }

    /**
     * 观看视频任务---文本展示
     *
     * @param totalRequire 看视频任务总数
     * @param currentCount 已经看了多少条视频数
     */
    private void setWatchText(TextView context, int currentCount, int totalRequire) {
        // For example, currentCount 2 and totalRequire 5 renders the highlighted "5个" followed by
        // "(2/5)".
        String stringResource = "<strong>观看<span style=\"color:#FFF854!important;\" >" + totalRequire + "个</span>视频</strong> (" + currentCount + "/" + totalRequire + ")";
        RichTextUtil.setRichTextWithJump(activity, context, stringResource);
    }

    /**
     * Each callback receives the bound entity and the adapter position captured when the row was
     * bound.
     */
    public interface NewTreasureBoxActionListener {
        void onOpenBox(NewTreasureBoxEntity entity, int position);

        void onWatchVideo(NewTreasureBoxEntity entity, int position);

        void onPlayGame(NewTreasureBoxEntity entity, int position);

        void onCollectBox(NewTreasureBoxEntity entity, int position);
    }
}
