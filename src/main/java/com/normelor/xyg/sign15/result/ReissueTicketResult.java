/*
 * Reply whose data is a list of ReissueTicketEntity, one for each ticket entry.
 */
package com.normelor.xyg.sign15.result;

import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.sign15.entity.ReissueTicketEntity;

import java.util.List;

public class ReissueTicketResult extends BaseResult {
    public List<ReissueTicketEntity> data;
}
