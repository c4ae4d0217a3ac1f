/*
 * Holds the parsed bonus-info response: a status code, a message and a DataBean payload.
 * StockStaticActivity fills it with JSON.parseObject, treats code 200 as success and then reads
 * the DataBean fields. Most numeric values arrive as strings, so callers parse them before
 * comparing or adding.
 */
package com.telsalia.more.stock;

public class StockListData {

    /**
     * Boxed Integer, so the field stays null when the key is missing from the JSON; the activity
     * compares it against 200 to decide between success and error display.
     */
    private Integer code;
    private DataBean data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of the bonus screen. Its getter and setter names mirror the snake_case JSON keys so
     * that JSON.parseObject can bind each key to its field.
     */
    public static class DataBean {
        private String is_open;
        private String total_shares_number;
        private String my_shares_number;
        private String rule;
        private String stock_name;
        private String stock_num;
        private String stock_name_unit;
        /**
         * Numeric text that the activity runs through Double.parseDouble; above zero it means a
         * bonus is waiting, and it is compared with ad_num to choose the amount to show.
         */
        private String bonus_num;
        private String bonus_name;
        private String bonus_name_unit;
        /**
         * Shown as-is in the header's bonus total, with no parsing or formatting.
         */
        private String stock_bonus;
        private String status;
        private String way;
        /**
         * "1" means signing is still possible today; any other value renders as already signed,
         * and after a successful sign the activity stores "2" here itself.
         */
        private String is_sign;
        /**
         * Numeric text added to stock_num after a successful sign, so both must parse as doubles.
         */
        private String sign_points;
        private String sign_points_name;
        /**
         * Numeric text compared with bonus_num; the larger of the two is displayed and checked
         * against the 0.01 minimum.
         */
        private String ad_num;

        /**
         * Seconds until the next bonus settlement; the activity divides by 3600 and 60 for the
         * countdown and treats 0 or less as "no settlement pending".
         */
        private int next_time;
        /**
         * Nested object parsed with StockLogsData's DataBean type instead of a type declared here.
         */
        private StockLogsData.DataBean info;

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getTotal_shares_number() {
            return total_shares_number;
        }

        public void setTotal_shares_number(String total_shares_number) {
            this.total_shares_number = total_shares_number;
        }

        public String getMy_shares_number() {
            return my_shares_number;
        }

        public void setMy_shares_number(String my_shares_number) {
            this.my_shares_number = my_shares_number;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getStock_name_unit() {
            return stock_name_unit;
        }

        public void setStock_name_unit(String stock_name_unit) {
            this.stock_name_unit = stock_name_unit;
        }

        public String getBonus_num() {
            return bonus_num;
        }

        public void setBonus_num(String bonus_num) {
            this.bonus_num = bonus_num;
        }

        public String getBonus_name() {
            return bonus_name;
        }

        public void setBonus_name(String bonus_name) {
            this.bonus_name = bonus_name;
        }

        public String getBonus_name_unit() {
            return bonus_name_unit;
        }

        public void setBonus_name_unit(String bonus_name_unit) {
            this.bonus_name_unit = bonus_name_unit;
        }

        public String getStock_bonus() {
            return stock_bonus;
        }

        public void setStock_bonus(String stock_bonus) {
            this.stock_bonus = stock_bonus;
        }

        public String getStatus() {
            return status;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getSign_points() {
            return sign_points;
        }

        public void setSign_points(String sign_points) {
            this.sign_points = sign_points;
        }

        public String getSign_points_name() {
            return sign_points_name;
        }

        public void setSign_points_name(String sign_points_name) {
            this.sign_points_name = sign_points_name;
        }

        public String getAd_num() {
            return ad_num;
        }

        public void setAd_num(String ad_num) {
            this.ad_num = ad_num;
        }

        public int getNext_time() {
            return next_time;
        }

        public void setNext_time(int next_time) {
            this.next_time = next_time;
        }

        public StockLogsData.DataBean getInfo() {
            return info;
        }

        public void setInfo(StockLogsData.DataBean info) {
            this.info = info;
        }
    }
}
