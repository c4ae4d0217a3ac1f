/*
 * Holds the app detail reply as a mutable bean: a status code and message at the top, and under
 * data one DataBean with the app's text fields, a download URL, counters and two nested lists.
 * Every scalar in DataBean is a String, counts and scores included, so any arithmetic needs
 * parsing first. Getter and setter names keep the underscored field names, so bean introspection
 * sees properties named app_id, down_url, step_json and so on, one per field.
 */
package com.telsalia.store.view;

import java.util.List;

/**
 * App detail reply.
 */
public class AppViewData {

    /**
     * Boxed status code, null when none was set; comparing it with == against an int literal
     * unboxes it, which throws on null.
     */
    private Integer code;
    private String msg;
    /**
     * The detail payload; it stays null until setData is called.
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
     * One app's detail: identity and display fields, a download URL, two version ids, an invite
     * code, counters kept as text, and the step and comment lists.
     */
    public static class DataBean {
        private String app_id;
        private String app_name;
        private String logo;
        private String simple;
        private String classify_name;
        private String describe;
        private String package_name;
        private String action;
        private String down_url;
        private String is_developer;
        /**
         * app_version_id and audit_app_version_id are stored independently, and nothing in this
         * class ties one to the other.
         */
        private String app_version_id;
        private String audit_app_version_id;
        private String invite_code;
        /**
         * comment_times, score and down_times are text such as "12" or "4.5"; parse them before
         * comparing or summing, since as Strings "9" sorts after "10".
         */
        private String comment_times;
        private String score;
        private String down_times;
        /**
         * Ordered list of StepBean entries, kept in the order the list was given; null unless set.
         */
        private List<StepBean> step_json;
        private List<CommentBean> comment;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public String getClassify_name() {
            return classify_name;
        }

        public void setClassify_name(String classify_name) {
            this.classify_name = classify_name;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public String getIs_developer() {
            return is_developer;
        }

        public void setIs_developer(String is_developer) {
            this.is_developer = is_developer;
        }

        public String getApp_version_id() {
            return app_version_id;
        }

        public void setApp_version_id(String app_version_id) {
            this.app_version_id = app_version_id;
        }

        public String getAudit_app_version_id() {
            return audit_app_version_id;
        }

        public void setAudit_app_version_id(String audit_app_version_id) {
            this.audit_app_version_id = audit_app_version_id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getComment_times() {
            return comment_times;
        }

        public void setComment_times(String comment_times) {
            this.comment_times = comment_times;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDown_times() {
            return down_times;
        }

        public void setDown_times(String down_times) {
            this.down_times = down_times;
        }

        public List<StepBean> getStep_json() {
            return step_json;
        }

        public void setStep_json(List<StepBean> step_json) {
            this.step_json = step_json;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }
    }

    /**
     * One entry of step_json: a title and an image reference, both plain Strings with no checks.
     */
    public static class StepBean {
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public static class CommentBean {
    }
}
