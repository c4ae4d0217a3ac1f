/*
 * Holds endpoint URLs as string constants, each built by appending a path to a base host from
 * Config. Paths under api/ and admin/ use Config.HOST_TASK, while the member/ paths at the end use
 * Config.HOST, so the two groups can point at different servers. The constants carry no
 * parameters, and their values are fixed once the class is loaded, so later changes to Config's
 * hosts are not seen here.
 */
package com.telsalia.base.network;

import com.telsalia.base.tools.Config;

public class TaskApi {

    /**
     * Each path is appended with no separator, so a base host must end with "/" for a URL like
     * host/api/common/cashSetting to come out.
     */
    public static final String TASK_BASE_SETTING = Config.HOST_TASK + "api/common/cashSetting";
    public static final String TASK_TYPE = Config.HOST_TASK + "api/common/getTypeAll";
    public static final String TASK_LIST = Config.HOST_TASK + "api/task/pageList";
    public static final String TASK_VIEW = Config.HOST_TASK + "api/task/info";
    public static final String TASK_VIEW_SUBMIT = Config.HOST_TASK + "api/task/logInfo";//同后台审核-任务提交
    public static final String TASK_LOGS_LIST = Config.HOST_TASK + "api/task/logPageList";
    public static final String TASK_POST_LIST = Config.HOST_TASK + "api/task/runPageList";
    public static final String TASK_EXAMINE_ALL = Config.HOST_TASK + "api/task/examineAll";
    public static final String TASK_EXAMINE_SINGLE = Config.HOST_TASK + "api/task/examineSingle";
    public static final String TASK_MANAGE_CENTER = Config.HOST_TASK + "api/task/center";
    public static final String TASK_START_PAUSE = Config.HOST_TASK + "api/task/switch";
    public static final String TASK_EDIT = Config.HOST_TASK + "api/task/edit";
    public static final String TASK_CHAT = Config.HOST_TASK + "api/user/sendChat";
    public static final String TASK_SHOP = Config.HOST_TASK + "api/user/shopCount";
    public static final String TASK_COUNT = Config.HOST_TASK + "api/user/taskCount";
    /**
     * This is the only entry with its own query string: a GET through NetRequest.execute() keeps
     * id=yz_api:export and appends further parameters after it, while a POST sends them in the
     * form body.
     */
    public static final String TASK_EXPORT = Config.HOST_TASK + "plugin.php?id=yz_api:export";
    /**
     * These are the user-side report paths; the ADMIN_REPORT_* constants below address the same
     * report area under admin/api.report.
     */
    public static final String TASK_REPORT_LIST = Config.HOST_TASK + "api/report/page";
    public static final String TASK_REPORT_INFO = Config.HOST_TASK + "api/report/info";
    public static final String TASK_REPORT_POST = Config.HOST_TASK + "api/report/add";
    public static final String TASK_REPORT_REPLY = Config.HOST_TASK + "api/report/chatMsg";
    public static final String TASK_REPORT_CANCEL = Config.HOST_TASK + "api/report/cancel";
    public static final String TASK_REPORT_CALL = Config.HOST_TASK + "api/report/callCenter";

    //任务平台信息
    public static final String ADMIN_AUDIT_TASK = Config.HOST_TASK + "admin/api.task/page";
    /**
     * Admin paths use the dotted admin/api.task and admin/api.report segments on the task host;
     * ADMIN_TASK_LOGS and ADMIN_TASK_SUBMIT use the same final path names as TASK_LOGS_LIST and
     * TASK_VIEW_SUBMIT under api/task.
     */
    public static final String ADMIN_AUDIT_ACTION = Config.HOST_TASK + "admin/api.task/exam";
    public static final String ADMIN_AUDIT_FAIL = Config.HOST_TASK + "admin/api.task/lower";
    public static final String ADMIN_AUDIT_CLOSE = Config.HOST_TASK + "admin/api.task/frozen";
    public static final String ADMIN_TASK_LOGS = Config.HOST_TASK + "admin/api.task/logPageList";
    public static final String ADMIN_TASK_SUBMIT = Config.HOST_TASK + "admin/api.task/logInfo";//同后台审核-任务提交
    public static final String ADMIN_REPORT_LIST = Config.HOST_TASK + "admin/api.report/page";
    public static final String ADMIN_REPORT_INFO = Config.HOST_TASK + "admin/api.report/info";
    public static final String ADMIN_REPORT_ENTER = Config.HOST_TASK + "admin/api.report/receive";
    public static final String ADMIN_REPORT_JUDGE = Config.HOST_TASK + "admin/api.report/rule";
    public static final String ADMIN_REPORT_REPLY = Config.HOST_TASK + "admin/api.report/answer";

