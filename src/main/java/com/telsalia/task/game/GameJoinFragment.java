/*
 * Shows a paged list of game tasks from the ad-wall endpoint adwall/api/myActionAdList, and opens
 * a task screen when a row is tapped. onViewCreated wires item clicks, pull-to-refresh and
 * load-more, then starts the first fetch through getGameList. getGameList checks login, writes
 * signed values into the shared params map, and sends a GET for the refresh view's current page.
 * Both callbacks end in setAdapter, which builds the adapter on the first result and later
 * replaces or appends data by page. It then tells the refresh view whether the load came back
 * empty.
 */
package com.telsalia.task.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.data.game.GameListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.databinding.TaskJoinFragmentBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameJoinFragment extends Fragment {

    private Context mContext;
    /**
     * Kept across calls. Each getGameList call overwrites the same seven keys, so a later request
     * sends fresh values under the same names.
     */
    private final Map<String, String> params = new HashMap<>();
    private TaskJoinFragmentBinding binding;

    private GameJoinedAdapter gameAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity is stored here for the click handler, the login route and the error
        // display, which all run later from listeners or network callbacks.
        mContext = getActivity();
        // Inflated with no parent, using the fragment's own inflater. The returned root becomes
        // the fragment's view.
        binding = TaskJoinFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // gameAdapter is created only when the first response arrives, and rows exist only
                // after that, so clicks arrive with it set. The item is passed as JSON under
                // "gameData" to an activity started by class name through ModuleMediator.
                if (gameAdapter.getData(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    ModuleMediator.start(mContext, "com.telsalia.game.view.GameTaskViewActivity", bundle);
                }
            }
        });

        // Refresh and load-more run the same request. They differ only by the page the refresh
        // view reports, which setAdapter also reads to choose between replacing and appending.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getGameList();
            }

            @Override
            public void onLoadMore() {
                getGameList();
            }
        });

        getGameList();
    }

    /**
     * 获取试玩列表
     */
    private void getGameList() {
        // Without login, the login screen opens and the method returns before any request is sent
        // and before setAdapter runs.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidVersion = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String appsign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        // keycode is the MD5 of appid, Android version, the literal "2" (the same value sent as
        // xwversion), uid, the device JSON and the key, joined in that order. The same alldevices
        // string is sent as a parameter, and changing any part or the order changes the hash.
        String keycode = ApiSign.getMd5(appid + androidVersion + "2" + appsign + alldevices + Config.GAME_XW_KEY);
        params.put("ptype", "2");
        params.put("androidosv", androidVersion);
        params.put("xwversion", "2");
        params.put("appid", appid);
        params.put("appsign", appsign);
        params.put("alldevices", alldevices);
        params.put("keycode", keycode);

        // Page comes from the refresh view, and the page size is fixed at 20 rows per request.
        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/myActionAdList")
                .params(params)
                .put("page", binding.refresh.getPage())
                .put("pagesize", "20")
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        // Passing null still runs setAdapter, so the refresh view's load is ended,
                        // flagged as empty, before the error shows.
                        setAdapter(null);
                        NetError.showError(mContext, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData listData = JSON.parseObject(result, GameListData.class);
                        // A status of 0 means success. Any other status shows the returned message
                        // and, like a failure, ends the load as empty through setAdapter.
                        if (listData.getStatus() == 0) {
                            setAdapter(listData.getList());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, listData.getStatus(), listData.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter(List<GameListBean> data) {
        // The first result creates the adapter, even with null data. Later results reuse it.
        if (binding.list.getAdapter() == null) {
            gameAdapter = new GameJoinedAdapter(mContext, data);
            binding.list.setAdapter(gameAdapter);
        } else {
            // Page "1" replaces the rows and any other page appends them. For example, a refresh
            // followed by one load-more gives 20 rows, then 40.
            if (binding.refresh.getPage().equals("1")) {
                gameAdapter.setData(data);//更换数据
            } else {
                gameAdapter.addData(data);//添加数据
            }
        }
        // Reports true for a null or empty list. This covers failures, error statuses and a page
        // that returns no rows.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

}
