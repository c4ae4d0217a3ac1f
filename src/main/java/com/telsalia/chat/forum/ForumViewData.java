/*
 * Holds the FORUM_VIEW reply: code and msg, plus data, which is a single post rather than a list.
 * Its DataBean repeats each field of ForumListData.DataBean under the same name and adds title, so
 * a list row's JSON fills everything except title, which stays null after such a parse.
 */
package com.telsalia.chat.forum;

import java.util.List;

/**
 * Reply of FORUM_VIEW: one post. ForumCommentActivity also reads its "forumDataJson" extra into
 * DataBean, so the list row shows before the reply arrives.
 */
public class ForumViewData {

    /**
     * Boxed, so it is null until set.
     */
    private Integer code;
    private String msg;
    /**
     * A single object, not a list; null until set, so check it before reading the post.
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
        private String article_id;
        private String uid;
        private String author;
        /**
         * This field exists only in this bean, not in the list bean.
         */
        private String title;
        private String content;
        private String create_time;
        /**
         * Counts kept as strings, as in the list bean, so they can be copied across without
         * conversion.
         */
        private String views;
        private String comments;
        private List<String> imgs;

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
