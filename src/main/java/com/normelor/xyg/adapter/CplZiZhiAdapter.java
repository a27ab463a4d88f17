/*
 * Renders each CplZiZhiListEntity as a name/value pair: the name followed by ": " in the title
 * view, and the value in the subtitle view. Rows come from the layout passed to the base
 * constructor and are filled through data binding.
 */
package com.normelor.xyg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.normelor.xyg.R;
import com.normelor.xyg.databinding.ItemCplZizhiBinding;
import com.normelor.xyg.entity.CplZiZhiListEntity;

public class CplZiZhiAdapter extends BaseQuickAdapter<CplZiZhiListEntity, BaseDataBindingHolder<ItemCplZizhiBinding>> {
    public CplZiZhiAdapter() {
        super(R.layout.cpl_zi_zhi_adapter);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCplZizhiBinding> baseDataBindingHolder, CplZiZhiListEntity entity) {
        ItemCplZizhiBinding binding = baseDataBindingHolder.getDataBinding();
        // A holder without a binding, or a null entity, leaves the row as it was.
        if (binding == null || entity == null) {
            return;
        }
        binding.title.setText(entity.name + ": ");
        binding.subtitle.setText(entity.value);
    }
}
