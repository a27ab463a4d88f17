/*
 * Lists demo entries, each an image loaded from its demo URL with its tips text below. Every row
 * gets the same image size, derived from the screen width. View type 0 rows are bound here, and
 * other types are delegated to BaseRcAdapter. The constructor is protected and passes null to the
 * base class.
 */
package com.normelor.xyg.adapter.task;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.adapter.BaseRcAdapter;
import com.normelor.xyg.entity.task.TaskCpaDetailsEntity;

public class TaskCpaSecretAdapter extends BaseRcAdapter<TaskCpaDetailsEntity> {


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder orderViewHolder = (DataViewHolder) holder;
            TaskCpaDetailsEntity entity = items.get(position);
            // The width is half of the screen width minus 75dp, and the height keeps a 240:135
            // ratio. For a 1080px screen at 3 px/dp: (1080-225)/2 = 427 wide and 427*240/135 = 759
            // tall.
            int demoWidth = (ScreenUtil.screenWidth(activity) - ScreenUtil.dpToPx(activity, 75)) / 2;
            ScreenUtil.setViewSize(activity, orderViewHolder.demoImage, demoWidth, demoWidth * 240 / 135);
            ImageLoader.load(orderViewHolder.demoImage, Uri.parse(entity.demo));
            orderViewHolder.tipsText.setText(entity.tips);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once when the holder is created, so binding only sets values.
        if (viewType == 0) {//列表
            View v = inflater.inflate(R.layout.item_task_cpa_demo, parent, false);
            DataViewHolder orderViewHolder = new DataViewHolder(v);
            orderViewHolder.tipsText = (TextView) v.findViewById(R.id.tv_name);
            orderViewHolder.demoImage = (SimpleDraweeView) v.findViewById(R.id.demo_image);
            return orderViewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    protected TaskCpaSecretAdapter() {
        super(null);
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {

        private TextView tipsText;
        private SimpleDraweeView demoImage;

        public DataViewHolder(View itemView) {
            super(itemView);
        }
    }
}
