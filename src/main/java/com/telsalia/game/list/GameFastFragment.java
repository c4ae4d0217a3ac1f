/*
 * Shows the quick-earn game list in a ListView that supports pull-to-refresh and load-more. The
 * first display and both gestures call getGameList, which sends a signed GET request for the page
 * held by the SwipeRefreshView. Every outcome, success, server error or network failure, ends in
 * setListAdapter. That method creates the adapter once, then replaces or appends rows by page and
 * tells the refresh view whether any rows came back. Tapping a row opens GameViewActivity with
 * that row's bean as JSON.
 */
package com.telsalia.game.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameFastFragment extends Fragment {

    private Context mContext;
    private GameFastAdapter gameListAdapter;

    private SwipeRefreshView refresh;
    private ListView list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is taken from the host activity here and used later for the adapter, the click
        // Intent and error display.
        mContext = getActivity();

        // refresh and list are assigned here, and onViewCreated wires listeners on them, so it
        // relies on this method having run first. The passed inflater and container are not used.
        View view = View.inflate(getActivity(), R.layout.game_list_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's bean travels as a JSON string under the "gameData" extra. A
                // null bean for that position opens nothing.
                GameListBean bean = gameListAdapter.getData(position);
                if (bean != null) {
                    Intent intent = new Intent(mContext, GameViewActivity.class);
                    intent.putExtra("gameData", JSON.toJSONString(gameListAdapter.getData(position)));
                    startActivity(intent);
                }
            }
        });

        //分页加载，参数
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more send the same request. Which page is fetched comes only from
        // refresh.getPage(), so the refresh view owns the paging state.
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

        // The first load runs as soon as the view exists, so the list fills without a gesture.
        getGameList();
    }

    /**
     * keycode is the getMd5 digest of appId, Android version, xwversion "2", uid, the device JSON
     * and Config.GAME_XW_KEY, concatenated in that order with no separators. For appId "A",
     * version "13" and uid "u", the input begins "A132u". All of these except the key are also
     * sent as query parameters, and page is sent but not digested.
     */
    private void getGameList() {
        //请求数据
        DevicesData devicesData = MyApp.getInstance().getDevicesData();
        String androidVersion = devicesData.getAndroidVersion();
        String xwversion = "2";
        String appId = Config.GAME_XW_ID;
        String uid = MyApp.getInstance().getUid();
        String alldevices = JSON.toJSONString(devicesData);
        String keycode = ApiSign.getMd5(appId + androidVersion + xwversion + uid + alldevices + Config.GAME_XW_KEY);

        NetUtils.newRequest()
                .url(Config.XW_HOST + "adwall/api/quickEarnList")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidVersion)
                .put("xwversion", xwversion)
                .put("appid", appId)
                .put("appsign", uid)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // On failure the adapter still goes through setListAdapter with null, so
                        // onLoadEnd receives true and loading stops before the error is shown.
                        setListAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        GameListData listData = JSON.parseObject(json, GameListData.class);
                        // Status 0 is success. Any other status shows the server's msg and ends
                        // the load like a failure.
                        if (listData.getStatus() == 0) {
                            setListAdapter(listData.getList());
                        } else {
                            NetError.showError(mContext, listData.getStatus(), listData.getMsg());
                            setListAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter with the given list, which may be null after a failure.
     * Later calls replace the rows when the page is "1" and append them for any other page.
     * onLoadEnd gets true for a null or empty list, such as a page-3 response with no rows, and
     * false when at least one row arrived.
     */
    private void setListAdapter(List<GameListBean> bean) {
        if (list.getAdapter() == null) {
            gameListAdapter = new GameFastAdapter(mContext, bean);
            list.setAdapter(gameListAdapter);
        } else {
            //更新
            if (refresh.getPage().equals("1")) {
                gameListAdapter.setData(bean);
            } else {
                gameListAdapter.addData(bean);
            }
        }
        refresh.onLoadEnd(bean == null || bean.isEmpty());
    }
}
