/*
 * Shows a full-width wheel picker over a list of CplBangSelectDataEntity items, each labelled by
 * its monthDayStr, and hands the chosen item to a CplBangSelector. initView creates the binding
 * that bindListeners and initData use, so it must run before them. initData seeds the selection
 * with the first item, and the wheel listener keeps selectedItem in step with scrolling. Confirm
 * passes selectedItem to the selector and closes; cancel closes without telling it.
 */
package com.normelor.xyg.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetix.comm_dealer.util.ScreenUtil;
import com.normelor.xyg.R;
import com.normelor.xyg.activity.callback.CplBangSelector;
import com.normelor.xyg.databinding.DialogOptionWheelBinding;
import com.normelor.xyg.entity.CplBangSelectDataEntity;

import java.util.List;

public class OptionWheelDialog extends BaseDialog<DialogOptionWheelBinding> {

    private List<CplBangSelectDataEntity> items;
    private CplBangSelectDataEntity selectedItem;
    CplBangSelector selector;

    public OptionWheelDialog(Activity activity, List<CplBangSelectDataEntity> items, CplBangSelector selector) {
        super(activity, "bottom", selector);
        this.items = items;
        this.selector = selector;
    }

    @Override
    public void initView() {
        binding = DialogOptionWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtil.getScreenWidth(activity);
    }

    @Override
    public void bindListeners() {
        binding.btnConfirmTv.setOnClickListener(v -> onConfirmClick(v));
        binding.btnCancelTv.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void initData() {
        // Defaults to the first entry so confirming without scrolling still yields a value; the
        // list must be non-empty or get(0) throws.
        selectedItem = items.get(0);
        //设置滚轮选择器样式
        binding.wheelLayout.setStyle(R.style.OptionScrollViewStyle);
        binding.wheelLayout.setData(items);
        binding.wheelLayout.setOnOptionSelectedListener((index, item) -> {
            onItemSelected(index, item);
        });
        // Any object that is not a CplBangSelectDataEntity is shown with an empty label.
        binding.wheelLayout.getWheelView().setFormatter(item -> {
            if (item instanceof CplBangSelectDataEntity) {
                return ((CplBangSelectDataEntity) item).monthDayStr;
            } else {
                return "";
            }
        });
    }

    /***
     * 滚轮选中一项时触发
     * @param index
     * @param item
     */
    private void onItemSelected(int index, Object item) {
        // Looks the item up by index in items, so the wheel's order must match the list passed to
        // setData.
        selectedItem = items.get(index);
    }

    /***
     * 点击确定按钮
     * @param view
     */
    private void onConfirmClick(View view) {
        //该对话框通知外部，用户已经选择完毕
        if (selector != null) {
            selector.onSelect(selectedItem);
        }
        dismiss();
    }

    /***
     * 点击取消按钮
     * @param view
     */
    private void onCancelClick(View view) {
        //不通知外部，且本对话框直接关闭
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
