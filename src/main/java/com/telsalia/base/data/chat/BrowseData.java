/*
 * Holds a code, a message and one DataBean of five plain strings, stored and returned without
 * parsing or checks.
 */
package com.telsalia.base.data.chat;

/**
 * Settings and balances for posting a browse promotion.
 */
public class BrowseData {

    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data, so a caller checks it before reading the limits or
     * balances.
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
         * The minimum price and minimum count are text; a caller that enforces them must parse
         * both, and parsing null or non-numeric text throws.
         */
        private String browse_min_price;
        private String browse_min_num;
        /**
         * Balance and income are also text, so comparing either with a price needs both parsed to
         * the same number type first.
         */
        private String balance;
        private String income;
        private String extend;

        public String getBrowse_min_price() {
            return browse_min_price;
        }

        public void setBrowse_min_price(String browse_min_price) {
            this.browse_min_price = browse_min_price;
        }

        public String getBrowse_min_num() {
            return browse_min_num;
        }

        public void setBrowse_min_num(String browse_min_num) {
            this.browse_min_num = browse_min_num;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getExtend() {
            return extend;
        }

        public void setExtend(String extend) {
            this.extend = extend;
        }
    }
}
