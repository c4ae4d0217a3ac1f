/*
 * Holds the parsed list response: a status code, a message and the list of ad records, each with
 * an optional labels object. The fragment parses the response body into this type with fastjson2
 * and reads status_code and data. It later serializes a single DataBean back to JSON to hand it to
 * the detail screen. Field and accessor names keep the response's snake_case keys, which is how
 * the parser matches them by name.
 */
package com.telsalia.game.duowan;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.List;

public class GameDuoWanData {

    /**
     * An Integer rather than an int, so it is null when the key is absent from the response; the
     * fragment compares it against 200.
     */
    private Integer status_code;
    private String message;
    /**
     * Null when the key is absent; the fragment passes it unchanged to the adapter.
     */
    private List<DataBean> data;

    /**
     * Accessor names keep the underscore, so fastjson2 derives the property name status_code from
     * them; camel-case names would change the key that is read and written.
     */
    public Integer getStatus_code() {
        return status_code;
    }

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ad record. Every value is kept as a string as received, including ones shown as numbers
     * such as price. The adapter reads only product_icon, title, product_introduction, price and
     * labels, while the whole record is serialized when a row is tapped.
     */
    public static class DataBean {

        private String advert_id;
        private String period;
        private String line_status;
        /**
         * The adapter formats this string for display through Utils.decimalFormat with the pattern
         * "0".
         */
        private String price;
        private String price_desc;
        private String title;
        private String product_id;
        private String product_icon;
        private String product_introduction;
        private String account_count;
        private String serve_start;
        private String serve_end;
        private String package_url;
        private String product_banner;
        private String package_name;
        private String isbn;
        private String ios_att;
        private String avg_income;
        private String cid;

        /**
         * Null when the record has no labels; the adapter then leaves every badge hidden.
         */
        private LabelsBean labels;

        /**
         * These getters define the keys written when the fragment serializes a record with
         * JSON.toJSONString, so the detail screen receives the same snake_case names.
         */
        public String getAdvert_id() {
            return advert_id;
        }

        public String getPeriod() {
            return period;
        }

        public String getLine_status() {
            return line_status;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public String getProduct_introduction() {
            return product_introduction;
        }

        public String getAccount_count() {
            return account_count;
        }

        public String getServe_start() {
            return serve_start;
        }

        public String getServe_end() {
            return serve_end;
        }

        public String getPackage_url() {
            return package_url;
        }

        public String getProduct_banner() {
            return product_banner;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getIos_att() {
            return ios_att;
        }

        public String getAvg_income() {
            return avg_income;
        }

        public String getCid() {
            return cid;
        }

        /**
         * The setters are what the parser can use to fill each field; their names must keep
         * matching the response keys for the values to arrive.
         */
        public void setAdvert_id(String advert_id) {
            this.advert_id = advert_id;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setLine_status(String line_status) {
            this.line_status = line_status;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public void setAccount_count(String account_count) {
            this.account_count = account_count;
        }

        public void setServe_start(String serve_start) {
            this.serve_start = serve_start;
        }

        public void setServe_end(String serve_end) {
            this.serve_end = serve_end;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public void setProduct_banner(String product_banner) {
            this.product_banner = product_banner;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setIsbn(String isbn) {
            this.isbn = isbn;
        }

        public void setIos_att(String ios_att) {
            this.ios_att = ios_att;
        }

        public void setAvg_income(String avg_income) {
            this.avg_income = avg_income;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public LabelsBean getLabels() {
            return labels;
        }

        public void setLabels(LabelsBean labels) {
            this.labels = labels;
        }

    }

    /**
     * Badge texts for one record. Two of them arrive under the keys "0" and "1", which are not
     * legal Java names, so JSONField maps them onto one and two. A value is null when its key is
     * missing, and the adapter treats null and empty alike as no badge.
     */
    public static class LabelsBean {
        /**
         * Carries no annotation, so it binds to the key recharge through getRecharge and
         * setRecharge.
         */
        String recharge;
        @JSONField(name = "0")
        private String one;
        @JSONField(name = "1")
        private String two;

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getOne() {
            return one;
        }

        public void setOne(String one) {
            this.one = one;
        }

        public String getTwo() {
            return two;
        }

        public void setTwo(String two) {
            this.two = two;
        }
    }

}
