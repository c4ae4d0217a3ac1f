/*
 * Application subclass that builds process-wide state at startup and hands it out through a static
 * instance. onCreate opens the "app_shared" preferences first, because creating the device record,
 * checking privacy consent and restoring the network token all read from them. It then sets up the
 * device record, the image loader, the SDKs that need consent and the network helpers, in that
 * order. Login state lives in userData, and setting it passes the token on to NetUtils.
 * setCommonData copies game IDs and keys sent by the server into Config, and initAfterAgreed can
 * be called again once the user accepts the privacy agreement.
 */
package com.telsalia.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.duoyou.task.openapi.DyAdApi;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class MyApp extends Application {
    /**
     * Set in onCreate; getInstance returns null until the Application has been created.
     */
    private static MyApp instance;
    private SharedPreferences shared;
    private UserInfoData.DataBean userData;  // 用户信息
    private CommonData.DataBean commonData;  // 运营配置信息
    /**
     * Device record built in onCreate and filled in later by setDevicesData; its OAID field may be
     * overwritten from an asynchronous callback.
     */
    private DevicesData devicesData;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so getInstance is non-null for the rest of onCreate.
        instance = this;

        shared = getSharedPreferences("app_shared", Context.MODE_PRIVATE);
        devicesData = new DevicesData();
        devicesData.setAndroidVersion(getAndroidVersion());
        // Uses the OAID saved by an earlier run if one exists, otherwise a random UUID, so a value
        // is present before the asynchronous lookup in setDevicesData finishes.
        devicesData.setOaid(generateRandomOAID());

        initPicasso();
        // Must run after shared and devicesData are assigned, since it reads both; it does nothing
        // until the privacy flag has been stored.
        initAfterAgreed();

        // Passes the token saved under "app_token", or null when none is stored.
        NetUtils.init(this.getApplicationContext(), shared.getString("app_token", null));
        ChatUtils.init(this.getApplicationContext());
    }

    /**
     * Installs a Picasso singleton backed by an OkHttp client with a 50 MB disk cache; Picasso
     * rejects a second setSingletonInstance call, so this must run only once per process, as it
     * does from onCreate.
     */
    private void initPicasso() {
        // Use OkHttp with reasonable caching for image downloads
        okhttp3.OkHttpClient okHttpClient;
        try {
            File cacheDir = new File(getCacheDir(), "picasso-cache");
            // If the subdirectory cannot be created, the cache falls back to the app cache root
            // instead of failing.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                cacheDir = getCacheDir();
            }
            long cacheSize = 50L * 1024L * 1024L; // 50 MB
            Cache cache = new Cache(cacheDir, cacheSize);
            okHttpClient = new okhttp3.OkHttpClient.Builder()
                    .cache(cache)
                    .build();
        } catch (Exception e) {
            // Any failure while building the cache gives an uncached client, so image loading
            // still works.
            okHttpClient = new okhttp3.OkHttpClient.Builder().build();
        }

        // A fixed pool of five threads caps how many images download at once.
        Picasso picasso = new Picasso.Builder(this)
                .executor(Executors.newFixedThreadPool(5))
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
        Picasso.setSingletonInstance(picasso);
    }

    /**
     * Gate for the SDKs that need privacy consent: a null or empty "app_privacy" value returns
     * early, so nothing below runs until that key is written. Otherwise it registers the device-ID
     * library, refreshes devicesData and starts the ad and game SDKs; calling it a second time
     * runs each init again.
     */
    public void initAfterAgreed() {
        String recordKey = shared.getString("app_privacy", null);
        if (recordKey == null || recordKey.isEmpty()) {
            Log.d("debug", "MyApplication: not agree privacy");
            return;
        }

        DeviceIdentifier.register(this);
        setDevicesData();

        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId(Config.CSJ_APP_ID)
                        .appName("赏多赚")
                        .titleBarTheme(1)
                        .allowShowNotify(true)  // 是否允许sdk展示通知栏提示
                        .directDownloadNetworkType(4)  // 允许直接下载的网络状态集合
                        .supportMultiProcess(false)
                        .customController(new TTCustomController() {
                            @Override
                            public boolean isCanUsePhoneState() {
                                // Phone-state access is allowed only below API 29; for example API
                                // 28 returns true and API 29 returns false.
                                return Build.VERSION.SDK_INT < 29;
                            }

                            @Override
                            public Map<String, Object> userPrivacyConfig() {
                                // For the "store" channel, motion-sensor collection is turned off;
                                // every other channel, including a null Config.APP_QDao, keeps the
                                // SDK defaults.
                                if (Config.APP_QDao != null && Config.APP_QDao.equals("store")) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("motion_info", "0");  // 不采集手机陀螺仪信息
                                    return map;
                                } else {
                                    return super.userPrivacyConfig();
                                }
                            }
                        })
                        .build());
        // The start result is only logged; a failure does not stop startup.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }
            @Override
            public void fail(int code, String msg) {
                Log.d("debug", "Splash SDK init fail: " + msg);
            }
        });

        // Reads Config.GAME_DY_ID and GAME_DY_KEY at the moment of the call, so values written
        // later by setCommonData reach this init only if it runs again.
        DyAdApi.getDyAdApi().init(this, Config.GAME_DY_ID, Config.GAME_DY_KEY, "channel");
    }

    public static MyApp getInstance() {
        return instance;
    }

    public SharedPreferences getShared() {
        return shared;
    }

    public boolean login() {
        // Counts as logged in only when user data is present and carries a non-null token.
        return userData != null && userData.getToken() != null;
    }

    public String getUid() {
        // Returns "0" when no user is set.
        return userData != null ? userData.getUid() : "0";
    }

    public UserInfoData.DataBean getUserData() {
        return userData;
    }

    /**
     * Keeps NetUtils in step with login state: a user with a token sets that token, a null user
     * clears it, and a user without a token leaves the previous token in place.
     */
    public void setUserData(UserInfoData.DataBean userData) {
        this.userData = userData;
        if (this.userData != null) {
            if (this.userData.getToken() != null) {
                NetUtils.getInstance().setToken(this.userData.getToken(), null);
            }
        } else {
            NetUtils.getInstance().setToken(null, null);
        }
    }

    public CommonData.DataBean getCommonData() {
        return commonData;
    }

    /**
     * Each non-empty ID or key overrides the matching Config value, while null or empty fields
     * keep the current ones; a null bean only clears commonData.
     */
    public void setCommonData(CommonData.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.getXw_id() != null && !dataBean.getXw_id().isEmpty()) {
                Config.GAME_XW_ID = dataBean.getXw_id();
            }
            if (dataBean.getXw_key() != null && !dataBean.getXw_key().isEmpty()) {
                Config.GAME_XW_KEY = dataBean.getXw_key();
            }
            if (dataBean.getDy_id() != null && !dataBean.getDy_id().isEmpty()) {
                Config.GAME_DY_ID = dataBean.getDy_id();
            }
            if (dataBean.getDy_key() != null && !dataBean.getDy_key().isEmpty()) {
                Config.GAME_DY_KEY = dataBean.getDy_key();
            }
        }
        this.commonData = dataBean;
    }

    /**
     * Returns at once if devicesData is absent. The Android ID, pseudo ID and GUID are filled
     * right away, while the OAID arrives later through the callback and replaces the value from
     * generateRandomOAID.
     */
    public void setDevicesData() {
        if (devicesData == null) return;
        devicesData.setOaid2("1");
        devicesData.setImei("1");
        devicesData.setImei2("1");
        devicesData.setMeid("1");
        devicesData.setIdfa("1");

        devicesData.setAndroidID(DeviceIdentifier.getAndroidID(this));
        devicesData.setPseudoID(DeviceIdentifier.getPseudoID());
        devicesData.setGuid(DeviceIdentifier.getGUID(this));
        DeviceID.getOAID(this, new IGetter() {  // OAID获取，异步
            @Override
            public void onOAIDGetComplete(String s) {
                // The fetched OAID is also stored under "app_oaid", so the next launch's
                // generateRandomOAID returns it instead of a fresh UUID.
                devicesData.setOaid(s);
                if (shared != null) {
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString("app_oaid", s);
                    editor.apply();
                }
            }
            @Override
            public void onOAIDGetError(Exception e) {
                Log.d("debugJson", "OAID:error=" + e);
            }
        });
    }

    /**
     * Without a stored OAID each call returns a different UUID, and nothing is saved here.
     */
    public String generateRandomOAID() {
        String oaid = shared.getString("app_oaid", null);
        if (oaid == null || oaid.isEmpty()) {
            return UUID.randomUUID().toString();
        } else {
            return oaid;
        }
    }

    /**
     * Reports at least "29": SDK 26 gives "29", and SDK 33 gives "33".
     */
    public String getAndroidVersion() {
        if (Build.VERSION.SDK_INT < 29) {  // android 10
            return "29";
        } else {
            return Build.VERSION.SDK_INT + "";
        }
    }

    public DevicesData getDevicesData() {
        return devicesData;
    }
}
