/*
 * Hosts the store home screen: a pull-to-refresh grid backed by StoreHomeAdapter and, on the task
 * screen, a post button that opens MyStoreActivity. The first show and each refresh request page 1
 * of both the top and default lists. A load-more requests the refresh view's current page of the
 * default list. Every response, success or failure, ends in setAdapter. setAdapter creates the
 * adapter on the first response, then afterwards replaces or appends according to the refresh
 * view's current page.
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
import com.telsalia.base.Route;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.my.MyStoreActivity;

import java.util.List;

public class StoreHomeFragment extends Fragment {
    private String from = "home";
    private Context mContext;
    private SwipeRefreshView swipeRefresh;
    private RecyclerView storeRecycler;
    private StoreHomeAdapter storeHomeAdapter;
    private View storePost;

    /**
     * The caller's tag travels in the arguments, so onCreateView can read it back.
     */
    public static StoreHomeFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);

        StoreHomeFragment fragment = new StoreHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without the key sets from to null. The null checks elsewhere treat that the
            // same as any value other than "task".
            from = arguments.getString("from");
        }

        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.store_home_fragment, null);
        storePost = view.findViewById(R.id.storePost);
        storeRecycler = view.findViewById(R.id.storeRecycler);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (from != null && from.equals("task")) {
            // The blue theme swaps the post background; other themes keep the layout's default.
            if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                storePost.setBackgroundResource(com.telsalia.base.R.drawable.bg_post_blue);
            }
            storePost.setVisibility(View.VISIBLE);
            storePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Route.start(mContext, MyStoreActivity.class);
                }
            });
        } else {
            storePost.setVisibility(View.GONE);
        }

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 1 of both lists, in two separate requests.
                getStoreData("top", "1");
                getStoreData("default", "1");
            }

            @Override
            public void onLoadMore() {
                if (storeHomeAdapter != null) {
                    // Loading is switched on before the request, so setLoading records the current
                    // hot-list size as the start of the new page.
                    storeHomeAdapter.setLoading(true);
                }

                getStoreData("default", swipeRefresh.getPage());
            }
        });

        getStoreData("top", "1");
        getStoreData("default", "1");
    }

    /**
     * 获取商店数据
     *
     * @param sort top 或 default
     * @param page 页码
     */
    public void getStoreData(final String sort, String page) {
        // The 27 default apps fill nine rows of the three-column grid. The top list asks for 15,
        // which matches HomeTopAdapter's cap.
        String limit = "27";
        if (sort.equals("top")) {
            limit = "15";
        }

        NetUtils.newRequest().url(NetApi.STORE_LIST)
                .put("sort", sort).put("limit", limit).put("page", String.valueOf(page))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // Passing null still runs setAdapter, so the adapter is created if needed
                        // and, for the default list, the refresh view's load state ends.
                        setAdapter(null, sort);
                    }

                    @Override
                    public void onSuccess(String res) {
                        StoreListData data = JSON.parseObject(res, StoreListData.class);
                        // Code 200 passes the data to setAdapter. Other codes show the message and
                        // pass null.
                        if (data.getCode() == 200) {
                            if (sort.equals("top")) {
                                if (data.getData() == null || data.getData().isEmpty()) {
                                    // An empty top page shows a no-more toast, but the empty list
                                    // is still passed on to setAdapter.
                                    DialogUtils.toast(mContext, "暂无更多");
                                }
                            }
                            setAdapter(data.getData(), sort);
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                            setAdapter(null, sort);
                        }
                    }
                });
    }

    public String getFrom() {
        return from;
    }

    private void setAdapter(List<StoreListData.DataBean> data, String sort) {
        // Whichever response arrives first, top or default, builds the adapter with its list. The
        // later response goes through setData or addData.
        if (storeRecycler.getAdapter() == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            storeRecycler.setLayoutManager(gridLayoutManager);

            storeHomeAdapter = new StoreHomeAdapter(mContext, data, sort, StoreHomeFragment.this);
            storeHomeAdapter.setupSpanSizeLookup(gridLayoutManager);
            storeRecycler.setAdapter(storeHomeAdapter);
        } else {
            // The choice follows the refresh view's page, not the page that was requested. So a
            // top page from the header's "more" control replaces topData while the view is on page
            // 1, and appends to it otherwise.
            if (swipeRefresh.getPage().equals("1")) {
                storeHomeAdapter.setData(data, sort);
            } else {
                storeHomeAdapter.addData(data, sort);
            }
        }

        // A null or empty default result is reported as the end of the data. The default request
        // always accompanies the top request, so it ends the loading state.
        if (sort.equals("default")) {
            swipeRefresh.onLoadEnd(data == null || data.isEmpty());
        }
    }
}
