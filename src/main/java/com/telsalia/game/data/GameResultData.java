/*
 * Holds the game click reply: status and msg, a single APPUrl string, and a navigation list in
 * which each entry pairs a link with an amount and its unit.
 */
package com.telsalia.game.data;

import java.util.List;

/**
 * Reply of the game click request: status 0 means success.
 */
public class GameResultData {

    /**
     * Primitive; it defaults to 0, the success value, when never set.
     */
    private int status;
    private String msg;
    private String APPUrl;
    private List<NavigationBean> navigation;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAPPUrl() {
        return APPUrl;
    }

    public void setAPPUrl(String APPUrl) {
        this.APPUrl = APPUrl;
    }

    public List<NavigationBean> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<NavigationBean> navigation) {
        this.navigation = navigation;
    }

    public static class NavigationBean {
        private String navigationLink;
        /**
         * Amount kept as text next to unit; parse it before comparing or adding amounts.
         */
        private String money;
        private String unit;

        public String getNavigationLink() {
            return navigationLink;
        }

        public void setNavigationLink(String navigationLink) {
            this.navigationLink = navigationLink;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
