package com.telsalia.base.tools;

/**
 * App-wide settings. The server addresses are read from Java system properties when this class
 * loads, so a run can point them at a local server; each default is given beside its property.
 * Every address ends in "/", because callers append paths directly.
 */
public class Config {
    // 应用标识与主题
    public static final String APP_CODE = Platform.help.getValue();
    public static final String APP_THEME = AppTheme.yellow.getValue();
    /**
     * Channel or inviter code. When non-empty it is sent as p_id on register and WeChat login,
     * in place of a typed invite code; "store" also turns off gyroscope collection in the ad SDK.
     */
    public static final String APP_QDao = "";

    // 服务器地址
    public static final String HOST = System.getProperty("telsalia.host", "http://127.0.0.1:8686/");
    public static final String HOST_TASK = System.getProperty("telsalia.host.task", HOST);
    public static final String CHAT_HOST = System.getProperty("telsalia.host.chat", HOST);      // 聊天服务
    /**
     * Prefix of uploaded images; the server hands out paths relative to it.
     */
    public static final String OSS = System.getProperty("telsalia.oss", HOST + "oss/");

    // 第三方接口地址
    public static final String XW_HOST = System.getProperty("telsalia.host.xw", "https://h5.17xianwan.com/");   // 闲玩试玩
    public static final String DY_HOST = System.getProperty("telsalia.host.dy", "https://api.ads66.com/");      // 多游
    public static final String WX_HOST = System.getProperty("telsalia.host.wx", "https://api.weixin.qq.com/");  // 微信

    /**
     * Keys of the request signatures made by ApiSign; the server must hold the same ones.
     */
    public static final String API_TASK_KEY = System.getProperty("telsalia.key.task", "TASK_SIGN_KEY");
    public static final String API_CHAT_KEY = System.getProperty("telsalia.key.chat", "CHAT_SIGN_KEY");

    // 穿山甲广告
    public static final String CSJ_APP_ID = "CSJ_APP_ID";
    public static final String CSJ_VIDEO_USER = "CSJ_VIDEO_USER";
    public static final String CSJ_VIDEO_PACKET = "CSJ_VIDEO_PACKET";

    /**
     * Game-trial ids and keys. Not final: MyApp.setCommonData replaces them with the server's
     * values when it sends non-empty ones.
     */
    public static String GAME_XW_ID = "GAME_XW_ID";
    public static String GAME_XW_KEY = "GAME_XW_KEY";
    public static String GAME_DY_ID = "GAME_DY_ID";
    public static String GAME_DY_KEY = "GAME_DY_KEY";
}
