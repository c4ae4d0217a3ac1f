/*
 * Lists the user's friends page by page under a header row that carries the pending-application
 * badge. onViewCreated points both pull-to-refresh and load-more at getFriendData, and onResume
 * resets to page 1 before loading. Every outcome of the request, failure included, ends in
 * setAdapter, which creates the adapter on the first reply, replaces the rows on page 1 or appends
 * them on later pages, then tells refresh whether any rows arrived.
 */
package com.telsalia.chat.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.chat.ChatWindowActivity;

import java.util.List;

/**
 * The address-book tab of ContactsActivity: a "new friends" row leading to the friend
 * applications, then the friends, each opening a conversation.
 */
public class ChatAddressFragment extends Fragment {

    private Context mContext;
    private ListView list;
    private SwipeRefreshView refresh;
    private TextView newFriendsCount;
    private FriendAdapter friendAdapter;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity, kept for request callbacks and intents that run later.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.chat_address_fragment, container, false);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);
        // The header has no parent yet and is added to the list here, before setAdapter first
        // gives the list an adapter.
        View header = inflater.inflate(R.layout.chat_address_header, null);
        newFriendsCount = header.findViewById(R.id.newFriendsCount);
        // Hidden until a reply reports pending applications.
        newFriendsCount.setVisibility(View.GONE);
        header.findViewById(R.id.newFriends).setOnClickListener(v -> Route.start(mContext, FriendApplyActivity.class));
        list.addHeaderView(header);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.chatStyleColor));
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more send the same request; the page sent is whatever refresh
                // holds at that moment.
                getFriendData();
            }

            @Override
            public void onLoadMore() {
                getFriendData();
            }
        });
        list.setOnItemClickListener((parent, v, position, id) -> {
            if (friendAdapter == null) return;
            // ListView positions count the header row, so it is subtracted. With one header, the
            // first friend at position 1 reads index 0.
            ChatData.UserBean data = friendAdapter.getData(position - list.getHeaderViewsCount());
            if (data == null) return;
            Intent intent = new Intent(mContext, ChatWindowActivity.class);
            intent.putExtra("uid", data.getUid());
            intent.putExtra("nickname", data.getNickname());
            startActivity(intent);
        });
    }

    /**
     * Reloads on every return, so accepted applications and deleted friends show at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Page 1 makes setAdapter replace the rows instead of appending to them.
        refresh.setPage(1);
        getFriendData();
    }

    private void getFriendData() {
        NetUtils.newRequest().url(ChatApi.FRIEND_LIST)
                .put("page", refresh.getPage())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // Null rows still run setAdapter, so the loading state of refresh ends on
                        // failure too.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ContactsData result = JSON.parseObject(body, ContactsData.class);
                        // A reply must pass two checks: code 200 on the outer response, then
                        // result_status 2000 inside data. Either failure shows its own message.
                        if (result.getCode() != 200) {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        } else if (result.getData().getResult_status() != 2000) {
                            NetError.showError(mContext, result.getData().getResult_status(), result.getData().getResult_msg());
                            setAdapter(null);
                        } else {
                            String count = result.getData().getApply_count();
                            // Example: "3" shows the badge with 3, while "0", an empty string or
                            // null hides it.
                            boolean pending = count != null && !count.isEmpty() && !count.equals("0");
                            newFriendsCount.setVisibility(pending ? View.VISIBLE : View.GONE);
                            newFriendsCount.setText(count);
                            setAdapter(result.getData().getFriend_list());
                        }
                    }
                });
    }

    private void setAdapter(List<ChatData.UserBean> rows) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!isAdded()) return;
        if (friendAdapter == null) {
            friendAdapter = new FriendAdapter(mContext, rows);
            list.setAdapter(friendAdapter);
        } else {
            // The adapter field outlives the view. A recreated ListView starts with no adapter, so
            // the existing one is attached again.
            if (list.getAdapter() == null) list.setAdapter(friendAdapter);
            if (refresh.getPage().equals("1")) {
                // A failed page-1 load passes null, which keeps the rows already shown.
                if (rows != null) friendAdapter.setData(rows);
            } else {
                friendAdapter.addData(rows);
            }
        }
        // True when the reply brought no rows, including on failure.
        refresh.onLoadEnd(rows == null || rows.isEmpty());
    }

    private static class FriendAdapter extends CommonAdapter<ChatData.UserBean> {

        FriendAdapter(Context context, List<ChatData.UserBean> data) {
            super(context, data, R.layout.chat_address_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, ChatData.UserBean data, int position) {
            holder.setPicasso(R.id.avatar, data.getFace(), R.drawable.empty_avatar);
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                holder.setText(R.id.nickname, data.getNickname());
            } else {
                // With no nickname, the account stands in, the same value the uid line shows.
                holder.setText(R.id.nickname, "UID: " + data.getAccount());
            }
            holder.setText(R.id.uid, "UID: " + data.getAccount());
        }
    }
}
