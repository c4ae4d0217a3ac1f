/*
 * Holds a reply whose data is one TaskListData.DataBean rather than a list, beside the same boxed
 * Integer code and String msg, which stay null when the reply lacks them.
 */
package com.telsalia.base.data.task;

/**
 * Reply holding a single task.
 */
public class TaskListDataSingle {

    private Integer code;
    private String msg;
    private TaskListData.DataBean data;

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

    public TaskListData.DataBean getData() {
        return data;
    }

    public void setData(TaskListData.DataBean data) {
        this.data = data;
    }
}
