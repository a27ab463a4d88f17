/*
 * Deletes the clicked image and adds an add placeholder at the end when the list has none.
 */
package com.yj.zbsdk.view

import android.view.View

class NineRecylerViewRemoveClickListener(
    private val adapter: NineRecylerView.ZB_TaskValidateStepAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.datas.removeAt(position)
        adapter.notifyItemRemoved(position)
        if (!adapter.datas.any { it.type == adapter.IMG_ADD }) {
            adapter.datas.add(NineRecylerView.NineImgData("", adapter.IMG_ADD))
            adapter.notifyItemInserted(adapter.datas.size - 1)
        }
        // Every row is rebound, because the removal shifts the positions of the rows after it.
        adapter.notifyItemRangeChanged(0, adapter.datas.size)
    }
}
