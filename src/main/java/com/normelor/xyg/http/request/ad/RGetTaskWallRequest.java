/*
 * Request to the aid/taskWall path on the normal type, with no parameters.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetTaskWallRequest extends AnRequestBase {

    public RGetTaskWallRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/taskWall", "");
    }

}
