/*
 * Response wrapper whose data field carries a PayRedEnvelopeListEntity.
 */
package com.normelor.xyg.payredenvelope;

import com.normelor.xyg.http.result.BaseResult;

public class PayRedEnvelopeResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public PayRedEnvelopeListEntity data;
}
