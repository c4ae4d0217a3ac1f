/*
 * Holds the two fields of a task bid reply, a numeric code and a msg text, set and read through
 * plain accessors with no logic.
 */
package com.telsalia.task.data;

/**
 * Reply of the task bid request.
 */
public class TaskBidData {

    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
