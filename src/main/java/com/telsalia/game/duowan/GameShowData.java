/*
 * Holds one parsed game-detail response as plain getter/setter beans. A status code and a message
 * wrap a DataBean, which carries one AdvertBean, a list of RulesBean entries and a list of
 * DetailFloatBean entries. Each RulesBean owns a list of RulesListBean rows, and each row may nest
 * ChildrenBean entries and a list of id strings. GameShowFragment picks one RulesBean from
 * DataBean.rules by its tab index and hands it to GameShowAdapter. The types hold no logic and no
 * shared state, and apart from status_code every scalar, including numeric-looking ones, is kept
 * as a String.
 */
package com.telsalia.game.duowan;

import java.util.List;

/**
 * Top-level envelope. Field and accessor names keep their underscores, so under JavaBeans naming
 * getStatus_code exposes a property named status_code rather than statusCode.
 */
public class GameShowData {

    /**
     * A boxed Integer, so it stays null when it is never set, and callers that compare or unbox it
     * must allow for that.
     */
    private Integer status_code;
    private String message;
    /**
     * Null until set. GameShowFragment's observer checks for a null DataBean before it reads
     * rules.
     */
    private DataBean data;

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Payload of a response. Its rules list is the part the detail screen renders, with one entry
     * per tab.
     */
    public static class DataBean {
        private String vip_number;
        private AdvertBean advert;
        /**
         * Read by position: GameShowFragment with mode "1" takes rules.get(1), so the list needs
         * at least mode+1 entries for that tab to show.
         */
        private List<RulesBean> rules;
        private List<DetailFloatBean> detail_float;

        public void setVip_number(String vip_number) {
            this.vip_number = vip_number;
        }

        public String getVip_number() {
            return vip_number;
        }

        public void setAdvert(AdvertBean advert) {
            this.advert = advert;
        }

        public AdvertBean getAdvert() {
            return advert;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public void setDetail_float(List<DetailFloatBean> detail_float) {
            this.detail_float = detail_float;
        }

        public List<DetailFloatBean> getDetail_float() {
            return detail_float;
        }
    }

    /**
     * Flat descriptor for one advertised game. Every field, including price, package_size and the
     * URLs, is a raw String, and nothing here parses or checks it.
     */
    public static class AdvertBean {
        private String id;
        private String title;
        private String period;
        private String price;
        private String price_desc;
        private String line_status;
        private String serve_end;
        private String package_url;
        private String h5_game_url;
        private String product_icon;
        private String product_banner;
        private String product_introduction;
        private String package_size;
        private String package_name;
        private String server_name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPeriod() {
            return period;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public void setLine_status(String line_status) {
            this.line_status = line_status;
        }

        public String getLine_status() {
            return line_status;
        }

        public void setServe_end(String serve_end) {
            this.serve_end = serve_end;
        }

        public String getServe_end() {
            return serve_end;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setH5_game_url(String h5_game_url) {
            this.h5_game_url = h5_game_url;
        }

        public String getH5_game_url() {
            return h5_game_url;
        }

        public void setProduct_icon(String product_icon) {
            this.product_icon = product_icon;
        }

        public String getProduct_icon() {
            return product_icon;
        }

        public void setProduct_banner(String product_banner) {
            this.product_banner = product_banner;
        }

        public String getProduct_banner() {
            return product_banner;
        }

        public void setProduct_introduction(String product_introduction) {
            this.product_introduction = product_introduction;
        }

        public String getProduct_introduction() {
            return product_introduction;
        }

        public void setPackage_size(String package_size) {
            this.package_size = package_size;
        }

        public String getPackage_size() {
            return package_size;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getServer_name() {
            return server_name;
        }
    }

    /**
     * A named group of rule rows. GameShowFragment passes one of these to GameShowAdapter for each
     * tab.
     */
    public static class RulesBean {
        private String name;
        private String description;
        /**
         * Rows of the group. Nothing initialises it, so it is null when never set.
         */
        private List<RulesListBean> rule_list;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setRule_list(List<RulesListBean> rule_list) {
            this.rule_list = rule_list;
        }

        public List<RulesListBean> getRule_list() {
            return rule_list;
        }
    }

    /**
     * One rule row. limit, member_income, rank_awards and surplus_count are Strings, so any
     * arithmetic on them needs parsing by the caller.
     */
    public static class RulesListBean {
        private String title;
        private String is_new;
        /**
         * Written by both setString and setIds and read only through getString. There is no
         * getIds.
         */
        private List<String> ids;
        /**
         * Optional nested rows, null when absent.
         */
        private List<ChildrenBean> children;
        private String limit;
        private String member_income;
        private String member_income_desc;
        private String rank_awards;
        private String surplus_count;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getIs_new() {
            return is_new;
        }

        /**
         * The ids list is also reached through setString/getString, which accessor-based mapping
         * sees under the property name string; setIds binds the ids key.
         */
        public void setString(List<String> ids) {
            this.ids = ids;
        }

        /**
         * Second writer of ids. Whichever of setString or setIds runs last decides the list.
         */
        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        /**
         * The only reader of ids.
         */
        public List<String> getString() {
            return ids;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getLimit() {
            return limit;
        }

        public void setMember_income(String member_income) {
            this.member_income = member_income;
        }

        public String getMember_income() {
            return member_income;
        }

        public void setMember_income_desc(String member_income_desc) {
            this.member_income_desc = member_income_desc;
        }

        public String getMember_income_desc() {
            return member_income_desc;
        }

        public void setRank_awards(String rank_awards) {
            this.rank_awards = rank_awards;
        }

        public String getRank_awards() {
            return rank_awards;
        }

        public void setSurplus_count(String surplus_count) {
            this.surplus_count = surplus_count;
        }

        public String getSurplus_count() {
            return surplus_count;
        }
    }

    /**
     * Sub-row of a RulesListBean. Unlike the other beans, its fields are package-private, so
     * classes in com.telsalia.game.duowan can read them without the getters.
     */
    public static class ChildrenBean {
        String id;
        String title;
        String is_new;
        String rank;
        String member_income;
        String member_income_desc;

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

        public String getIs_new() {
            return is_new;
        }

        public void setIs_new(String is_new) {
            this.is_new = is_new;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getMember_income() {
            return member_income;
        }

        public void setMember_income(String member_income) {
            this.member_income = member_income;
        }

        public String getMember_income_desc() {
            return member_income_desc;
        }

        public void setMember_income_desc(String member_income_desc) {
            this.member_income_desc = member_income_desc;
        }
    }

    /**
     * A plain title, image and url triple, held in DataBean.detail_float.
     */
    public static class DetailFloatBean {
        private String title;
        private String image;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
