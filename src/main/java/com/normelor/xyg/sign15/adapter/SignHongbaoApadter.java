/*
 * Shows a row of daily sign-in cells, each with an image, a day label and a status icon chosen by
 * signStatus. Two looping animations are owned by the adapter: a float on today's status-1 icon
 * and a rotation on the image of a status-4 cell. Binding a cell starts the matching animation.
 * Because the animator fields are shared by every cell, a later bind moves an animation to its new
 * target. Taps reach the listener only for non-null cells whose signStatus is not 0.
 * cancelAnimations stops whichever animator is running.
 */
package com.normelor.xyg.sign15.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.IndexedCallback;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.sign15.entity.SignHongbaoEntity;

public class SignHongbaoApadter extends BaseRcAdapter<SignHongbaoEntity> {
    /**
     * Shared by all cells. Holds the rotation for the current target, or null once it has been
     * cancelled through cancelAnimations or a target change.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Shared by all cells. Replaced on every startFloatAnimation call and also by its own cancel
     * handler.
     */
    private ObjectAnimator translateAnimator;

    private IndexedCallback listener;
    public SignHongbaoApadter(Activity activity) {
        super(activity);
    }

    private void onItemClick(SignHongbaoEntity item, int i, View view) {
        if (listener != null) {
            // A null item or signStatus 0 swallows the tap; every other status, -1 included,
            // reaches the listener with the bound position.
            if (item != null && item.signStatus != 0)
                listener.onItem(item, i);
        }
    }

