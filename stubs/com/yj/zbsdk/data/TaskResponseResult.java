// Stand-in for the YJ ZB task SDK's TaskResponseResult (com.yj.zbsdk, not served): the server's
// answer to a task step, {"Code": 0 on success, "Msg": text}.
package com.yj.zbsdk.data;

public class TaskResponseResult {

    public int code = -1;
    public String msg;

    public boolean isSuccess() {
        return code == 0;
    }
}
