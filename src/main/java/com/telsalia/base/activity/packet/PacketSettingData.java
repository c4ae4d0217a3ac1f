/*
 * Holds a reply with a status code, a message and a DataBean of two limits, min_money and min_num.
 * Both limits are kept as strings, so any use of them as numbers needs parsing by the caller.
 */
package com.telsalia.base.activity.packet;

/**
 * Limits for handing out a red packet (PACKET_SETTING).
 */
public class PacketSettingData {

    /**
     * Boxed, so it stays null when never set, unlike an int that would read 0.
     */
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

    public static class DataBean {
        private String min_money;
        private String min_num;

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }
    }
}
