/*
 * Holds a response made of a status code, a message and one data object of user-centre counts and
 * labels. It has no logic: every member is a plain field with a getter and setter, and nothing
 * checks or converts values. Field and accessor names keep snake_case, so the bean property names
 * read the same as the response keys they mirror.
 */
package com.telsalia.base.activity.user;

public class UserCenterData {
    /**
     * Integer, not int, so an absent code stays null. Comparing it with an int literal unboxes it,
     * which throws on null.
     */
    private Integer code;
    private String msg;
    /**
     * A single object rather than a list; it is null whenever the response carries no data.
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
     * Every field is text, counts and amounts included. Any arithmetic needs parsing first and
     * must allow for null or non-numeric text.
     */
    public static class DataBean {
        private String bonus_price;
        private String my_bonus_num;
        private String all_num;
        private String task_post_number;
        private String task_join_number;
        private String task_report_number;
        private String task_examine_number;
        /**
         * Balance, income and integral, like sign further up, each come as a label field and a
         * value field, both strings.
         */
        private String balance_name;
        private String balance_num;
        private String income_name;
        private String income_num;
        private String integral_name;
        private String integral_num;
        private String share_fund_way;
        private String master_uid;
        private String sign_num;
        private String sign_name;
        private String app_count;
        private String game_show;
        private String web_extract_show_open;

        /**
         * Accessors follow the get/set pattern on the raw field names with underscores kept, so
         * bean-based tools see property names equal to the field names.
         */
        public String getWeb_extract_show_open() {
            return web_extract_show_open;
        }

        public void setWeb_extract_show_open(String web_extract_show_open) {
            this.web_extract_show_open = web_extract_show_open;
        }

        public String getGame_show() {
            return game_show;
        }

        public void setGame_show(String game_show) {
            this.game_show = game_show;
        }

        public String getApp_count() {
            return app_count;
        }

        public void setApp_count(String app_count) {
            this.app_count = app_count;
        }

        public String getSign_num() {
            return sign_num;
        }

        public void setSign_num(String sign_num) {
            this.sign_num = sign_num;
        }

        public String getSign_name() {
            return sign_name;
        }

        public void setSign_name(String sign_name) {
            this.sign_name = sign_name;
        }

        public String getBonus_price() {
            return bonus_price;
        }

        public void setBonus_price(String bonus_price) {
            this.bonus_price = bonus_price;
        }

        public String getMy_bonus_num() {
            return my_bonus_num;
        }

        public void setMy_bonus_num(String my_bonus_num) {
            this.my_bonus_num = my_bonus_num;
        }

        public String getShare_fund_way() {
            return share_fund_way;
        }

        public void setShare_fund_way(String share_fund_way) {
            this.share_fund_way = share_fund_way;
        }

        public String getMaster_uid() {
            return master_uid;
        }

        public void setMaster_uid(String master_uid) {
            this.master_uid = master_uid;
        }

        public String getBalance_name() {
            return balance_name;
        }

        public void setBalance_name(String balance_name) {
            this.balance_name = balance_name;
        }

        public String getBalance_num() {
            return balance_num;
        }

        public void setBalance_num(String balance_num) {
            this.balance_num = balance_num;
        }

        public String getIncome_name() {
            return income_name;
        }

        public void setIncome_name(String income_name) {
            this.income_name = income_name;
        }

        public String getIncome_num() {
            return income_num;
        }

        public void setIncome_num(String income_num) {
            this.income_num = income_num;
        }

        public String getIntegral_name() {
            return integral_name;
        }

        public void setIntegral_name(String integral_name) {
            this.integral_name = integral_name;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
        }

        public String getAll_num() {
            return all_num;
        }

        public void setAll_num(String all_num) {
            this.all_num = all_num;
        }

        public String getTask_post_number() {
            return task_post_number;
        }

        public void setTask_post_number(String task_post_number) {
            this.task_post_number = task_post_number;
        }

        public String getTask_join_number() {
            return task_join_number;
        }

        public void setTask_join_number(String task_join_number) {
            this.task_join_number = task_join_number;
        }

        public String getTask_report_number() {
            return task_report_number;
        }

        public void setTask_report_number(String task_report_number) {
            this.task_report_number = task_report_number;
        }

        public String getTask_examine_number() {
            return task_examine_number;
        }

        public void setTask_examine_number(String task_examine_number) {
            this.task_examine_number = task_examine_number;
        }
    }
}
