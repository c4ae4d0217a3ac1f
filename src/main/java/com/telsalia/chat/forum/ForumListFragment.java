/*
 * Shows the forum feed for category 5 in a pull-to-refresh list and offers a button that opens the
 * post editor. Every request asks for the page that the SwipeRefreshView reports. The first
 * response creates a ForumListAdapter; later responses replace its list when the page is "1" and
 * append to it otherwise. Each outcome, failures included, ends the refresh through setAdapter.
 * The banner argument given to newInstance decides whether the adapter shows its header grid.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;

import java.util.List;

public class ForumListFragment extends Fragment {
    private Context mContext;
    private View forumPost; //发表动态
    private RecyclerView recycler; //帖子列表
    private SwipeRefreshView refresh; //刷新
    private ForumListAdapter forumListAdapter; //帖子列表适配器
    /**
     * Defaults to "show", but onCreateView overwrites it from the arguments, and Bundle.getString
     * gives null when the key is absent; the adapter treats null as hidden.
     */
    private String banner = "show"; //是否显示广告

    public static ForumListFragment newInstance(String banner) {
        Bundle args = new Bundle();
        args.putString("banner", banner);
        ForumListFragment pageFragment = new ForumListFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            banner = bundle.getString("banner");
        }
        mContext = getActivity();
        View view = View.inflate(mContext, R.layout.fragment_forum_list, null);
        forumPost = view.findViewById(R.id.forumPost);
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the blue theme swaps the post button background; other themes keep the one from the
        // layout.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            forumPost.setBackgroundResource(com.telsalia.base.R.drawable.bg_post_blue);
        }
        forumPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ForumPostActivity.class);
                // Opens the editor in forum mode for the same category id this list requests, "5".
                intent.putExtra("cate", "5");
                intent.putExtra("mode", "forum");
                startActivity(intent);
            }
        });

        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getForumData();
            }

            @Override
            public void onLoadMore() {
                // Flags the footer first so it shows progress while the next page loads; the
                // adapter is null until the first response, so a load-more before then only
                // fetches.
                if (forumListAdapter != null) forumListAdapter.setLoading(true);
                getForumData();
            }
        });

        // The first fetch runs here because refresh and recycler are only assigned in
        // onCreateView.
        getForumData();
    }

    /**
     * 获取帖子列表数据
     */
    public void getForumData() {
        // The page comes from the refresh view; whether it equals "1" later decides between
        // replacing and appending in setAdapter.
        NetUtils.newRequest().url(NetApi.FORUM_LIST)
                .put("page", refresh.getPage())
                .put("cate_id", "5")
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int Code) {
                        NetError.showError(mContext, Code);
                        // Failures still go through setAdapter with null, so the refresh ends, and
                        // on later pages addData(null) clears the footer's loading state.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ForumListData forumData = JSON.parseObject(response, ForumListData.class);
                        if (forumData.getCode() == 200) {
                            setAdapter(forumData.getData());
                        } else {
                            NetError.showError(mContext, forumData.getCode(), forumData.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * 设置 数据列表 适配器
     */
    private void setAdapter(List<ForumListData.DataBean> forumData) {
        // The first call builds the layout manager and adapter even for null data, so the banner
        // and footer still appear after a failed first load.
        RecyclerView.Adapter adapter = recycler.getAdapter();
        if (adapter == null) {
            //将帖子列表设置给适配器
            GridLayoutManager layout = new GridLayoutManager(mContext, 1);
            recycler.setLayoutManager(layout);
            forumListAdapter = new ForumListAdapter(mContext, forumData, banner);
            recycler.setAdapter(forumListAdapter);
        } else {
            if (refresh.getPage().equals("1")) {
                forumListAdapter.setData(forumData);
            } else {
                forumListAdapter.addData(forumData);
            }
        }
        // Becomes false when the response was null or empty, and onLoadEnd then receives true.
        boolean enableLoad = forumData != null && !forumData.isEmpty();
        refresh.onLoadEnd(!enableLoad);
    }
}
