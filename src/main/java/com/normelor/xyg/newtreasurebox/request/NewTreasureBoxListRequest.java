/*
 * Request for the treasureBox/list path, of normal type, adding no parameters of its own.
 */
package com.normelor.xyg.newtreasurebox.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class NewTreasureBoxListRequest extends AnRequestBase {

    public NewTreasureBoxListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "treasureBox/list", "");
    }

}
