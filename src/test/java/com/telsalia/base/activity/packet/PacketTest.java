/*
 * Robolectric tests of red packets: posting one tied to a task with a service fee, claiming
 * packets from the packet hall, and opening a packet after a reward video. Tests seed the Backend
 * test server directly, adding a task to its tasks array or posting packets through Backend.post.
 * They then drive the screens and check balances on the server's user objects. row finds a packet
 * by id and gives -1 until it appears, so it doubles as a wait condition.
 */
package com.telsalia.base.activity.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.activity.browse.BrowsePacketActivity;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ModuleMediator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PacketTest {

    /** Signs in with a balance of 20 and a running task of one's own, as the task dashboard holds it. */
    private static JSONObject signInWithTask(String phone) {
        Backend.signIn(phone);
        JSONObject user = Backend.server().userByPhone(phone);
        user.put("balance", "20.00");
        // The task id is "9" plus the phone's digits from index 7, e.g. "13919000011" gives
        // "90011", so each test's task is distinct.
        JSONObject task = JSON.parseObject("{\"task_id\":\"9" + phone.substring(7) + "\",\"title\":\"下载注册\",\"status\":\"1\",\"packet_id\":\"0\"}");
        task.put("uid", user.getString("uid"));
        ((JSONArray) Backend.server().data("tasks")).add(task);
        return task;
    }

    static int row(ListView list, String packetId) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof PacketListData.DataBean p && packetId.equals(p.getPacket_id())) return i;
        }
        return -1;
    }

    private static String hand(JSONObject task, String mode) {
        // Posts a packet of 2 split into 2 for the task straight to the server, bypassing the
        // screens, and reads the new packet_id from the reply's data object.
        String reply = Backend.post(NetApi.PACKET_POST, "task_id", task.getString("task_id"), "mode", mode, "money", "2", "num", "2");
        return JSON.parseObject(reply).getJSONObject("data").getString("packet_id");
    }

    @Test
    public void packetFromTheTaskDashboardCostsMoneyPlusTaxAboveTheMinimum() {
        JSONObject task = signInWithTask("13919000011");
        // packetTax "5" is the fee rate the form applies: at money 10 the fee is 10 × 5% = 0.50.
        Intent intent = new Intent().putExtra("taskDataJson", task.toJSONString()).putExtra("packetTax", "5");
        PacketPostActivity post = Robolectric.buildActivity(PacketPostActivity.class, intent).setup().get();
        EditText money = post.findViewById(R.id.packageMoney), num = post.findViewById(R.id.packageNum);
        // The hint showing the 1-yuan minimum marks that the form has loaded. A money of 0.5 is
        // then refused by toast.
        Backend.waitFor(() -> "1元起".contentEquals(money.getHint()));
        money.setText("0.5");
        num.setText("1");
        post.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "红包金额不能低于1元".equals(ShadowToast.getTextOfLatestToast()));

        // Share mode is picked before money 10 and count 2 are entered. The label then shows fee
        // 0.50 and total 10.50.
        post.findViewById(R.id.shareMode).performClick();
        money.setText("10");
        num.setText("2");
        assertEquals("服务费 0.50 元，共计 10.50 元", ((TextView) post.findViewById(R.id.packageTax)).getText().toString());
        post.findViewById(R.id.positive).performClick();
        // On success the form finishes with RESULT_OK and a pid, which the server has also written
        // into the task's packet_id.
        Backend.waitFor(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        String pid = shadowOf(post).getResultIntent().getStringExtra("pid");
        assertEquals(pid, task.getString("packet_id"));
        // 20.00 − 10.50 = 9.50.
        assertEquals("9.50", Backend.server().userByPhone("13919000011").getString("balance"));
    }

    @Test
    public void hallPacketIsClaimedOnceAndTaskPacketsWaitForPassedWork() {
        JSONObject task = signInWithTask("13919000012");
        // The owner makes one share-mode and one complete-mode packet, and a second user then
        // signs in to claim them.
        String share = hand(task, "share"), complete = hand(task, "complete");
        Backend.signIn("13919000013");
        PacketListActivity hall = Robolectric.buildActivity(PacketListActivity.class).setup().get();
        List<Fragment> pages = new ArrayList<>(hall.getSupportFragmentManager().getFragments());
        // The hall's pages are fragments, and the one whose type argument is "all" holds the list
        // searched.
        Fragment all = pages.stream().filter(f -> "all".equals(f.getArguments().getString("type"))).findFirst().get();
        ListView list = all.requireView().findViewById(R.id.list);
        Backend.waitFor(() -> row(list, share) >= 0);

        list.performItemClick(null, row(list, share), 0);
        // Opening the share packet from its dialog credits the claimer and starts the logs screen
        // for that packet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        Backend.waitFor(() -> shadowOf(hall).peekNextStartedActivity() != null);
        Intent logs = shadowOf(hall).getNextStartedActivity();
        assertEquals(PacketLogsActivity.class.getName(), logs.getComponent().getClassName());
        assertEquals(share, logs.getStringExtra("pid"));
        assertTrue(Backend.server().userByPhone("13919000013").getBigDecimal("balance").signum() > 0);
        // A second claim of the same packet is refused as already claimed. The complete-mode
        // packet is refused until the task has been completed.
        assertTrue(Backend.post(NetApi.PACKET_OPEN, "packet_id", share).contains("红包已领取过"));
        assertTrue(Backend.post(NetApi.PACKET_OPEN, "packet_id", complete).contains("完成任务后才能领取"));

        PacketLogsActivity details = Robolectric.buildActivity(PacketLogsActivity.class, logs).setup().get();
        TextView robbed = details.findViewById(R.id.robbedNum);
        // The logs screen counts 1 claimed of the 2.
        Backend.waitFor(() -> robbed.getText().toString().startsWith("已领取 1/2 个"));
    }

    @Test
    public void videoPacketOpensAfterTheVideoHasPlayed() {
        Backend.signIn("13919000014");
        BrowsePacketActivity screen = Robolectric.buildActivity(BrowsePacketActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        Backend.waitFor(() -> row(list, "1") >= 0);
        list.performItemClick(null, row(list, "1"), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOpen).performClick();
        // Opening starts the reward video screen for result in packet mode. That same intent is
        // also the next plainly started activity.
        Intent video = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ModuleMediator.ACTIVITY_REWARD_VIDEO, video.getComponent().getClassName());
        assertEquals("packet", video.getStringExtra("mode"));
        assertEquals(video, shadowOf(screen).getNextStartedActivity());
        // Only an OK result from the video opens the packet. That then starts a screen for pid "1"
        // and credits the balance.
        shadowOf(screen).receiveResult(video, Activity.RESULT_OK, null);
        Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("pid"));
        assertTrue(Backend.server().userByPhone("13919000014").getBigDecimal("balance").signum() > 0);
    }
}
