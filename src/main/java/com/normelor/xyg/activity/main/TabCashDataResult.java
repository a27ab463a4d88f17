/*
 * Response shape whose data field holds the list of cash-out entries, alongside whatever
 * BaseResult carries.
 */
package com.normelor.xyg.activity.main;

import com.normelor.xyg.entity.home.TabCashDataEntity;
import com.normelor.xyg.http.result.BaseResult;

import java.util.List;

public class TabCashDataResult extends BaseResult
{
	public List<TabCashDataEntity> data;
}
