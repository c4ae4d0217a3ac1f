/*
 * Binds a page of uploaded files: a status code, a message and a list of AttachmentData.DataBean
 * records. ImageSelectActivity treats the page as usable only with code 200 and a non-empty list.
 */
package com.telsalia.base.activity.image;

import java.util.List;

/**
 * One page of the member's uploaded files (ATTACH_ADDRESS).
 */
public class AttachmentListData {

    private Integer code;
    private String msg;
    private List<AttachmentData.DataBean> data;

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

    public List<AttachmentData.DataBean> getData() {
        return data;
    }

    public void setData(List<AttachmentData.DataBean> data) {
        this.data = data;
    }
}
