/*
 * Shows a paged list of game tasks from the ad-wall endpoint adwall/api/quickEarnList and opens a
 * task screen when a row is tapped. onCreateView inflates task_list_fragment and keeps its refresh
 * and list views. Item clicks, pull-to-refresh, load-more and the first load all go through
 * getGameList, which signs the request and sends a GET with no login check. Both outcomes funnel
 * into setAdapter, which creates the adapter once, then replaces or appends rows by page and ends
 * the refresh view's load.
 */
package com.telsalia.task.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.data.game.GameListData;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.List;

public class GameTaskFragment extends Fragment {

    /**
     * The hosting activity is stored here for the click handler and error display, which run from
     * listeners and network callbacks.
     */
    private Context mContext;
    private SwipeRefreshView refresh;
    private ListView list;
    private GameTaskAdapter gameAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated without a parent. refresh and list are looked up once here and used by every
        // later call.
        View view = View.inflate(getActivity(), R.layout.task_list_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // gameAdapter is set only after the first response, when rows first appear. The
                // tapped item goes as JSON under "gameData" to an activity started by class name
                // through ModuleMediator.
                if (gameAdapter.getData(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    ModuleMediator.start(mContext, "com.telsalia.game.view.GameTaskViewActivity", bundle);
                }
            }
        });

        // Refresh and load-more both call getGameList. The page the refresh view reports decides
        // what gets fetched and whether setAdapter replaces or appends.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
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
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidVersion = devicesData.getAndroidVersion();
        String appid = Config.GAME_XW_ID;
        String appsign = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        // keycode is the MD5 of appid, Android version, the literal "2" (also sent as xwversion),
        // uid, device JSON and key, joined in that order. The same alldevices string is sent, so
        // any change to a part or to the order changes the hash.
        String keycode = ApiSign.getMd5(appid + androidVersion + "2" + appsign + alldevices + Config.GAME_XW_KEY);

        // Every parameter is set on the request builder itself. The page comes from the refresh
        // view, and 20 rows are requested per page.
        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/quickEarnList")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidVersion)
                .put("xwversion", "2")
                .put("appid", appid)
                .put("appsign", appsign)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        // A null list still reaches setAdapter, so the refresh view's load ends,
                        // flagged empty, before the error is shown.
                        setAdapter(null);
                        NetError.showError(mContext, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        GameListData listData = JSON.parseObject(result, GameListData.class);
                        // A status of 0 means success. Any other status shows the message and
                        // ends the load like a failure.
                        if (listData.getStatus() == 0) {
                            setAdapter(listData.getList());
                        } else {
                            NetError.showError(mContext, listData.getStatus(), listData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter(List<GameListBean> data) {
        // Whether the list already has an adapter decides between first creation and reuse. The
        // first response creates it, even when the data is null.
        if (list.getAdapter() == null) {
            gameAdapter = new GameTaskAdapter(mContext, data);
            list.setAdapter(gameAdapter);
        } else {
            // Page "1" replaces the rows and later pages append. For example, a refresh followed
            // by two load-mores can build up 20, 40 and then 60 rows.
            if (refresh.getPage().equals("1")) {
                gameAdapter.setData(data);//更换数据
            } else {
                gameAdapter.addData(data);//添加数据
            }
        }
        // Reports true for a null or empty list, so a failure or an empty page is passed on as an
        // empty load.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }

}
