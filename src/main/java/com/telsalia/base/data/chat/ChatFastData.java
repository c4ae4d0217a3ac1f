/*
 * Holds a code, a message and a list of quick reply entries, each an id, its text and a mode, all
 * plain strings.
 */
package com.telsalia.base.data.chat;

import java.util.List;

/**
 * Quick reply phrases.
 */
public class ChatFastData {

    private Integer code;
    private String msg;
    /**
     * Null until set; the getter returns this same list, so changes made through it reach this
     * reply.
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
        private String service_question_id;
        private String text;
        /**
         * A string, so a caller that picks its behaviour by mode compares text, and a missing
         * value stays null.
         */
        private String mode;

        public String getService_question_id() {
            return service_question_id;
        }

        public void setService_question_id(String service_question_id) {
            this.service_question_id = service_question_id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
