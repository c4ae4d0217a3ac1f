/*
 * Shows one store category as a paged, pull-to-refresh list. newInstance stores the category in
 * the fragment arguments; onCreateView reads it back and finds the views; onViewCreated wires the
 * listeners and asks for the first page. Every request goes through getStoreData, and both its
 * reply and its failure end in setAdapter. setAdapter either replaces the rows (page one) or
 * appends them, then tells the refresh view the load is done. openApp is shared with the search
 * screen for row taps.
 */
package com.telsalia.store.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

/**
 * One category tab of the store: the apps whose classify is the tab title, paged.
 */
public class StoreListFragment extends Fragment {

    /**
     * The hosting activity, captured in onCreateView and used from callbacks for colors, error
     * dialogs and starting activities.
     */
    private Context mContext;
    private String category;
    private ListView storeList;
    private SwipeRefreshView swipeRefresh;
    /**
     * Created on the first reply and kept in the fragment even when its view is destroyed and
     * inflated again.
     */
    private StoreListAdapter storeAdapter;

    /**
     * The category goes into the arguments bundle, which the framework restores when it recreates
     * the fragment, instead of into a constructor.
     */
    public static Fragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        StoreListFragment fragment = new StoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) category = bundle.getString("category");
        mContext = getActivity();
        // Inflated with no parent, so the layout root is not attached here; the fragment manager
        // attaches the returned view.
        @SuppressLint("InflateParams")
        View root = View.inflate(getActivity(), R.layout.store_list_fragment, null);
        storeList = root.findViewById(R.id.list);
        swipeRefresh = root.findViewById(R.id.refresh);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Positions map straight onto adapter rows because this list has no header view.
        storeList.setOnItemClickListener((parent, v, position, id) -> openApp(mContext, storeAdapter.getData(position)));
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        // Refresh and load-more share one request; the page to fetch is read from
        // swipeRefresh.getPage() when the request is built.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getStoreData();
            }

            @Override
            public void onLoadMore() {
                getStoreData();
            }
        });
        // First load, using whatever page the refresh view starts on.
        getStoreData();
    }

    /**
     * Rows with action "reward" are tasks and open the task view for their down_url; any other
     * row opens the app's detail page, as the home icons do.
     */
    static void openApp(Context context, StoreListData.DataBean data) {
        if (data == null) return;
        // The null check comes first because a row may arrive without an action.
        if (data.getAction() != null && data.getAction().equals("reward")) {
            ModuleMediator.taskView(context, data.getDown_url(), null);
        } else {
            Intent intent = new Intent(context, AppViewActivity.class);
            // The whole row is serialized, so the detail screen receives every field, not just an
            // ID.
            intent.putExtra("appJson", JSON.toJSONString(data));
            context.startActivity(intent);
        }
    }

    public void getStoreData() {
        NetUtils.newRequest().url(NetApi.STORE_LIST)
                .put("classify", category)
                .put("page", swipeRefresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // Passing null still runs setAdapter, so the refresh view is told the load
                        // ended and can stop its indicator.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        StoreListData result = JSON.parseObject(json, StoreListData.class);
                        // Only code 200 counts as success; any other code shows the server's
                        // message and ends the load like a failure.
                        if (result.getCode() == 200) setAdapter(result.getData());
                        else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<StoreListData.DataBean> rows) {
        if (storeAdapter == null) {
            // The first reply builds the adapter even when rows is null or empty, so every later
            // call takes the branch below.
            storeAdapter = new StoreListAdapter(mContext, rows);
            storeList.setAdapter(storeAdapter);
        } else {
            // A view inflated again keeps the old adapter field but starts without an adapter.
            if (storeList.getAdapter() == null) storeList.setAdapter(storeAdapter);
            // Page "1", for example after a pull to refresh, replaces the rows; any other page is
            // appended. The page is compared as a string.
            if (swipeRefresh.getPage().equals("1")) storeAdapter.setData(rows);
            else storeAdapter.addData(rows);
        }
        // Passes true when this page brought no rows, including after a failure.
        swipeRefresh.onLoadEnd(rows == null || rows.isEmpty());
    }
}
