/*
 * Holds a JSON reply from the store API as fastjson2 parses it: a status code, a message and a
 * list of rows. Callers treat code 200 as success and then read the rows from data. The same row
 * type serves both app entries and category entries.
 */
package com.telsalia.store.list;

import java.util.List;

/**
 * App list reply, also used for the store categories. DataBean travels as the appJson extra.
 */
public class StoreListData {

    /**
     * Boxed, so it stays null when a reply carries no code field.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data field; the list screens pass it on as it is and treat a null
     * or empty list as the end of loading.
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
     * One row. Property names come from the getters and setters, so getApp_id maps to the JSON key
     * app_id. Renaming an accessor changes the key that is read and written, including in the
     * appJson string built with JSON.toJSONString. Every value is kept as a String, IDs and times
     * included.
     */
    public static class DataBean {
        /**
         * For category rows this holds the category ID, which the publish form sends as
         * classify_id.
         */
        private String app_id;
        private String app_name;
        private String logo;
        private String simple;
        /**
         * Category name; for rows from the category endpoint it is the label shown in the publish
         * form's picker.
         */
        private String classify;
        private String package_name;
        /**
         * The value reward marks a task row, which openApp sends to the task view instead of the
         * detail page.
         */
        private String action;
        /**
         * For task rows this is the address handed to the task view.
         */
        private String down_url;
        private String status;
        private String create_time;
        private String expire_time;
        private String app_version_id;
        private String audit_app_version_id;
        private String audit_remark;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getApp_version_id() {
            return app_version_id;
        }

        public void setApp_version_id(String app_version_id) {
            this.app_version_id = app_version_id;
        }

        public String getAudit_app_version_id() {
            return audit_app_version_id;
        }

        public void setAudit_app_version_id(String audit_app_version_id) {
            this.audit_app_version_id = audit_app_version_id;
        }

        public String getAudit_remark() {
            return audit_remark;
        }

        public void setAudit_remark(String audit_remark) {
            this.audit_remark = audit_remark;
        }
    }
}
