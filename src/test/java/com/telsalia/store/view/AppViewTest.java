/*
 * Opens AppViewActivity for seeded app 3, passed in as JSON, and checks that the screen shows the
 * comment count, copies the code to the clipboard, and opens an image viewer from a step picture.
 * It also checks that the download button opens the app's down_url in a browser and raises
 * down_times by one. The seeded JSONObject is live backend state, so the increment is seen on that
 * same object.
 */
package com.telsalia.store.view;

import static com.telsalia.more.home.store.StoreBrowseTest.bind;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppViewTest {

    @Test
    public void appWithCommentsShowsItsStepsCopiesTheCodeAndCountsTheOpen() {
        Backend.signIn("13920000011");
        JSONObject seeded = ((JSONArray) Backend.server().data("apps")).stream().map(o -> (JSONObject) o)
                .filter(a -> "3".equals(a.getString("app_id"))).findFirst().orElseThrow();
        // The count before opening, so the increment can be checked exactly.
        int downs = seeded.getIntValue("down_times");
        // The row as the store list hands it on.
        String appJson = JSON.toJSONString(JSON.parseObject(seeded.toJSONString(), StoreListData.DataBean.class));
        // Parsing into DataBean and serializing again drops any field the bean lacks, so the
        // activity gets only what a list row carries.
        AppViewActivity view = Robolectric.buildActivity(AppViewActivity.class, new Intent().putExtra("appJson", appJson)).setup().get();
        RecyclerView recycler = view.findViewById(R.id.appRecycle);
        // Three items load: the info block first, then the step items; bind comes from
        // StoreBrowseTest.
        Backend.waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        View info = bind(recycler, 0);
        assertEquals("2", ((TextView) info.findViewById(R.id.comment)).getText().toString());
        info.findViewById(R.id.copyCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WX2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The image viewer receives the step image's path as stored, not a full URL.
        bind(recycler, 1).findViewById(R.id.image).performClick();
        assertEquals("seed/banner.png", shadowOf(view).getNextStartedActivity().getStringExtra("imageUrl"));

        // This app's button reads 打开链接 and opens a link rather than starting a download.
        assertEquals("打开链接", ((TextView) view.findViewById(R.id.btnDown)).getText().toString());
        view.findViewById(R.id.btnDown).performClick();
        Intent browser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(seeded.getString("down_url"), browser.getDataString());
        // The open is counted by a separate request, so the test waits for the backend record to
        // change.
        Backend.waitFor(() -> seeded.getIntValue("down_times") == downs + 1);
    }
}
