/*
 * Request for treasureBox/receive that sends the given id as the string parameter id, so 7 is sent
 * as "7".
 */
package com.normelor.xyg.newtreasurebox.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class NewTreasureBoxReceiveRequest extends AnRequestBase {

    public NewTreasureBoxReceiveRequest(int id) {
        super(AnRequestBase.TYPE_NORMAL, 0, "treasureBox/receive", "");
        mRequestParams.add("id", id + "");
    }

}
