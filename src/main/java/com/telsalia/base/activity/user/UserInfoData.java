/*
 * Holds a user info reply: a status code, a message and one DataBean. DataBean is a flat set of
 * string fields covering the token, ids, nickname and face, phone, ranks and counts, follow and
 * credit state, status with dis_reason and dis_time, and the account and number fields. Every
 * value, numeric or flag, is a string, and nothing here parses or checks it.
 */
package com.telsalia.base.activity.user;

/**
 * User info reply. DataBean is the logged-in user held by MyApp, or the user a shop shows.
 */
public class UserInfoData {

    /**
     * Boxed, so a reply without a code leaves it null rather than 0.
     */
    private Integer code;
    private String msg;
    /**
     * A single object here, not a list as in the share list reply.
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
     * Mutable: setters change a held instance in place, so a bean shared by reference changes for
     * every holder.
     */
    public static class DataBean {
        /**
         * The token is held with the profile, so passing this bean around passes the token with
         * it, and copying or logging the bean carries it too.
         */
        private String token;
        private String uid;
        private String nickname;
        private String face;
        private String phone;
        /**
         * is_phone is stored apart from phone, and the two are never checked against each other
         * here.
         */
        private String is_phone;
        private String p_id;
        /**
         * Ranks and counts such as level_sort, vip_sort, assets_num and fans_number are text;
         * compare or add them only after parsing.
         */
        private String level_sort;
        private String vip_sort;
        private String assets_num;
        private String fans_number;
        /**
         * The same class serves the logged-in user and other users, and nothing in it records
         * which one an instance describes.
         */
        private String is_follow;
        private String credit_score;
        private String status;
        private String dis_reason;
        private String dis_time;
        /**
         * real_name, identity_card and alipay_account are held as plain strings with no masking,
         * and their getters return them unchanged.
         */
        private String real_name;
        private String identity_card;
        private String alipay_account;
        private String wx_number;
        private String qq_number;
        /**
         * With no constructor, every field starts null until a setter or the parser fills it.
         */
        private String wechat_unionid;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIs_phone() {
            return is_phone;
        }

        public void setIs_phone(String is_phone) {
            this.is_phone = is_phone;
        }

        public String getP_id() {
            return p_id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getLevel_sort() {
            return level_sort;
        }

        public void setLevel_sort(String level_sort) {
            this.level_sort = level_sort;
        }

        public String getVip_sort() {
            return vip_sort;
        }

        public void setVip_sort(String vip_sort) {
            this.vip_sort = vip_sort;
        }

        public String getAssets_num() {
            return assets_num;
        }

        public void setAssets_num(String assets_num) {
            this.assets_num = assets_num;
        }

        public String getFans_number() {
            return fans_number;
        }

        public void setFans_number(String fans_number) {
            this.fans_number = fans_number;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getCredit_score() {
            return credit_score;
        }

        public void setCredit_score(String credit_score) {
            this.credit_score = credit_score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDis_reason() {
            return dis_reason;
        }

        public void setDis_reason(String dis_reason) {
            this.dis_reason = dis_reason;
        }

        public String getDis_time() {
            return dis_time;
        }

        public void setDis_time(String dis_time) {
            this.dis_time = dis_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdentity_card() {
            return identity_card;
        }

        public void setIdentity_card(String identity_card) {
            this.identity_card = identity_card;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getQq_number() {
            return qq_number;
        }

        public void setQq_number(String qq_number) {
            this.qq_number = qq_number;
        }

        public String getWechat_unionid() {
            return wechat_unionid;
        }

        public void setWechat_unionid(String wechat_unionid) {
            this.wechat_unionid = wechat_unionid;
        }
    }
}
