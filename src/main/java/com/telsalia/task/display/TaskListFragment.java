/*
 * Shows one paged, pull-to-refresh list of tasks for an order key given at creation. It loads
 * pages from TASK_LIST and opens a task's detail on tap. getListData builds signed params from the
 * order, the page held by SwipeRefreshView, an optional type id and the user's uid. setAdapter
 * then replaces the rows on page "1" or appends them on later pages. The hosting TaskListActivity
 * calls getListData to apply a type filter. A detail result that carries failCredit offers to
 * switch to the simple list.
 */
package com.telsalia.task.display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.task.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListFragment extends Fragment {


    /**
     * The hosting activity, set in onCreateView. The failCredit handler casts it to
     * TaskListActivity.
     */
    private Context mContext;

    private SwipeRefreshView refresh;
    private ListView list;

    private TaskListAdapter taskListAdapter;

    /**
     * The last type passed to getListData. Refresh and load-more reuse it, so paging keeps the
     * filter.
     */
    private String taskType = "";
    /**
     * Order key from the arguments. It sets the sort sent to the server and selects several
     * behaviours below.
     */
    private String taskOrder = "";
    /**
     * Nothing here changes this value, so every adapter this fragment builds uses reward mode,
     * which takes the adapter's default branches.
     */
    private String mode = "reward";


    private ActivityResultLauncher<Intent> launcher;


    /**
     * Stores the order in the fragment arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static TaskListFragment newInstance(String order) {
        Bundle args = new Bundle();
        args.putString("order", order);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getActivity();
        // Falls back to "default" only when the fragment has no arguments at all.
        taskOrder = getArguments() != null ? getArguments().getString("order") : "default";

        View view = View.inflate(mContext, R.layout.task_list_fragment, null);
        list = view.findViewById(R.id.list);
        refresh = view.findViewById(R.id.refresh);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handles the detail screen's result. On RESULT_OK with a failCredit extra, it shows a
        // confirm dialog that names that credit level.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        int resultCode = result.getResultCode();
                        Intent intent = result.getData();

                        if (resultCode == Activity.RESULT_OK && intent != null) {

                            String failCredit = intent.getStringExtra("failCredit");
                            if (failCredit != null) {
                                DialogUtils.showConfirmDialog(mContext,
                                        "<font color='#fc7946'>当前信誉只能做简单任务。"
                                                + "<br><br>信誉达到" + failCredit + "后可做高价任务。"
                                                + "<br><br>点击确认为你筛选简单任务？</font>",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtils.hide();
                                                // For "repeat", this starts a new TaskListActivity
                                                // with order "simple", which that activity opens at
                                                // tab 3. Any other order switches the current host
                                                // to tab 3 through toPage.
                                                if (taskOrder.equals("repeat")) {
                                                    Intent i = new Intent(mContext, TaskListActivity.class);
                                                    i.putExtra("order", "simple");
                                                    startActivity(i);
                                                } else {
                                                    ((TaskListActivity) mContext).toPage(3);
                                                }
                                            }
                                        });
                            }

                        }

                    }
                }
        );


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Serialises the tapped row's data to JSON and hands it to TaskViewActivity.
                // Launching through launcher sends the result back to the handler above.
                if (taskListAdapter.getData(position) != null) {
                    String taskJson = JSON.toJSONString(taskListAdapter.getData(position));
                    Intent intent = new Intent(mContext, TaskViewActivity.class);
                    intent.putExtra("taskJson", taskJson);
                    launcher.launch(intent);

                    if (taskOrder.equals("share")) {
                        DialogUtils.toast(mContext, "转发到悬赏群，可获得转发奖励！");
                    }

                }
            }
        });

        // Refresh and load-more both call getListData. The page sent comes from refresh.getPage(),
        // so SwipeRefreshView decides which page is fetched.
        refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {

            @Override
            public void onRefresh() {
                getListData(taskType);
            }

            @Override
            public void onLoadMore() {
                getListData(taskType);
            }
        });

        // Only these orders load as soon as the view exists. Other tabs wait for onPageSelected or
        // a filter choice in the activity.
        if (taskOrder.equals("default") || taskOrder.equals("first") || taskOrder.equals("fast") || taskOrder.equals("bank")) {
            getListData(taskType);
        }

    }

    /**
     * Records the type for later paging, then requests the list. Example: order "fast", type "2",
     * user logged in: page, by_app_code, sort "fast", task_type_id "2" and uid are signed by
     * ApiSign and sent.
     */
    public void getListData(String type) {

        taskType = type;

        Map<String, String> params = new HashMap<>();
        params.put("page", refresh.getPage());

        // The "first" order sends sort "new" instead of its own key, restricted to this app's
        // code.
        if (taskOrder.equals("first")) {
            params.put("sort", "new");
            params.put("by_app_code", Config.APP_CODE);
        } else {

            if (taskOrder.equals("fast")) {
                params.put("by_app_code", Config.APP_CODE);
            }

            params.put("sort", taskOrder);

        }

        // A null or empty type sends no task_type_id, so the list comes back unfiltered.
        if (taskType != null && !taskType.isEmpty()) {
            params.put("task_type_id", taskType);
        }

        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
        if (userData != null) {
            params.put("uid", userData.getUid());
        }

        NetUtils.newRequest()
                .url(TaskApi.TASK_LIST)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // A network failure passes null, which still attaches the adapter and ends
                        // the load as having no more data.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String json) {
                        TaskListData taskListData = JSON.parseObject(json, TaskListData.class);
                        // Any code other than 200 shows the error and ends the load.
                        if (taskListData.getCode() == 200) {
                            setAdapter(taskListData.getData());
                        } else {
                            NetError.showError(mContext, taskListData.getCode(), taskListData.getMsg());
                            refresh.onLoadEnd(true);
                        }
                    }
                });

    }

    /**
     * Creates and attaches the adapter on the first result. Later results replace the rows when
     * the page is "1" and append otherwise. Loading ends marked as "no more" when the result is
     * null or empty.
     */
    private void setAdapter(List<TaskListData.DataBean> dataList) {

        if (taskListAdapter == null) {
            taskListAdapter = new TaskListAdapter(mContext, dataList, mode);
            list.setAdapter(taskListAdapter);
        } else {

            // Attaches the kept adapter again whenever the current ListView has none, such as a
            // ListView found in a newly inflated view.
            if (list.getAdapter() == null) {
                list.setAdapter(taskListAdapter);
            }

            if (refresh.getPage().equals("1")) {
                taskListAdapter.setData(dataList);
            } else {
                taskListAdapter.addData(dataList);
            }
        }

        refresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }


}
