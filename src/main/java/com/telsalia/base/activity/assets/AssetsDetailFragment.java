/*
 * Shows a paged list of ledger rows from one endpoint inside a host screen. newInstance packs url,
 * params and admin into the arguments, and onCreateView reads them back and finds the views.
 * onViewCreated wires refresh and load-more to getDetailData, then asks for the current page.
 * getDetailData adds the refresh view's page to a copy of params and picks the admin or plain
 * request. Each reply ends in setAdapter, which replaces the rows on page "1" and appends them
 * otherwise.
 */
package com.telsalia.base.activity.assets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ledger page of AssetsDetailActivity: the rows of url asked with params plus page, sent with
 * the admin token when admin is set.
 */
public class AssetsDetailFragment extends Fragment {

    private String url;
    private boolean admin;
    private Map<String, String> params;
    private Context mContext;
    private ListView list;
    private SwipeRefreshView swipeRefresh;
    private DetailAdapter detailAdapter;

    public static AssetsDetailFragment newInstance(String url, HashMap<String, String> params, boolean admin) {
        Bundle args = new Bundle();
        args.putString("url", url);
        // params travels as a Serializable, which is why the parameter is a HashMap; onCreateView
        // casts it back and uses an empty map when it is absent.
        args.putSerializable("params", params);
        args.putBoolean("admin", admin);
        AssetsDetailFragment fragment = new AssetsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        url = args.getString("url");
        admin = args.getBoolean("admin");
        params = (Map<String, String>) args.getSerializable("params");
        if (params == null) params = new HashMap<>();
        // Used for errors, routing and the adapter; it is read here, while the fragment is
        // attached.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.assets_detail_fragment, container, false);
        list = view.findViewById(R.id.list);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getDetailData();
            }

            @Override
            public void onLoadMore() {
                getDetailData();
            }
        });
        getDetailData();
    }

    private void getDetailData() {
        // Copies params so the page number never lands in the shared map, which each later request
        // copies again.
        Map<String, String> map = new HashMap<>(params);
        map.put("page", swipeRefresh.getPage());
        NetUtils.NetRequest request = NetUtils.newRequest().url(url).params(map);
        NetUtils.onDisposeListener listener = new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // A failed request still goes through setAdapter with null, so the refresh view is
                // told that loading ended.
                setAdapter(null);
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String data) {
                AssetsDetailData response = JSON.parseObject(data, AssetsDetailData.class);
                if (response.getCode() == 200) {
                    setAdapter(response.getData());
                } else {
                    setAdapter(null);
                    // For admin requests a 20001 reply opens admin login instead of an error
                    // message; for user requests it is shown like any other code.
                    if (admin && response.getCode() == 20001) {
                        Route.adminLogin(mContext);
                    } else {
                        NetError.showError(mContext, response.getCode(), response.getMsg());
                    }
                }
            }
        };
        if (admin) {
            request.admin(listener);
        } else {
            request.execute(listener);
        }
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<AssetsDetailData.DataBean> data) {
        if (detailAdapter == null) {
            detailAdapter = new DetailAdapter(mContext, data);
            list.setAdapter(detailAdapter);
        } else {
            // When the view is rebuilt while the fragment instance lives on, the new ListView has
            // no adapter, so the kept adapter is attached again before its rows change.
            if (list.getAdapter() == null) {
                list.setAdapter(detailAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                detailAdapter.setData(data);
            } else {
                detailAdapter.addData(data);
            }
        }
        // Passes true when the page brought no rows, including after a failed request or an error
        // reply.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * A gain ("+1.00") shows red, a spending ("-1.00") dark.
     */
    private static class DetailAdapter extends CommonAdapter<AssetsDetailData.DataBean> {

        DetailAdapter(Context context, List<AssetsDetailData.DataBean> data) {
            super(context, data, R.layout.assets_detail_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, AssetsDetailData.DataBean item, int position) {
            holder.setText(R.id.logsTitle, item.getRemark());
            holder.setText(R.id.logsType, item.getTitle());
            holder.setText(R.id.logsTime, item.getCreate_time());
            // A null num counts as a gain and shows red; only a leading minus, as in "-2.00",
            // gives the dark color.
            boolean spend = item.getNum() != null && item.getNum().startsWith("-");
            holder.setText(R.id.logsMoney, item.getNum(), spend ? "#333333" : "#FF5941");
        }
    }
}
