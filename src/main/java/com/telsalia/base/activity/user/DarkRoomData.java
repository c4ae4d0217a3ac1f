/*
 * Holds a reply listing banned users: a status code, a message and a list of DataBean entries.
 * Each entry carries the user and admin ids, a type text, a remark, and create and end times, all
 * as strings.
 */
package com.telsalia.base.activity.user;

import java.util.List;

/**
 * Banned users list.
 */
public class DarkRoomData {

    /**
     * Boxed, so it stays null until set.
     */
    private Integer code;
    private String msg;
    /**
     * Null until set, so an absent list must be checked before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid;
        private String admin_id;
        private String type_text;
        private String remark;
        /**
         * Both times are raw strings, so ordering or comparing them needs parsing by the caller;
         * this class does no date handling.
         */
        private String create_time;
        private String end_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
