/*
 * Shows the store's app list in a pull-to-refresh view. It runs two requests to the same list
 * endpoint: a top request with a fixed limit and no page, and a default request paged by the
 * refresh view. Every success or failure funnels into setAdapter. The first result creates the
 * adapter. Later results replace a list when the current page is "1" and append to it otherwise.
 * Only default results tell the refresh view whether loading is finished, and a pull-up load first
 * puts the adapter into its loading state so the footer shows progress.
 */
package com.telsalia.store.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import java.util.List;

/**
 * 悬赏联盟 - 最新应用 - Fragment
 */
public class StoreNewFragment extends Fragment {

    /**
     * onCreateView overwrites this whenever arguments exist. Bundle.getString gives null if the
     * "mode" key is absent.
     */
    private String mode = "new";    //新发布应用（最新应用）

    private Context mContext;
    private RecyclerView storeRecycler;
    private SwipeRefreshView swipeRefresh;
    private StoreNewAdapter storeNewAdapter;

    public static StoreNewFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        StoreNewFragment fragment = new StoreNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mode = bundle.getString("mode");
        }

        // The hosting activity serves as the context for inflation, error display, toasts and the
        // adapter.
        this.mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.store_new_fragment, null);
        this.storeRecycler = view.findViewById(R.id.storeRecycler);
        this.swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //下拉进度条颜色
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));

        //下拉刷新、上拉加载
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads both lists, and each result replaces its list because the page
                // is then checked in setAdapter.
                getTopData();   //下拉刷新热门应用分页数据
                getNewData();   //下拉刷新单行应用分页数据
            }

            @Override
            public void onLoadMore() {
                if (storeNewAdapter != null) {
                    // Loading is switched on before the request is sent. This way the footer shows
                    // progress and the adapter records the list size at which the new page starts.
                    storeNewAdapter.setLoading(true);
                }
                getNewData();   //上拉加载分页数据
            }
        });

        getTopData();   //获取热门应用数据
        getNewData();   //获取单行应用数据
    }


    //获取热门应用数据
    public void getTopData() {
        // The top list always fetches the first batch with a fixed limit, so it never appends
        // through pagination.
        NetUtils.newRequest()
                .url(NetApi.STORE_LIST)                   //应用列表接口
                .put("sort", "top")                  //排序，置顶
                .put("limit", "10")                 //每页显示数量
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                        // A null list leaves the adapter's lists unchanged; the default request
                        // ends the refresh.
                        setAdapter(null, "top");
                    }

                    @Override
                    public void onSuccess(String json) {
                        StoreListData data = JSON.parseObject(json, StoreListData.class);
                        if (data.getCode() == 200) {
                            // An empty result is still passed on, so the adapter's top list
                            // becomes empty and the header section hides.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                DialogUtils.toast(mContext, "暂无更多");
                            }
                            setAdapter(data.getData(), "top");
                        } else {
                            // A non-200 top result leaves the adapter untouched.
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    //获取单行应用数据
    public void getNewData() {
        NetUtils.newRequest()
                .url(NetApi.STORE_LIST)                         //应用列表接口
                .put("sort", "default")                     //排序，默认排序（最新应用）
                .put("page", swipeRefresh.getPage())             //页码
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                        setAdapter(null, "default");
                    }

                    @Override
                    public void onSuccess(String json) {
                        StoreListData data = JSON.parseObject(json, StoreListData.class);
                        if (data.getCode() == 200) {
                            setAdapter(data.getData(), "default");
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            // Passing null here ends the footer's loading state through addData
                            // and reports to the refresh view that nothing more is available.
                            setAdapter(null, "default");
                        }
                    }
                });
    }

    private void setAdapter(List<StoreListData.DataBean> data, String type) {
        // Whichever request answers first creates the adapter. The other list stays empty until
        // its own response arrives and goes through the branch below.
        RecyclerView.Adapter adapter = storeRecycler.getAdapter();
        if (adapter == null) {
            //网格布局，设置列数为1列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
            storeRecycler.setLayoutManager(gridLayoutManager);
            storeNewAdapter = new StoreNewAdapter(mContext, data, type);
            storeRecycler.setAdapter(storeNewAdapter);
        } else {
            // The page is read when the response arrives, not when the request was sent.
            if (swipeRefresh.getPage().equals("1")) {//下拉刷新
                storeNewAdapter.setData(data, type);
            } else {//上拉加载分页数据
                storeNewAdapter.addData(data, type);
            }
        }
        // An empty or null default result tells the refresh view there is nothing more to load.
        // The default request always accompanies the top request, so it ends the loading state.
        if (type.equals("default")) {
            swipeRefresh.onLoadEnd(data == null || data.isEmpty());
        }
    }

}
