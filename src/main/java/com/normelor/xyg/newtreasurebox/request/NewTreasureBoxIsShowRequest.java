/*
 * Request for treasureBox/isShow that sends the given number as the string parameter num, so 3 is
 * sent as "3".
 */
package com.normelor.xyg.newtreasurebox.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class NewTreasureBoxIsShowRequest extends AnRequestBase {

    public NewTreasureBoxIsShowRequest(int num) {
        super(AnRequestBase.TYPE_NORMAL, 0, "treasureBox/isShow", "");
        mRequestParams.add("num", num + "");
    }

}
