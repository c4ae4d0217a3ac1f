/*
 * Holds one reply as a code, a message and an optional nested DataBean, each stored and returned
 * by plain setters and getters with no checks or copies.
 */
package com.telsalia.base.data;

/**
 * Plain reply of an action request: code 200 means success, msg the text to show. data carries the
 * few values some actions return.
 */
public class MsgResult {

    /**
     * A boxed Integer, so it is null when never set; testing it with == 200 unboxes it and throws
     * NullPointerException in that case, so check for null first or use equals.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data, so a reader checks it before calling getToken or any other
     * DataBean getter.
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
     * Five independent string values with no rule tying one to another; any value a reply leaves
     * out stays null.
     */
    public static class DataBean {
        private String token;
        private String cash_order_id;
        private String task_log_id;
        private String defendant_app_code;
        private String defendant_uid;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getCash_order_id() {
            return cash_order_id;
        }

        public void setCash_order_id(String cash_order_id) {
            this.cash_order_id = cash_order_id;
        }

        public String getTask_log_id() {
            return task_log_id;
        }

        public void setTask_log_id(String task_log_id) {
            this.task_log_id = task_log_id;
        }

        public String getDefendant_app_code() {
            return defendant_app_code;
        }

        public void setDefendant_app_code(String defendant_app_code) {
            this.defendant_app_code = defendant_app_code;
        }

        public String getDefendant_uid() {
            return defendant_uid;
        }

        public void setDefendant_uid(String defendant_uid) {
            this.defendant_uid = defendant_uid;
        }
    }
}
