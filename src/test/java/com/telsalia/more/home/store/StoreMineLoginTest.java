/*
 * Checks that a signed-out user on the store home's mine tab sees a login overlay, can log in
 * there once the agreement box is ticked, and can then return to the home page. The account is
 * registered through Backend.post before the activity is built, so the later login request finds
 * it. The mine fragment is looked up by its "mine" tag.
 */
package com.telsalia.more.home.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The store home's mine page: its login overlay for a guest, and back to the home page. */
@RunWith(RobolectricTestRunner.class)
public class StoreMineLoginTest {

    @Test
    public void guestLogsInOnTheMineOverlay() {
        Backend.server();
        NetUtils.getInstance().setToken(null, null);   // a fresh install: no saved token
        // Creates the account that the overlay logs into below.
        Backend.post(NetApi.USER_REGISTER, "phone", "13980000051", "password", "123456", "password_confirm", "123456");
        StoreHomeActivity home = Robolectric.buildActivity(StoreHomeActivity.class).setup().get();
        home.findViewById(R.id.menuMine).performClick();
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("mine");
        assertTrue(mine instanceof StoreMineFragment && mine.isVisible());
        View page = mine.requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.overView).getVisibility());
        // The first tap comes before the fields are filled, and its result is not checked.
        page.findViewById(R.id.btnLogin).performClick();
        ((EditText) page.findViewById(R.id.username)).setText("13980000051");
        ((EditText) page.findViewById(R.id.password)).setText("123456");
        // With the agreement checkbox unticked, login is refused with a toast.
        page.findViewById(R.id.btnLogin).performClick();
        assertEquals("请先阅读与同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.regRule)).setChecked(true);
        page.findViewById(R.id.btnLogin).performClick();
        // Login finishes asynchronously, so the wait polls the app's login state before checking
        // the toast and that the overlay is gone.
        Backend.waitFor(() -> MyApp.getInstance().login());
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals(View.GONE, page.findViewById(R.id.overView).getVisibility());

        // Going back home shows the main box again and hides the mine fragment.
        home.findViewById(R.id.menuHome).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.activityMainBox).getVisibility());
        assertTrue(!mine.isVisible());
    }
}