    //个人任务操作
    public static final String TASK_JOIN = Config.HOST_TASK + "api/task/enroll";
    /**
     * TASK_JOIN_LIST and TASK_HISTORY are paged lists, named like the other PageList paths.
     */
    public static final String TASK_JOIN_LIST = Config.HOST_TASK + "api/task/havePageList";
    public static final String TASK_CANCEL = Config.HOST_TASK + "api/task/cancel";
    public static final String TASK_SUBMIT = Config.HOST_TASK + "api/task/handIn";
    public static final String TASK_COMMENT = Config.HOST_TASK + "api/task/sponsor";
    public static final String TASK_HISTORY = Config.HOST_TASK + "api/task/historyPageList";

    //个人任务管理
    public static final String TASK_POST = Config.HOST_TASK + "api/task/addTask";
    /**
     * Every TASK_ constant in this group, and TASK_JOIN above, has a UNION_TASK_ counterpart below
     * with the same suffix.
     */
    public static final String TASK_POST_EXTRACT = Config.HOST_TASK + "api/task/addCash";
    public static final String TASK_ADD_NUMBER = Config.HOST_TASK + "api/task/addQuota";
    public static final String TASK_ADD_REWARD = Config.HOST_TASK + "api/task/addReward";
    public static final String TASK_REFRESH_PAY = Config.HOST_TASK + "api/task/refresh";
    public static final String TASK_CLOSE = Config.HOST_TASK + "api/task/remove";
    public static final String TASK_AUDIT_ACTION = Config.HOST_TASK + "api/task/examineTask";

    //工会任务操作
    public static final String UNION_TASK_JOIN = Config.HOST + "member/union/taskEnroll";//领取工会悬赏任务
    /**
     * Union paths switch to Config.HOST and the member/union prefix, putting Task into the action
     * name, e.g. addQuota becomes addTaskQuota.
     */
    public static final String UNION_TASK_POST = Config.HOST + "member/union/addTask";//发布工会悬赏任务
    public static final String UNION_TASK_POST_EXTRACT = Config.HOST + "member/union/addTaskCash";//发布工会悬赏任务 - 提现
    public static final String UNION_TASK_ADD_NUMBER = Config.HOST + "member/union/addTaskQuota";//追加任务数量
    public static final String UNION_TASK_ADD_REWARD = Config.HOST + "member/union/addTaskReward";//增加任务报酬
    public static final String UNION_TASK_REFRESH_PAY = Config.HOST + "member/union/taskRefresh";//刷新任务
    public static final String UNION_TASK_CLOSE = Config.HOST + "member/union/taskRemove";//关闭任务
    public static final String UNION_TASK_AUDIT_ACTION = Config.HOST + "member/union/taskExamine";//审核工会悬赏任务

    //会员中心 - 任务和广告 - 任务刷新
    public static final String TASK_REFRESH_EDIT = Config.HOST + "member/task/editRefresh";//任务刷新 - 修改
    /**
     * These also use Config.HOST; TASK_BID_SETTING and TASK_BID_LIST sit under member/common,
     * while the other bid paths sit under member/ad.
     */
    public static final String TASK_REFRESH_LIST = Config.HOST + "member/task/refreshList";//任务刷新 - 记录
    public static final String TASK_BID_SETTING = Config.HOST + "member/common/bidSetting";//广告竞价 - 配置
    public static final String TASK_BID_LIST = Config.HOST + "member/common/bid";//广告竞价 - 设置
    public static final String TASK_BID_LOGS = Config.HOST + "member/ad/logPage";//广告竞价 - 记录
    public static final String TASK_BID_ACTION = Config.HOST + "member/ad/bidding";//广告竞价 - 操作
    public static final String TASK_BID_CHANGE = Config.HOST + "member/ad/edit";//广告竞价 - 修改

}
