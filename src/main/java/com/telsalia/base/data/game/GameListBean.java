/*
 * Holds one game entry as a flat set of string fields, one nullable Boolean and a list of TagBean
 * values, each stored and returned by plain setters and getters with no parsing or checks. Money,
 * time and status values stay text, so every caller that does arithmetic or comparisons on them
 * parses them itself.
 */
package com.telsalia.base.data.game;

import java.util.List;

/**
 * One trial game of the game list. It also travels as the gameData extra.
 */
public class GameListBean {

    private String adid;
    private String adname;
    private String adnamecut;
    private String imgurl;
    private String intro;
    private String first_des;
    private String trialinfo;
    /**
     * Kept as unparsed text, so comparing it with the current time needs a parse first.
     */
    private String stoptime;
    /**
     * showmoney, avgMoney, longMoney and earnmoney are strings; parsing null or non-numeric text
     * throws, so a caller that sums or compares them checks first.
     */
    private String showmoney;
    private String avgMoney;
    private String longMoney;
    private String earnmoney;
    private String unit;
    private String issue;
    /**
     * A status held as text, so a caller compares strings to branch on it.
     */
    private String ustatus;
    private String playinfo;
    private String playtime;
    private String pagename;
    /**
     * A boxed Boolean, so it is null when the reply omits it; using it directly in an if unboxes
     * it and throws NullPointerException, so use Boolean.TRUE.equals instead.
     */
    private Boolean hasDayRank;
    /**
     * Null until set; the getter returns this same list, so changes made through it reach this
     * game.
     */
    private List<TagBean> tags;

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdnamecut() {
        return adnamecut;
    }

    public void setAdnamecut(String adnamecut) {
        this.adnamecut = adnamecut;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFirst_des() {
        return first_des;
    }

    public void setFirst_des(String first_des) {
        this.first_des = first_des;
    }

    public String getTrialinfo() {
        return trialinfo;
    }

    public void setTrialinfo(String trialinfo) {
        this.trialinfo = trialinfo;
    }

    public String getStoptime() {
        return stoptime;
    }

    public void setStoptime(String stoptime) {
        this.stoptime = stoptime;
    }

    public String getShowmoney() {
        return showmoney;
    }

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public String getAvgMoney() {
        return avgMoney;
    }

    public void setAvgMoney(String avgMoney) {
        this.avgMoney = avgMoney;
    }

    public String getLongMoney() {
        return longMoney;
    }

    public void setLongMoney(String longMoney) {
        this.longMoney = longMoney;
    }

    public String getEarnmoney() {
        return earnmoney;
    }

    public void setEarnmoney(String earnmoney) {
        this.earnmoney = earnmoney;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getUstatus() {
        return ustatus;
    }

    public void setUstatus(String ustatus) {
        this.ustatus = ustatus;
    }

    public String getPlayinfo() {
        return playinfo;
    }

    public void setPlayinfo(String playinfo) {
        this.playinfo = playinfo;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getPagename() {
        return pagename;
    }

    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    /**
     * Returns the boxed value, so a null passes through to the caller unchanged.
     */
    public Boolean isHasDayRank() {
        return hasDayRank;
    }

    public void setHasDayRank(Boolean hasDayRank) {
        this.hasDayRank = hasDayRank;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * Wraps one css string per tag, passed on as received.
     */
    public static class TagBean {
        private String css;

        public String getCss() {
            return css;
        }

        public void setCss(String css) {
            this.css = css;
        }
    }
}
