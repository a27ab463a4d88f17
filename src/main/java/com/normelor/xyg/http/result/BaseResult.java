package com.normelor.xyg.http.result;

import java.io.Serializable;

/**
 * The envelope of every answer: {code, msg, success, data}. Subclasses declare data in the shape
 * their callers read.
 */
public class BaseResult implements Serializable {
    public int code;
    public String msg;
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
