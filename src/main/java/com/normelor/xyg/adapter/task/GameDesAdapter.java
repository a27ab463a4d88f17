/*
 * Shows a game task's guide as a list of steps, one TaskCplGonglueEntity per row. Binding a row
 * picks its dividers from its position in the list, picks a short or long title mark from the
 * title length, and renders the content as rich text. Then it rebuilds an image strip from a
 * semicolon-separated list of picture URLs. Each image is sized to the screen width, and tapping
 * it hands its URL to GotoManager to open the photo.
 */
package com.normelor.xyg.adapter.task;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskCplGonglueEntity;
import com.normelor.xyg.manager.GotoManager;
import com.normelor.xyg.util.RichTextUtil;
import com.normelor.xyg.widget.recyclerpager.BaseVH;
import com.zb.sdk.R;

public class GameDesAdapter extends BaseRcAdapter<TaskCplGonglueEntity> {

    public GameDesAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(items.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the only type inflated here; other types come from BaseRcAdapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.game_des_adapter, parent, false);
            return new DataViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        private View shortTitleMark;
        private View longTitleMark;
        private View firstDivider;
        private View otherDivider;
        private TextView titleView;
        private TextView contentView;
        private LinearLayout picContainer;
        private TaskCplGonglueEntity entity;
        private View lastDivider;

        public DataViewHolder(View itemView) {
            super(itemView);

            itemView.findViewById(R.id.second_linear_layout);

            shortTitleMark = itemView.findViewById(R.id.short_title_mark);
            longTitleMark = itemView.findViewById(R.id.long_title_mark);
            firstDivider = itemView.findViewById(R.id.placeholder_view);
            otherDivider = itemView.findViewById(2131300219);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.title_text_0d67);
            picContainer = (LinearLayout) itemView.findViewById(R.id.pic_container);
            lastDivider = itemView.findViewById(R.id.last_divider);
        }

        @Override
        public void onClick(View view) {

        }


        @Override
        public void bind(Object bean, int position) {
            if (bean == null) {
                return;
            }
            this.entity = (TaskCplGonglueEntity) bean;

            //处理分割线
            if (position == 0) {
                firstDivider.setVisibility(View.VISIBLE);
                otherDivider.setVisibility(View.GONE);
            } else {
                firstDivider.setVisibility(View.GONE);
                otherDivider.setVisibility(View.VISIBLE);
            }
            // Compared with the current list size at bind time, so if rows are added later, the
            // row that was last keeps its bottom divider until it is bound again.
            if (position == items.size() - 1) {
                lastDivider.setVisibility(View.VISIBLE);
            } else {
                lastDivider.setVisibility(View.GONE);
            }

            //处理title和标记部分
            if (StringUtils.isNotBlank(this.entity.instructionTitle)) {
                // The choice counts characters: a four-character title gets the short mark and a
                // five-character one gets the long mark.
                if (this.entity.instructionTitle.length() > 4) {
                    shortTitleMark.setVisibility(View.GONE);
                    longTitleMark.setVisibility(View.VISIBLE);
                } else {
                    shortTitleMark.setVisibility(View.VISIBLE);
                    longTitleMark.setVisibility(View.GONE);
                }
                titleView.setText(this.entity.instructionTitle);
            } else {
                shortTitleMark.setVisibility(View.GONE);
                longTitleMark.setVisibility(View.GONE);
            }

            // Blank content is skipped, so contentView keeps its previous text on a reused row.
            if (StringUtils.isNotBlank(this.entity.instructionContent)) {
                RichTextUtil.setRichTextWithJump(activity,contentView, this.entity.instructionContent);
            }


            //处理图片
            if (StringUtils.isNotBlank(this.entity.instructionPic)) {
                picContainer.setVisibility(View.VISIBLE);
                // The container is emptied first, because a reused row would otherwise keep the
                // images of the entity it showed before.
                picContainer.removeAllViews();
                // For example "a.png;b.png" gives two images in list order.
                String[] pics = this.entity.instructionPic.split(";");
                // Every image gets the screen width minus 60dp; on a 1080px-wide screen where 60dp
                // is 60px, that is 1020px.
                int picWith = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dp2px(activity, 60);
                for (int i = 0; i < pics.length; i++) {
                    View parent = LayoutInflater.from(activity).inflate(R.layout.game_des_adapter_01b4, null);
                    SimpleDraweeView iv = (SimpleDraweeView) parent.findViewById(2131296797);
                    // The height keeps the server's aspect ratio in integer math: width 1020 with
                    // picLength 600 and picWidth 400 gives 1020*600/400 = 1530px.
                    if (this.entity.picLength > 0 && this.entity.picWidth > 0) {
                        ScreenUtil.setViewSize(activity, iv, picWith, picWith * this.entity.picLength / this.entity.picWidth);
                    } else {
                        // Without usable dimensions the image defaults to half as tall as it is
                        // wide, for example 1020 by 510.
                        ScreenUtil.setViewSize(activity, iv, picWith, picWith/2);
                    }
                    ImageLoader.load(iv, Uri.parse(pics[i]));
                    // A copy of the loop index is taken because the anonymous listener can only
                    // capture an effectively final variable.
                    int pos = i;
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GotoManager.openAnswerPhoto(activity, pics[pos]);
                        }
                    });
                    // The inflated item view is added with no parent at inflation, so it joins the
                    // container only here.
                    picContainer.addView(parent);
                }
            } else {
                picContainer.setVisibility(View.GONE);
            }
        }

    }

}
