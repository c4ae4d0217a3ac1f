/*
 * Robolectric test of the day-task screen for a new user. One game-trial click is first recorded
 * on the server. DayTaskActivity then lists three tasks with their total rewards, opens the task
 * hall from the first row, and lets the finished third task be claimed once. row builds a fresh
 * view from the adapter each time, so it shows the adapter's current data rather than a view laid
 * out earlier.
 */
package com.telsalia.more.daytask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.Backend;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.more.R;
import com.telsalia.task.display.TaskListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DayTaskTest {

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void dayTasksShowTheirRewardsAndAFinishedOneIsClaimedOnceADay() {
        String phone = "13917000031";
        String uid = Backend.signIn(phone).getUid();
        // Today's game trial: the download click the game-trial API records.
        Backend.post(Backend.server().url() + "try/API/try_api_adClick", "appid", "stub_xw_id", "ptype", "2", "androidosv", "35",
                "appsign", uid, "adid", "101", "alldevices", "x", "keycode", ApiSign.getMd5("235stub_xw_id" + uid + "101xstub_xw_key"));

        DayTaskActivity a = Robolectric.buildActivity(DayTaskActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        // The footer is left out of the count, so 3 means three task rows.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == 3);
        String all = ((TextView) a.findViewById(R.id.allRewardView)).getText().toString();
        assertTrue(all, all.contains("积分 +30分") && all.contains("余额 +0.3元"));
        a.findViewById(R.id.rule).performClick();
        assertEquals("任务规则", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.telsalia.base.R.id.dialogTitle)).getText().toString());

        // Row 0 leads to the task list.
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals(TaskListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Row 2 is the task the recorded click finished, so its claim button is shown.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.getReward).getVisibility());
        list.performItemClick(row(list, 2), 2, 0);
        Backend.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(() -> row(list, 2).findViewById(R.id.pass).getVisibility() == View.VISIBLE);
        // Claiming raises the user's credit on the server to 20.00.
        assertEquals("20.00", Backend.server().userByPhone(phone).getString("credit"));
        // A second draw of activity 6 is refused with the server's already-claimed message.
        assertEquals("奖励已领取", JSON.parseObject(Backend.post(NetApi.DAY_TASK_DRAW, "activity_id", "6")).getString("msg"));
    }
}
