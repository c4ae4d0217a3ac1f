/*
 * Holds one parsed ledger reply: code and msg report the outcome and data lists the rows.
 * AssetsDetailFragment parses the body with fastjson into this type. It shows the rows when code
 * is 200, and otherwise shows msg or, for admin requests that get 20001, opens admin login.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

/**
 * One page of account ledger rows (ACCOUNT_DETAIL, ACCOUNT_CREDIT_LOGS, ADMIN_ACCOUNT_DETAIL).
 */
public class AssetsDetailData {

    /**
     * Reply status; 200 is the only value the fragment treats as success.
     */
    private Integer code;
    private String msg;
    /**
     * May be null or empty; the fragment then passes true to the refresh view's onLoadEnd.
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
     * title names the coin, num is the signed change such as "+1.00" or "-2.00", remark says what happened.
     */
    public static class DataBean {
        private String title;
        private String num;
        private String remark;
        /**
         * Shown as it comes, with no parsing or formatting.
         */
        private String create_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
