/*
 * A BaseResult whose data holds its payload: a list of MsgEntity items.
 */
package com.normelor.xyg.http.result.my;

import com.normelor.xyg.entity.my.MsgEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class MsgResult extends BaseResult {
    public List<MsgEntity> data;
}
