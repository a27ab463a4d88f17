/*
 * Opens the adapter's picture picker when the clicked item is the add placeholder; clicks on other
 * items do nothing.
 */
package com.yj.zbsdk.view

import android.view.View

class NineRecylerView2PickClickListener(
    private val adapter: NineRecylerView2.ZB_TaskValidateStepAdapter,
    private val data: NineRecylerView2.NineImgData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (data.type == adapter.IMG_ADD) {
            adapter.pickPicture()
        }
    }
}
