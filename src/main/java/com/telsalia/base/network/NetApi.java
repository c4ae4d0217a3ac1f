/*
 * Central table of server endpoint URLs, each built by joining the shared Config.HOST prefix with
 * a relative path and exposed as a public constant. The constants are grouped by feature area, and
 * the path prefix shows which server side answers: most paths sit under member/, administrator
 * calls under admin/api., and one scheduled task under api/planTask. There is no behaviour and no
 * call order; the only shared state is the Config.HOST value, read once when these static fields
 * are initialized.
 */
package com.telsalia.base.network;

import com.telsalia.base.tools.Config;

/**
 * Only public static final String fields, each set by plain concatenation Config.HOST + path; the
 * strings are fixed once when the class initializes, so a later change to Config.HOST, if that
 * field can change, would not reach them.
 */
public class NetApi {
    /**
     * Paths carry no leading slash, so the joined URL is well formed only if Config.HOST ends with
     * one; for example, a host ending in "/" plus "member/user/upload" gives
     * .../member/user/upload, while a host without it would run the two segments together.
     */
    public static final String ATTACH_ADDRESS = Config.HOST + "member/user/getFilePage";           // 附件地址
    public static final String ATTACH_UPLOAD = Config.HOST + "member/user/upload";                  // 附件上传
    public static final String ATTACH_DELETE = Config.HOST + "member/user/delFile";                 // 附件删除

    /**
     * member/common/ holds these general calls and also some user lookups further down, such as
     * getOtherUser, blacklist, blacksearch and userGroupAll, so the prefix alone does not tell
     * which group a constant belongs to.
     */
    public static final String BASE_HOME = Config.HOST + "member/common/home";                      // 首页
    public static final String BASE_NOTICE = Config.HOST + "member/common/notice";                  // 公告
    public static final String BASE_VERSION = Config.HOST + "member/common/setting";                // 系统设置
    public static final String BASE_SERVICE = Config.HOST + "member/common/customerService";        // 获取客服ID

    /**
     * The WeChat token path sits under member/login/ next to the login, register and reset paths,
     * not under member/user/ where the WeChat bind call lives.
     */
    public static final String WECHAT_TOKEN = Config.HOST + "member/login/getWechatAccessToken";    // 获取微信回传参数 code

    /**
     * Unlike every other constant, this value ends with the query fragment "&uid=", so whatever
     * string is appended to it lands directly after uid=.
     */
    public static final String USER_AVATAR = Config.HOST + "member/common/getFace&uid=";           // 获取头像
    public static final String USER_PASSWORD = Config.HOST + "member/login/resetPassword";         // 重置密码
    public static final String USER_REGISTER = Config.HOST + "member/login/register";              // 手机号账号注册
    public static final String USER_LOGIN_PHONE = Config.HOST + "member/login/login";              // 手机号账号登录
    public static final String USER_LOGIN_WECHAT = Config.HOST + "member/login/wechat";            // 微信账号登录

    /**
     * Bind, profile, follow and fans calls all live under member/user/, while the two
     * dishonest-list queries and getOtherUser are under member/common/.
     */
    public static final String USER_BIND_CARD = Config.HOST + "member/user/bindIdentity";          // 用户认证
    public static final String USER_BIND_WECHAT = Config.HOST + "member/user/bindWechat";          // 微信账号绑定
    public static final String USER_BIND_ALIPAY = Config.HOST + "member/user/bindAlipay";          // 支付宝账号绑定
    public static final String USER_BIND_CONTACT = Config.HOST + "member/user/bindContact";        // 绑定上家
    public static final String USER_BIND_PHONE = Config.HOST + "member/user/isPhone";              // 重新绑定手机号
    public static final String USER_INFO = Config.HOST + "member/user/getNewUser";                  // 获取用户信息
    public static final String USER_INFO_EDIT = Config.HOST + "member/user/edit";                  // 编辑用户信息
    public static final String USER_INFO_OTHER = Config.HOST + "member/common/getOtherUser";       // 查看他人信息
    public static final String USER_CRIME_LIST = Config.HOST + "member/common/blacklist";             // 失信名单
    public static final String USER_CRIME_SEARCH = Config.HOST + "member/common/blacksearch";         // 失信搜索
    /**
     * Follow and cancel-follow are separate paths; the two list paths end in Page, like
     * getFilePage, logPage and commentPage elsewhere in this table.
     */
    public static final String USER_FOLLOW_ADD = Config.HOST + "member/user/follow";                // 关注用户
    public static final String USER_FOLLOW_DEL = Config.HOST + "member/user/cancelFollow";          // 取消关注
    public static final String USER_FOLLOW_LIST = Config.HOST + "member/user/followPage";            // 关注列表
    public static final String USER_FANS_LIST = Config.HOST + "member/user/fansPage";                // 粉丝列表
    public static final String USER_CENTER = Config.HOST + "member/user/personal";          // 刷新个人资料

