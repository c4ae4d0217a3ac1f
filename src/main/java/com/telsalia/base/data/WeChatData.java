/*
 * Holds a code, a message and one WeChatBean of thirteen string fields. One type serves several
 * replies, and each reply fills only the fields it has, leaving the rest null. Values are stored
 * and returned by plain setters and getters with no checks.
 */
package com.telsalia.base.data;

/**
 * Reply of the WeChat login and of the WeChat or Alipay order requests. WeChatBean also takes
 * WeChat's own userinfo JSON.
 */
public class WeChatData {

    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no data, so a caller checks it before reading any field.
     */
    private WeChatBean data;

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

    public WeChatBean getData() {
        return data;
    }

    public void setData(WeChatBean data) {
        this.data = data;
    }

    public static class WeChatBean {
        /**
         * access_token through headimgurl share their names with the fields of WeChat's own token
         * and userinfo replies, which is what lets that JSON fill this bean directly.
         */
        private String access_token;
        private String openid;
        private String unionid;
        private String nickname;
        private String headimgurl;
        /**
         * Not part of WeChat's userinfo reply, so it stays null when that JSON fills the bean.
         */
        private String phone;
        /**
         * appid, partnerid, prepayid, noncestr, timestamp and sign match by name most of the
         * fields that a WeChat app payment request needs.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string, so it is passed on exactly as received, without conversion to a
         * number.
         */
        private String timestamp;
        private String sign;
        private String balance_order_id;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getBalance_order_id() {
            return balance_order_id;
        }

        public void setBalance_order_id(String balance_order_id) {
            this.balance_order_id = balance_order_id;
        }
    }
}
