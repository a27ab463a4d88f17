/*
 * Private done flag and message with plain getters and setters; unlike its siblings, these fields
 * are reached only through the accessors.
 */
package com.normelor.xyg.entity;

public class NewLotteryShowEntity extends BaseEntity {
    private boolean done;
    private String msg;

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
