/*
 * Holds a follow or fans reply with a code, a message and a list of user rows. Each row pairs uid
 * with fans_uid and carries a nickname, a mutual flag and a creation time, all as strings.
 */
package com.telsalia.more.shop;

import java.util.List;

/**
 * Follows or fans list.
 */
public class FollowData {

    private Integer code;
    private String msg;
    /**
     * Null until setData is called, so a missing list and an empty list are different cases.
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

    public static class DataBean {
        private String uid;
        private String fans_uid;
        private String nickname;
        /**
         * A String, not a boolean, so it has to be compared as text.
         */
        private String is_mutual;
        /**
         * Kept as unparsed text; any ordering or formatting is left to the caller.
         */
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getFans_uid() {
            return fans_uid;
        }

        public void setFans_uid(String fans_uid) {
            this.fans_uid = fans_uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIs_mutual() {
            return is_mutual;
        }

        public void setIs_mutual(String is_mutual) {
            this.is_mutual = is_mutual;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
