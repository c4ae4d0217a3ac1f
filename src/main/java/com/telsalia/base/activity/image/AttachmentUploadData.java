package com.telsalia.base.activity.image;

/**
 * Reply of the attachment upload: the stored file, whose path is the value kept and sent as imageOss.
 */
public class AttachmentUploadData {

    private Integer code;
    private String msg;
    private AttachmentData.DataBean data;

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

    public AttachmentData.DataBean getData() {
        return data;
    }

    public void setData(AttachmentData.DataBean data) {
        this.data = data;
    }
}
