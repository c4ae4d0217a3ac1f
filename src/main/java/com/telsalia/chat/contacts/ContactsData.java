/*
 * Models the JSON reply of the chat list calls as bound by fastjson: an outer code and message,
 * plus a nested DataBean with a second status, its message and the list rows. Field names keep the
 * reply's snake_case keys so the parser can match them through the getters and setters. Callers
 * check code first and then result_status before reading a list, as FriendApplyActivity does with
 * code 200 and apply_list. Friend and application rows reuse ChatData's types; only sessions use
 * SessionBean.
 */
package com.telsalia.chat.contacts;

import com.telsalia.base.data.chat.ChatData;

import java.util.List;

/**
 * Reply of the chat server's session, friend and friend-application lists. As with ChatData,
 * data.result_status 2000 means success; each list call fills its own list.
 */
public class ContactsData {

    /**
     * Outer status; FriendApplyActivity treats 200 as success. It is boxed, so it stays null when
     * the reply has no code.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data object; callers reach the inner status through it.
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
         * Inner status, read only after code passes. It is a primitive, so a missing key reads as
         * 0, which is not the success value.
         */
        private int result_status;
        private String result_msg;
        /**
         * Friend list only: applications to this user still waiting for an answer.
         */
        private String apply_count;
        /**
         * Each list stays null unless the reply carried it, so a caller should read only the list
         * its request fills.
         */
        private List<SessionBean> session_list;
        private List<ChatData.UserBean> friend_list;
        private List<ChatData.ApplyBean> apply_list;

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

        public String getApply_count() {
            return apply_count;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public List<SessionBean> getSession_list() {
            return session_list;
        }

        public void setSession_list(List<SessionBean> session_list) {
            this.session_list = session_list;
        }

        public List<ChatData.UserBean> getFriend_list() {
            return friend_list;
        }

        public void setFriend_list(List<ChatData.UserBean> friend_list) {
            this.friend_list = friend_list;
        }

        public List<ChatData.ApplyBean> getApply_list() {
            return apply_list;
        }

        public void setApply_list(List<ChatData.ApplyBean> apply_list) {
            this.apply_list = apply_list;
        }
    }

    /**
     * One conversation: the peer (chat uid, nickname, face) and its last message.
     */
    public static class SessionBean {
        /**
         * Every field here is kept as the text sent, so numeric values must be parsed by whoever
         * reads them.
         */
        private String uid;
        private String nickname;
        private String face;
        private String content;
        private String msg_type;
        /**
         * Kept as the server's text; nothing here parses or orders it.
         */
        private String update_time;
        /**
         * Unread count as text; a missing key leaves it null rather than zero.
         */
        private String unread;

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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUnread() {
            return unread;
        }

        public void setUnread(String unread) {
            this.unread = unread;
        }
    }
}
