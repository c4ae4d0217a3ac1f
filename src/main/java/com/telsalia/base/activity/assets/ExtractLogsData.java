/*
 * Holds one parsed page of money orders for ExtractLogsActivity: code and msg report the outcome
 * and data lists the orders. The same row type serves withdrawals and recharges. Each row fills
 * only the fields its kind uses, and the activity's mode decides which of them it reads.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

/**
 * One page of withdrawal orders (cash_order_id, apply_price, cash_type...), or of recharge orders
 * (balance_order_id, price, pay_type).
 */
public class ExtractLogsData {

    /**
     * 200 means success; in the admin list 20001 opens admin login, and any other code shows msg.
     */
    private Integer code;
    private String msg;
    /**
     * May be null or empty, which the activity passes on to the refresh view as a page with no
     * rows.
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
     * status of a withdrawal: "0" in review, "1" passed, "2" refused (reason says why), "3"
     * cancelled; of a recharge: "0" unpaid, "1" paid.
     */
    public static class DataBean {
        /**
         * Sent as cash_order_id when cancelling or paying out, and passed to the audit screen as
         * cashOrderId.
         */
        private String cash_order_id;
        /**
         * Shown in the admin list and passed to the audit screen to open that user's ledger.
         */
        private String uid;
        /**
         * Amount the user asked to withdraw, shown in the row title and in the pay-out question.
         */
        private String apply_price;
        /**
         * cash_type and pay_type hold "alipay", "wechat" or other text, which is shown unchanged.
         */
        private String cash_type;
        private String status;
        private String reason;
        private String balance_order_id;
        private String price;
        private String pay_type;
        private String create_time;

        public String getCash_order_id() {
            return cash_order_id;
        }

        public void setCash_order_id(String cash_order_id) {
            this.cash_order_id = cash_order_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getApply_price() {
            return apply_price;
        }

        public void setApply_price(String apply_price) {
            this.apply_price = apply_price;
        }

        public String getCash_type() {
            return cash_type;
        }

        public void setCash_type(String cash_type) {
            this.cash_type = cash_type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBalance_order_id() {
            return balance_order_id;
        }

        public void setBalance_order_id(String balance_order_id) {
            this.balance_order_id = balance_order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
