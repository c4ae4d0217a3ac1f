/*
 * Holds the reply UserFromFragment parses with fastjson for the share list: a status code, a
 * message and a list of DataBean rows. The fragment reads getCode, treating only 200 as success,
 * then hands getData to its adapter, or passes getMsg to the error display otherwise. DataBean is
 * also reused by UserFromSingleData as the shape of one user.
 */
package com.telsalia.base.activity.user;

import java.util.List;

/**
 * Invited users (the share list).
 */
public class UserFromData {

    /**
     * Boxed; the fragment compares it with 200.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no list; the fragment treats null and empty alike as a page with
     * no rows.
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

    /**
     * One referred user row. fastjson fills it through the setters, whose names keep the
     * underscores so that they match the reply's keys.
     */
    public static class DataBean {
        private String uid;
        private String nickname;
        private String wx_number;
        private String qq_number;
        /**
         * Income and count are kept as text, so summing or sorting by them needs parsing first.
         */
        private String referee_income;
        private String referee_count;
        /**
         * The is_ flags are strings, not booleans, so testing them means comparing text.
         */
        private String is_extract;
        private String is_task;
        private String is_new;
        private String system;
        private String abnormal;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getQq_number() {
            return qq_number;
        }

        public void setQq_number(String qq_number) {
            this.qq_number = qq_number;
        }

        public String getReferee_income() {
            return referee_income;
        }

        public void setReferee_income(String referee_income) {
            this.referee_income = referee_income;
        }

        public String getReferee_count() {
            return referee_count;
        }

        public void setReferee_count(String referee_count) {
            this.referee_count = referee_count;
        }

        public String getIs_extract() {
            return is_extract;
        }

        public void setIs_extract(String is_extract) {
            this.is_extract = is_extract;
        }

        public String getIs_task() {
            return is_task;
        }

        public void setIs_task(String is_task) {
            this.is_task = is_task;
        }

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
