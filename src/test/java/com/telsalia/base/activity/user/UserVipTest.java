/*
 * Tests buying a VIP level on UserVipActivity against the Backend test server. With three levels
 * loaded it picks the second page and fails to pay from income. It then raises the balance on the
 * server record and pays from balance, checking the new level, the remaining balance and that the
 * open button hides. Finally it shows that a higher level is refused while one is active and that
 * the lowest page still shows the button.
 */
package com.telsalia.base.activity.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserVipTest {

    @Test
    public void buyOnlyALevelAboveYourOwn() {
        // user is the server's own record, so later puts on it change what the server answers and
        // reads show its updates.
        JSONObject user = Backend.server().userByPhone(Backend.signIn("13990000011").getPhone());
        UserVipActivity a = Robolectric.buildActivity(UserVipActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        View open = a.findViewById(R.id.btnOpen);
        Backend.waitFor(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, open.getVisibility());

        a.findViewById(R.id.payIncome).performClick();
        open.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Paying from income fails with an insufficient-income toast.
        Backend.waitFor(() -> "收益不足".equals(ShadowToast.getTextOfLatestToast()));

        user.put("balance", "50.00");
        a.findViewById(R.id.payBalance).performClick();
        open.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Backend.waitFor(() -> open.getVisibility() == View.GONE);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", user.getString("level_sort"));
        // A balance of 50.00 falling to 20.00 means the second level costs 30.00.
        assertEquals("20.00", user.getString("balance"));

        pager.setCurrentItem(2);
        open.performClick();
        // The higher level is refused with a toast while the bought one is active.
        assertEquals("VIP到期后才能再次购买！", ShadowToast.getTextOfLatestToast());
        pager.setCurrentItem(0);
        assertEquals(View.VISIBLE, open.getVisibility());
    }
}
