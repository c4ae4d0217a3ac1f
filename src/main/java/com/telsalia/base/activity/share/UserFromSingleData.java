package com.telsalia.base.activity.share;

import com.telsalia.base.activity.user.UserFromData;

/**
 * Reply holding a single user of the share list, such as the master.
 */
public class UserFromSingleData {

    private Integer code;
    private String msg;
    private UserFromData.DataBean data;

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

    public UserFromData.DataBean getData() {
        return data;
    }

    public void setData(UserFromData.DataBean data) {
        this.data = data;
    }
}
