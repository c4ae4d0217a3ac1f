/*
 * Models the reply that lists the task types a poster can pick, together with account figures, a
 * rule text and a list of fee entries. The outer class carries code and msg and one DataBean.
 * DataBean holds the account-wide values and the lists of TypeBean and VipBean entries. Each bean
 * is a plain holder with getters and setters and no logic, and every amount, limit, flag and fee
 * is kept as a String.
 */
package com.telsalia.task.data;

import java.util.List;

/**
 * Task types and fees offered when posting a task. TypeBean travels as the typeJson extra.
 */
public class TaskTypeData {

    /**
     * Null when unset; unboxing it for an int comparison then throws NullPointerException.
     */
    private Integer code;
    private String msg;
    /**
     * Null until setData runs, so data fields must not be read before checking it.
     */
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
        /**
         * Stored as received, with no parsing or length check.
         */
        private String rule;
        /**
         * Each amount comes with a separate unit string. The two must be read together, because
         * the number alone carries no unit.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;
        private String union_profit;
        private String union_com_profit;
        /**
         * Both lists stay null until set and are stored by reference; check them before iterating
         * or indexing.
         */
        private List<TypeBean> type;
        private List<VipBean> vip;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance_unit() {
            return balance_unit;
        }

        public void setBalance_unit(String balance_unit) {
            this.balance_unit = balance_unit;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome_unit() {
            return income_unit;
        }

        public void setIncome_unit(String income_unit) {
            this.income_unit = income_unit;
        }

        public String getUnion_profit() {
            return union_profit;
        }

        public void setUnion_profit(String union_profit) {
            this.union_profit = union_profit;
        }

        public String getUnion_com_profit() {
            return union_com_profit;
        }

        public void setUnion_com_profit(String union_com_profit) {
            this.union_com_profit = union_com_profit;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public void setVip(List<VipBean> vip) {
            this.vip = vip;
        }
    }

    public static class TypeBean {
        private String task_type_id;
        private String task_type_name;
        /**
         * Flags such as is_com and is_security are strings, not booleans, so tests compare text,
         * and a null value matches neither state.
         */
        private String is_com;
        private String is_security;
        /**
         * Minimums are text; parse them before checking a user's input against them, because
         * comparing strings orders "10" before "9".
         */
        private String min_refer_hour;
        private String min_examine_hour;
        private String min_num;
        private String min_reward;
        /**
         * A type carries its own balance and income with units, held apart from the DataBean
         * figures of the same names; nothing here keeps the two in step.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;
        private String profit;

        public String getTask_type_id() {
            return task_type_id;
        }

        public void setTask_type_id(String task_type_id) {
            this.task_type_id = task_type_id;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getIs_com() {
            return is_com;
        }

        public void setIs_com(String is_com) {
            this.is_com = is_com;
        }

        public String getIs_security() {
            return is_security;
        }

        public void setIs_security(String is_security) {
            this.is_security = is_security;
        }

        public String getMin_refer_hour() {
            return min_refer_hour;
        }

        public void setMin_refer_hour(String min_refer_hour) {
            this.min_refer_hour = min_refer_hour;
        }

        public String getMin_examine_hour() {
            return min_examine_hour;
        }

        public void setMin_examine_hour(String min_examine_hour) {
            this.min_examine_hour = min_examine_hour;
        }

        public String getMin_num() {
            return min_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public String getMin_reward() {
            return min_reward;
        }

        public void setMin_reward(String min_reward) {
            this.min_reward = min_reward;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance_unit() {
            return balance_unit;
        }

        public void setBalance_unit(String balance_unit) {
            this.balance_unit = balance_unit;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getIncome_unit() {
            return income_unit;
        }

        public void setIncome_unit(String income_unit) {
            this.income_unit = income_unit;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }

    /**
     * One fee entry. sort is text, so ordering by it as a string puts "10" before "2"; parse it
     * when numeric order matters. No ordering of the vip list is applied in this class.
     */
    public static class VipBean {
        private String sort;
        /**
         * task_fee and com_task_fee are separate values; no code here links com_task_fee to a
         * type's is_com flag.
         */
        private String task_fee;
        private String com_task_fee;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTask_fee() {
            return task_fee;
        }

        public void setTask_fee(String task_fee) {
            this.task_fee = task_fee;
        }

        public String getCom_task_fee() {
            return com_task_fee;
        }

        public void setCom_task_fee(String com_task_fee) {
            this.com_task_fee = com_task_fee;
        }
    }
}
