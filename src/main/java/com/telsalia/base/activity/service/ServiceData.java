/*
 * Holds a reply for the customer service page: a status code, a message and one DataBean. DataBean
 * carries five plain strings plus two lists, question of QuestionBean and contact of ContactBean,
 * so one reply feeds the page's group details, question list and contact list together. All fields
 * change through setters, and the lists are stored and returned by reference, so a change made
 * through a getter's list shows in the bean.
 */
package com.telsalia.base.activity.service;

import java.util.List;

/**
 * Customer service page: contacts, questions and group info.
 */
public class ServiceData {

    /**
     * Boxed, so it stays null until set; a missing code is not read as zero.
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
        private String group_qq_key;
        private String group_qq_number;
        private String business;
        private String company;
        private String work;
        /**
         * Either list is null until set, since no empty default is made here, so check it before
         * iterating.
         */
        private List<QuestionBean> question;
        private List<ContactBean> contact;

        public String getGroup_qq_key() {
            return group_qq_key;
        }

        public void setGroup_qq_key(String group_qq_key) {
            this.group_qq_key = group_qq_key;
        }

        public String getGroup_qq_number() {
            return group_qq_number;
        }

        public void setGroup_qq_number(String group_qq_number) {
            this.group_qq_number = group_qq_number;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        public void setContact(List<ContactBean> contact) {
            this.contact = contact;
        }
    }

    /**
     * One entry of the question list: title, text and url are free strings, and open is the only
     * boolean field in this file's beans.
     */
    public static class QuestionBean {
        private String title;
        private String text;
        private String url;
        /**
         * A primitive, so it starts false and never reads null; isOpen follows the JavaBean
         * is-prefix for booleans, so the property name is open.
         */
        private boolean open;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    public static class ContactBean {
        private String title;
        private String type;
        /**
         * Kept as a string like every other ContactBean field, so testing it means string
         * equality, not a numeric check.
         */
        private String status;
        private String number;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
