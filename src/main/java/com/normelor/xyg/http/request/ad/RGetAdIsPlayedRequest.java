/*
 * Request to aid/isPlaying for a single adId, passed as its decimal string.
 */
package com.normelor.xyg.http.request.ad;

import com.normelor.xyg.http.request.AnRequestBase;

public class RGetAdIsPlayedRequest extends AnRequestBase {

    public RGetAdIsPlayedRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/isPlaying", "");
        mRequestParams.add("adId", adId + "");
    }

}
