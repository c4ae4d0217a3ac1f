/*
 * Holds the parsed goods list reply: code 200 means success, msg is the text shown otherwise, and
 * data is one page of goods. The same item shape serves both the full market and the user's own
 * goods.
 */
package com.telsalia.more.goods;

import java.util.List;

/**
 * Goods on sale (GOODS_LIST).
 */
public class GoodsListData {

    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no list; the activity then treats the page as empty.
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
     * One item on sale. Every field is kept as text and shown or sent without conversion.
     */
    public static class DataBean {
        /**
         * Sent back as goods_id when the item is bought or taken down.
         */
        private String goods_id;
        /**
         * The seller.
         */
        private String uid;
        /**
         * Shown both as the row title and as the buy dialog's title.
         */
        private String name;
        /**
         * Units left.
         */
        private String num;
        /**
         * Price of one unit.
         */
        private String price;
        /**
         * Unit of the price.
         */
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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
    }
}
