/*
 * Holds one server reply about store settings: a numeric status code, a message and a nested
 * record of settings and account figures. Every value in the nested record is a String, and each
 * one has a getter and a setter whose name keeps the field's underscores (for example
 * getApp_store_only), so any mapping by property name sees those underscored names.
 */
package com.telsalia.store.my;

public class StoreSettingData {

    /**
     * Boxed Integer, so it stays null until set; comparing it with an int unboxes it.
     */
    private Integer code;
    private String msg;
    /**
     * Stays null when no nested record is set, so callers must check it before reading any
     * setting.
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
         * Prices, counts and money amounts are all kept as text here, so callers must parse them
         * before doing arithmetic and must handle text that is not a number.
         */
        private String app_store_only;
        private String app_store_publish_price;
        private String app_store_top_price;
        private String app_store_exceed_month;
        /**
         * Each amount (balance, income, extend) is paired with a separate unit string, so showing
         * an amount correctly needs both fields of the pair.
         */
        private String balance;
        private String balance_unit;
        private String income;
        private String income_unit;
        private String extend;
        private String extend_unit;

        public String getApp_store_only() {
            return app_store_only;
        }

        public void setApp_store_only(String app_store_only) {
            this.app_store_only = app_store_only;
        }

        public String getApp_store_publish_price() {
            return app_store_publish_price;
        }

        public void setApp_store_publish_price(String app_store_publish_price) {
            this.app_store_publish_price = app_store_publish_price;
        }

        public String getApp_store_top_price() {
            return app_store_top_price;
        }

        public void setApp_store_top_price(String app_store_top_price) {
            this.app_store_top_price = app_store_top_price;
        }

        public String getApp_store_exceed_month() {
            return app_store_exceed_month;
        }

        public void setApp_store_exceed_month(String app_store_exceed_month) {
            this.app_store_exceed_month = app_store_exceed_month;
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
}
