/*
 * Shows a task list under a header row for a once-a-day video reward, with a box for the user's
 * master. onCreate picks the themed layouts and registers one result launcher for two screens;
 * launcherType is set before each launch and tells the callback which screen returned. It then
 * starts up to three requests: sign info for the header, a page of the task list, and master data,
 * unless the cached user already has a nonzero p_id. The header is inflated from the row layout
 * and added to the ListView once, on the first setAdapter call, so every list position is offset
 * by one. Claiming a task reward needs login, a finished video reward and loaded master data; a
 * successful claim plays a sound and reloads the list.
 */
package com.telsalia.more.newbie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.share.UserFromSingleData;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.more.R;
import com.telsalia.more.app.RewardVideoActivity;
import com.telsalia.more.sign.SignData;
import com.telsalia.task.display.TaskListActivity;

import java.util.List;

// 新手指南 / 行动页面

public class NewbieActivity extends AppCompatActivity implements View.OnClickListener {

    /*
        布局
     */
    private View headerView;
    /**
     * Supplies the page to request through getPage(), a string compared with "1" in setAdapter.
     */
    private SwipeRefreshView refresh;
    private ListView list;
    private View btnBox;

    /*
        数据
     */
    private SignData.DataBean signData;
    /**
     * Becomes true only when setHeaderData sees an is_sign other than "1"; newUserAction refuses
     * claims while it is false.
     */
    private boolean alreadySign = false;
    private NewbieAdapter newTaskAdapter;
    /**
     * Starts as an empty bean, so getSystem() is null until server data arrives; newUserAction
     * reads a null system as not yet loaded.
     */
    private UserFromData.DataBean masterData = new UserFromData.DataBean();  // 拜师数据
    private View masterBox; // 拜师
    private TextView masterCode, masterText; // 师傅编号

    private ActivityResultLauncher<Intent> launcher;  // 启动器
    /**
     * Holds whichever value onClick set last, so the callback handles only the most recent launch
     * correctly.
     */
    private String launcherType = "video";        // 启动器类型
    /**
     * Index into the adapter data, not the ListView position, because the header takes position 0.
     */
    private int currentPosition;          // 当前位置
    private MediaPlayer mediaPlayer;  // 播放器

