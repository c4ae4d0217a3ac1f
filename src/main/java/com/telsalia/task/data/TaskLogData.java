/*
 * Models the reply to a task log query as a code and msg pair plus entry data. The outer class
 * carries a list of entries and Single carries one, and each entry is a DataBean. All three types
 * are plain holders filled through setters and read through getters, with no checks or derived
 * values, so any validation belongs to the code that reads them. Every DataBean value is a String,
 * whether it is an id, an amount, a time or the status.
 */
package com.telsalia.task.data;

import com.telsalia.base.data.task.TaskStepData;

import java.util.List;

/**
 * Task log (one user's take of one task) list reply. Single is the reply holding one log. A log
 * carries the task's steps, and submit holds the worker's answers in step order ("" for steps that
 * collect nothing; a picture answer is its uploaded path).
 */
public class TaskLogData {

    /**
     * Boxed Integer, so it is null when never set; comparing it to an int literal unboxes it and
     * throws NullPointerException in that case.
     */
    private Integer code;
    private String msg;
    /**
     * Stays null until setData runs; getData hands back the very list that was stored, so changes
     * through either reference are seen by both.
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
     * Same code and msg pair as the outer class, but data holds one DataBean instead of a list,
     * for replies that carry a single log.
     */
    public static class Single {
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
    }

    /**
     * status: 0 待提交, 1 待审核, 2 已通过, -1 未通过, -2 已失效 (cancelled or timed out).
     */
    public static class DataBean {
        private String task_log_id;
        private String task_id;
        private String title;
        private String task_type_name;
        private String task_platform_name;
        /**
         * Reward amount as text; parse it before adding or comparing, since string order differs
         * from numeric order ("10" sorts before "9").
         */
        private String member_reward;
        /**
         * Kept as text, so a check must compare strings such as "-1" rather than numbers; a null
         * or unlisted value matches none of the documented states.
         */
        private String status;
        private String uid;
        private String app_code;
        private String task_uid;
        private String task_app_code;
        /**
         * refer_hour and both times are stored exactly as received, with no parsing or format
         * check, so any date or hour arithmetic needs parsing first.
         */
        private String refer_hour;
        private String create_time;
        private String refer_time;
        /**
         * Plain text and a picture reference set by whoever reviewed the log; both may be null
         * when nothing was set.
         */
        private String examine;
        private String examine_img;
        /**
         * Stored by reference, like submit; either list is null until its setter runs, so callers
         * should check before iterating.
         */
        private List<TaskStepData> stepList;
        /**
         * Nothing here keeps submit the same length as stepList; code that pairs them by index
         * should check both sizes or bound the loop by the shorter list.
         */
        private List<String> submit;

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getTask_platform_name() {
            return task_platform_name;
        }

        public void setTask_platform_name(String task_platform_name) {
            this.task_platform_name = task_platform_name;
        }

        public String getMember_reward() {
            return member_reward;
        }

        public void setMember_reward(String member_reward) {
            this.member_reward = member_reward;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public String getTask_uid() {
            return task_uid;
        }

        public void setTask_uid(String task_uid) {
            this.task_uid = task_uid;
        }

        public String getTask_app_code() {
            return task_app_code;
        }

        public void setTask_app_code(String task_app_code) {
            this.task_app_code = task_app_code;
        }

        public String getRefer_hour() {
            return refer_hour;
        }

        public void setRefer_hour(String refer_hour) {
            this.refer_hour = refer_hour;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRefer_time() {
            return refer_time;
        }

        public void setRefer_time(String refer_time) {
            this.refer_time = refer_time;
        }

        public String getExamine() {
            return examine;
        }

        public void setExamine(String examine) {
            this.examine = examine;
        }

        public String getExamine_img() {
            return examine_img;
        }

        public void setExamine_img(String examine_img) {
            this.examine_img = examine_img;
        }

        public List<TaskStepData> getStepList() {
            return stepList;
        }

        public void setStepList(List<TaskStepData> stepList) {
            this.stepList = stepList;
        }

        public List<String> getSubmit() {
            return submit;
        }

        public void setSubmit(List<String> submit) {
            this.submit = submit;
        }
    }
}
