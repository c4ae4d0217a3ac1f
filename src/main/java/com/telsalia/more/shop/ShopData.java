/*
 * Holds a shop info reply with a status code, a message and a data object.
 */
package com.telsalia.more.shop;

/**
 * Shop info reply.
 */
public class ShopData {

    private Integer code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no fields, so only code and msg carry readable values in this reply.
     */
    public static class DataBean {
    }
}
