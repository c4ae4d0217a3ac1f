/*
 * Binds a browse promotion list reply into a status code, a message and a list of DataBean rows,
 * through plain getters and setters. Every row value is kept as a String, so counts, money and
 * seconds have to be parsed by whoever reads them. A row names what to browse through either
 * task_id or url.
 */
package com.telsalia.base.activity.browse;

import java.util.List;

/**
 * Pages of browse promotions (BROWSE_LIST, BROWSE_MINE). A row carries either task_id or url as
 * the thing to browse, and time, the seconds a browse must last to be logged.
 */
public class BrowseListData {

    /**
     * Boxed, so a reply without a code key leaves it null rather than 0.
     */
    private Integer code;
    private String msg;
    /**
     * Null, not an empty list, when the reply carries no data array.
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
     * One promotion row. Its property names come from the setter names, underscores included, so
     * they match snake_case keys such as browse_id and surplus_num.
     */
    public static class DataBean {
        private String browse_id;
        private String uid;
        private String title;
        private String remark;
        private String pic;
        /**
         * Money stays text, so any sum or comparison needs a numeric parse first.
         */
        private String money;
        /**
         * Both counts are text, so they compare as strings unless parsed: "10" sorts before "9".
         */
        private String total_num;
        private String surplus_num;
        private String task_id;
        private String url;
        /**
         * Seconds as text, for example "30"; nothing in the row converts it to a number.
         */
        private String time;

        public String getBrowse_id() {
            return browse_id;
        }

        public void setBrowse_id(String browse_id) {
            this.browse_id = browse_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(String surplus_num) {
            this.surplus_num = surplus_num;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
