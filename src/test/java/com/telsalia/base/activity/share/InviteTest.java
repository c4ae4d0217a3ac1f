/*
 * Robolectric tests of referral: the friends screen's level tabs and search, binding a referrer by
 * invite code, and view recycling in the friends adapter. Chains are built by posting to the bind
 * endpoint as each signed-in user, and then the first user signs back in to view them. Helpers
 * read row text through the adapter. firstUid gives "" until a tab's list has rows, so it can be
 * polled.
 */
package com.telsalia.base.activity.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.Backend;
import com.telsalia.base.R;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.network.NetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The rows of the friends tab of that level. */
    private static ListView level(UserFromActivity a, String level) {
        // The fragment is matched by its level argument and must already have a view; null means
        // no such tab is ready yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (level.equals(f.getArguments().getString("level")) && f.getView() != null) return f.getView().findViewById(R.id.list);
        return null;
    }

    private static String firstUid(ListView list) {
        return list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0 ? ""
                : text(list.getAdapter().getView(0, null, list), R.id.uid);
    }

    @Test
    public void levelTabsListTheRightFriendsAndSearchFindsOne() {
        String a = Backend.signIn("13915000011").getUid();
        String b = Backend.signIn("13915000012").getUid();
        // b binds a, and c binds b, so a sees b at level 1 and c at level 2.
        Backend.post(NetApi.SHARE_BIND, "uid", a);
        String c = Backend.signIn("13915000013").getUid();
        Backend.post(NetApi.SHARE_BIND, "uid", b);
        Backend.signIn("13915000011");

        UserFromActivity friends = Robolectric.buildActivity(UserFromActivity.class).setup().get();
        Backend.waitFor(() -> ("UID·" + b).equals(firstUid(level(friends, "1"))) && ("UID·" + c).equals(firstUid(level(friends, "2"))));
        ListView one = level(friends, "1");
        // Footer views are subtracted so only friend rows count. b's row shows one referral, which
        // is c.
        assertEquals(1, one.getAdapter().getCount() - one.getFooterViewsCount());
        assertEquals("推荐好友：1人", text(one.getAdapter().getView(0, null, one), R.id.shareCount));

        friends.findViewById(R.id.search).performClick();
        ((EditText) friends.findViewById(R.id.searchText)).setText("999999");
        // No friend has the code 999999, so the search toasts that nothing was found.
        friends.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(() -> "没有找到该好友".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) friends.findViewById(R.id.searchText)).setText(String.format("%06d", Integer.parseInt(c)));
        // c's uid is zero-padded to six digits as the code, e.g. "42" → "000042". The match then
        // appears as the first row of the level 1 tab.
        friends.findViewById(R.id.positiveBox).performClick();
        Backend.waitFor(() -> ("UID·" + c).equals(firstUid(level(friends, "1"))));
    }

    @Test
    public void bindingAReferrerByInviteCode() {
        String inviter = Backend.signIn("13915000014").getUid();
        String me = Backend.signIn("13915000015").getUid();
        // The master endpoint's data, fetched before any binding, is passed as extra, and with it
        // the bind dialog starts visible.
        String none = JSON.parseObject(Backend.post(NetApi.SHARE_MASTER)).getString("data");
        MasterActivity m = Robolectric.buildActivity(MasterActivity.class, new Intent().putExtra("extra", none)).setup().get();
        Backend.settle();
        assertEquals(View.VISIBLE, m.findViewById(R.id.dialog).getVisibility());

        EditText code = m.findViewById(R.id.codeText);
        m.findViewById(R.id.positive).performClick();
        // An empty code is flagged on the field itself. 999999 and one's own uid are refused by
        // toast.
        assertEquals("邀请码不能为空", code.getError().toString());
        for (String[] bad : new String[][]{{"999999", "邀请码不存在"}, {me, "不能绑定自己"}}) {
            code.setText(bad[0]);
            m.findViewById(R.id.positive).performClick();
            Backend.waitFor(() -> bad[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // The inviter's uid, padded to six digits, binds. The uid label then shows it framed by
        // spaces, the dialog hides and RESULT_OK is set.
        code.setText(String.format("%06d", Integer.parseInt(inviter)));
        m.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> (" UID·" + inviter + " ").equals(text(m.getWindow().getDecorView(), R.id.uid)));
        assertEquals(View.GONE, m.findViewById(R.id.dialog).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // Once a referrer is bound, confirming again only toasts that one is already bound.
        m.findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> "已绑定推荐人".equals(ShadowToast.getTextOfLatestToast()));
        m.findViewById(R.id.wxCopy).performClick();
        assertEquals("暂无微信账号", ShadowToast.getTextOfLatestToast());
        // With no WeChat account set, the copy button only toasts; chat starts a screen for the
        // inviter's uid.
        m.findViewById(R.id.chat).performClick();
        assertEquals(inviter, shadowOf(m).getNextStartedActivity().getStringExtra("uid"));
    }

    @Test
    public void aRecycledRowDropsTheFlagsOfTheFriendShownBefore() {
        Activity a = Robolectric.buildActivity(UserFromActivity.class).setup().get();
        UserFromAdapter adapter = new UserFromAdapter(a, JSON.parseArray("[{\"uid\": \"1\", \"referee_income\": \"1\", \"is_extract\": \"1\","
                + " \"is_task\": \"1\", \"is_new\": \"1\"}, {\"uid\": \"2\", \"referee_income\": \"0\"}]", UserFromData.DataBean.class));
        ListView parent = new ListView(a);
        // Row 1 is built by reusing row 0's view, whose friend had every flag set. Row 1's friend
        // sets none, so each flag must fall back to 0xFF999999.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        for (int flag : new int[]{R.id.flagBank, R.id.flagTask, R.id.flagGame}) {
            assertEquals(0xFF999999, ((TextView) row.findViewById(flag)).getCurrentTextColor());
        }
    }
}
