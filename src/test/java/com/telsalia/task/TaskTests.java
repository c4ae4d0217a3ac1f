package com.telsalia.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the task hall, joined-task and review tests share: tasks and logs on the stand-in, signed calls. */
public final class TaskTests {
    private TaskTests() {
    }

    /** A form POST signed as the app signs task requests, by the signed-in user. */
    public static JSONObject signedPost(String url, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        List<String> flat = new ArrayList<>();
        ApiSign.setTaskSign(p).forEach((k, v) -> Collections.addAll(flat, k, v));
        return JSON.parseObject(Backend.post(url, flat.toArray(new String[0])));
    }

    /** A running copy of seed task 1 (info, picture and link steps) of the publisher, with its own id. */
    public static JSONObject newTask(String publisher, String total, String memberReward, String delayHour) {
        JSONArray tasks = (JSONArray) Backend.server().data("tasks");
        JSONObject task = JSON.parseObject(tasks.getJSONObject(0).toJSONString());
        task.put("task_id", String.valueOf(100000 + tasks.size()));
        task.put("uid", publisher);
        task.put("total_number", total);
        task.put("surplus_number", total);
        task.put("member_reward", memberReward);
        task.put("delay_hour", delayHour);
        tasks.add(task);
        return task;
    }

    /** The signed-in worker joins the task; returns the log id. */
    public static String join(JSONObject task) {
        return signedPost(TaskApi.TASK_JOIN, "task_id", task.getString("task_id")).getJSONObject("data").getString("task_log_id");
    }

    /** The signed-in worker joins and submits the phone number and a picture. */
    public static String submitted(JSONObject task) {
        String log = join(task);
        signedPost(TaskApi.TASK_SUBMIT, "task_log_id", log, "submit", "[\"\",\"13900001111\",\"seed/face.png\"]");
        return log;
    }

    public static JSONObject log(String id) {
        for (Object o : (JSONArray) Backend.server().data("task_logs"))
            if (id.equals(((JSONObject) o).getString("task_log_id"))) return (JSONObject) o;
        return null;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The list of the host's fragment of that class (opened with that argument value, if any), once it has rows. */
    public static ListView rows(FragmentActivity host, Class<? extends Fragment> cls, String arg) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            Bundle args = f.getArguments();
            if (!cls.isInstance(f) || f.getView() == null
                    || arg != null && (args == null || args.keySet().stream().noneMatch(k -> arg.equals(args.getString(k))))) continue;
            ListView list = f.requireView().findViewById(R.id.list);
            Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
            return list;
        }
        throw new AssertionError("no " + cls.getSimpleName() + " " + arg);
    }
}
