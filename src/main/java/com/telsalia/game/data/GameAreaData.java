/*
 * Holds the new-games reply in two levels: list groups games under a date string in ondate, and
 * each group's data holds DataBean entries, each with an image address and a name.
 */
package com.telsalia.game.data;

import java.util.List;

/**
 * New games grouped by date, from the game API: status 0 means success.
 */
public class GameAreaData {

    /**
     * Primitive, so it reads 0 when never set, which is the same value that means success.
     */
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Kept as the reply's string; nothing here parses the dates or orders the groups by them.
         */
        private String ondate;
        private List<DataBean> data;

        public String getOndate() {
            return ondate;
        }

        public void setOndate(String ondate) {
            this.ondate = ondate;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    public static class DataBean {
        private String imgurl;
        private String adname;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }
    }
}
