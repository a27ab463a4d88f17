package com.normelor.xyg.http.result;

import com.normelor.xyg.entity.BindPhoneEntity;

/** The answer of user/phone/bind/check. */
public class BindPhoneResult extends BaseResult {
    public BindPhoneEntity data;
}
