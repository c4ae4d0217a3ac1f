/*
 * Shows a store screen with a category list and a grid of store items for one category, both
 * loaded over the network. When the view is created it requests the categories and the items for
 * the current category id. Pull-to-refresh always reloads the items, and reloads the categories
 * only when none are held. Each response is parsed with fastjson: code 200 fills the matching
 * adapter, any other code stops the spinner and shows the server message, and a network failure
 * hands the adapter a null list. ClassifyAdapter receives this fragment itself.
 */
package com.telsalia.store.classify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.MyGridView;
import com.telsalia.store.R;
import com.telsalia.store.home.HomeIconAdapter;
import com.telsalia.store.list.StoreListData;

import java.util.List;

public class ClassifyFragment extends Fragment {

    private ListView classifyList;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout emptyBox;

    private Context mContext;
    /**
     * Category id sent with every item request until getStoreData receives a non-null id.
     */
    private String classifyID = "11";

    private ClassifyAdapter classifyAdapter;
    private MyGridView classifyGrid;
    /**
     * Last list passed to setAdapter. It is null after a failed category request, so the next
     * pull-to-refresh asks for the categories again.
     */
    private List<StoreListData.DataBean> classifyData;

    private HomeIconAdapter likeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Context kept here is used later by the network callbacks, the adapters and the error
        // messages.
        mContext = getActivity();
        View v = View.inflate(getActivity(), R.layout.classify_store_fragment, null);
        classifyList = v.findViewById(R.id.classifyList);
        swipeRefresh = v.findViewById(R.id.swipeRefresh);
        classifyGrid = v.findViewById(R.id.classifyGrid);
        emptyBox = v.findViewById(R.id.emptyBox);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Categories are refetched only when none are loaded. The items are always
                // reloaded for the current classifyID.
                if (classifyData == null || classifyData.isEmpty()) {
                    getClassifyData();
                }
                getStoreData(null);
            }
        });
        getClassifyData();
        getStoreData(null);
    }

    // 获取商城类型
    public void getClassifyData() {
        NetUtils.newRequest().url(NetApi.STORE_TYPE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
                setAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                StoreListData listData = JSON.parseObject(data, StoreListData.class);
                // Only code 200 counts as success. Any other code leaves the current category list
                // in place and shows the message.
                if (listData.getCode() == 200) {
                    setAdapter(listData.getData());
                } else {
                    swipeRefresh.setRefreshing(false);
                    NetError.showError(mContext, listData.getCode(), listData.getMsg());
                }
            }
        });
    }

    // 获取商城数据
    public void getStoreData(String ID) {
        // A null ID reuses the stored classifyID, as on first load and on refresh. A non-null ID
        // switches category and shows the spinner until the response arrives.
        if (ID != null) {
            classifyID = ID;
            swipeRefresh.setRefreshing(true);
        }
        NetUtils.newRequest().url(NetApi.STORE_LIST).put("classify_id", classifyID)
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
                setGridAdapter(null);
            }

            @Override
            public void onSuccess(String data) {
                StoreListData listData = JSON.parseObject(data, StoreListData.class);
                if (listData.getCode() == 200) {
                    setGridAdapter(listData.getData());
                } else {
                    // A non-200 code leaves the grid's previous items and the empty box as they
                    // were.
                    swipeRefresh.setRefreshing(false);
                    NetError.showError(mContext, listData.getCode(), listData.getMsg());
                }
            }
        });
    }

    // 分类列表
    private void setAdapter(List<StoreListData.DataBean> data) {
        // The adapter is created on the first call and updated through setData afterwards, even
        // with a null list after a failure.
        classifyData = data;
        if (classifyAdapter == null) {
            classifyAdapter = new ClassifyAdapter(mContext, classifyData, this);
            classifyList.setAdapter(classifyAdapter);
        } else {
            classifyAdapter.setData(classifyData);
        }
    }

    private void setGridAdapter(List<StoreListData.DataBean> data) {
        // Stopping the spinner here covers both a successful item response and a network failure.
        swipeRefresh.setRefreshing(false);
        if (likeAdapter == null) {
            likeAdapter = new HomeIconAdapter(mContext, data, 0);
            classifyGrid.setAdapter(likeAdapter);
        } else {
            likeAdapter.setData(data);
        }
        // The empty box shows for a null list after a failure and for an empty result.
        if (data == null || data.isEmpty()) {
            emptyBox.setVisibility(View.VISIBLE);
        } else {
            emptyBox.setVisibility(View.GONE);
        }
    }
}