    /**
     * The view fields are filled by onCreateViewHolder after construction, not by this
     * constructor.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView image;
        private TextView dayText;
        private ImageView signIcon;
        private View container;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }


    public void cancelAnimations() {
        // cancel() runs the onAnimationCancel handler at once, which stores a short reset animator
        // in the field and starts it. The next line then clears the field, and the reset still
        // brings the view back upright. A stopped animator is neither cancelled nor cleared.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (translateAnimator != null && translateAnimator.isRunning()){
            translateAnimator.cancel();
            translateAnimator = null;
        }

    }

    public void setListener(IndexedCallback listener) {
        this.listener = listener;
    }

    public void startRotateAnimation(View target) {
        // When the target changes, the old rotation is cancelled first, and its cancel handler
        // sets the old view's rotation back to 0.
        if (rotateAnimator != null && rotateAnimator.getTarget() != target) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        if (rotateAnimator == null) {
            // The keyframes 0, 30, 30, -30, -30 and 0 degrees form five linear segments of 100 ms
            // each: the view tilts to 30, holds, swings to -30, holds, then returns to 0.
            rotateAnimator = ObjectAnimator.ofFloat(target, "rotation", new float[]{0, 30, 30, -30, -30, 0});
            rotateAnimator.setDuration(500);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimator.setInterpolator(lin);
            rotateAnimator.setRepeatCount(-1);//设置动画重复次数，这里-1代表无限
        }
        // An existing animator is reused only for the same target, and its listener is replaced
        // so that a single one stays attached.
        rotateAnimator.start();
        rotateAnimator.removeAllListeners();
        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // On cancel, the field is replaced by a 1 ms animator from 0 to 0 degrees, which
                // snaps the view upright. With repeat count 1 it plays twice, and it has no
                // listener of its own.
                rotateAnimator = ObjectAnimator.ofFloat(target, "rotation", new float[]{0, 0});
                rotateAnimator.setDuration(1);
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimator.setInterpolator(lin);
                rotateAnimator.setRepeatCount(1);
                rotateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void startFloatAnimation(View target) {
        // The target bobs 10 px up and back over 900 ms, forever. A new animator is built on every
        // call after the previous one is cancelled, so only the most recent target floats.
        if (translateAnimator != null && translateAnimator.isRunning()) {
            // The old animator's cancel handler stores and starts a reset animator on the old
            // view. The next line overwrites the field, but that reset still returns the old view
            // to translationY 0.
            translateAnimator.cancel();
        }
        // Each half of the 0, -10, 0 path takes 450 ms with linear timing.
        translateAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{0, -10, 0});
        translateAnimator.setDuration(900);
        LinearInterpolator lin = new LinearInterpolator();
        translateAnimator.setInterpolator(lin);
        translateAnimator.setRepeatCount(-1);//设置动画重复次数，这里-1代表无限
        translateAnimator.start();
        // Each new animator gets a fresh listener, added after start(). On cancel it swaps in a 1
        // ms animator that puts the target back at translationY 0, played twice.
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                translateAnimator = ObjectAnimator.ofFloat(target, "translationY", new float[]{0, 0});
                translateAnimator.setDuration(1);
                LinearInterpolator lin = new LinearInterpolator();
                translateAnimator.setInterpolator(lin);
                translateAnimator.setRepeatCount(1);
                translateAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The height is forced to wrap content on every bind, overriding whatever the layout or an
        // earlier bind set.
        holder.itemView.getLayoutParams().height= ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            SignHongbaoEntity entity = items.get(position);
            ImageLoader.load(dataViewHolder.image, Uri.parse(entity.img));

            // The lambda captures this bind's entity and position and replaces the listener from
            // any earlier bind.
            dataViewHolder.container.setOnClickListener(view -> onItemClick(entity, position, view));
            // A blank showDay leaves the label's text and color as the recycled view had them.
            if (StringUtils.isNotBlank(entity.showDay)) {
                // 今天 gets one color resource and any other day gets another; status 3 below then
                // overrides the color.
                if (entity.showDay.equals("今天")) {
                    dataViewHolder.dayText.setTextColor(activity.getResources().getColor(2131099816));
                } else {
                    dataViewHolder.dayText.setTextColor(activity.getResources().getColor(2131099836));
                }
                dataViewHolder.dayText.setText(entity.showDay);
            }
            int status = entity.signStatus;
            // Status 0 and -1 hide the icon but keep its space. Status 1 shows an icon that floats
            // on today's cell. Status 2 and 4 share an icon, and 4 also rotates the image. Status
            // 3 changes the icon and the day color. Status 3 and 4 also make the icon
            // visible.
            if (status == 0) {
                dataViewHolder.signIcon.setVisibility(View.INVISIBLE);
            } else if (status == 1) {
                dataViewHolder.signIcon.setVisibility(View.VISIBLE);
                if ("今天".equals(entity.showDay)) {
                    dataViewHolder.signIcon.setImageResource(2131624716);
                    startFloatAnimation(dataViewHolder.signIcon);
                } else {
                    dataViewHolder.signIcon.setImageResource(2131624715);
                }
            } else if (status == 2) {
                dataViewHolder.signIcon.setVisibility(View.VISIBLE);
                dataViewHolder.signIcon.setImageResource(2131624718);
            } else if (status == 3) {
                dataViewHolder.dayText.setTextColor(activity.getResources().getColor(2131099816));
                dataViewHolder.signIcon.setVisibility(View.VISIBLE);
                dataViewHolder.signIcon.setImageResource(2131624717);
            } else if (status == 4) {
                dataViewHolder.signIcon.setVisibility(View.VISIBLE);
                dataViewHolder.signIcon.setImageResource(2131624718);
                // The rotation runs on the cell image, not the status icon.
                startRotateAnimation(dataViewHolder.image);

            } else if (status == -1) {
                dataViewHolder.signIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only view type 0 is built here. Its views are looked up once and stored straight into
        // the holder's fields.
        if (i == 0) {
            View view = inflater.inflate(R.layout.sign_hongbao_apadter, viewGroup, false);
            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(R.id.container);
            holder.image = view.findViewById(R.id.iv_icon);
            holder.dayText = view.findViewById(R.id.tv_day);
            holder.signIcon = view.findViewById(R.id.iv_sign);
            return holder;
        } else
            return super.onCreateViewHolder(viewGroup, i);
    }
}
