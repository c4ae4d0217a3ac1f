/*
 * Shows the details of one red packet whose id arrives as the "pid" extra, and finishes at once
 * with a toast when it is missing. Each load posts the id and the SwipeRefreshView page to
 * PACKET_INFO. A good reply rewrites the header from the packet's totals and the user's share. Its
 * logs page then goes to setAdapter, which creates, replaces or extends the list. The header is a
 * ListView header view added once in onCreate and rewritten by every reply.
 */
package com.telsalia.base.activity.packet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.databinding.PacketLogsActivityBinding;
import com.telsalia.base.databinding.PacketLogsItemHeaderBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * Who opened red packet "pid" and for how much, under a header with the sender, the count
 * handed out and the user's own share.
 */
public class PacketLogsActivity extends AppCompatActivity {
    private PacketLogsActivityBinding binding;
    /**
     * Kept as a field so each reply rewrites the same header view instead of adding another.
     */
    private PacketLogsItemHeaderBinding header;
    private PacketLogsAdapter logsAdapter;
    /**
     * Set once from the intent and sent with every page request.
     */
    private String packetID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketLogsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.title.setText("红包详情");
        binding.back.setOnClickListener(v -> finish());

        packetID = getIntent().getStringExtra("pid");
        if (packetID == null) {
            DialogUtils.toast(this, "红包获取失败，返回重试！");
            finish();
            return;
        }

        // The header goes in before the adapter, as ListView requires on older systems.
        header = PacketLogsItemHeaderBinding.inflate(getLayoutInflater(), binding.list, false);
        // Hidden until a reply shows the user has a share of this packet.
        header.incomeBox.setVisibility(View.GONE);
        // The false flag makes the header non-selectable, so it does not act as a list item.
        binding.list.addHeaderView(header.getRoot(), null, false);

        // Refresh and load more share one loader; the page read from SwipeRefreshView picks the
        // page and whether setAdapter replaces or appends.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getPacketInfo();
            }

            @Override
            public void onLoadMore() {
                getPacketInfo();
            }
        });

        getPacketInfo();
    }

    private void getPacketInfo() {
        NetUtils.newRequest().url(NetApi.PACKET_INFO)
                .put("packet_id", packetID)
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PacketLogsActivity.this, code);
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        PacketInfoData result = JSON.parseObject(response, PacketInfoData.class);
                        // A reply without data counts as a failure, so setHeader is only called
                        // with a packet.
                        if (result.getCode() == 200 && result.getData() != null) {
                            // Every page, load-more pages included, rewrites the header with the
                            // latest totals.
                            setHeader(result.getData());
                            setAdapter(result.getData().getLogs());
                        } else {
                            NetError.showError(PacketLogsActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    private void setHeader(PacketInfoData.DataBean data) {
        ImageTool.setAvatar(Config.APP_CODE, data.getUid(), header.userAvatar);
        header.username.setText(data.getNickname() + "的红包");
        // For example, receive_num 3, num 10, receive_money 4.50 and money 20 show 已领取 3/10 个，共
        // 4.50/20 元.
        header.robbedNum.setText("已领取 " + data.getReceive_num() + "/" + data.getNum() + " 个，共 "
                + data.getReceive_money() + "/" + data.getMoney() + " 元");
        // The user's own share shows only once they have opened this packet.
        String income = data.getMy_income();
        // The null and empty checks come first so parseDouble is not called on them; "0" or "0.00"
        // parse to zero and hide the box.
        if (income != null && !income.isEmpty() && Double.parseDouble(income) > 0) {
            header.incomeBox.setVisibility(View.VISIBLE);
            header.myIncome.setText(income + " 元");
            header.saveMoney.setText("已存入账户余额");
        } else {
            header.incomeBox.setVisibility(View.GONE);
        }
    }

    /**
     * The first result creates the adapter, page "1" replaces its data and any other page appends.
     * The ListView shows the adapter under the header added in onCreate. onLoadEnd gets true for a
     * null or empty page.
     */
    private void setAdapter(List<PacketInfoData.LogsBean> data) {
        if (logsAdapter == null) {
            logsAdapter = new PacketLogsAdapter(this, data);
            binding.list.setAdapter(logsAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            logsAdapter.setData(data);
        } else {
            logsAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    private static class PacketLogsAdapter extends CommonAdapter<PacketInfoData.LogsBean> {

        PacketLogsAdapter(Context context, List<PacketInfoData.LogsBean> data) {
            super(context, data, R.layout.packet_logs_item);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, PacketInfoData.LogsBean data, int position) {
            holder.setAvatar(R.id.userAvatar, Config.APP_CODE, data.getUid());
            holder.setText(R.id.username, data.getNickname());
            holder.setText(R.id.openTime, data.getCreate_time());
            holder.setText(R.id.income, data.getMoney() + " 元");
            // Each row sets the badge both ways instead of relying on the layout's default
            // visibility.
            if ("1".equals(data.getIs_lucky())) {
                holder.show(R.id.isLucky);
                holder.setText(R.id.isLucky, "手气最佳");
            } else {
                holder.hide(R.id.isLucky);
            }
        }
    }
}