    /**
     * Account paths are all under member/account/ except ACCOUNT_CREDIT_GROUP, which reads
     * member/common/userGroupAll.
     */
    public static final String ACCOUNT_INFO = Config.HOST + "member/account/index";                 // 账户信息
    public static final String ACCOUNT_DETAIL = Config.HOST + "member/account/logPage";             // 账户明细
    public static final String ACCOUNT_CREDIT_LOGS = Config.HOST + "member/account/creditLogPage";   // 积分明细
    public static final String ACCOUNT_CREDIT_GROUP = Config.HOST + "member/common/userGroupAll";   // 积分用户组
    /**
     * Recharge uses three separate endpoints here, placeBalance, pay and isPay; the table itself
     * imposes no order between them.
     */
    public static final String ACCOUNT_ORDER = Config.HOST + "member/account/placeBalance";         // 发起充值
    public static final String ACCOUNT_REPAY = Config.HOST + "member/account/pay";                  // 充值支付
    public static final String ACCOUNT_ISPAY = Config.HOST + "member/account/isPay";                // 充值支付状态
    public static final String ACCOUNT_TRANSFER = Config.HOST + "member/account/convert";           // 积分转换
    public static final String ACCOUNT_RECHARGE_LOGS = Config.HOST + "member/account/balanceOrderPage";      // 充值记录
    public static final String ACCOUNT_EXTRACT_LOGS = Config.HOST + "member/account/cashOrderPage";           // 提现记录
    /**
     * Withdrawal apply, re-apply (cashAgain) and cancel are separate paths; the administrator side
     * of withdrawals is under admin/api.cash further down.
     */
    public static final String ACCOUNT_EXTRACT_APPLY = Config.HOST + "member/account/applyCash";             // 提现申请
    public static final String ACCOUNT_EXTRACT_APPLY_PAY = Config.HOST + "member/account/cashAgain";          // 提现重新申请
    public static final String ACCOUNT_EXTRACT_CANCEL = Config.HOST + "member/account/cancelCash";            // 提现取消申请
    public static final String ACCOUNT_REFRESH_BUY = Config.HOST + "member/account/buyRefresh";               // 购买刷新卡

    /**
     * Member level list and level purchase, both under member/level/.
     */
    public static final String VIP_ALL = Config.HOST + "member/level/all";                        // 会员等级列表
    public static final String VIP_BUY = Config.HOST + "member/level/buy";                        // 购买升级

    /**
     * Constant names and path names differ here: CARD_TRANSFER points to give, CARD_GIFT to gift,
     * CARD_LIST to hallPageList and CARD_MINE to userPageList, so search by path when matching
     * server routes.
     */
    public static final String CARD_LIST = Config.HOST + "member/redeemCode/hallPageList";          // 兑换卡列表
    public static final String CARD_MINE = Config.HOST + "member/redeemCode/userPageList";          // 我的兑换码
    public static final String CARD_GIFT = Config.HOST + "member/redeemCode/gift";                  // 赠送套餐
    public static final String CARD_BUY = Config.HOST + "member/redeemCode/buy";                    // 购买兑换卡
    public static final String CARD_USE = Config.HOST + "member/redeemCode/use";                    // 使用兑换卡
    public static final String CARD_TRANSFER = Config.HOST + "member/redeemCode/give";              // 赠送兑换卡

    /**
     * Goods paths are under member/goods/; GOODS_BUY maps to placeOrder rather than a path named
     * buy.
     */
    public static final String GOODS_LIST = Config.HOST + "member/goods/pageList";                // 商品列表
    public static final String GOODS_ADD = Config.HOST + "member/goods/addGoods";                 // 添加商品
    public static final String GOODS_BUY = Config.HOST + "member/goods/placeOrder";                    // 购买商品
    public static final String GOODS_DEL = Config.HOST + "member/goods/delGoods";                   // 删除商品
    /**
     * Share paths use member/share/ except SHARE_RANK, which is member/user/rank.
     */
    public static final String SHARE_INFO = Config.HOST + "member/share/index";                     // 管道信息
    public static final String SHARE_MASTER = Config.HOST + "member/share/referrer";                // 我的上家
    public static final String SHARE_SEARCH = Config.HOST + "member/share/search";                  // 搜索邀请人
    public static final String SHARE_LIST = Config.HOST + "member/share/pageList";                 // 邀请管道列表
    public static final String SHARE_BIND = Config.HOST + "member/share/bind";                     // 绑定好友
    public static final String SHARE_RANK = Config.HOST + "member/user/rank";                       // 管道排行榜

