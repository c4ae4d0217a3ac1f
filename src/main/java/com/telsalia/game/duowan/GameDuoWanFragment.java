/*
 * Shows one type of listed games in a pull-to-refresh list, loads pages from the server and opens
 * a detail screen for a tapped row. newInstance stores the type in the arguments; onCreateView
 * reads it and finds the views, and onViewCreated wires the listeners and starts the first load.
 * Every load goes through getGameList, whose callback feeds setAdapter. The page number comes from
 * SwipeRefreshView, and setAdapter uses it to choose between replacing and appending rows.
 */
package com.telsalia.game.duowan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDuoWanFragment extends Fragment {

    /**
     * The default "all" stays only when no arguments bundle is set; with a bundle that lacks the
     * key, getString returns null.
     */
    private String type = "all";
    private Context mContext;
    private ListView list;
    private SwipeRefreshView refresh;
    private GameDuoWanAdapter gameAdapter;

    /**
     * Passing the type through arguments rather than a constructor lets the framework restore it
     * when it recreates the fragment.
     */
    public static GameDuoWanFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        GameDuoWanFragment fragment = new GameDuoWanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        View view = View.inflate(getActivity(), R.layout.game_duo_wan_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        list = view.findViewById(R.id.list);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tapped record is serialized to a JSON string and sent as the gameData extra, so
        // GameShowActivity works on a parsed copy, not this object.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (gameAdapter.getData(position) != null) {
                    Intent intent = new Intent(mContext, GameShowActivity.class);
                    intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(position)));
                    startActivity(intent);
                }
            }
        });
        refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more both call getGameList; they differ only in the page
        // SwipeRefreshView reports, which is read when the request is built.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            public void onRefresh() {
                getGameList();
            }

            public void onLoadMore() {
                getGameList();
            }
        });
        getGameList();
    }

    private void getGameList() {
        // device ids as a JSON object, with the OAID under key "7"
        String deviceId = "{\"7\":\"" + MyApp.getInstance().getDevicesData().getOaid() + "\"}";

        // These four values pass through ApiSign.setGameSign; page, size and type are added
        // afterwards with put, outside the map given to the signer.
        Map<String, String> param = new HashMap<>();
        param.put("media_id", Config.GAME_DY_ID);
        param.put("user_id", MyApp.getInstance().getUid());
        param.put("device_ids", deviceId);
        param.put("device_type", "2");
        NetUtils.newRequest().setMethod("get").url(Config.DY_HOST + "api/list")
                .params(ApiSign.setGameSign(param))
                .put("page", refresh.getPage())
                .put("size", "20")
                .put("type", type)
                .execute(new NetUtils.onDisposeListener() {
            // Only status code 200 updates the list. Any other code shows the server's message,
            // leaves the list untouched and ends the load indicator.
            public void onSuccess(String response) {
                GameDuoWanData back = JSON.parseObject(response, GameDuoWanData.class);
                if (back.getStatus_code() == 200) {
                    setAdapter(back.getData());
                } else {
                    refresh.onLoadEnd(true);
                    NetError.showError(mContext, back.getStatus_code(), back.getMessage());
                }
            }

            // A network failure still runs setAdapter(null). On the first load this creates the
            // adapter with null data; later it replaces or appends null according to the page, and
            // onLoadEnd receives true.
            public void onFailure(int code) {
                setAdapter(null);
                NetError.showError(mContext, code);
            }
        });
    }

    /**
     * The adapter is created once, on the first response. After that, page "1" replaces the rows
     * and any other page appends: a refresh reporting "1" calls setData, while a load-more at "3"
     * calls addData.
     */
    private void setAdapter(List<GameDuoWanData.DataBean> data) {
        if (list.getAdapter() == null) {
            gameAdapter = new GameDuoWanAdapter(mContext, data);
            list.setAdapter(gameAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                gameAdapter.setData(data);
            } else {
                gameAdapter.addData(data);
            }
        }
        // onLoadEnd gets true for a null or empty batch and false for any batch with at least one
        // record.
        refresh.onLoadEnd(data == null || data.isEmpty());
    }

}
