/*
 * Binds home-screen entries to cards with an image, a title and, for watch_video entries, a status
 * line. Card clicks reach the IndexedCallback set through setListener only when the entry has a
 * non-blank jumpData. For watch_video entries the status line is a live countdown, a done/total
 * count or a tips message. The adapter-wide countDownTimers map lets each rebind cancel the
 * previous timer of that card. When a countdown ends, it zeroes the entry's time and asks for a
 * rebind, which switches the card to the count text.
 */
package com.normelor.xyg.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.jaltetix.comm_dealer.util.TimeUtil;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.databinding.ItemHomeConfigBinding;
import com.normelor.xyg.entity.MainDeskEntity;
import com.normelor.xyg.welfare.entity.ConfigDataEntity;
import com.normelor.xyg.widget.recyclerpager.BaseVH;

public class HomeConfigAdapter extends BaseRcAdapter<MainDeskEntity>
{
    public HomeConfigAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Every holder comes from onCreateViewHolder, so the cast holds; items is the list
        // inherited from BaseRcAdapter.
        DataViewHolder viewHolder = (DataViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ItemHomeConfigBinding binding = ItemHomeConfigBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    // 按倒计时文本控件的hashCode保存计时器，复用时先取消旧的
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public class DataViewHolder extends BaseVH
    {
        ItemHomeConfigBinding binding;

        public DataViewHolder(@NonNull ItemHomeConfigBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads entity and position at click time, so
            // it acts on the item last bound to this holder.
            this.binding.container.setOnClickListener(v -> {
                onItemClick(v);
            });
        }

        private void onItemClick(View v)
        {
            // A holder never bound, a blank jumpData or an unset listener all make the click do
            // nothing.
            if (entity != null && StringUtils.isNotBlank(entity.jumpData))
            {
                if (null != listener)
                    listener.onItem(entity, this.position);
            }
        }

        @Override
        public void onClick(View v)
        {

        }

        MainDeskEntity entity;
        int position;

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item, int position)
        {
            if (item != null)
            {
                this.entity = (MainDeskEntity) item;
                this.position = position;
                // A blank logo or title clears the recycled view.
                if (StringUtils.isNotBlank(entity.logo))
                {
                    Glide.with(activity)
                            .load(entity.logo)
                            .into(binding.image);
                }
                else
                {
                    Glide.with(activity).clear(binding.image);
                }
                if (StringUtils.isNotBlank(entity.title))
                {
                    binding.titleText.setText(entity.title);
                }
                else
                {
                    binding.titleText.setText("");
                }
                // Timers are keyed by the text view's hashCode. A recycled holder therefore
                // finds and cancels the timer it started for an earlier item on every bind.
                CountDownTimer countDownTimer = countDownTimers.get(binding.timeText.hashCode());
                // The old timer is cancelled before the type check, so a recycled card that now
                // shows a non-watch_video item also stops ticking.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                if ("watch_video".equals(entity.aim) && entity.configDataEntity != null)
                {
                    // The layout is made visible here. Items that are not watch_video hide it.
                    binding.layout.setVisibility(View.VISIBLE);
                    ConfigDataEntity configDataEntity = entity.configDataEntity;
                    // Three states: todayCount below count with time above 0 shows a countdown;
                    // todayCount below count with time 0 or less shows todayCount/count; otherwise
                    // tipsMsg is shown.
                    if (configDataEntity.todayCount < configDataEntity.count)
                    {
                        if (configDataEntity.time > 0)
                        {
                            binding.timeText.setText(TimeUtil.formatSeconds(configDataEntity.time) + "");
                            // time is in seconds and the timer takes milliseconds. For example,
                            // time 90 gives endTime 90000, a first text of formatSeconds(90), and
                            // ticks about every 1000 ms showing the remaining whole seconds.
                            long endTime = entity.configDataEntity.time * 1000;
                            CountDownTimer timer = new CountDownTimer(endTime, 1000)
                            {
                                @Override
                                public void onTick(long l)
                                {
                                    binding.timeText.setText(TimeUtil.formatSeconds(l / 1000) + "");
                                }

                                @Override
                                public void onFinish()
                                {
                                    // Zeroing time makes the rebind requested by notifyItemChanged
                                    // take the count branch, e.g. "2/5次", instead of starting
                                    // another timer; position is the one captured at this bind.
                                    entity.configDataEntity.time = 0;
                                    notifyItemChanged(position);
                                }
                            }.start();
                            countDownTimers.put(binding.timeText.hashCode(), timer);
                        }
                        else
                        {
                            binding.timeText.setText(entity.configDataEntity.todayCount + "/" + entity.configDataEntity.count + "次");
                        }
                    }
                    else
                    {
                        // Once todayCount reaches count, only tipsMsg is shown, even if time is
                        // still positive.
                        binding.timeText.setText(configDataEntity.tipsMsg);
                    }
                }
                else
                {
                    binding.layout.setVisibility(View.GONE);
                }
            }
        }
    }

    private IndexedCallback listener;

    /**
     * Replaces the single click receiver; passing null turns card clicks into no-ops.
     */
    public void setListener(IndexedCallback listener)
    {
        this.listener = listener;
    }


}
