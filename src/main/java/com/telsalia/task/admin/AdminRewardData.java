/*
 * Mutable bean for the reward ledger reply: a status code, a message and a list of DataBean rows.
 * Each row holds the user id and app code, a title, an amount with its unit and a creation time,
 * all as Strings.
 */
package com.telsalia.task.admin;

import java.util.List;

/**
 * Reward entries of the admin account ledger (AdminRewardActivity).
 */
public class AdminRewardData {

    /**
     * Boxed status code read by AdminRewardActivity: 200 is success and 20001 leads to admin
     * login.
     */
    private Integer code;
    private String msg;
    /**
     * Rows of one page; null or empty is taken by AdminRewardActivity as the end of the list.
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
        private String app_code;
        private String title;
        /**
         * Amount as text, shown with a "+" prefix and the unit; nothing here parses it.
         */
        private String num;
        private String unit;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
