/*
 * Holds a code, a message and a list of notices, each notice being an end time, a content text and
 * a url, all plain strings.
 */
package com.telsalia.base.data;

import java.util.List;

/**
 * Notice list shown on the mine page. end_time is a "yyyy-MM-dd HH:mm:ss" string.
 */
public class NoticeData {

    private Integer code;
    private String msg;
    /**
     * The getter returns this same list object, so a caller that adds or removes items changes
     * this reply; it is null until set.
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
        /**
         * Kept unparsed, so any comparison with the current time needs a parse with that pattern
         * first.
         */
        private String end_time;
        private String content;
        private String url;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
