/*
 * Holds one chat-server reply: the outer code and message, then a DataBean with its own result
 * status and message, a token, a list of MessageBean entries and one UserBean. ApplyBean and
 * ContentBean sit in the same class to describe a friend application and its messages, though no
 * field of DataBean refers to them. Everything is stored and returned by plain setters and
 * getters, with no checks or copies.
 */
package com.telsalia.base.data.chat;

import java.util.List;

/**
 * Reply of the chat server. result_status 2000 means success.
 */
public class ChatData {

    /**
     * A boxed Integer, separate from result_status inside data, and null when unset, so unboxing
     * it without a check throws NullPointerException.
     */
    private Integer code;
    private String msg;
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
         * A primitive int, so a reply without it reads as 0, which is not the success value and so
         * counts as a failure.
         */
        private int result_status;
        private String result_msg;
        private String token;
        /**
         * Null when the reply has no messages; the getter returns this same list, so appending to
         * it changes this reply.
         */
        private List<MessageBean> msg_list;
        /**
         * Null unless the reply carries a user, so read it only after a null check.
         */
        private UserBean user;

        public int getResult_status() {
            return result_status;
        }

        public void setResult_status(int result_status) {
            this.result_status = result_status;
        }

        public String getResult_msg() {
            return result_msg;
        }

        public void setResult_msg(String result_msg) {
            this.result_msg = result_msg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<MessageBean> getMsg_list() {
            return msg_list;
        }

        public void setMsg_list(List<MessageBean> msg_list) {
            this.msg_list = msg_list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    public static class MessageBean {
        /**
         * The sender, whose nickname and face follow; live messages are routed by it.
         */
        private String uid;
        /**
         * Each message carries its sender's nickname and face itself, so one MessageBean holds
         * everything a row needs to show the sender.
         */
        private String uid_nickname;
        private String uid_face;
        private String content;
        /**
         * A string, so a caller that branches on the kind of message compares text; msg_extend
         * holds extra text alongside it.
         */
        private String msg_type;
        private String msg_extend;
        /**
         * The only camelCase field here, so its name differs in style from the snake_case fields
         * around it.
         */
        private String imageUri;
        /**
         * A string flag rather than a boolean, so deciding which side a message sits on means
         * comparing text.
         */
        private String is_my;
        /**
         * Kept as unparsed text, so sorting or comparing times needs a parse first.
         */
        private String create_time;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid_nickname() {
            return uid_nickname;
        }

        public void setUid_nickname(String uid_nickname) {
            this.uid_nickname = uid_nickname;
        }

        public String getUid_face() {
            return uid_face;
        }

        public void setUid_face(String uid_face) {
            this.uid_face = uid_face;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getMsg_extend() {
            return msg_extend;
        }

        public void setMsg_extend(String msg_extend) {
            this.msg_extend = msg_extend;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }

        public String getIs_my() {
            return is_my;
        }

        public void setIs_my(String is_my) {
            this.is_my = is_my;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    public static class UserBean {
        private String uid;
        /**
         * app_code and account sit beside uid as further plain-string identifiers, and none is
         * checked against the others.
         */
        private String app_code;
        private String account;
        private String nickname;
        private String face;
        /**
         * is_friend and is_blacklist are string flags, so a caller compares text to test them, and
         * a missing value stays null.
         */
        private String is_friend;
        private String is_blacklist;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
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

        public String getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(String is_friend) {
            this.is_friend = is_friend;
        }

        public String getIs_blacklist() {
            return is_blacklist;
        }

        public void setIs_blacklist(String is_blacklist) {
            this.is_blacklist = is_blacklist;
        }
    }

    /**
     * Pairs two accounts: each unprefixed field has a to_ twin for the other side, while the id,
     * the status and the content list belong to the application as a whole.
     */
    public static class ApplyBean {
        private String apply_friend_id;
        private String account;
        private String to_account;
        private String nickname;
        private String to_nickname;
        private String face;
        private String to_face;
        private String status;
        /**
         * A list of ContentBean entries, each holding a single send_msg string; it is null until
         * set.
         */
        private List<ContentBean> content;

        public String getApply_friend_id() {
            return apply_friend_id;
        }

        public void setApply_friend_id(String apply_friend_id) {
            this.apply_friend_id = apply_friend_id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getTo_account() {
            return to_account;
        }

        public void setTo_account(String to_account) {
            this.to_account = to_account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTo_nickname() {
            return to_nickname;
        }

        public void setTo_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getTo_face() {
            return to_face;
        }

        public void setTo_face(String to_face) {
            this.to_face = to_face;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }
    }

    /**
     * Wraps one string, so each entry in the content list of ApplyBean carries one message text.
     */
    public static class ContentBean {
        private String send_msg;

        public String getSend_msg() {
            return send_msg;
        }

        public void setSend_msg(String send_msg) {
            this.send_msg = send_msg;
        }
    }
}
