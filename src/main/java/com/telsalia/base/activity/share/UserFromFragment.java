/*
 * Shows one level of referred users in a ListView under a SwipeRefreshView. newInstance stores the
 * level in the arguments; onCreateView reads it and finds the views; onViewCreated wires refresh
 * and load-more to one fetch, then loads the first page. Every reply, success or failure, ends in
 * setAdapter, which creates the adapter once, then replaces or appends rows by the page the
 * SwipeRefreshView reports, and tells it whether the load came back empty.
 */
package com.telsalia.base.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of referred users: "1" the user's own invites, "2" their invites' invites. Pages of
 * SHARE_LIST load on refresh and on scrolling to the end.
 */
public class UserFromFragment extends Fragment {

    private String level;
    private Context mContext;
    private ListView list;
    private SwipeRefreshView swipeRefresh;
    private UserFromAdapter userFromAdapter;

    public static UserFromFragment newInstance(String level) {
        Bundle args = new Bundle();
        args.putString("level", level);
        UserFromFragment fragment = new UserFromFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the fragment falls back to level "1", the user's own invites.
        level = getArguments() != null ? getArguments().getString("level") : "1";
        mContext = getActivity();
        View view = inflater.inflate(R.layout.user_from_fragment, container, false);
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
                getUserFromData();
            }

            @Override
            public void onLoadMore() {
                getUserFromData();
            }
        });
        getUserFromData();
    }

    private void getUserFromData() {
        // Sends level and the page swipeRefresh reports, so the same call serves the first page, a
        // refresh and each further page.
        NetUtils.newRequest().url(NetApi.SHARE_LIST)
                .put("level", level)
                .put("page", swipeRefresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failed request still goes through setAdapter with null, so onLoadEnd
                        // is still called, with true.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        UserFromData response = JSON.parseObject(data, UserFromData.class);
                        // Only code 200 counts as success; any other code is handled like a
                        // failure but shows the server's message.
                        if (response.getCode() == 200) {
                            setAdapter(response.getData());
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, response.getCode(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * Page "1" replaces the rows and later pages append.
     */
    private void setAdapter(List<UserFromData.DataBean> data) {
        if (userFromAdapter == null) {
            userFromAdapter = new UserFromAdapter(mContext, data);
            list.setAdapter(userFromAdapter);
        } else {
            // Re-attaches the existing adapter when the list has none, as when a new view was
            // inflated for the same fragment.
            if (list.getAdapter() == null) {
                list.setAdapter(userFromAdapter);
            }
            if (swipeRefresh.getPage().equals("1")) {
                userFromAdapter.setData(data);
            } else {
                userFromAdapter.addData(data);
            }
        }
        // True when the load brought no rows, e.g. a load-more past the last page that returns an
        // empty list.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Shows the one user a search found in place of the list; a pull to refresh brings the list
     * back.
     */
    public void updateAdapter(UserFromData.DataBean user) {
        // A page whose view is not made yet has no list to show it in.
        if (swipeRefresh == null) return;
        List<UserFromData.DataBean> data = new ArrayList<>();
        if (user != null) data.add(user);
        // Setting page 1 first sends setAdapter down its replace branch, so the search result
        // takes the list's place instead of being appended.
        swipeRefresh.setPage(1);
        setAdapter(data);
    }
}
