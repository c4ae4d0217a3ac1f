/*
 * Shows one paged list of red packets, picked by the "type" argument given to newInstance.
 * onViewCreated wires taps and the refresh and load-more callbacks, then loads the first page.
 * Each load posts type and the SwipeRefreshView's current page to PACKET_LIST and hands the result
 * to setAdapter, which creates, replaces or extends the adapter. A tap either builds the packet
 * dialog, whose open button posts PACKET_OPEN, or starts PacketLogsActivity with the packet id.
 * The adapter, dialog and binding fields are shared by these callbacks.
 */
package com.telsalia.base.activity.packet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.databinding.PacketListFragmentBinding;
import com.telsalia.base.databinding.PacketViewActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * One page of the packet hall, PACKET_LIST of type "all" or "mine". A packet still to be had opens
 * in the packet dialog; an opened, empty or own packet goes straight to its logs.
 */
public class PacketListFragment extends Fragment {

    /**
     * Taken from the host activity in onCreateView and used for requests, dialogs and intents.
     */
    private Context mContext;
    /**
     * Either "all" or "mine"; sent with every list request and checked on each tap.
     */
    private String type;
    private PacketListFragmentBinding binding;
    private PacketListAdapter packetAdapter;
    /**
     * The dialog currently shown; its close, logs and open handlers all dismiss this field, so it
     * is reassigned each time a dialog is built.
     */
    private AlertDialog packetDialog;

    /**
     * The type travels in the arguments bundle because Android keeps arguments when it recreates a
     * fragment.
     */
    public static PacketListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PacketListFragment fragment = new PacketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // Falls back to "all" when the fragment was created without arguments.
        type = getArguments() != null ? getArguments().getString("type") : "all";
        binding = PacketListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                PacketListData.DataBean data = packetAdapter.getData(position);
                if (data == null) return;
                // Own packets, ones already opened (is_receive "1") and ones not available (status
                // other than "1") all go to the logs. Only an unopened, available packet in the
                // hall shows the dialog, for example status "1" and is_receive "0" under type
                // "all".
                if ("mine".equals(type) || "1".equals(data.getIs_receive()) || !"1".equals(data.getStatus())) {
                    showLogs(data.getPacket_id());
                } else {
                    showPacketDialog(data);
                }
            }
        });

        // Refresh and load more share one loader; the page number read from SwipeRefreshView
        // decides which page is fetched and whether setAdapter replaces or appends.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getPacketData();
            }

            @Override
            public void onLoadMore() {
                getPacketData();
            }
        });

        // A recreated view starts without an adapter; the first load gives it one.
        packetAdapter = null;
        // Starting at page 1 makes the first request ask for the first page.
        binding.refresh.setPage(1);
        getPacketData();
    }

    private void getPacketData() {
        // Without a login no request is sent and the login screen opens instead, so the list keeps
        // no adapter.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_LIST)
                .put("type", type)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // setAdapter still runs with null so onLoadEnd is called and the loading
                        // state ends.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        PacketListData result = JSON.parseObject(response, PacketListData.class);
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first result creates the adapter even when it is null. After that, page "1" replaces the
     * data and any other page appends. onLoadEnd gets true for a null or empty page.
     */
    private void setAdapter(List<PacketListData.DataBean> data) {
        if (packetAdapter == null) {
            packetAdapter = new PacketListAdapter(mContext, data);
            binding.list.setAdapter(packetAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            packetAdapter.setData(data);
        } else {
            packetAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Builds a fresh dialog from the packet view layout on every call; the sender's avatar, name
     * and slogan come from the tapped list entry.
     */
    private void showPacketDialog(PacketListData.DataBean data) {
        PacketViewActivityBinding view = PacketViewActivityBinding.inflate(getLayoutInflater());
        ImageTool.setAvatar(Config.APP_CODE, data.getUid(), view.userAvatar);
        view.username.setText(data.getNickname());
        view.packageForYou.setText("给你发了一个红包");
        view.packageBlessing.setText(data.getSlogan());
        view.packageIcon.setImageResource(R.drawable.package_open_top);
        view.btnOpen.setImageResource(R.drawable.package_open_button);
        view.btnClose.setImageResource(R.drawable.package_dialog_close);
        view.packageLogs.setText("查看领取详情 >");
        view.btnClose.setOnClickListener(v -> packetDialog.dismiss());
        view.packageLogs.setOnClickListener(v -> {
            packetDialog.dismiss();
            showLogs(data.getPacket_id());
        });
        // The dialog stays up until the server accepts the open, so a failed open can be tried
        // again from the same dialog.
        view.btnOpen.setOnClickListener(v -> openAction(data));
        packetDialog = new AlertDialog.Builder(mContext).setView(view.getRoot()).create();
        DialogUtils.showStyle(mContext, packetDialog);
    }

    private void openAction(PacketListData.DataBean data) {
        NetUtils.newRequest().url(NetApi.PACKET_OPEN).put("packet_id", data.getPacket_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        PacketInfoData result = JSON.parseObject(response, PacketInfoData.class);
                        if (result.getCode() == 200) {
                            packetDialog.dismiss();
                            // Marks the entry as received locally, so its row now reads as
                            // received and a later tap goes to the logs without reloading the
                            // list.
                            data.setIs_receive("1");
                            packetAdapter.notifyDataSetChanged();
                            showLogs(data.getPacket_id());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void showLogs(String pid) {
        Intent intent = new Intent(mContext, PacketLogsActivity.class);
        intent.putExtra("pid", pid);
        startActivity(intent);
    }

    private static class PacketListAdapter extends CommonAdapter<PacketListData.DataBean> {

        PacketListAdapter(Context context, List<PacketListData.DataBean> data) {
            super(context, data, R.layout.packet_list_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, PacketListData.DataBean data, int position) {
            holder.setAvatar(R.id.userAvatar, Config.APP_CODE, data.getUid());
            holder.setText(R.id.username, data.getNickname());
            holder.setText(R.id.packageText, data.getSlogan());
            holder.setImageResource(R.id.icon, R.drawable.package_coin);
            holder.setText(R.id.packageTips, "complete".equals(data.getType()) ? "任务红包" : "分享红包");
            // A row counts as open only when status is "1" and the user has not received it. The
            // label checks is_receive first, so status "1" with is_receive "1" shows received on
            // the closed background, and status "0" with is_receive "0" shows all taken.
            boolean open = "1".equals(data.getStatus()) && !"1".equals(data.getIs_receive());
            holder.setBackgroundResource(R.id.packageBg, open ? R.drawable.packet_item_open : R.drawable.packet_item_close);
            holder.setText(R.id.packageStatus, "1".equals(data.getIs_receive()) ? "已领取" : open ? "领取红包" : "已领完");
        }
    }
}
