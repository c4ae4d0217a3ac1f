/*
 * Models the report reply: a boxed Integer code, a String msg and a list of ReportBean entries.
 * Each ReportBean holds a report's identifiers, title, remark, content and status strings, the uid
 * and app code of the reporter and of the defendant, and two separate image lists. As with the
 * task models, getters return the stored fields as they are and setters replace them without
 * checks or copies.
 */
package com.telsalia.base.data.task;

import java.util.List;

/**
 * Report and ticket list reply, also used for the messages of one report.
 */
public class TaskReportData {

    /**
     * Null when never set, so check it before unboxing to compare with an int.
     */
    private Integer code;
    private String msg;
    /**
     * Null until set, which is not the same as an empty list; the same list object passes in and
     * out through the getter and setter.
     */
    private List<ReportBean> data;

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

    public List<ReportBean> getData() {
        return data;
    }

    public void setData(List<ReportBean> data) {
        this.data = data;
    }

    /**
     * Static, so entries exist without an enclosing TaskReportData and can be passed around on
     * their own.
     */
    public static class ReportBean {
        private String report_id;
        private String report_title;
        private String report_remark;
        /**
         * Raw text, with no parsing or format check.
         */
        private String create_time;
        /**
         * type, status, rule_status and is_business are strings, so any branching on them compares
         * text and must allow for null.
         */
        private String type;
        private String account_id;
        private String app_code;
        private String content;
        private String is_business;
        private String task_log_id;
        private String status;
        private String rule_status;
        /**
         * Each party is stored as a uid plus an app code, the same two-field pairing that
         * TaskListData.DataBean uses.
         */
        private String defendant_uid;
        private String defendant_app_code;
        private String reporter_uid;
        private String reporter_app_code;
        /**
         * report_imgs and imgs are kept apart with no rule relating them; either can be null
         * rather than empty, so check both before iterating.
         */
        private List<String> report_imgs;
        private List<String> imgs;

        public String getReport_id() {
            return report_id;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }

        public String getReport_title() {
            return report_title;
        }

        public void setReport_title(String report_title) {
            this.report_title = report_title;
        }

        public String getReport_remark() {
            return report_remark;
        }

        public void setReport_remark(String report_remark) {
            this.report_remark = report_remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIs_business() {
            return is_business;
        }

        public void setIs_business(String is_business) {
            this.is_business = is_business;
        }

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRule_status() {
            return rule_status;
        }

        public void setRule_status(String rule_status) {
            this.rule_status = rule_status;
        }

        public String getDefendant_uid() {
            return defendant_uid;
        }

        public void setDefendant_uid(String defendant_uid) {
            this.defendant_uid = defendant_uid;
        }

        public String getDefendant_app_code() {
            return defendant_app_code;
        }

        public void setDefendant_app_code(String defendant_app_code) {
            this.defendant_app_code = defendant_app_code;
        }

        public String getReporter_uid() {
            return reporter_uid;
        }

        public void setReporter_uid(String reporter_uid) {
            this.reporter_uid = reporter_uid;
        }

        public String getReporter_app_code() {
            return reporter_app_code;
        }

        public void setReporter_app_code(String reporter_app_code) {
            this.reporter_app_code = reporter_app_code;
        }

        public List<String> getReport_imgs() {
            return report_imgs;
        }

        /**
         * Keeps the caller's list itself rather than a copy.
         */
        public void setReport_imgs(List<String> report_imgs) {
            this.report_imgs = report_imgs;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
