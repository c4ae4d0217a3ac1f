/*
 * Models the task list reply: a boxed Integer code, a String msg and a list of DataBean entries,
 * each describing a task. DataBean carries a task's identifiers, owner, reward, counters, review
 * and timing settings, and its ordered TaskStepData steps. Neither class holds logic: every getter
 * returns the stored field as it is and every setter replaces it, with no checks, defaults or
 * conversion.
 */
package com.telsalia.base.data.task;

import java.util.List;

/**
 * Task list reply. DataBean is also built locally when posting a task and travels as the taskJson
 * extra.
 */
public class TaskListData {

    /**
     * Boxed, so it stays null when never set; unboxing it, as in comparing with an int, then
     * throws NullPointerException, so check for null first.
     */
    private Integer code;
    private String msg;
    /**
     * Null until set, which differs from an empty list; the getter hands back this same list
     * object, so changes a caller makes through it show up here.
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

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list also change
     * this reply.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean needs no enclosing TaskListData and can be held on its own, as
     * TaskListDataSingle does.
     */
    public static class DataBean {
        /**
         * Every field except reward_extend and stepList is a String, including counts, hours,
         * flags and times, so any arithmetic or comparison needs parsing first and must cope with
         * null or non-numeric text.
         */
        private String task_id;
        private String title;
        private String status;
        /**
         * uid and app_code are kept as two separate strings, and the same pairing recurs as
         * task_uid with task_app_code.
         */
        private String uid;
        private String app_code;
        private String avatar;
        private String vip;
        private String task_uid;
        private String task_app_code;
        private String task_type_id;
        private String task_type_name;
        private String task_platform_name;
        /**
         * reward and member_reward are text while reward_extend below is a float, so combining
         * them means parsing the strings first.
         */
        private String reward;
        /**
         * The only primitive field: it reads 0.0 when never set, so an absent value can't be told
         * apart from a real zero, unlike the String fields, which stay null.
         */
        private float reward_extend;
        private String member_reward;
        /**
         * These counters are strings too; surplus_number "5" and total_number "20" must each go
         * through Integer.parseInt before they can be compared, and parseInt throws
         * NumberFormatException on null or non-digit text.
         */
        private String surplus_number;
        private String total_number;
        private String completed_number;
        private String total_examine_number;
        private String fail_total;
        private String report_number;
        private String security;
        private String examine;
        /**
         * Hours and minutes sit in separate string fields with no rule linking them; nothing here
         * checks that a minute value stays within 0 to 59.
         */
        private String examine_hour;
        private String examine_minute;
        private String refer_hour;
        /**
         * is_repeat and is_fast_audit are strings, not booleans, so their meaning depends on how
         * each reader compares the text.
         */
        private String is_repeat;
        private String is_fast_audit;
        private String delay_hour;
        private String top_time;
        /**
         * top_time, create_time and update_time are kept as raw strings with no parsing or format
         * check.
         */
        private String create_time;
        private String update_time;
        private String packet_id;
        private String browse;
        private String coin_type;
        /**
         * Steps in list order; null until set, and the getter and setter pass this same list
         * object in and out, so edits through either reference change this bean.
         */
        private List<TaskStepData> stepList;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getApp_code() {
            return app_code;
        }

        public void setApp_code(String app_code) {
            this.app_code = app_code;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVip() {
            return vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public String getTask_uid() {
            return task_uid;
        }

        public void setTask_uid(String task_uid) {
            this.task_uid = task_uid;
        }

        public String getTask_app_code() {
            return task_app_code;
        }

        public void setTask_app_code(String task_app_code) {
            this.task_app_code = task_app_code;
        }

        public String getTask_type_id() {
            return task_type_id;
        }

        public void setTask_type_id(String task_type_id) {
            this.task_type_id = task_type_id;
        }

        public String getTask_type_name() {
            return task_type_name;
        }

        public void setTask_type_name(String task_type_name) {
            this.task_type_name = task_type_name;
        }

        public String getTask_platform_name() {
            return task_platform_name;
        }

        public void setTask_platform_name(String task_platform_name) {
            this.task_platform_name = task_platform_name;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public float getReward_extend() {
            return reward_extend;
        }

        public void setReward_extend(float reward_extend) {
            this.reward_extend = reward_extend;
        }

        public String getMember_reward() {
            return member_reward;
        }

        public void setMember_reward(String member_reward) {
            this.member_reward = member_reward;
        }

        public String getSurplus_number() {
            return surplus_number;
        }

        public void setSurplus_number(String surplus_number) {
            this.surplus_number = surplus_number;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getCompleted_number() {
            return completed_number;
        }

        public void setCompleted_number(String completed_number) {
            this.completed_number = completed_number;
        }

        public String getTotal_examine_number() {
            return total_examine_number;
        }

        public void setTotal_examine_number(String total_examine_number) {
            this.total_examine_number = total_examine_number;
        }

        public String getFail_total() {
            return fail_total;
        }

        public void setFail_total(String fail_total) {
            this.fail_total = fail_total;
        }

        public String getReport_number() {
            return report_number;
        }

        public void setReport_number(String report_number) {
            this.report_number = report_number;
        }

        public String getSecurity() {
            return security;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public String getExamine() {
            return examine;
        }

        public void setExamine(String examine) {
            this.examine = examine;
        }

        public String getExamine_hour() {
            return examine_hour;
        }

        public void setExamine_hour(String examine_hour) {
            this.examine_hour = examine_hour;
        }

        public String getExamine_minute() {
            return examine_minute;
        }

        public void setExamine_minute(String examine_minute) {
            this.examine_minute = examine_minute;
        }

        public String getRefer_hour() {
            return refer_hour;
        }

        public void setRefer_hour(String refer_hour) {
            this.refer_hour = refer_hour;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }

        public String getIs_fast_audit() {
            return is_fast_audit;
        }

        public void setIs_fast_audit(String is_fast_audit) {
            this.is_fast_audit = is_fast_audit;
        }

        public String getDelay_hour() {
            return delay_hour;
        }

        public void setDelay_hour(String delay_hour) {
            this.delay_hour = delay_hour;
        }

        public String getTop_time() {
            return top_time;
        }

        public void setTop_time(String top_time) {
            this.top_time = top_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getPacket_id() {
            return packet_id;
        }

        public void setPacket_id(String packet_id) {
            this.packet_id = packet_id;
        }

        public String getBrowse() {
            return browse;
        }

        public void setBrowse(String browse) {
            this.browse = browse;
        }

        public String getCoin_type() {
            return coin_type;
        }

        public void setCoin_type(String coin_type) {
            this.coin_type = coin_type;
        }

        public List<TaskStepData> getStepList() {
            return stepList;
        }

        public void setStepList(List<TaskStepData> stepList) {
            this.stepList = stepList;
        }
    }
}
