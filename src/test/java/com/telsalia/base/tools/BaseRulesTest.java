/*
 * Checks shared helpers without starting any screen: the request signature from ApiSign, date and
 * number formatting from Utils, and TaskCloseAdapter's row rendering and its handling of
 * out-of-range positions and a null list.
 */
package com.telsalia.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.data.task.TaskListData;
import com.telsalia.task.R;
import com.telsalia.task.admin.TaskCloseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void signatureIsMd5OfSortedNonEmptyParamsAndKey() {
        // The empty value is left out of the signature and setTaskSign adds a timestamp. The
        // expected string therefore lists keys in sorted order and ends with the key:
        // "page=1&timestamp=T&uid=7&key=K".
        Map<String, String> params = new HashMap<>();
        params.put("uid", "7");
        params.put("empty", "");
        params.put("page", "1");
        Map<String, String> signed = ApiSign.setTaskSign(params);
        String expected = ApiSign.getMd5("page=1&timestamp=" + signed.get("timestamp") + "&uid=7&key=" + Config.API_TASK_KEY);
        assertEquals(expected, signed.get("sign"));
        // Checks getMd5 against the fixed lowercase hex digest for "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ApiSign.getMd5("abc"));
    }

    @Test
    public void utilsFormatsDatesAndNumbers() {
        // diffSecond subtracts the second time from the first: 10:01:30 minus 10:00:00 is 90
        // seconds, boxed as a Long.
        assertEquals(Long.valueOf(90), Utils.diffSecond("2024-01-01 10:01:30", "2024-01-01 10:00:00"));
        assertEquals("1970-01-01", Utils.timestampFormat("yyyy-MM-dd", "3600"));
        assertEquals("0.50", Utils.decimalFormat(0.5, "0.00"));
        // A numeric string is accepted as well as a double; "12.345" comes out as "12.35" with
        // this pattern.
        assertEquals("12.35", Utils.decimalFormat("12.345", "0.00"));
        assertTrue(Utils.isNumeric("123") && !Utils.isNumeric("12a"));
    }

    @Test
    public void adapterRowsTakeColourIdsAndResolvedColoursAndHtml() {
        Context context = RuntimeEnvironment.getApplication();
        TaskListData.DataBean row = new TaskListData.DataBean();
        // With status "-2" the adapter colours pause with warningColor and close with
        // textColorLight; the test compares resolved colours, not resource ids.
        row.setStatus("-2");
        row.setTask_type_name("<b>下载</b>");
        List<TaskListData.DataBean> rows = new ArrayList<>();
        rows.add(row);
        TaskCloseAdapter adapter = new TaskCloseAdapter(context, rows);
        ListView parent = new ListView(context);
        android.view.View view = adapter.getView(0, null, parent);

        TextView pause = view.findViewById(R.id.taskPause);
        TextView close = view.findViewById(R.id.taskClose);
        assertEquals(ContextCompat.getColor(context, com.telsalia.base.R.color.warningColor), pause.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, com.telsalia.base.R.color.textColorLight), close.getCurrentTextColor());
        TextView title = view.findViewById(R.id.taskTitle);
        // The title is built from HTML, so the bold tag becomes a span; the type name is bracketed
        // and the unset title prints as null.
        assertTrue(title.getText() instanceof Spanned);
        assertEquals("[下载] null", title.getText().toString());

        // Header-shifted positions and a null list both come back empty, not thrown.
        assertNull(adapter.getData(-1));
        // Position 1 is past the only row.
        assertNull(adapter.getData(1));
        // A null list gives a count of 0 rather than throwing.
        TaskCloseAdapter empty = new TaskCloseAdapter(context, null);
        assertEquals(0, empty.getCount());
    }
}
