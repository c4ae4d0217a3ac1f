/*
 * Holds one FORUM_COMMENT reply as plain nested beans: an envelope with code and msg, plus data, a
 * page of comments with one DataBean per comment. Nothing here validates or converts a value, so
 * each value comes back exactly as it was set.
 */
package com.telsalia.chat.forum;

import java.util.List;

/**
 * Reply of FORUM_COMMENT: one page of a post's comments, oldest first. A reply names the comment
 * it answers through p_comment_id and that comment's author through p_nickname.
 */
public class ForumCommentData {

    /**
     * Boxed, so it stays null until set, and comparing it with an int unboxes it, which throws
     * NullPointerException on null.
     */
    private Integer code;
    private String msg;
    /**
     * Null until set, so check it before iterating the page.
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

    /**
     * One comment. Every field is a string, including create_time, approve and is_approve, so a
     * caller must parse them before comparing by number or date.
     */
    public static class DataBean {
        private String comment_id;
        /**
         * Holds the answered comment's ID as plain text. Nothing here checks that the named
         * comment is present in the same page.
         */
        private String p_comment_id;
        private String p_nickname;
        private String uid;
        private String nickname;
        private String comment;
        private String create_time;
        private String approve;
        private String is_approve;

        public String getComment_id() {
            return comment_id;
        }

        /**
         * The accessor names keep the field names' underscores, so a setter-based JSON binder
         * pairs setComment_id with the key comment_id without renaming.
         */
        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getP_comment_id() {
            return p_comment_id;
        }

        public void setP_comment_id(String p_comment_id) {
            this.p_comment_id = p_comment_id;
        }

        public String getP_nickname() {
            return p_nickname;
        }

        public void setP_nickname(String p_nickname) {
            this.p_nickname = p_nickname;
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

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getApprove() {
            return approve;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public String getIs_approve() {
            return is_approve;
        }

        public void setIs_approve(String is_approve) {
            this.is_approve = is_approve;
        }
    }
}
