/*
 * Holds the game detail reply as a tree of beans. ADInfo groups the game's base facts, a list of
 * award names and a wrapper around two award lists, while activityList holds named activities,
 * each with its own list of records. Every value below the envelope is a string except appReg, a
 * boxed Boolean, so numbers, times and progress must be parsed by whoever uses them. No class here
 * checks that a list or nested bean is present; each getter returns null until its setter runs.
 */
package com.telsalia.game.data;

import java.util.List;

/**
 * Game detail reply of the game API: status 0 means success.
 */
public class GameViewData {

    /**
     * Primitive, so an unset status reads as 0, the success value.
     */
    private int status;
    private String msg;
    /**
     * Null until set, and baseInfo and awardList inside it can each be null on their own, so check
     * every level before descending.
     */
    private ADInfoBean ADInfo;
    private List<ActivityListBean> activityList;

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

    public ADInfoBean getADInfo() {
        return ADInfo;
    }

    public void setADInfo(ADInfoBean ADInfo) {
        this.ADInfo = ADInfo;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    /**
     * awardName and awardList are separate fields, and nothing here keeps their lengths or order
     * in step.
     */
    public static class ADInfoBean {
        private BaseInfoBean baseInfo;
        private List<String> awardName;
        private AwardListWrapBean awardList;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public List<String> getAwardName() {
            return awardName;
        }

        public void setAwardName(List<String> awardName) {
            this.awardName = awardName;
        }

        public AwardListWrapBean getAwardList() {
            return awardList;
        }

        public void setAwardList(AwardListWrapBean awardList) {
            this.awardList = awardList;
        }
    }

    /**
     * appAMoney and unit are separate strings; join or parse them where they are used.
     */
    public static class BaseInfoBean {
        private String adName;
        private String imgUrl;
        private String appIntro;
        private String appAMoney;
        private String unit;
        /**
         * Kept as the reply's text; it is not parsed into a date here.
         */
        private String stopTime;
        private String limit;
        private String appSize;
        private String appShowMsg;
        /**
         * Boxed, so it has three states: true, false, or null when never set.
         */
        private Boolean appReg;

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getAppIntro() {
            return appIntro;
        }

        public void setAppIntro(String appIntro) {
            this.appIntro = appIntro;
        }

        public String getAppAMoney() {
            return appAMoney;
        }

        public void setAppAMoney(String appAMoney) {
            this.appAMoney = appAMoney;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getAppSize() {
            return appSize;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public String getAppShowMsg() {
            return appShowMsg;
        }

        public void setAppShowMsg(String appShowMsg) {
            this.appShowMsg = appShowMsg;
        }

        /**
         * Returns the boxed value. Using it directly in an if unboxes it and throws
         * NullPointerException on null, while Boolean.TRUE.equals(isAppReg()) treats null as
         * false.
         */
        public Boolean isAppReg() {
            return appReg;
        }

        public void setAppReg(Boolean appReg) {
            this.appReg = appReg;
        }
    }

    /**
     * Holds two award lists under the keys award0 and award1; either one can be null independently
     * of the other.
     */
    public static class AwardListWrapBean {
        private List<AwardListBean> award0;
        private List<AwardListBean> award1;

        public List<AwardListBean> getAward0() {
            return award0;
        }

        public void setAward0(List<AwardListBean> award0) {
            this.award0 = award0;
        }

        public List<AwardListBean> getAward1() {
            return award1;
        }

        public void setAward1(List<AwardListBean> award1) {
            this.award1 = award1;
        }
    }

    /**
     * One award entry. progressTypeInt is a string like every other field here, so parse it first:
     * Integer.parseInt("2") gives 2 for a numeric switch.
     */
    public static class AwardListBean {
        private String event;
        private String money;
        private String unit;
        private String progress;
        private String progressTypeInt;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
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

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProgressTypeInt() {
            return progressTypeInt;
        }

        public void setProgressTypeInt(String progressTypeInt) {
            this.progressTypeInt = progressTypeInt;
        }
    }

    /**
     * A named activity with its records kept in reply order.
     */
    public static class ActivityListBean {
        private String aname;
        private List<ActivityRankBean> awardrecord;

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public List<ActivityRankBean> getAwardrecord() {
            return awardrecord;
        }

        public void setAwardrecord(List<ActivityRankBean> awardrecord) {
            this.awardrecord = awardrecord;
        }
    }

    /**
     * One record with merid and money as strings; nothing here converts them to numbers.
     */
    public static class ActivityRankBean {
        private String merid;
        private String money;

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
