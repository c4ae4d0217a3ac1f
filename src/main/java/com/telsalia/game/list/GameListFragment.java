/*
 * Shows one category of games in a paged ListView with pull-to-refresh and load-more. The category
 * comes from a mode string stored in the fragment arguments and sent as adtype. The first display
 * and both gestures call getGameList, which signs a GET request for the page held by the
 * SwipeRefreshView. Every result lands in setListAdapter, which builds the adapter once and then
 * replaces or appends rows. Tapping a row opens GameViewActivity with that row's bean as JSON.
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
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameItemData;
import com.telsalia.game.view.GameViewActivity;

import java.util.List;

public class GameListFragment extends Fragment {

    private Context mContext;
    private GameListAdapter gameListAdapter;

    private SwipeRefreshView refresh;
    private ListView list;

    /**
     * Defaults to "0" when no arguments are set. If arguments exist without a "mode" key,
     * Bundle.getString returns null and mode becomes null.
     */
    private String mode = "0";

    /**
     * mode is kept in the arguments Bundle, which the framework restores when it re-creates the
     * fragment. onCreateView reads it back from there.
     */
    public static GameListFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        GameListFragment fragment = new GameListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getString("mode");
        }

        mContext = getActivity();

        // refresh and list must be assigned here before onViewCreated adds listeners to them. The
        // inflater and container parameters are not used.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A null bean at the tapped position opens nothing. Otherwise the bean goes as
                // JSON under the "gameData" extra.
                GameListBean bean = gameListAdapter.getData(i);
                if (bean != null) {
                    Intent intent = new Intent(mContext, GameViewActivity.class);
                    intent.putExtra("gameData", JSON.toJSONString(gameListAdapter.getData(i)));
                    startActivity(intent);
                }
            }
        });

        //分页加载，参数
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more call the same method; refresh.getPage() decides which page is
        // requested.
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

        // The first load runs right after the view is created.
        getGameList();
    }

    /**
     * keycode is the getMd5 digest of appId, Android version, xwversion "2", uid, device JSON and
     * Config.GAME_XW_KEY, concatenated in that order. adtype and page are sent as parameters but
     * are not part of the digest input, so changing mode does not change the keycode.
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
                .url(Config.XW_HOST + "try/API/try_api_list")
                .put("page", refresh.getPage())
                .put("pagesize", "20")
                .put("ptype", "2")
                .put("androidosv", androidVersion)
                .put("xwversion", xwversion)
                .put("appid", appId)
                .put("appsign", uid)
                .put("alldevices", alldevices)
                .put("keycode", keycode)
                .put("adtype", mode)
                .setMethod("get")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        setListAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        // Rows come from getItems of GameItemData. Status 0 means success; any
                        // other status is treated like a failure.
                        GameItemData itemData = JSON.parseObject(json, GameItemData.class);
                        if (itemData.getStatus() == 0) {
                            setListAdapter(itemData.getItems());
                        } else {
                            // Passing null still ends the refresh view's loading state (onLoadEnd
                            // gets true) before the server's message is shown.
                            setListAdapter(null);
                            NetError.showError(mContext, itemData.getStatus(), itemData.getMsg());
                        }
                    }
                });
    }

    /**
     * The first call, successful or not, creates the adapter with the given list, which may be
     * null. Later calls replace all rows on page "1" and append on any other page. onLoadEnd
     * receives true when the list is null or empty, such as a page-2 reply with no items.
     */
    private void setListAdapter(List<GameListBean> bean) {
        if (list.getAdapter() == null) {
            gameListAdapter = new GameListAdapter(mContext, bean);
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
