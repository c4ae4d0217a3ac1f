/*
 * Shows the user's conversations page by page and keeps them current. onViewCreated wires refresh
 * and load-more to getSessionData and registers a ChatUtils listener whose unread callback calls
 * reload; onResume calls reload as well. reload goes back to page 1 and requests, and every reply
 * ends in setAdapter, which creates, replaces or appends rows. onDestroyView removes the listener
 * and drops binding, and both reload and setAdapter return early while binding is null.
 */
package com.telsalia.chat.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.R;
import com.telsalia.chat.chat.ChatWindowActivity;
import com.telsalia.chat.databinding.ChatSessionFragmentBinding;

import java.util.List;

/**
 * The conversations tab of ContactsActivity. It reloads whenever it comes back to the front and
 * whenever a message for another conversation arrives.
 */
public class ChatSessionFragment extends Fragment {

    private Context mContext;
    private ChatSessionFragmentBinding binding;
    private SessionAdapter sessionAdapter;
    /**
     * Kept so the same object that was added can be removed in onDestroyView.
     */
    private ChatUtils.OnMessageListener msgListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        binding = ChatSessionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.chatStyleColor));
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getSessionData();
            }

            @Override
            public void onLoadMore() {
                getSessionData();
            }
        });
        binding.list.setOnItemClickListener((parent, v, position, id) -> {
            // The list has no header view, so the position indexes the adapter directly.
            ContactsData.SessionBean data = sessionAdapter.getData(position);
            if (data == null) return;
            // The row's unread mark goes at once; the server clears it when the history is read.
            data.setUnread("0");
            // Redraws so the badge cleared on the line above disappears before the chat window
            // opens.
            sessionAdapter.notifyDataSetChanged();
            Intent intent = new Intent(mContext, ChatWindowActivity.class);
            intent.putExtra("uid", data.getUid());
            intent.putExtra("nickname", data.getNickname());
            startActivity(intent);
        });
        msgListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onMessage(List<ChatData.MessageBean> messages) {
            }

            @Override
            public void onUnread(int unread) {
                reload();
            }
        };
        // Added once per view and removed in onDestroyView, so a recreated view does not leave an
        // extra listener behind.
        ChatUtils.getInstance().addListener(msgListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a chat reloads page 1, picking up new last messages and unread counts.
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before binding is cleared; a callback that still arrives finds
        // binding null and returns.
        ChatUtils.getInstance().removeListener(msgListener);
        binding = null;
    }

    private void reload() {
        if (binding == null) return;
        // Page 1 makes setAdapter replace the rows rather than append them.
        binding.refresh.setPage(1);
        getSessionData();
    }

    private void getSessionData() {
        // binding is read here without a check. Callers reach this only through reload's guard or
        // the refresh listener of a live view.
        NetUtils.newRequest().url(ChatApi.SESSION_LIST)
                .put("page", binding.refresh.getPage())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String body) {
                        ContactsData result = JSON.parseObject(body, ContactsData.class);
                        // Code 200 on the outer response, then result_status 2000 inside data. Any
                        // other value shows an error and passes null rows.
                        if (result.getCode() != 200) {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        } else if (result.getData().getResult_status() != 2000) {
                            NetError.showError(mContext, result.getData().getResult_status(), result.getData().getResult_msg());
                            setAdapter(null);
                        } else {
                            setAdapter(result.getData().getSession_list());
                        }
                    }
                });
    }

    private void setAdapter(List<ContactsData.SessionBean> rows) {
        // A reply may come back after the view is gone.
        if (binding == null) return;
        if (sessionAdapter == null) {
            sessionAdapter = new SessionAdapter(mContext, rows);
            binding.list.setAdapter(sessionAdapter);
        } else {
            // The adapter field outlives the view, so a recreated ListView gets the existing
            // adapter back.
            if (binding.list.getAdapter() == null) binding.list.setAdapter(sessionAdapter);
            if (binding.refresh.getPage().equals("1")) {
                // On page 1 a null result, as on failure, keeps the sessions already shown.
                if (rows != null) sessionAdapter.setData(rows);
            } else {
                sessionAdapter.addData(rows);
            }
        }
        // Passes true when the reply brought no rows.
        binding.refresh.onLoadEnd(rows == null || rows.isEmpty());
    }

    private static class SessionAdapter extends CommonAdapter<ContactsData.SessionBean> {

        SessionAdapter(Context context, List<ContactsData.SessionBean> data) {
            super(context, data, R.layout.chat_session_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, ContactsData.SessionBean data, int position) {
            holder.setPicasso(R.id.avatar, data.getFace(), R.drawable.empty_avatar);
            if (data.getNickname() != null && !data.getNickname().isEmpty()) {
                holder.setText(R.id.nickname, data.getNickname());
            } else {
                holder.setText(R.id.nickname, "UID: " + data.getUid());
            }
            holder.setText(R.id.lastTime, data.getUpdate_time() != null ? data.getUpdate_time() : "");
            // A null msg_type is treated as text, the same as any unlisted value.
            String type = data.getMsg_type() != null ? data.getMsg_type() : "text";
            switch (type) {
                case "image":
                    holder.setText(R.id.lastMessage, "[图片]");
                    break;
                case "task":
                    holder.setText(R.id.lastMessage, "[任务]");
                    break;
                case "packet":
                    holder.setText(R.id.lastMessage, "[红包]");
                    break;
                default:
                    // Plain text goes through as text, so markup in a message is not rendered.
                    ((TextView) holder.getItemView(R.id.lastMessage)).setText(data.getContent());
                    break;
            }
            // The badge shows only for a non-empty value other than "0", e.g. "2" shows 2. A row
            // cleared on tap reads "0" and is hidden.
            if (data.getUnread() != null && !data.getUnread().isEmpty() && !data.getUnread().equals("0")) {
                holder.show(R.id.unreadNumber);
                holder.setText(R.id.unreadNumber, data.getUnread());
            } else {
                holder.hide(R.id.unreadNumber);
            }
        }
    }
}
