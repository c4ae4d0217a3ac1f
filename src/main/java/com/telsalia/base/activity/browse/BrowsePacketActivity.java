/*
 * Lists the signed-in member's video packets page by page and lets an unopened one be claimed
 * after a reward video. getPacketData fetches a page and passes it to setAdapter, which builds the
 * adapter, replaces its rows on page 1, or appends later pages. Tapping a claimable row opens
 * showPacketDialog. Its open button stores the row in openPacket and starts the video through
 * videoLauncher, whose callback runs openAction for that stored row. Tapping a received or closed
 * row leads straight to showLogs.
 */
package com.telsalia.base.activity.browse;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.packet.PacketInfoData;
import com.telsalia.base.activity.packet.PacketListData;
import com.telsalia.base.activity.packet.PacketLogsActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.databinding.ActivityBrowsePacketBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.List;

/**
 * Video red packets: the packets of type "video" from the packet list. One is opened after a
 * reward video (RewardVideoActivity, mode "packet") has played to the end; an opened or empty
 * packet shows its logs.
 */
public class BrowsePacketActivity extends AppCompatActivity {
    private ActivityBrowsePacketBinding binding;
    private VideoPacketAdapter packetAdapter;
    private ActivityResultLauncher<Intent> videoLauncher;
    private AlertDialog packetDialog;
    /**
     * Set only by the dialog's open button. The video result arrives later, in videoLauncher's
     * callback, and this field is how that callback knows which packet to open.
     */
    private PacketListData.DataBean openPacket;//正在打开的红包

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityBrowsePacketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root by the system bar insets, so edge-to-edge content does not sit under the
        // status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Only a played video returns RESULT_OK (allowError "false"), and only then is the packet
        // opened.
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The null check covers a result that arrives before any open button was pressed.
                if (result.getResultCode() == RESULT_OK && openPacket != null) {
                    openAction(openPacket);
                }
            }
        });

        binding.title.setText("视频红包");
        binding.back.setOnClickListener(v -> finish());

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PacketListData.DataBean data = packetAdapter.getData(position);
                if (data == null) return;
                // A row is claimable only when is_receive is not "1" and status is "1". For
                // example, is_receive "0" with status "2" shows the logs, and is_receive "0" with
                // status "1" opens the dialog.
                if ("1".equals(data.getIs_receive()) || !"1".equals(data.getStatus())) {
                    showLogs(data.getPacket_id());
                } else {
                    showPacketDialog(data);
                }
            }
        });

        // Refresh and load-more run the same request. The page number sent is whatever
        // binding.refresh reports, so the view alone decides which page is fetched.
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

        getPacketData();
    }

    private void getPacketData() {
        // Without a login no request is sent and Route.login takes over, so the list keeps what it
        // had.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.PACKET_LIST)
                .put("type", "video")
                .put("page", binding.refresh.getPage())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePacketActivity.this, code);
                        // A failure still goes through setAdapter with null, so the refresh view
                        // is told that loading ended.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        PacketListData result = JSON.parseObject(response, PacketListData.class);
                        // code is a boxed Integer, so this comparison unboxes it.
                        if (result.getCode() == 200) {
                            setAdapter(result.getData());
                        } else {
                            NetError.showError(BrowsePacketActivity.this, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first call builds the adapter, whatever the page. Later calls replace the rows on page
     * "1" and append them on any other page. onLoadEnd gets true when the page came back null or
     * empty, for example an empty page 3 after two full ones.
     */
    private void setAdapter(List<PacketListData.DataBean> data) {
        if (packetAdapter == null) {
            packetAdapter = new VideoPacketAdapter(this, data);
            binding.list.setAdapter(packetAdapter);
        } else if (binding.refresh.getPage().equals("1")) {
            packetAdapter.setData(data);
        } else {
            packetAdapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * A new dialog is inflated on each tap. packetDialog always refers to the latest one, which
     * both buttons dismiss.
     */
    private void showPacketDialog(PacketListData.DataBean data) {
        View view = View.inflate(this, R.layout.dialog_packet_video, null);
        ImageTool.setAvatar(Config.APP_CODE, data.getUid(), (ImageView) view.findViewById(R.id.userAvatar));
        ((TextView) view.findViewById(R.id.username)).setText(data.getNickname());
        ((TextView) view.findViewById(R.id.packageBlessing)).setText(data.getSlogan());
        // The field is read when the button is clicked, and by then the builder below has already
        // assigned it.
        view.findViewById(R.id.btnClose).setOnClickListener(v -> packetDialog.dismiss());
        view.findViewById(R.id.btnOpen).setOnClickListener(v -> {
            packetDialog.dismiss();
            openPacket = data;
            DialogUtils.toast(this, "视频播放后，打开红包！");
            Bundle bundle = new Bundle();
            // Both extras go into the bundle as strings, "false" included, not as boolean values.
            bundle.putString("mode", "packet");
            bundle.putString("allowError", "false");
            ModuleMediator.launch(this, videoLauncher, ModuleMediator.ACTIVITY_REWARD_VIDEO, bundle);
        });
        packetDialog = new AlertDialog.Builder(this).setView(view).create();
        DialogUtils.showStyle(this, packetDialog);
    }

    /**
     * Claims the packet on the server. Only a 200 reply marks the row received, redraws the list
     * and opens the logs. Any other reply or a failure shows the error and leaves the row
     * claimable.
     */
    private void openAction(PacketListData.DataBean data) {
        NetUtils.newRequest().url(NetApi.PACKET_OPEN).put("packet_id", data.getPacket_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePacketActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        PacketInfoData result = JSON.parseObject(response, PacketInfoData.class);
                        if (result.getCode() == 200) {
                            // The row object came from the adapter's list, so changing it in place
                            // and notifying redraws the row as received without refetching the
                            // page.
                            data.setIs_receive("1");
                            packetAdapter.notifyDataSetChanged();
                            showLogs(data.getPacket_id());
                        } else {
                            NetError.showError(BrowsePacketActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void showLogs(String pid) {
        // The packet id travels as the extra "pid".
        Intent intent = new Intent(this, PacketLogsActivity.class);
        intent.putExtra("pid", pid);
        startActivity(intent);
    }

    /**
     * Static, so it holds no hidden reference to the activity, only the context passed in.
     */
    private static class VideoPacketAdapter extends CommonAdapter<PacketListData.DataBean> {

        VideoPacketAdapter(Context context, List<PacketListData.DataBean> data) {
            super(context, data, R.layout.packet_list_item_bonus);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, PacketListData.DataBean data, int position) {
            holder.setAvatar(R.id.avatar, Config.APP_CODE, data.getUid());
            holder.setImageResource(R.id.icon, R.drawable.package_coin);
            holder.setText(R.id.username, data.getNickname());
            holder.setText(R.id.title, data.getSlogan());
            holder.setText(R.id.money, data.getMoney() + "元");
            // A received packet wins over status. The background is closed for a received row or
            // for any status other than "1", which is the same rule the tap handler in onCreate
            // uses.
            boolean opened = "1".equals(data.getIs_receive());
            holder.setBackgroundResource(R.id.bgPacket, opened || !"1".equals(data.getStatus())
                    ? R.drawable.packet_item_close : R.drawable.packet_item_open);
            // The tip text is chosen in order: received, then status "1", then the finished text
            // for every other status.
            holder.setText(R.id.tips, opened ? "已领取" : "1".equals(data.getStatus()) ? "看视频领红包" : "已领完");
        }
    }
}
