/*
 * Shows a list of strings in a focusable, wrap-content popup backed by a vertical RecyclerView.
 * The constructor inflates the view binding, sets it as content and configures the window. It then
 * builds a TodayTaskPopAdapter over the given list and wires the caller's item-click listener to
 * it. It does not dim anything by itself; callers use dimBackground for that.
 */
package com.normelor.xyg.activity.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normelor.xyg.adapter.TodayTaskPopAdapter;
import com.normelor.xyg.databinding.LayoutTodayTaskPopBinding;

import java.util.ArrayList;
import java.util.List;

public class TodayTaskPopupWindow extends PopupWindow {

    private LayoutTodayTaskPopBinding binding;

    /**
     * Replaced by the constructor's itemList; the adapter is built over that same reference.
     */
    private List items = new ArrayList();
    private OnItemClickListener listener;
    private TodayTaskPopAdapter adapter;


    public TodayTaskPopupWindow(Activity activity, List<String> itemList, OnItemClickListener onItemChildClickListener) {
        binding = LayoutTodayTaskPopBinding.inflate(activity.getLayoutInflater());

        //设置 布局
        setContentView(binding.getRoot());

        setupPopup(activity);

        this.listener = onItemChildClickListener;

        this.items = itemList;

        // adapter is always null at this point in the constructor, so a new one is created every
        // time.
        if (adapter == null) {
            adapter = new TodayTaskPopAdapter(items);
        }

        LinearLayoutManager ms = new LinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.VERTICAL);

        binding.list.setLayoutManager(ms);
        binding.list.setAdapter(adapter);

        // Must follow adapter creation; with a null listener no item-click listener is set.
        bindAdapterListener();
    }

    private void bindAdapterListener() {
        if (adapter != null && listener != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    private void setupPopup(Activity activity) {

        //设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //设置点击外部可消失
        setOutsideTouchable(true);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));

    }


    /**
     * 设置窗口背景的暗昏度
     *
     * @param bgAlpha  暗昏度的值
     */
    public void dimBackground(Activity activity, final float bgAlpha) {
        // Alters the activity's window attributes, not the popup's, and takes effect only through
        // setAttributes.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }


}
