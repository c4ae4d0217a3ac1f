/*
 * Shows one paged list of follow relations for the uid passed to newInstance, with "fans"
 * selecting the follower list and any other mode the following list. onCreateView reads the
 * arguments, and onViewCreated wires row clicks, pull-to-refresh and load-more before starting the
 * first request. Every request goes through getFollowData. Its callback hands the rows, or null on
 * any failure, to setAdapter, which creates the FollowAdapter once and afterwards replaces or
 * appends data by page.
 */
package com.telsalia.more.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.AppRoute;
import com.telsalia.more.R;

import java.util.List;

public class FollowFragment extends Fragment {

    private ListView followList;

    private SwipeRefreshView swipeRefresh;

    private FollowAdapter followAdapter;

    private String mode = "fans";

    private String toUid = "0";

    private Context mContext;

    public static FollowFragment newInstance(String mode, String toUid) {
        Bundle args = new Bundle();
        // The mode is stored under the key "title", which onCreateView reads back into mode.
        args.putString("title", mode);
        args.putString("toUid", toUid);
        FollowFragment fragment = new FollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the field defaults "fans" and "0" stay in place.
            mode = bundle.getString("title");
            toUid = bundle.getString("toUid");
        }
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.follow_fragment, null);
        followList = view.findViewById(R.id.followList);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        followList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped row opens that user's shop, using fans_uid in fans mode and uid
                // otherwise.
                if (followAdapter.getData(position) != null) {
                    if (mode.equals("fans")) {
                        AppRoute.shop(mContext, followAdapter.getData(position).getFans_uid(), null);
                    } else {
                        AppRoute.shop(mContext, followAdapter.getData(position).getUid(), null);
                    }
                }
            }
        });

        // Refresh and load-more share one request. The page sent comes from
        // swipeRefresh.getPage(), so swipeRefresh decides which page is fetched.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getFollowData();
            }

            @Override
            public void onLoadMore() {
                getFollowData();
            }
        });
        getFollowData();
    }

    private void getFollowData() {
        String url;
        if (mode.equals("fans")) {
            url = NetApi.USER_FANS_LIST;
        } else {
            url = NetApi.USER_FOLLOW_LIST;
        }
        // For example, mode "follow" with page "2" and toUid "0" requests USER_FOLLOW_LIST with
        // page=2 and uid=0.
        NetUtils.newRequest().url(url)
                .put("page", swipeRefresh.getPage())
                .put("uid", toUid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(mContext, error);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        FollowData result = JSON.parseObject(response, FollowData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setAdapter(List<FollowData.DataBean> data) {
        // The first call creates the adapter with whatever data arrived, null included, whatever
        // the page.
        if (followAdapter == null) {
            followAdapter = new FollowAdapter(mContext, data, mode);
            followList.setAdapter(followAdapter);
        } else {
            // Reattaches the kept adapter when the list has none, such as a new ListView from a
            // recreated view.
            if (followList.getAdapter() == null) {
                followList.setAdapter(followAdapter);
            }
            // Page "1" goes to setData and any other page to addData, so a refresh and a load-more
            // take different paths.
            if (swipeRefresh.getPage().equals("1")) {
                followAdapter.setData(data);
            } else {
                followAdapter.addData(data);
            }
        }
        // Passes true when the data is null or empty, which covers every failure because failures
        // pass null.
        swipeRefresh.onLoadEnd(data == null || data.isEmpty());
    }
}