    /**
     * Used for both the header and the adapter rows, so the header has the same view ids (btnBox,
     * pass, goTask, getReward, title, remark).
     */
    private int itemLayoutID;  // item布局ID

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // 一般布局
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            setContentView(R.layout.newbie_activity_blue);
            Utils.setStatusIconColor(this, true);
            itemLayoutID = R.layout.newbie_item_blue;
        }
        else {
            setContentView(R.layout.newbie_activity);
            itemLayoutID = R.layout.newbie_item;
        }

        // 边缘效果
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding is forced to 0, so only the side and bottom system bars push content
            // inward.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 返回
        findViewById(R.id.back).setOnClickListener(this);

        // 拜师
        masterBox = findViewById(R.id.masterBox);     // 拜师
        masterCode = findViewById(R.id.masterCode);   // 编号
        masterText = findViewById(R.id.masterText);   // 按钮文本
        masterBox.setOnClickListener(this);

        // 初始隐藏
        masterBox.setVisibility(View.GONE);
        masterCode.setVisibility(View.GONE);

        // 启动器
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int i = result.getResultCode();
                    // For the video, RESULT_OK triggers the sign request and any other code shows
                    // a toast; for the master screen, only RESULT_OK refreshes master data and
                    // other codes are ignored.
                    if (launcherType.equals("video")) {
                        if (i == Activity.RESULT_OK)
                            doSignAction();
                        else
                            DialogUtils.toast(NewbieActivity.this, "视频未完成？");
                    }
                    if (launcherType.equals("master")) {
                        if (i == Activity.RESULT_OK)
                            getMasterData();
                    }
                }
            });

        // 音乐
        mediaPlayer = MediaPlayer.create(this, com.telsalia.base.R.raw.voice_mining_click);

        // 头部
        headerView = View.inflate(this, itemLayoutID, null);
        // The header's button stays hidden until sign info arrives, so a logged-out user never
        // sees it.
        btnBox = headerView.findViewById(R.id.btnBox);
        btnBox.setVisibility(View.GONE);
        btnBox.setOnClickListener(this);

        // 列表
        list = findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Subtracts the header row; for example, tapping the first task row gives position
                // 1 and index 0.
                currentPosition = position - 1;
                // 空的
                if (newTaskAdapter.getData(currentPosition) == null)
                    return;
                String status = newTaskAdapter.getData(currentPosition).getUser_task_status();
                // 进行中
                if (status.equals("1")) {
                    String type = newTaskAdapter.getData(currentPosition).getActivity_type();
                    switch (type) {
                        case "1":
                            if (MyApp.getInstance().login())
                                Route.start(NewbieActivity.this, AssetsActivity.class);
                            else
                                Route.login(NewbieActivity.this);
                            break;
                        case "2":
                            Route.start(NewbieActivity.this, TaskListActivity.class);
                            break;
                        case "3":
                            CommonData.DataBean data = MyApp.getInstance().getCommonData();
                            if (data != null && data.getDy_open() != null && data.getDy_open().equals("1"))
                                Route.dyGame(NewbieActivity.this);
                            else
                                Route.start(NewbieActivity.this, GameListActivity.class);
                            break;
                    }
                }
                // 待领取
                else if (status.equals("3")) {
                    newUserAction(currentPosition);
                }
            }
        });

        // 加载组件
        refresh = findViewById(R.id.refresh);
        // Pull-to-refresh and load-more both call the same loader; the page it requests comes from
        // refresh.getPage().
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getNewUserData();
            }

            @Override
            public void onLoadMore() {
                getNewUserData();
            }
        });

        // 请求数据
        getSignInfo();
        getNewUserData();
        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        if (userData != null && userData.getP_id() != null && !userData.getP_id().equals("0")) {
            masterData.setUid(userData.getP_id());
            setMasterData(masterData);
        }
        else
            getMasterData();
    }

    // 获得签到信息
    private void getSignInfo() {
        // A logged-out user gets no request, so the header stays hidden and alreadySign stays
        // false.
        if (!MyApp.getInstance().login())
            return;

        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_INFO).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(NewbieActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                SignData info = JSON.parseObject(result, SignData.class);
                if (info.getCode() == 200) {
                    signData = info.getData();
                    setHeaderData(signData);
                }
                else {
                    NetError.showError(NewbieActivity.this, info.getCode(), info.getMsg());
                }
            }
        });
    }

    /*
        设置头部数据
     */
    private void setHeaderData(SignData.DataBean data) {
        // A null bean leaves the header exactly as it was.
        if (data == null)
            return;
        btnBox.setVisibility(View.VISIBLE);
        View pass = headerView.findViewById(R.id.pass);
        View goTask = headerView.findViewById(R.id.goTask);
        View reward = headerView.findViewById(R.id.getReward);
        TextView title = headerView.findViewById(R.id.title);
        TextView remark = headerView.findViewById(R.id.remark);
        title.setText("每天1次视频任务");
        // The points are formatted with the pattern "0.00" and highlighted inside HTML markup.
        remark.setText(Utils.htmlText("奖励:" + data.getSign_account_name() + "<font color='#fc7946'><b> +" +
                Utils.decimalFormat(data.getSign_points(), "0.00") + "</b></font> " + data.getSign_account_unit()));
        // All three state views are hidden first so that exactly one is shown afterwards.
        pass.setVisibility(View.GONE);
        goTask.setVisibility(View.GONE);
        reward.setVisibility(View.GONE);
        // is_sign "1" means the reward is still open, so alreadySign is false. Any other value,
        // including null or the "2" set by doSignAction, marks it done and shows pass.
        if (data.getIs_sign() != null && data.getIs_sign().equals("1")) {
            alreadySign = false;
            if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                goTask.setVisibility(View.VISIBLE);
                btnBox.setBackgroundResource(com.telsalia.base.R.drawable.blue_button_radius30);
            }
            else {
                reward.setVisibility(View.VISIBLE);
                btnBox.setBackgroundResource(com.telsalia.base.R.drawable.btn_newbie_positive);
            }
        }
        else {
            alreadySign = true;
            pass.setVisibility(View.VISIBLE);
            if (Config.APP_THEME.equals(AppTheme.blue.getValue()))
                btnBox.setBackgroundResource(com.telsalia.base.R.drawable.border_gray_radius30);
            else
                btnBox.setBackgroundResource(com.telsalia.base.R.drawable.btn_newbie_cancel);
        }
    }

    // 获得列表
    private void getNewUserData() {
        // cycle is always "1"; the page comes from the refresh view.
        NetUtils.newRequest().url(NetApi.DAY_TASK_LIST).put("cycle", "1").put("page", refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(NewbieActivity.this, error);
                // Passing null on failure still calls onLoadEnd, so the loading state always
                // finishes.
                setAdapter(null);
            }

            @Override
            public void onSuccess(String result) {
                NewbieData data = JSON.parseObject(result, NewbieData.class);
                if (data.getCode() == 200)
                    setAdapter(data.getData());
                else {
                    NetError.showError(NewbieActivity.this, data.getCode(), data.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    // 设置适配器
    private void setAdapter(List<NewbieData.DataBean> dataList) {
        // The first call creates the adapter, possibly with a null list, and adds the header once
        // before setAdapter; later calls only change data.
        if (newTaskAdapter == null) {
            newTaskAdapter = new NewbieAdapter(this, dataList, itemLayoutID);
            list.addHeaderView(headerView, null, false);
            list.setAdapter(newTaskAdapter);
        }
        else {
            // Page "1" replaces the rows and any later page appends them.
            if (refresh.getPage().equals("1"))
                newTaskAdapter.setData(dataList);
            else
                newTaskAdapter.addData(dataList);
        }
        // Reports whether this load came back null or empty.
        refresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }

    /*
        执行新手操作
     */
    private void newUserAction(int position) {
        // The checks run in order: login, video reward done, master data loaded, then for system
        // "2" a master uid.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        if (!alreadySign) {
            DialogUtils.toast(this, "请先领取第一个奖励！");
            return;
        }
        // A null system means master data has not arrived, as happens after onCreate copies only
        // p_id; the fetch starts and the user must tap again.
        if (masterData.getSystem() == null) {
            DialogUtils.toast(this, "正在获取推荐人信息!");
            getMasterData();
            return;
        }
        // System "2" requires a non-empty uid before any claim; a uid of "0" passes this check.
        if (masterData.getSystem().equals("2") && (masterData.getUid() == null || masterData.getUid().isEmpty())) {
            DialogUtils.showTipsDialog(this, "拜师提示",
                    "请先拜师, 填写推荐人ID<br><br>若无推荐人, 请填写 1", Gravity.CENTER);
            return;
        }
        // Sends the tapped row's activity_id; on success the list reloads with the page the
        // refresh view currently reports.
        NetUtils.newRequest().url(NetApi.DAY_TASK_DRAW).put("activity_id", newTaskAdapter.getData(position).getActivity_id())
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(NewbieActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                MsgResult info = JSON.parseObject(result, MsgResult.class);
                if (info.getCode() == 200) {
                    DialogUtils.toast(NewbieActivity.this, info.getMsg());
                    if (mediaPlayer != null)
                        mediaPlayer.start();
                    getNewUserData();
                }
                else
                    NetError.showError(NewbieActivity.this, info.getCode(), info.getMsg());
            }
        });
    }

    /*
        视频信息
     */

    // 视频动作
    private void doSignAction() {
        // Runs only after the video screen returns RESULT_OK.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.SIGN_SIMPLE_ACTION).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(NewbieActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                SignData info = JSON.parseObject(result, SignData.class);
                if (info.getCode() == 200) {
                    if (mediaPlayer != null)
                        mediaPlayer.start();
                    // Sets is_sign to "2" locally and re-renders the header, so alreadySign
                    // becomes true without refetching; if sign info never loaded, neither the
                    // toast nor the header update happens.
                    if (signData != null) {
                        signData.setIs_sign("2");
                        DialogUtils.toast(NewbieActivity.this, info.getMsg());
                        setHeaderData(signData);
                    }
                }
                else {
                    NetError.showError(NewbieActivity.this, info.getCode(), info.getMsg());
                }
            }
        });
    }

    /*
        拜师
     */

    // 获得数据
    private void getMasterData() {
        // Codes other than 200 are dropped without a message, leaving masterData unchanged.
        NetUtils.newRequest().url(NetApi.SHARE_MASTER).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(NewbieActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                UserFromSingleData fromInfo = JSON.parseObject(result, UserFromSingleData.class);
                if (fromInfo.getCode() == 200)
                    setMasterData(fromInfo.getData());
            }
        });
    }

    // 设置拜师信息
    @SuppressLint("SetTextI18n")
    private void setMasterData(UserFromData.DataBean data) {
        // A null reply leaves the current masterData in place.
        if (data == null)
            return;
        // System "1" shows a system master and leaves masterBox as it was. Any other system,
        // including null, shows the box with either the uid and a contact label, or "none" and a
        // join label when uid is null or "0".
        masterData = data;
        masterCode.setVisibility(View.VISIBLE);
        if (masterData.getSystem() != null && masterData.getSystem().equals("1"))
            masterCode.setText("师傅: 系统");
        else {
            masterBox.setVisibility(View.VISIBLE);
            if (masterData.getUid() != null && !masterData.getUid().equals("0")) {
                masterCode.setText("师傅: ID·" + masterData.getUid());
                masterText.setText(" 联系TA ");
            }
            else {
                masterCode.setText("师傅: 无");
                masterText.setText(" 拜师 ");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released and set to null so that any later start() call is skipped by its
        // null check.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /*
        布局
     */

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // back finishes, btnBox opens the reward video in "user" mode, and masterBox opens the
        // master screen; each launch sets launcherType first so the shared callback can tell which
        // screen returned.
        int id = v.getId();

        // 返回
        if (id == R.id.back)
            finish();

        // 按钮
        else if (id == R.id.btnBox) {
            DialogUtils.toast(this, "视频播放后，获得奖励！");
            launcherType = "video";
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.putExtra("mode", "user");
            launcher.launch(intent);
        }

        // 拜师
        else if (id == R.id.masterBox) {
            launcherType = "master";
            Intent intent = new Intent(this, MasterActivity.class);
            // The current masterData, even an empty one, is sent as a JSON string under "extra".
            intent.putExtra("extra", JSON.toJSONString(masterData));
            launcher.launch(intent);
        }
    }
}
