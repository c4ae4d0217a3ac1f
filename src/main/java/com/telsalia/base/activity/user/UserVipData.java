/*
 * Holds the level-list response that fastjson2 parses: a status code and message at the top, and a
 * payload with the fallback fee, the user's account record and the list of levels. Every value
 * except code is a string, numbers included, so callers parse sort with Integer.parseInt and join
 * prices and percentages straight into labels. Field, getter and setter names follow the
 * response's snake_case keys so the parser can match them, and any key missing from the response
 * leaves its field null.
 */
package com.telsalia.base.activity.user;

import java.util.List;

public class UserVipData {

    /**
     * The activity treats 200 as success and passes any other code together with msg to
     * NetError.showError.
     */
    private Integer code;
    private String msg;
    /**
     * May be null; both setAdapter and the adapter's constructor accept a null payload.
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

    /**
     * Payload: the fee shown when per-level task fees are not used, the user's record and the
     * levels to page through.
     */
    public static class DataBean {
        /**
         * Percentage shown as the task service fee on every card outside the help platform.
         */
        private String max_fee;
        private UserBean user;
        /**
         * Its order sets page order, and so which tab title each level gets.
         */
        private List<ListBean> list;

        public String getMax_fee() {
            return max_fee;
        }

        public void setMax_fee(String max_fee) {
            this.max_fee = max_fee;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * The user's current level and account balances.
     */
    public static class UserBean {

        private String level_id;
        /**
         * Numeric string compared with each level's sort; only levels with a higher number can be
         * bought.
         */
        private String level_sort;
        /**
         * Shown as-is on the cards of levels at or below the user's own.
         */
        private String level_expire_time;
        /**
         * This value, income and extend become the texts of the three payment radio buttons.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;
        private String extend;
        private String extend_unit;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getLevel_sort() {
            return level_sort;
        }

        public void setLevel_sort(String level_sort) {
            this.level_sort = level_sort;
        }

        public String getLevel_expire_time() {
            return level_expire_time;
        }

        public void setLevel_expire_time(String level_expire_time) {
            this.level_expire_time = level_expire_time;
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

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }

        public String getExtend_unit() {
            return extend_unit;
        }

        public void setExtend_unit(String extend_unit) {
            this.extend_unit = extend_unit;
        }
    }

    /**
     * One purchasable level as listed by the server.
     */
    public static class ListBean {

        /**
         * Sent as level_id when this level is bought.
         */
        private String level_id;
        private String name;
        private String price;
        private String old_price;
        /**
         * Number of days shown inside the buy button text.
         */
        private String days;
        /**
         * Numeric string that picks the card and button styling ("1", "2" or "3") and is compared
         * with the user's level_sort.
         */
        private String sort;
        /**
         * Shown as a percentage in the card's recharge row, which the adapter keeps hidden.
         */
        private String balance_fee;
        /**
         * Shown as the withdrawal fee percentage on each card.
         */
        private String income_fee;
        /**
         * Per-level service fee, shown only on the help platform in place of max_fee.
         */
        private String task_fee;
        /**
         * "0" and "10" are both shown as no discount; other values are shown as a percentage.
         */
        private String top_fee;
        /**
         * Shown as the number of tasks that can be posted at this level.
         */
        private String task_post_max;
        private String give_account;
        private String give_num;

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getBalance_fee() {
            return balance_fee;
        }

        public void setBalance_fee(String balance_fee) {
            this.balance_fee = balance_fee;
        }

        public String getIncome_fee() {
            return income_fee;
        }

        public void setIncome_fee(String income_fee) {
            this.income_fee = income_fee;
        }

        public String getTask_fee() {
            return task_fee;
        }

        public void setTask_fee(String task_fee) {
            this.task_fee = task_fee;
        }

        public String getTop_fee() {
            return top_fee;
        }

        public void setTop_fee(String top_fee) {
            this.top_fee = top_fee;
        }

        public String getTask_post_max() {
            return task_post_max;
        }

        public void setTask_post_max(String task_post_max) {
            this.task_post_max = task_post_max;
        }

        public String getGive_account() {
            return give_account;
        }

        public void setGive_account(String give_account) {
            this.give_account = give_account;
        }

        public String getGive_num() {
            return give_num;
        }

        public void setGive_num(String give_num) {
            this.give_num = give_num;
        }
    }
}
