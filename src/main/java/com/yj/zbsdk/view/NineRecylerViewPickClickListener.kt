/*
 * Opens the adapter's picture picker when the clicked item is the add placeholder; clicks on other
 * items do nothing.
 */
package com.yj.zbsdk.view

import android.view.View

class NineRecylerViewPickClickListener(
    private val adapter: NineRecylerView.ZB_TaskValidateStepAdapter,
    private val data: NineRecylerView.NineImgData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (data.type == adapter.IMG_ADD) {
            adapter.pickPicture()
        }
    }
}