    /**
     * Daily task list and reward claim, under member/activity/.
     */
    public static final String DAY_TASK_LIST = Config.HOST + "member/activity/list";                 // 每日任务列表
    public static final String DAY_TASK_DRAW = Config.HOST + "member/activity/drawReward";           // 领取任务奖励

    /**
     * Two independent sign-in pairs, each an info read plus an action: getSignDay with signDay,
     * and getSign with sign, all under member/user/.
     */
    public static final String SIGN_DAY_INFO = Config.HOST + "member/user/getSignDay";                // 日期签到信息
    public static final String SIGN_DAY_ACTION = Config.HOST + "member/user/signDay";               // 日期签到操作
    public static final String SIGN_SIMPLE_INFO = Config.HOST + "member/user/getSign";               // 常规签到信息
    public static final String SIGN_SIMPLE_ACTION = Config.HOST + "member/user/sign";              // 常规签到操作

    /**
     * Red packet paths under member/red/; handOutSetting is a separate read from the handOut send
     * call.
     */
    public static final String PACKET_LIST = Config.HOST + "member/red/pageList";                 // 红包列表
    public static final String PACKET_POST = Config.HOST + "member/red/handOut";                    // 发送红包
    public static final String PACKET_OPEN = Config.HOST + "member/red/receive";                    // 打开红包
    public static final String PACKET_INFO = Config.HOST + "member/red/info";                       // 红包信息
    public static final String PACKET_SETTING = Config.HOST + "member/red/handOutSetting";          // 随机红包配置

    /**
     * Browse paths under member/browse/; BROWSE_DELETE maps to cancel and BROWSE_LOGS to addLog,
     * so the constant names do not match the path verbs.
     */
    public static final String BROWSE_LIST = Config.HOST + "member/browse/pageList";               // 赏金列表
    public static final String BROWSE_POST = Config.HOST + "member/browse/add";                     // 发布任务
    public static final String BROWSE_LOGS = Config.HOST + "member/browse/addLog";                  // 任务记录
    public static final String BROWSE_REWARD = Config.HOST + "member/browse/reward";                // 任务结算
    public static final String BROWSE_SETTING = Config.HOST + "member/browse/addSetting";          // 发布设置
    public static final String BROWSE_MINE = Config.HOST + "member/browse/myPageList";             // 已发布任务
    public static final String BROWSE_EDIT = Config.HOST + "member/browse/edit";                    // 编辑任务
    public static final String BROWSE_DELETE = Config.HOST + "member/browse/cancel";                // 撤回任务

    /**
     * Static bonus uses member/user/, while dynamic bonus and money paths use member/store/; keep
     * the path spellings exactly as written (bounsInfo, bounsLog, bounsPage, bounsDraw beside
     * bonus) when editing.
     */
    public static final String BONUS_STATIC_INFO = Config.HOST + "member/user/getBonus";                // 静态奖金信息
    public static final String BONUS_STATIC_OUTPUT = Config.HOST + "member/user/bonus";               // 静态奖金导出
    public static final String BONUS_DYNAMIC_INFO = Config.HOST + "member/store/bounsInfo";           // 动态奖金信息
    public static final String BONUS_DYNAMIC_OUTPUT = Config.HOST + "member/store/bonus";               // 动态奖金导出
    public static final String BONUS_MONEY_LOGS = Config.HOST + "member/store/bounsLog";             // 资金对账列表
    /**
     * Shares its comment text with BONUS_MONEY_LOGS but targets bounsPage rather than bounsLog.
     */
    public static final String BONUS_MONEY_ISSUE = Config.HOST + "member/store/bounsPage";               // 资金对账列表
    public static final String BONUS_MONEY_DRAW = Config.HOST + "member/store/bounsDraw";             // 提取资金

