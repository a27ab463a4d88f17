/*
 * Request for the treasureBox/scrollList path, of normal type, adding no parameters of its own.
 */
package com.normelor.xyg.newtreasurebox.request;

import com.normelor.xyg.http.request.AnRequestBase;

public class NewTreasureBoxAutoRequest extends AnRequestBase {

    public NewTreasureBoxAutoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "treasureBox/scrollList", "");
    }

}
