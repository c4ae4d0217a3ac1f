/*
 * Holds a response envelope of code, msg and a list of DataBean plans, with plain getters and
 * setters and no logic. Every DataBean field, counts, times and flags included, is a String, so
 * callers must parse values such as interval or refresh_count before doing arithmetic. A field the
 * response lacks reads as null.
 */
package com.telsalia.task.refresh;

import java.util.List;

/**
 * Auto refresh plans. DataBean travels as the data extra.
 */
public class AutoRefreshData {

    /**
     * Integer rather than int, so an absent code stays null instead of 0; check for null before
     * unboxing.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the response has no data field; nothing here defaults it to an empty list.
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
     * Static nested, so it can be created without an enclosing AutoRefreshData instance.
     */
    public static class DataBean {
        private String task_id;
        private String title;
        private String mode;
        private String refresh_count;
        private String status;
        private String start_time;
        private String end_time;
        /**
         * Both interval and is_repeat are raw strings; this class sets no unit and no allowed
         * values.
         */
        private String interval;
        private String is_repeat;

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

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getRefresh_count() {
            return refresh_count;
        }

        public void setRefresh_count(String refresh_count) {
            this.refresh_count = refresh_count;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }
    }
}
