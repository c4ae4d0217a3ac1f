/*
 * Holds the parsed JSON reply for one red packet, filled by fastjson through the setters: code and
 * msg carry the server status and data holds the packet. The same shape serves three requests, so
 * which fields arrive depends on the call. The logs screen reads the totals, the user's own share
 * and a page of LogsBean entries. The open request only checks code and msg, and the post request
 * reads packet_id of the new packet. Amounts and counts stay as strings, so callers parse them or
 * join them into text.
 */
package com.telsalia.base.activity.packet;

import java.util.List;

/**
 * One red packet: the reply of PACKET_INFO (with a page of logs), PACKET_OPEN (my_income) and
 * PACKET_POST (packet_id).
 */
public class PacketInfoData {

    /**
     * Each caller of this reply treats 200 as success and otherwise shows msg as the error.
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

    /**
     * The field names mirror the keys the parser fills, so renaming a field or its getter and
     * setter changes what gets read.
     */
    public static class DataBean {
        private String packet_id;
        private String uid;
        private String nickname;
        private String slogan;
        /**
         * money and num are the packet's totals, while receive_money and receive_num say how much
         * of each has been handed out; the logs header shows them as receive_num/num and
         * receive_money/money.
         */
        private String money;
        private String num;
        private String receive_num;
        private String receive_money;
        /**
         * The current user's share as a decimal string; the logs header shows it only when it
         * parses above zero, so null, empty or "0" keep it hidden.
         */
        private String my_income;
        /**
         * One page of openings; the logs screen replaces its list with it on page "1" and appends
         * it on later pages.
         */
        private List<LogsBean> logs;

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }

        public String getReceive_money() {
            return receive_money;
        }

        public void setReceive_money(String receive_money) {
            this.receive_money = receive_money;
        }

        public String getMy_income() {
            return my_income;
        }

        public void setMy_income(String my_income) {
            this.my_income = my_income;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        public void setLogs(List<LogsBean> logs) {
            this.logs = logs;
        }
    }

    /**
     * One opening of the packet; is_lucky "1" marks the largest share.
     */
    public static class LogsBean {
        /**
         * Used with the app code to load the opener's avatar in each log row.
         */
        private String uid;
        private String nickname;
        private String money;
        /**
         * Shown as received, with no parsing or formatting.
         */
        private String create_time;
        private String is_lucky;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_lucky() {
            return is_lucky;
        }

        public void setIs_lucky(String is_lucky) {
            this.is_lucky = is_lucky;
        }
    }
}
