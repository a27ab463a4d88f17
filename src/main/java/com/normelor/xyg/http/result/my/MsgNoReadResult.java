/*
 * A BaseResult whose payload, data, is a plain int rather than an entity.
 */
package com.normelor.xyg.http.result.my;

import com.normelor.xyg.http.result.BaseResult;

public class MsgNoReadResult extends BaseResult {
    public int data;
}
