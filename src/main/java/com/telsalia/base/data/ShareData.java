/*
 * Holds a code, a message and one ShareBean that groups the share settings: seven plain strings, a
 * list of strings and two lists of text and type pairs. Every value is stored and returned by
 * plain setters and getters, with no parsing, checks or copies, so a list that a caller changes
 * through its getter changes this object too.
 */
package com.telsalia.base.data;

import java.util.List;

/**
 * Share and invite settings. The reward values are numeric strings that callers parse.
 */
public class ShareData {

    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data, so callers check it before reading any share setting.
     */
    private ShareBean data;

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

    public ShareBean getData() {
        return data;
    }

    public void setData(ShareBean data) {
        this.data = data;
    }

    public static class ShareBean {
        /**
         * Kept as text; a caller that parses it gets an exception on null or on text that is not a
         * number, so it checks first.
         */
        private String share_recommend_reward;
        private String share_brisk_reward;
        private String share_reward_all;
        /**
         * A count that is also held as a string, with the same parsing rule as the reward fields.
         */
        private String share_count;
        private String share_money;
        private String link;
        private String down;
        /**
         * A list of plain strings, unlike money and reward, which hold text and type pairs.
         */
        private List<String> model;
        /**
         * Shares its element type with reward, so code that reads the text and type of one list
         * reads the other the same way.
         */
        private List<DataBean> money;
        private List<DataBean> reward;

        public String getShare_recommend_reward() {
            return share_recommend_reward;
        }

        public void setShare_recommend_reward(String share_recommend_reward) {
            this.share_recommend_reward = share_recommend_reward;
        }

        public String getShare_brisk_reward() {
            return share_brisk_reward;
        }

        public void setShare_brisk_reward(String share_brisk_reward) {
            this.share_brisk_reward = share_brisk_reward;
        }

        public String getShare_reward_all() {
            return share_reward_all;
        }

        public void setShare_reward_all(String share_reward_all) {
            this.share_reward_all = share_reward_all;
        }

        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getShare_money() {
            return share_money;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public List<String> getModel() {
            return model;
        }

        public void setModel(List<String> model) {
            this.model = model;
        }

        public List<DataBean> getMoney() {
            return money;
        }

        public void setMoney(List<DataBean> money) {
            this.money = money;
        }

        public List<DataBean> getReward() {
            return reward;
        }

        public void setReward(List<DataBean> reward) {
            this.reward = reward;
        }

        /**
         * Both values are strings, so a caller that branches on type compares text, not numbers.
         */
        public static class DataBean {
            private String text;
            private String type;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
