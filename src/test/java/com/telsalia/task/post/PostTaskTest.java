/*
 * Drives the task-posting screens under Robolectric against the in-process Backend, checking both
 * the money charged and what the server stores. A full post runs from the type page to the base
 * form, the steps page and the manage screen, and each activity is built from the intent the
 * previous one started, so each step depends on the click before it having started exactly that
 * intent. The static helpers sign a user in with a chosen balance, fill and read form fields, and
 * answer the image picker and the step dialog the way those screens are answered in use. Later
 * screens can also be entered directly with a hand-made "typeJson" or "taskJson" extra.
 */
package com.telsalia.task.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.activity.assets.AssetsActivity;
import com.telsalia.task.R;
import com.telsalia.task.display.TaskViewActivity;
import com.telsalia.task.manage.ManageTaskActivity;
import com.telsalia.task.manage.ManageTaskTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostTaskTest {

    /**
     * Signs the phone in and overwrites its stored balance with a decimal string; the tests read
     * "balance" from the returned record after posting, so they rely on it showing the server's
     * later changes.
     */
    static JSONObject user(String phone, String balance) {
        Backend.signIn(phone);
        Backend.server().userByPhone(phone).put("balance", balance);
        return Backend.server().userByPhone(phone);
    }

    static JSONObject lastTask() {
        // Takes the most recently appended task in the server store; an empty list makes get(-1)
        // throw IndexOutOfBoundsException.
        List<?> tasks = (List<?>) Backend.server().data("tasks");
        return (JSONObject) tasks.get(tasks.size() - 1);
    }

    /**
     * Scans the "type" array of the stored task_type data for an entry whose task_type_id equals
     * id and serializes it as the "typeJson" extra PostBaseActivity reads; returns null when
     * nothing matches, and a null id throws from id.equals.
     */
    public static String typeJson(String id) {
        for (Object t : ((JSONObject) Backend.server().data("task_type")).getJSONArray("type"))
            if (id.equals(((JSONObject) t).getString("task_type_id"))) return JSON.toJSONString(t);
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String error(Activity a, int id) {
        // getError() is null on a field with no error, so this throws unless validation has
        // flagged the field.
        return ((EditText) a.findViewById(id)).getError().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The picker's answer, as ImageSelectActivity gives it after an upload. */
    static void pickImage(Activity a, String oss) {
        // Takes the intent the screen started for result (null, and so a NullPointerException
        // here, if none was started) and answers it with RESULT_OK carrying the uploaded object
        // key; imageUrl is left empty, so only imageOss matters to these checks.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imageOss", oss).putExtra("imageUrl", ""));
    }

    static void addStep(Activity a, int button, String name, String imageOss) {
        // The button opens the step dialog, and the latest shown dialog is taken to be that one,
        // so no other dialog may open between the click and this lookup.
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.setStepName)).setText(name);
        ((EditText) d.findViewById(R.id.setStepText)).setText("example.com/x");
        // With null no picture is picked, which a collect-picture step refuses with a toast.
        if (imageOss != null) {
            d.findViewById(R.id.stepImageSelectBox).performClick();
            pickImage(a, imageOss);
        }
        // Confirming runs the dialog's own checks; when they fail no step is added and field
        // errors or a toast say why.
        d.findViewById(R.id.positive).performClick();
    }

    @Test
    public void postsATaskFromTypeThroughStepsIntoMyAuditTab() {
        JSONObject u = user("13911000001", "100.00");
        PostTypeActivity typePage = Robolectric.buildActivity(PostTypeActivity.class).setup().get();
        // Waits until the type page has requested the type list, then settles pending callbacks so
        // the type buttons are filled before they are clicked.
        Backend.waitFor(() -> Backend.server().lastParams("api/common/getTypeAll") != null);
        Backend.settle();
        typePage.findViewById(R.id.download).performClick();
        typePage.findViewById(R.id.next).performClick();
        // The next click opens a confirmation dialog, and accepting it is what starts
        // PostBaseActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();

        PostBaseActivity base = Robolectric.buildActivity(PostBaseActivity.class, shadowOf(typePage).getNextStartedActivity()).setup().get();
        type(base, R.id.platform, "某某App");
        type(base, R.id.taskTitle, "下载注册");
        type(base, R.id.taskNum, "20");
        type(base, R.id.taskReward, "0.5");
        // The total is places times unit price: 20 × 0.5 = 10.00, with no deposit for this type.
        assertEquals("共计 10.00", text(base, R.id.moneyTotal));
        base.findViewById(R.id.next).performClick();

        PostStepActivity step = Robolectric.buildActivity(PostStepActivity.class, shadowOf(base).getNextStartedActivity()).setup().get();
        addStep(step, R.id.addSetUrl, "打开网址", null);
        addStep(step, R.id.addCollectPic, "上传注册截图", "upload/1.png");
        assertEquals(2, step.<ListView>findViewById(R.id.stepList).getCount());
        step.findViewById(R.id.demo).performClick();
        // Only sets up the preview built from the demo intent, checking that the steps so far
        // render without failing.
        Robolectric.buildActivity(TaskViewActivity.class, shadowOf(step).getNextStartedActivity()).setup();
        step.findViewById(R.id.next).performClick();
        // Posting is asynchronous; the steps page finishes once the server accepts the task, and
        // only then has it started the manage screen.
        Backend.waitFor(step::isFinishing);
        Intent toManage = shadowOf(step).getNextStartedActivity();
        assertEquals("audit", toManage.getStringExtra("page"));

        // The 10.00 total came out of the 100.00 balance.
        assertEquals("90.00", u.getString("balance"));
        JSONObject task = lastTask();
        assertEquals(u.getString("uid"), task.getString("uid"));
        // A new task is stored with status "-1", and the manage screen opened with page "audit"
        // lists it under its "examine" tab.
        assertEquals("-1", task.getString("status"));
        // Steps keep the order they were added in: the URL step stores its prefixed address, the
        // picture step the uploaded key.
        assertEquals("http://example.com/x", task.getJSONArray("stepList").getJSONObject(0).getString("step_text"));
        assertEquals("upload/1.png", task.getJSONArray("stepList").getJSONObject(1).getString("step_text"));
        ManageTaskActivity manage = Robolectric.buildActivity(ManageTaskActivity.class, toManage).setup().get();
        Backend.waitFor(() -> ManageTaskTest.list(manage, "examine") != null && ManageTaskTest.rows(ManageTaskTest.list(manage, "examine")) == 1);
    }

    @Test
    public void baseFormChecksEveryFieldAndTheDepositAndSumsTheTotal() {
        user("13911000002", "0.00");
        // Type "9" has a deposit field; pressing next with everything empty flags all five fields
        // at once.
        PostBaseActivity base = Robolectric.buildActivity(PostBaseActivity.class, new Intent().putExtra("typeJson", typeJson("9"))).setup().get();
        base.findViewById(R.id.next).performClick();
        assertEquals("悬赏名额不能为空", error(base, R.id.taskNum));
        assertEquals("悬赏单价不能为空", error(base, R.id.taskReward));
        assertEquals("悬赏标题不能为空", error(base, R.id.taskTitle));
        assertEquals("项目名称不能为空", error(base, R.id.platform));
        assertEquals("保证金额不能为空", error(base, R.id.taskDeposit));

        type(base, R.id.taskNum, "5");
        type(base, R.id.taskReward, "0.5");
        type(base, R.id.taskDeposit, "5");
        base.findViewById(R.id.next).performClick();
        // The minimums checked here are 10 places, 1.0 per place and 10 deposit per place.
        assertEquals("悬赏名额最少10人", error(base, R.id.taskNum));
        assertEquals("悬赏单价最少1.0元", error(base, R.id.taskReward));
        assertEquals("保证金，每个任务10元起！", error(base, R.id.taskDeposit));
        // The deposit is counted per place: 5 × 0.5 + 5 × 5 = 2.50 + 25.00 = 27.50, shown even
        // while the values fail validation.
        assertEquals("共计 27.50", text(base, R.id.moneyTotal));
        // A lone dot does not parse as a number and gets the same deposit message as a too-small
        // amount.
        type(base, R.id.taskDeposit, ".");
        base.findViewById(R.id.next).performClick();
        assertEquals("保证金，每个任务10元起！", error(base, R.id.taskDeposit));
        type(base, R.id.taskNum, "10");
        type(base, R.id.taskDeposit, "10");
        type(base, R.id.taskReward, "1");
        // 10 × 1 + 10 × 10 = 110.00; the total follows typing without next being pressed.
        assertEquals("共计 110.00", text(base, R.id.moneyTotal));
        // None of the failed next presses started the steps page.
        assertNull(shadowOf(base).getNextStartedActivity());
    }

    @Test
    public void aRestoredDraftShowsTheRepeatChoiceItSends() {
        user("13911000005", "0.00");
        // The draft must be committed before the activity is built, because the form restores it
        // during setup; here is_repeat "1" is the repeatable choice.
        RuntimeEnvironment.getApplication().getSharedPreferences("Task_Post_Prefs", 0).edit().putString("taskJson",
                "{\"task_platform_name\":\"某某App\",\"title\":\"下载\",\"is_repeat\":\"1\",\"reward\":\"1\",\"total_number\":\"10\"}").commit();
        PostBaseActivity base = Robolectric.buildActivity(PostBaseActivity.class, new Intent().putExtra("typeJson", typeJson("1"))).setup().get();
        assertEquals(R.id.repeatYes, base.<RadioGroup>findViewById(R.id.repeatGroup).getCheckedRadioButtonId());
        base.findViewById(R.id.repeatNo).performClick();
        base.findViewById(R.id.next).performClick();
        // Choosing "no" is sent as is_repeat "2", so the restored choice can still be changed
        // before sending.
        assertEquals("2", JSON.parseObject(shadowOf(base).getNextStartedActivity().getStringExtra("taskJson")).getString("is_repeat"));
    }

    @Test
    public void stepsNeedACollectPictureAndThePostNeedsTheBalance() {
        JSONObject u = user("13911000003", "5.00");
        // 20 places at 0.5 cost 10.00 against a 5.00 balance, so every check passes except the
        // balance.
        String task = "{\"task_type_id\":\"1\",\"task_platform_name\":\"某某App\",\"title\":\"下载\",\"is_repeat\":\"2\","
                + "\"refer_hour\":\"24\",\"examine_hour\":\"24\",\"reward\":\"0.5\",\"total_number\":\"20\",\"coin_type\":\"balance\"}";
        PostStepActivity step = Robolectric.buildActivity(PostStepActivity.class, new Intent().putExtra("taskJson", task)).setup().get();
        step.findViewById(R.id.next).performClick();
        // Pressing next with no steps only shows a toast.
        assertEquals("没有添加步骤！", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.addSetUrl).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming an empty URL dialog flags both of its fields and adds no step.
        d.findViewById(R.id.positive).performClick();
        assertEquals("步骤说明不能为空", ((EditText) d.findViewById(R.id.setStepName)).getError().toString());
        assertEquals("网址不能为空", ((EditText) d.findViewById(R.id.setStepText)).getError().toString());
        addStep(step, R.id.addCollectPic, "截图", null);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());
        addStep(step, R.id.addCollectInfo, "填写手机号", null);
        step.findViewById(R.id.next).performClick();
        // A step list without a collect-picture step is refused; at least one screenshot step is
        // required.
        assertEquals("必须收集一张截图！", ShadowToast.getTextOfLatestToast());

        int before = ((List<?>) Backend.server().data("tasks")).size();
        addStep(step, R.id.addCollectPic, "上传截图", "upload/2.png");
        step.findViewById(R.id.next).performClick();
        // The server refuses the post with its low-balance message; by then the screen has opened
        // AssetsActivity, and neither the balance nor the task store has changed.
        Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AssetsActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5.00", u.getString("balance"));
        assertEquals(before, ((List<?>) Backend.server().data("tasks")).size());
    }

    @Test
    public void extractTaskChargesPriceTimesCountPlusTheServiceFee() {
        JSONObject u = user("13911000004", "40.00");
        PostExtractActivity page = Robolectric.buildActivity(PostExtractActivity.class).setup().get();
        // The fee rate comes from the server, so the test waits for its label before any total is
        // checked.
        Backend.waitFor(() -> "发布服务费5%".equals(text(page, R.id.moneyTax)));
        type(page, R.id.taskNum, "0");
        type(page, R.id.taskReward, "1");
        page.findViewById(R.id.next).performClick();
        // Payout minimums are 1 person and 2.0 per person.
        assertEquals("打款人数最少1人", error(page, R.id.taskNum));
        assertEquals("打款金额2.0元起", error(page, R.id.taskReward));
        type(page, R.id.taskNum, "10");
        type(page, R.id.taskReward, "3");
        // 10 × 3 = 30.00 plus the 5% fee of 1.50 gives 31.50.
        assertEquals("共计 31.50", text(page, R.id.moneyTotal));
        page.findViewById(R.id.next).performClick();
        // The payee QR picture is required before anything is sent.
        assertEquals("收款二维码不能为空!", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.selectImageBox).performClick();
        pickImage(page, "upload/qr.png");
        page.findViewById(R.id.next).performClick();
        Backend.waitFor(page::isFinishing);
        // 40.00 − 31.50 = 8.50; the QR key is stored as the text of the task's first step.
        assertEquals("8.50", u.getString("balance"));
        assertEquals(u.getString("uid"), lastTask().getString("uid"));
        assertEquals("upload/qr.png", lastTask().getJSONArray("stepList").getJSONObject(0).getString("step_text"));
    }
}
