/*
 * Fills each page of a VerticalBannerView with up to four tappable slots, one for each entry in a
 * TaskTuiListEntity's nested taskTuiListEntity list. getView inflates the page layout, and setItem
 * binds it. setItem finds the four slot containers, icons and titles, and attaches click handlers
 * that open entries 0 to 3 through GotoManager.jumpByJson. It then picks a visibility pattern from
 * the list size and binds only the visible slots with bindTitle and bindLogo. The activity given
 * to the constructor is the context for every jump.
 */
package com.normelor.xyg.cpl.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.jaltetix.comm_dealer.util.ImageLoader;
import com.jaltetix.comm_dealer.util.StringUtils;
import com.normelor.xyg.R;
import com.normelor.xyg.entity.sign.TaskTuiListEntity;
import com.normelor.xyg.manager.GotoManager;

import java.util.List;

public class TaskTuiBannerAdapter extends BaseBannerAdapter<TaskTuiListEntity> {
    private Activity activity;

    public TaskTuiBannerAdapter(Activity activity,List<TaskTuiListEntity> data) {
        super(data);
        this.activity = activity;
    }

    /**
     * Runs when slot 1 is tapped and jumps with entry 0's jumpData, read at tap time from the data
     * object that setItem captured. The next three open methods do the same for indexes 1 to 3.
     */
    private void openFirstEntry(TaskTuiListEntity entity, View view) {
        GotoManager.jumpByJson(activity, entity.taskTuiListEntity.get(0).jumpData, "");
    }

    private void openSecondEntry(TaskTuiListEntity entity, View view) {
        GotoManager.jumpByJson(activity, entity.taskTuiListEntity.get(1).jumpData, "");
    }

    private void openThirdEntry(TaskTuiListEntity entity, View view) {
        GotoManager.jumpByJson(activity, entity.taskTuiListEntity.get(2).jumpData, "");
    }

    private void openFourthEntry(TaskTuiListEntity entity, View view) {
        GotoManager.jumpByJson(activity, entity.taskTuiListEntity.get(3).jumpData, "");
    }

    /**
     * Loads only when the logo string is non-blank; otherwise the view's image is cleared.
     */
    private void bindLogo(TaskTuiListEntity entity, SimpleDraweeView simpleDraweeView, int index) {
        if( StringUtils.isNotBlank(entity.taskTuiListEntity.get(index).logo)) {
            ImageLoader.load(simpleDraweeView,Uri.parse(entity.taskTuiListEntity.get(index).logo));
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }
    }

    /**
     * Writes the title, or an empty string when StringUtils.isNotBlank rejects it, so no text from
     * an earlier bind stays in the view.
     */
    private void bindTitle(TaskTuiListEntity entity, TextView textView, int index) {
        if(StringUtils.isNotBlank(entity.taskTuiListEntity.get(index).title)) {
            textView.setText(entity.taskTuiListEntity.get(index).title);
        } else {
            textView.setText("");
        }
    }

    /**
     * Slot 1 is always made visible here, since 0 is View.VISIBLE. count2 to count4 take View
     * visibility constants for slots 2 to 4; for example, VISIBLE, VISIBLE, INVISIBLE shows three
     * slots.
     */
    private void setItemVisibility(LinearLayout item1,LinearLayout item2,LinearLayout item3,LinearLayout item4,int count2,int count3,int count4){
        item1.setVisibility(0);
        item2.setVisibility(count2);
        item3.setVisibility(count3);
        item4.setVisibility(count4);
    }

    @Override
    public View getView(VerticalBannerView banner) {
        // Inflates with a null parent, so the layout root's own layout parameters are not applied
        // at inflate time.
        return LayoutInflater.from(banner.getContext()).inflate(R.layout.layout_task_tui_banner_item, null);
    }

    @Override
    public void setItem(View view, TaskTuiListEntity data) {
        SimpleDraweeView iconSdv1 = view.findViewById(R.id.icon_sdv1);
        SimpleDraweeView iconSdv2 = view.findViewById(R.id.icon_sdv2);
        SimpleDraweeView iconSdv3 = view.findViewById(R.id.icon_sdv3);
        SimpleDraweeView iconSdv4 = view.findViewById(R.id.icon_sdv4);

        TextView titleTv1 = view.findViewById(R.id.title_tv1);
        TextView titleTv2 = view.findViewById(R.id.title_tv2);
        TextView titleTv3 = view.findViewById(R.id.title_tv3);
        TextView titleTv4 = view.findViewById(R.id.title_tv4);

        LinearLayout ll1 = view.findViewById(R.id.ll_1);
        LinearLayout ll2 = view.findViewById(R.id.ll_2);
        LinearLayout ll3 = view.findViewById(R.id.ll_3);
        LinearLayout ll4 = view.findViewById(R.id.ll_4);

        // Listeners go on all four slots before the size checks. Each call replaces the previous
        // lambda, so a tap opens an entry of the page bound last.
        ll1.setOnClickListener(v -> openFirstEntry(data, v));

        ll2.setOnClickListener(v -> openSecondEntry(data, v));

        ll3.setOnClickListener(v -> openThirdEntry(data, v));

        ll4.setOnClickListener(v -> openFourthEntry(data, v));

        // A size of 4 or more shows and binds slots from indexes 0 to 3; entries past index 3 are
        // never shown.
        if(data.taskTuiListEntity.size() >= 4){
            setItemVisibility(ll1,ll2,ll3,ll4,View.VISIBLE,View.VISIBLE,View.VISIBLE);
            bindTitle(data,titleTv1,0);
            bindTitle(data,titleTv2,1);
            bindTitle(data,titleTv3,2);
            bindTitle(data,titleTv4,3);

            bindLogo(data,iconSdv1,0);
            bindLogo(data,iconSdv2,1);
            bindLogo(data,iconSdv3,2);
            bindLogo(data,iconSdv4,3);
        }else if(data.taskTuiListEntity.size() == 3){
            // With exactly 3 entries, slot 4 is hidden and not rebound, so its title and logo stay
            // as they were, only invisible.
            setItemVisibility(ll1,ll2,ll3,ll4,View.VISIBLE,View.VISIBLE,View.INVISIBLE);
            bindTitle(data,titleTv1,0);
            bindTitle(data,titleTv2,1);
            bindTitle(data,titleTv3,2);
            bindLogo(data,iconSdv1,0);
            bindLogo(data,iconSdv2,1);
            bindLogo(data,iconSdv3,2);
        }else if(data.taskTuiListEntity.size() == 2){
            // With 2 entries, slots 3 and 4 are hidden and left unbound.
            setItemVisibility(ll1,ll2,ll3,ll4,View.VISIBLE,View.INVISIBLE,View.INVISIBLE);
            bindTitle(data,titleTv1,0);
            bindTitle(data,titleTv2,1);
            bindLogo(data,iconSdv1,0);
            bindLogo(data,iconSdv2,1);

        }else{
            // A single entry shows only slot 1, bound from index 0; an empty list shows no slot.
            setItemVisibility(ll1,ll2,ll3,ll4,View.INVISIBLE,View.INVISIBLE,View.INVISIBLE);
            // setItemVisibility has just made slot 1 visible, so an empty list needs this extra
            // call to hide it; nothing is bound because index 0 does not exist.
            if(data.taskTuiListEntity.isEmpty()){
                ll1.setVisibility(View.INVISIBLE);
            }else{
                bindTitle(data,titleTv1,0);
                bindLogo(data,iconSdv1,0);
            }
        }

    }
}