    /**
     * All store paths are under member/store/; STORE_LIST is commented as both list and search,
     * while STORE_SEARCH names a separate search path.
     */
    public static final String STORE_BASE = Config.HOST + "member/store/getStoreSetting";           // 商店设置
    public static final String STORE_TYPE = Config.HOST + "member/store/getStoreClassifyAll";       // 获取商店分类
    public static final String STORE_MINE = Config.HOST + "member/store/savePage";                   // 五星推广列表
    public static final String STORE_LIST = Config.HOST + "member/store/list";                      // 商店列表 && 商店搜索
    public static final String STORE_INFO = Config.HOST + "member/store/info";                      // 应用详情
    public static final String STORE_POST = Config.HOST + "member/store/addApp";                    // 发布应用
    public static final String STORE_EDIT = Config.HOST + "member/store/editVersion";                // 编辑版本
    public static final String STORE_SIGN = Config.HOST + "member/store/sign";                      // 应用打卡
    public static final String STORE_SEARCH = Config.HOST + "member/store/search";                  // 应用搜索
    public static final String STORE_SWITCH = Config.HOST + "member/store/operate";                  // 推广开关
    public static final String STORE_CANCEL = Config.HOST + "member/store/cancel";                  // 撤回应用
    public static final String STORE_DELETE = Config.HOST + "member/store/delApp";                  // 删除应用
    public static final String STORE_PAY = Config.HOST + "member/store/renew";                      // 续费应用
    public static final String STORE_TOP = Config.HOST + "member/store/top";                        // 应用置顶
    public static final String STORE_DOWN = Config.HOST + "member/store/down";                      // 应用下拉

    /**
     * Forum paths under member/article/, covering categories, posts, comments, reports and comment
     * approval.
     */
    public static final String FORUM_CATE = Config.HOST + "member/article/cate";                  // 获取帖子分类
    public static final String FORUM_POST = Config.HOST + "member/article/add";                    // 发布帖子
    public static final String FORUM_POST_COMMENT = Config.HOST + "member/article/addComment";      // 发表评论
    public static final String FORUM_DELETE = Config.HOST + "member/article/list";                  // 删除帖子
    public static final String FORUM_LIST = Config.HOST + "member/article/list";                  // 帖子列表
    public static final String FORUM_VIEW = Config.HOST + "member/article/info";                // 查看帖子
    public static final String FORUM_REPORT = Config.HOST + "member/article/report";              // 帖子举报
    public static final String FORUM_COMMENT = Config.HOST + "member/article/commentPage";        // 评论列表
    public static final String FORUM_COMMENT_APPROVE = Config.HOST + "member/article/commentApprove"; // 评论点赞

    /**
     * Administrator endpoints use the form admin/api.<module>/<action>, with a dot inside the path
     * segment, on the same Config.HOST as the member calls.
     */
    public static final String ADMIN_LOGIN = Config.HOST + "admin/api.login/login";                // 管理员登录
    public static final String ADMIN_EXTRACT_LOGS = Config.HOST + "admin/api.cash/page";            // 提现记录
    public static final String ADMIN_EXTRACT_EXAMINE = Config.HOST + "admin/api.cash/examine";            // 提现审核
    public static final String ADMIN_EXTRACT_APPLY_PAY = Config.HOST + "admin/api.cash/repayment";          // 提现放款
    public static final String ADMIN_ACCOUNT_DETAIL = Config.HOST + "admin/api.cash/accountPage";  // 账户明细
    public static final String ADMIN_RECHARGE_LOGS = Config.HOST + "admin/api.cash/rechargePage";  // 充值记录

    /**
     * The word-list read sits under member/common/, while adding and deleting entries go through
     * admin/api.question/.
     */
    public static final String ADMIN_WORD = Config.HOST + "member/common/getQuestionPage";          // 词库列表
    public static final String ADMIN_WORD_ADD = Config.HOST + "admin/api.question/add";             // 词库添加
    public static final String ADMIN_WORD_DEL = Config.HOST + "admin/api.question/del";             // 词库删除

    /**
     * The bind SMS is under member/user/, the password SMS under member/sms/.
     */
    public static final String SMS_FOR_BIND = Config.HOST + "member/user/sendIsPhone";              // 绑定短信
    public static final String SMS_FOR_PASS = Config.HOST + "member/sms/editPassword";              // 修改密码短信

    /**
     * AUTO_REFRESH_TASK uses the api/ prefix while AUTO_STORE_EXPIRATION uses member/planTask/;
     * both name planTask.
     */
    public static final String AUTO_REFRESH_TASK = Config.HOST + "api/planTask/refresh";             // 自动刷新任务
    public static final String AUTO_STORE_EXPIRATION = Config.HOST + "member/planTask/appShowExp";  // 榜单到期
}
