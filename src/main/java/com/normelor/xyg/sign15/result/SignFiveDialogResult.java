/*
 * Reply for the five-step sign dialog: a canSign flag and the list of SignFiveListEntity steps to
 * show.
 */
package com.normelor.xyg.sign15.result;

import com.normelor.xyg.entity.BaseEntity;
import com.normelor.xyg.http.result.BaseResult;
import com.normelor.xyg.sign15.entity.SignFiveListEntity;

import java.util.List;

public class SignFiveDialogResult extends BaseResult {
    public DataEntity data;

    public static class DataEntity extends BaseEntity {
        public boolean canSign;
        public List<SignFiveListEntity> steps;
    }
}
