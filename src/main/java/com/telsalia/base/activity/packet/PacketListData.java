/*
 * Holds the parsed JSON reply for one page of red packets, filled by fastjson through the setters:
 * code and msg give the status and data is the list of packets. The list screen reads each entry's
 * status, is_receive and type to choose its label and background, and to decide whether a tap
 * opens the packet or its logs. It passes packet_id on to the open and logs requests.
 */
package com.telsalia.base.activity.packet;

import java.util.List;

/**
 * Pages of red packets (PACKET_LIST). is_receive "1": the user has opened it; status "1": some
 * remain, any other value: all handed out or closed.
 */
public class PacketListData {

    private Integer code;
    private String msg;
    /**
     * May be null or empty when a page has no packets; the list screen then passes true to
     * onLoadEnd.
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
     * Field names mirror the keys the parser fills, so they must keep their spelling.
     */
    public static class DataBean {
        private String packet_id;
        private String uid;
        private String nickname;
        private String slogan;
        private String money;
        /**
         * "complete" marks a task packet; the list labels every other value as a shared packet.
         */
        private String type;
        private String status;
        private String is_receive;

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

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }
    }
}
