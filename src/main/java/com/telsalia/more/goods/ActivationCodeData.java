/*
 * Holds the parsed reply of both the card list and the own-code list. code 200 means success, msg
 * is the text shown otherwise, and data is one page of rows. One DataBean shape serves both lists,
 * so some of its fields apply to one list only.
 */
package com.telsalia.more.goods;

import java.util.List;

/**
 * Redeem cards on sale (CARD_LIST) or the user's own redeem codes (CARD_MINE).
 */
public class ActivationCodeData {

    /**
     * The activity compares it with 200 to tell success from an error shown with msg.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no list; the activity then treats the page as empty and ends
     * loading.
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
     * One row of either list. Every field is kept as text and shown or sent without conversion.
     */
    public static class DataBean {
        /**
         * card_id of a card on sale, code_id of an own code.
         */
        private String id;
        private String title;
        private String desc;
        /**
         * Shown as is and joined with unit in the buy and gift dialogs; no arithmetic is done on
         * it.
         */
        private String price;
        private String unit;
        /**
         * Cards left on sale; unused for own codes.
         */
        private String num;
        /**
         * The redeem code itself; own codes only.
         */
        private String code;
        /**
         * Own codes only: "0" unused, "1" used, "2" given away.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
