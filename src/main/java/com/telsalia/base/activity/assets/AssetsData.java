/*
 * Holds a response with a code, a msg and a data payload. The payload carries string settings plus
 * two lists of nested beans, CoinBean and RefreshBean. Every field is private, with a plain getter
 * and setter and no other logic. The accessor names keep the underscores, so a mapper that derives
 * property names from them sees the snake_case names such as income_tax.
 */
package com.telsalia.base.activity.assets;

import java.util.List;

/**
 * Account assets and recharge settings.
 */
public class AssetsData {

    /**
     * This is an Integer rather than an int, so it stays null when the response has no code, and
     * unboxing it then throws.
     */
    private Integer code;
    private String msg;
    private AssetsBean data;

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

    public AssetsBean getData() {
        return data;
    }

    public void setData(AssetsBean data) {
        this.data = data;
    }

    /**
     * Every setting is a String, even those that read like amounts, so any numeric parsing is left
     * to the caller.
     */
    public static class AssetsBean {
        private String income_tax;
        private String recharge_least;
        private String wechat_recharge;
        private String wechat_extract;
        /**
         * Either list stays null when the payload lacks it, so callers must check before
         * iterating.
         */
        private List<CoinBean> coin;
        private List<RefreshBean> refresh;

        public String getIncome_tax() {
            return income_tax;
        }

        public void setIncome_tax(String income_tax) {
            this.income_tax = income_tax;
        }

        public String getRecharge_least() {
            return recharge_least;
        }

        public void setRecharge_least(String recharge_least) {
            this.recharge_least = recharge_least;
        }

        public String getWechat_recharge() {
            return wechat_recharge;
        }

        public void setWechat_recharge(String wechat_recharge) {
            this.wechat_recharge = wechat_recharge;
        }

        public String getWechat_extract() {
            return wechat_extract;
        }

        public void setWechat_extract(String wechat_extract) {
            this.wechat_extract = wechat_extract;
        }

        public List<CoinBean> getCoin() {
            return coin;
        }

        public void setCoin(List<CoinBean> coin) {
            this.coin = coin;
        }

        public List<RefreshBean> getRefresh() {
            return refresh;
        }

        public void setRefresh(List<RefreshBean> refresh) {
            this.refresh = refresh;
        }
    }

    public static class CoinBean {
        private String title;
        /**
         * num is kept as text, so it is shown as received and any arithmetic needs parsing first.
         */
        private String num;
        private String unit;
        private String mark;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * The string fields are read through the getters of this class; the class holds no rules on
     * their values.
     */
    public static class RefreshBean {
        private String refresh_buy_id;
        private String name;
        private String num;
        private String price;

        public String getRefresh_buy_id() {
            return refresh_buy_id;
        }

        public void setRefresh_buy_id(String refresh_buy_id) {
            this.refresh_buy_id = refresh_buy_id;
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
    }
}
