/*
 * Holds the daily sign-in reply: a code and a message around one DataBean. That bean carries the
 * sign state, the day count, the rule text, the reward account's name and unit, the points, and a
 * list of day rewards. DayRewardBean is a sibling nested class rather than one inside DataBean,
 * and DataBean reaches it through day_reward.
 */
package com.telsalia.more.sign;

import java.util.List;

/**
 * Daily sign-in state. is_sign "1" means can sign, "2" signed.
 */
public class SignData {

    private Integer code;
    private String msg;
    /**
     * Null until setData is called; check it before reading any sign state.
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
         * Held as text, so its states must be checked with string equality; null, or any value
         * other than the two listed for the class, fits neither state.
         */
        private String is_sign;
        /**
         * in_day and sign_points hold numbers as strings and need parsing before any arithmetic.
         */
        private String in_day;
        private String day_rule;
        private String sign_account_name;
        private String sign_account_unit;
        private String sign_points;
        /**
         * Holds one DayRewardBean per entry and stays null until setDay_reward is called.
         */
        private List<DayRewardBean> day_reward;

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getIn_day() {
            return in_day;
        }

        public void setIn_day(String in_day) {
            this.in_day = in_day;
        }

        public String getDay_rule() {
            return day_rule;
        }

        public void setDay_rule(String day_rule) {
            this.day_rule = day_rule;
        }

        public String getSign_account_name() {
            return sign_account_name;
        }

        public void setSign_account_name(String sign_account_name) {
            this.sign_account_name = sign_account_name;
        }

        public String getSign_account_unit() {
            return sign_account_unit;
        }

        public void setSign_account_unit(String sign_account_unit) {
            this.sign_account_unit = sign_account_unit;
        }

        public String getSign_points() {
            return sign_points;
        }

        public void setSign_points(String sign_points) {
            this.sign_points = sign_points;
        }

        public List<DayRewardBean> getDay_reward() {
            return day_reward;
        }

        public void setDay_reward(List<DayRewardBean> day_reward) {
            this.day_reward = day_reward;
        }
    }

    /**
     * Each entry gives one vip_name with its balance, income and integral amounts, all kept as
     * strings; extend1 is carried through as is.
     */
    public static class DayRewardBean {
        private String vip_name;
        private String balance;
        private String income;
        private String integral;
        private String extend1;

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getExtend1() {
            return extend1;
        }

        public void setExtend1(String extend1) {
            this.extend1 = extend1;
        }
    }
}
