/*
 * Plain mutable holder with no logic: the outer object carries an Integer code, a String msg and a
 * nested DataBean, and DataBean carries eight String values plus one List<Integer>. Nothing is
 * validated, parsed or converted. Each getter returns whatever the matching setter last stored, or
 * null before any set.
 */
package com.telsalia.task.data;

import java.util.List;

public class TaskSettingData {

    /**
     * Boxed Integer, so it can be null. Unboxing it into an int while it is unset throws a
     * NullPointerException.
     */
    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so a DataBean can be built and filled on its own, without an outer
     * TaskSettingData instance.
     */
    public static class DataBean {

        /**
         * Every value below except the list is kept as a String exactly as set. Callers that need
         * numbers must parse it themselves, and an empty or non-numeric string passes through here
         * unchanged.
         */
        private String task_cash_min_price;
        private String task_cash_rate;
        private String task_give_price;
        private String task_give_number;
        private String speed_cost;
        private String speed_cost_mark;
        /**
         * Stored by reference: the setter keeps the caller's list and the getter hands back that
         * same object, so a change made through either side shows up in both.
         */
        private List<Integer> is_fast_audit_list;
        private String task_top_price;
        private String task_sort_price;

        public String getTask_cash_min_price() {
            return task_cash_min_price;
        }

        public void setTask_cash_min_price(String task_cash_min_price) {
            this.task_cash_min_price = task_cash_min_price;
        }

        public String getTask_cash_rate() {
            return task_cash_rate;
        }

        public void setTask_cash_rate(String task_cash_rate) {
            this.task_cash_rate = task_cash_rate;
        }

        public String getTask_give_price() {
            return task_give_price;
        }

        public void setTask_give_price(String task_give_price) {
            this.task_give_price = task_give_price;
        }

        public String getTask_give_number() {
            return task_give_number;
        }

        public void setTask_give_number(String task_give_number) {
            this.task_give_number = task_give_number;
        }

        public String getSpeed_cost() {
            return speed_cost;
        }

        public void setSpeed_cost(String speed_cost) {
            this.speed_cost = speed_cost;
        }

        public String getSpeed_cost_mark() {
            return speed_cost_mark;
        }

        public void setSpeed_cost_mark(String speed_cost_mark) {
            this.speed_cost_mark = speed_cost_mark;
        }

        public List<Integer> getIs_fast_audit_list() {
            return is_fast_audit_list;
        }

        public void setIs_fast_audit_list(List<Integer> is_fast_audit_list) {
            this.is_fast_audit_list = is_fast_audit_list;
        }

        public String getTask_top_price() {
            return task_top_price;
        }

        public void setTask_top_price(String task_top_price) {
            this.task_top_price = task_top_price;
        }

        public String getTask_sort_price() {
            return task_sort_price;
        }

        public void setTask_sort_price(String task_sort_price) {
            this.task_sort_price = task_sort_price;
        }
    }
}
