/*
 * Plain mutable holder for a response-shaped record: a numeric code, a message and a DataBean
 * payload, with the nested CommonUrlBean and ImageBean types hanging off that payload. Data goes
 * in only through setters and comes out through getters. No method validates, copies or defaults
 * anything, so every field reads null until something sets it. DataBean holds one CommonUrlBean
 * under ruleUrl and two lists of ImageBean, slider and banner, which share that element type.
 * Instances share no state, and the setters can be called in any order.
 */
package com.telsalia.base.data;

import java.util.List;

public class CommonData {

    /**
     * Boxed Integer rather than int, so an unset code reads null. Comparing it with an int unboxes
     * it and throws NullPointerException when it is null.
     */
    private Integer code;
    private String msg;
    /**
     * Whole payload object. It is null when not set, so chained calls such as getData().getEntry()
     * throw NullPointerException in that case.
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
     * Payload type whose snake_case field names are mirrored verbatim in its accessor names, such
     * as getSplash_mode. Renaming a field does not by itself rename its getter or setter.
     */
    public static class DataBean {

        private String entry;
        /**
         * splash_mode, splash_image and splash_url are independent Strings. Nothing here ties the
         * mode to which of the other two is filled in.
         */
        private String splash_mode;
        private String splash_image;
        private String splash_url;
        private String balance_name;
        private String balance_unit;
        private String income_name;
        private String income_unit;
        /**
         * The xw_ and dy_ groups are each an open value plus an id and a key, all kept as Strings.
         * This class does not interpret the open values, so whatever counts as on or off is
         * decided by whoever reads them.
         */
        private String xw_open;
        private String xw_id;
        private String xw_key;
        private String dy_open;
        private String dy_id;
        private String dy_key;
        /**
         * A nested object rather than a String despite the name: it carries the whole set of URL
         * fields held in CommonUrlBean.
         */
        private CommonUrlBean ruleUrl;
        /**
         * slider and banner both use ImageBean, so the same four-field item shape serves both
         * lists, and either list may be null or empty.
         */
        private List<ImageBean> slider;
        private List<ImageBean> banner;

        public String getEntry() {
            return entry;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public String getSplash_mode() {
            return splash_mode;
        }

        public void setSplash_mode(String splash_mode) {
            this.splash_mode = splash_mode;
        }

        public String getSplash_image() {
            return splash_image;
        }

        public void setSplash_image(String splash_image) {
            this.splash_image = splash_image;
        }

        public String getSplash_url() {
            return splash_url;
        }

        public void setSplash_url(String splash_url) {
            this.splash_url = splash_url;
        }

        public String getBalance_name() {
            return balance_name;
        }

        public void setBalance_name(String balance_name) {
            this.balance_name = balance_name;
        }

        public String getBalance_unit() {
            return balance_unit;
        }

        public void setBalance_unit(String balance_unit) {
            this.balance_unit = balance_unit;
        }

        public String getIncome_name() {
            return income_name;
        }

        public void setIncome_name(String income_name) {
            this.income_name = income_name;
        }

        public String getIncome_unit() {
            return income_unit;
        }

        public void setIncome_unit(String income_unit) {
            this.income_unit = income_unit;
        }

        public String getXw_open() {
            return xw_open;
        }

        public void setXw_open(String xw_open) {
            this.xw_open = xw_open;
        }

        public String getXw_id() {
            return xw_id;
        }

        public void setXw_id(String xw_id) {
            this.xw_id = xw_id;
        }

        public String getXw_key() {
            return xw_key;
        }

        public void setXw_key(String xw_key) {
            this.xw_key = xw_key;
        }

        public String getDy_open() {
            return dy_open;
        }

        public void setDy_open(String dy_open) {
            this.dy_open = dy_open;
        }

        public String getDy_id() {
            return dy_id;
        }

        public void setDy_id(String dy_id) {
            this.dy_id = dy_id;
        }

        public String getDy_key() {
            return dy_key;
        }

        public void setDy_key(String dy_key) {
            this.dy_key = dy_key;
        }

        public CommonUrlBean getRuleUrl() {
            return ruleUrl;
        }

        public void setRuleUrl(CommonUrlBean ruleUrl) {
            this.ruleUrl = ruleUrl;
        }

        public List<ImageBean> getSlider() {
            return slider;
        }

        /**
         * Stores the caller's list reference itself, not a copy, so later changes to that list are
         * seen through getSlider. The same holds for setBanner and getBanner.
         */
        public void setSlider(List<ImageBean> slider) {
            this.slider = slider;
        }

        public List<ImageBean> getBanner() {
            return banner;
        }

        public void setBanner(List<ImageBean> banner) {
            this.banner = banner;
        }
    }

    /**
     * Flat set of independent String fields for rule, policy and link targets. Its accessors are
     * laid out in a different order from its fields, with agreement and privacy first, which has
     * no effect on behavior.
     */
    public static class CommonUrlBean {

        private String ruleGroup;
        private String ruleCard;
        private String ruleRanking;
        private String ruleFission;
        private String rulePost;
        private String ruleJoin;
        private String ruleOrder;
        private String ruleReport;
        private String privacy;
        private String agreement;
        private String adviseUrl;
        private String helpUrl;

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getRuleGroup() {
            return ruleGroup;
        }

        public void setRuleGroup(String ruleGroup) {
            this.ruleGroup = ruleGroup;
        }

        public String getRuleCard() {
            return ruleCard;
        }

        public void setRuleCard(String ruleCard) {
            this.ruleCard = ruleCard;
        }

        public String getRuleRanking() {
            return ruleRanking;
        }

        public void setRuleRanking(String ruleRanking) {
            this.ruleRanking = ruleRanking;
        }

        public String getRuleFission() {
            return ruleFission;
        }

        public void setRuleFission(String ruleFission) {
            this.ruleFission = ruleFission;
        }

        public String getRulePost() {
            return rulePost;
        }

        public void setRulePost(String rulePost) {
            this.rulePost = rulePost;
        }

        public String getRuleJoin() {
            return ruleJoin;
        }

        public void setRuleJoin(String ruleJoin) {
            this.ruleJoin = ruleJoin;
        }

        public String getRuleReport() {
            return ruleReport;
        }

        public void setRuleReport(String ruleReport) {
            this.ruleReport = ruleReport;
        }

        public String getRuleOrder() {
            return ruleOrder;
        }

        public void setRuleOrder(String ruleOrder) {
            this.ruleOrder = ruleOrder;
        }

        public String getAdviseUrl() {
            return adviseUrl;
        }

        public void setAdviseUrl(String adviseUrl) {
            this.adviseUrl = adviseUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }
    }

    /**
     * Item shape shared by the slider and banner lists: activity, title, icon and url, all
     * optional Strings with no checks on content or format.
     */
    public static class ImageBean {

        private String activity;
        private String title;
        private String icon;
        private String url;

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
