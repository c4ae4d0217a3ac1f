/*
 * Tests the shop screen, opened with a touid and an appcode extra. Following requires login, is
 * refused on one's own shop and for the "other" appcode, and shows up in the owner's fans tab. In
 * FollowActivity, the owner can follow back and later unfollow. The tasks tab lists that user's
 * tasks, and only an admin token makes the avatar open the ledger. The @Before method and the
 * finally block reset the admin token, so no test starts as admin.
 */
package com.telsalia.more.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.user.UserLoginActivity;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.more.R;
import com.telsalia.task.display.TaskViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Each call builds and sets up a new ShopActivity, which loads the shop again. A call inside a
     * wait condition therefore queries the server on every poll.
     */
    private static ShopActivity shop(String uid, String appCode) {
        Intent intent = new Intent().putExtra("touid", uid).putExtra("appcode", appCode);
        return Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
    }

    private static int rows(ListView list) {
        // Counts data rows without footers. A null list or adapter counts as 0, so polls can start
        // before the fragment's view exists.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static ListView tab(FollowActivity a, int index) {
        // Reads the FollowActivity fragment at that index. The tests use tab 0 as follows and tab
        // 1 as fans. Returns null until the fragment's view is created.
        View v = a.mFragments.get(index).getView();
        return v == null ? null : v.findViewById(R.id.followList);
    }

    @Before
    public void notAnAdmin() {
        NetUtils.getInstance().setToken(null, "admin_token");   // an earlier test's admin login stays in NetUtils
    }

    @Test
    public void followNeedsLoginIsRefusedOnOnesOwnShopAndShowsInTheirFans() {
        String owner = Backend.signIn("13918000001").getUid();
        // Clearing user data makes this session a guest while the owner's uid is kept for the
        // extra.
        MyApp.getInstance().setUserData(null);
        ShopActivity guest = shop(owner, "help");
        Backend.waitFor(() -> "用户0001的店铺".equals(text(guest, R.id.title)));
        guest.findViewById(R.id.followAction).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Backend.signIn("13918000002");
        ShopActivity a = shop(owner, "help");
        // The layout's own count is "0" too, so the title tells that the shop's answer arrived.
        Backend.waitFor(() -> "用户0001的店铺".equals(text(a, R.id.title)) && "0".equals(text(a, R.id.fansCount)));
        a.findViewById(R.id.followAction).performClick();
        Backend.waitFor(() -> "已关注".equals(text(a, R.id.followAction)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Only a newly opened shop shows the updated fan count, so a new one is built on each
        // poll.
        Backend.waitFor(() -> "1".equals(text(shop(owner, "help"), R.id.fansCount)));
        // The "other" appcode makes the shop refuse following with a toast.
        ShopActivity other = shop(owner, "other");
        other.findViewById(R.id.followAction).performClick();
        assertEquals("该用户被禁止关注!", ShadowToast.getTextOfLatestToast());
        // The chat action's Intent must carry mode "task" and the shop owner's uid.
        a.findViewById(R.id.chatAction).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("task", chat.getStringExtra("mode"));
        assertEquals(owner, chat.getStringExtra("uid"));

        Backend.signIn("13918000001");
        // The owner tapping follow on their own shop gets a refusal toast.
        shop(owner, "help").findViewById(R.id.followAction).performClick();
        Backend.waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        FollowActivity mine = Robolectric.buildActivity(FollowActivity.class).setup().get();
        Backend.waitFor(() -> rows(tab(mine, 1)) == 1);
        ListView fans = tab(mine, 1);
        View row = fans.getAdapter().getView(0, null, fans);
        assertEquals("用户0002", ((TextView) row.findViewById(R.id.nickname)).getText().toString());
        // Following the fan back turns the row's button to the mutual state. The row is rebuilt
        // from the adapter to read the new text.
        row.findViewById(R.id.btn).performClick();
        Backend.waitFor(() -> "相互关注".contentEquals(((TextView) fans.getAdapter().getView(0, null, fans).findViewById(R.id.btn)).getText()));
        // Clicking the fan's row opens that user's shop, passing their uid as touid.
        fans.performItemClick(row, 0, 0);
        assertEquals(Backend.server().userByPhone("13918000002").getString("uid"),
                shadowOf(mine).getNextStartedActivity().getStringExtra("touid"));

        // After the follow-back, the owner's follows tab lists that user. Unfollowing removes the
        // row and lowers that user's fan count on the server to 0.
        FollowActivity again = Robolectric.buildActivity(FollowActivity.class).setup().get();
        Backend.waitFor(() -> rows(tab(again, 0)) == 1);
        ListView follows = tab(again, 0);
        follows.getAdapter().getView(0, null, follows).findViewById(R.id.btn).performClick();
        Backend.waitFor(() -> rows(follows) == 0);
        assertEquals("0", Backend.server().userByPhone("13918000002").getString("fans_number"));
    }

    @Test
    public void theTasksTabListsThatUsersTasksAndAnAdminOpensTheLedger() {
        Backend.signIn("13918000003");
        ShopActivity a = shop("10001", "help");
        Backend.waitFor(() -> "平台客服的店铺".equals(text(a, R.id.title)));
        Fragment tasks = a.mFragments.get(0);
        Backend.waitFor(() -> tasks.getView() != null && rows(tasks.getView().findViewById(R.id.taskList)) > 0);
        // The tasks tab is fragment 0, and its list request must filter by the shop's uid.
        assertEquals("10001", Backend.server().lastParams("api/task/pageList").get("by_uid"));
        ListView list = tasks.getView().findViewById(R.id.taskList);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(TaskViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Without an admin token, tapping the avatar starts nothing. With the token set, it opens
        // the ledger for the shop's uid.
        a.findViewById(R.id.userAvatar).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        NetUtils.getInstance().setToken("stub-admin", "admin_token");
        try {
            a.findViewById(R.id.userAvatar).performClick();
            Intent ledger = shadowOf(a).getNextStartedActivity();
            assertEquals(AssetsDetailActivity.class.getName(), ledger.getComponent().getClassName());
            assertEquals("10001", ledger.getStringExtra("uid"));
        } finally {
            NetUtils.getInstance().setToken(null, "admin_token");
        }
    }
}
