/*
 * Response for the claim list, whose data the detail page shows and caches.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.http.result.BaseResult;

public class PayRedOpenResult extends BaseResult {

    public PayRedEnvelopeOpenListEntity data;
}
