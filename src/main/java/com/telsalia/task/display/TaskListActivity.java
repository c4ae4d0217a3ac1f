/*
 * Hosts a tabbed pager of task lists and sends a type filter to whichever list is on screen.
 * onCreate reads the "order" extra. For bank, fast or first it builds one TaskListFragment; for
 * any other order it builds six pages, where the "fast" slot is a GameTaskFragment and the others
 * are TaskListFragments keyed by their item. Each page change records currentPosition and reloads
 * the new page with the shared taskType, so a filter picked on one tab carries over to the next.
 * Every row of the filter dialog lands in onClick, which calls selectByTaskType to store the type
 * and reload the current page.
 */
package com.telsalia.task.display;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.TaskListActivityBinding;
import com.telsalia.task.game.GameTaskFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for its own header views and for every row of the filter dialog, so a
 * single onClick dispatches on the view id.
 */
public class TaskListActivity extends AppCompatActivity implements View.OnClickListener {

    private TaskListActivityBinding binding;

    /**
     * Holds the raw "order" extra, which is null when the launching intent has none. The switches
     * below map null to "default" and leave this field as it came.
     */
    public String order;

    /**
     * Built on the first filter tap and reused afterwards, so its listeners are wired only once.
     */
    private AlertDialog typeDialog;

    /**
     * Empty means no type filter. Otherwise it holds a type id set by selectByTaskType, and every
     * page reload passes it on.
     */
    private String taskType = "";
    /**
     * Index into mFragments of the visible page. It starts at 0 and only onPageSelected changes
     * it.
     */
    private int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = TaskListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root by the system bar insets, because edge-to-edge drawing would otherwise let
        // content sit under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Any theme other than the yellow one gets white header icons and text on the app style
        // colour, and the divider line is hidden.
        if (!Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            Utils.setStatusIconColor(this, true);
            binding.back.setImageResource(com.telsalia.base.R.drawable.game_back_white);
            binding.title.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            binding.filterIcon.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            binding.filterText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
            binding.tab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.telsalia.base.R.color.appStyleColor));
            binding.main.setBackgroundColor(ContextCompat.getColor(this, com.telsalia.base.R.color.appStyleColor));
            binding.line.setVisibility(View.GONE);
        }

        binding.back.setOnClickListener(this);
        binding.filter.setOnClickListener(this);

        order = getIntent().getStringExtra("order");
        // getStringExtra returns null when the extra is missing, and a switch on a null String
        // throws, so null is mapped to "default".
        String orderKey = order == null ? "default" : order;

        switch (orderKey) {

            // These orders show a single list with no tabs. Because order matched one of these
            // cases it is non-null here, so order.equals cannot throw.
            case "bank":
            case "fast":
            case "first":
                mFragments.add(TaskListFragment.newInstance(order));
                binding.line.setVisibility(View.GONE);
                binding.tab.setVisibility(View.GONE);
                if (order.equals("bank")) {
                    binding.title.setText("悬赏提现");
                    binding.filter.setVisibility(View.GONE);
                }
                break;

            default:
                // Items are in page order and line up with titles below by index. The orders
                // "credit", "simple" and any other unmatched value all take this six-page branch.
                List<String> items = Arrays.asList("default", "fast", "reward", "simple", "new", "applet");
                for (String item : items) {
                    if (item.equals("fast")) {
                        // The "fast" tab is a game task page rather than a TaskListFragment, so
                        // the filter and reload paths skip it.
                        mFragments.add(new GameTaskFragment());
                    } else {
                        mFragments.add(TaskListFragment.newInstance(item));
                    }
                }
                break;

        }

        // Tab labels, paired with mFragments by position through the adapter.
        List<String> titles = Arrays.asList(" 综 合 ", "免审核", "价格高", "易完成", "新上架", "小程序");

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            // Reloads the newly shown list with the current taskType. On first open only the
            // default, first, fast and bank orders load themselves in onViewCreated, so the other
            // tabs get their first fetch here.
            @Override
            public void onPageSelected(int page) {
                currentPosition = page;
                if (mFragments.get(currentPosition) instanceof TaskListFragment) {
                    ((TaskListFragment) mFragments.get(currentPosition)).getListData(taskType);
                }
            }

        });

        binding.tab.setupWithViewPager(binding.pager);

        // Position 3 is the "simple" list. A "credit" order opens position 4, the "new" list. The
        // jump waits for the first layout, so the page's fragment has its view when it loads.
        String pageOrder = order == null ? "default" : order;
        switch (pageOrder) {
            case "simple":
                binding.pager.post(() -> binding.pager.setCurrentItem(3));
                break;
            case "credit":
                binding.pager.post(() -> binding.pager.setCurrentItem(4));
                break;
        }


        autoRefreshTask();
    }


    /**
     * Sends a request to AUTO_REFRESH_TASK. Both callbacks are empty, so the response is ignored
     * and nothing waits on it.
     */
    private void autoRefreshTask() {
        NetUtils.newRequest()
                .url(NetApi.AUTO_REFRESH_TASK)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String json) {

                    }

                    @Override
                    public void onFailure(int code) {

                    }
                });

    }

    /**
     * The first call inflates the filter layout, points its close button at dismiss and its ten
     * type rows at this activity's onClick, then caches the dialog. Later calls only show the
     * cached dialog again.
     */
    private void showTypeDialog() {

        if (typeDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_type_filter, null);

            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    typeDialog.dismiss();
                }
            });

            LinearLayout download = view.findViewById(R.id.download);
            LinearLayout game = view.findViewById(R.id.game);
            LinearLayout verify = view.findViewById(R.id.verify);
            LinearLayout business = view.findViewById(R.id.business);

            download.setOnClickListener(this);
            game.setOnClickListener(this);
            verify.setOnClickListener(this);
            business.setOnClickListener(this);

            LinearLayout register = view.findViewById(R.id.register);
            LinearLayout vote = view.findViewById(R.id.vote);
            LinearLayout share = view.findViewById(R.id.share);
            LinearLayout follow = view.findViewById(R.id.follow);

            register.setOnClickListener(this);
            vote.setOnClickListener(this);
            share.setOnClickListener(this);
            follow.setOnClickListener(this);

            LinearLayout deposit = view.findViewById(R.id.deposit);
            LinearLayout other = view.findViewById(R.id.other);

            deposit.setOnClickListener(this);
            other.setOnClickListener(this);

            typeDialog = new AlertDialog.Builder(this).setView(view).create();

        }

        DialogUtils.showStyle(this, typeDialog);
    }


    @Override
    public void onClick(View v) {

        // Header views and dialog rows share this handler. Each dialog row maps to a type id
        // string that is sent unchanged as task_type_id; for example, the share row calls
        // selectByTaskType("7", ...).
        int id = v.getId();

        if (id == R.id.back) {
            finish();
        } else if (id == R.id.filter) {
            // Only TaskListFragment pages can be filtered, and the game page gets a toast instead.
            // The dialog therefore opens only while a TaskListFragment is current, which the cast
            // in selectByTaskType depends on.
            if (mFragments.get(currentPosition) instanceof TaskListFragment) {
                showTypeDialog();
            } else {
                DialogUtils.toast(this, "该分类暂不支持筛选");
            }
        } else if (id == R.id.download) {
            selectByTaskType("1", "下载注册");
        } else if (id == R.id.game) {
            selectByTaskType("2", "游戏体验");
        } else if (id == R.id.verify) {
            selectByTaskType("3", "认证绑卡");
        } else if (id == R.id.business) {
            selectByTaskType("4", "电商相关");
        } else if (id == R.id.register) {
            selectByTaskType("5", "简单注册");
        } else if (id == R.id.vote) {
            selectByTaskType("6", "砍价助力");
        } else if (id == R.id.share) {
            selectByTaskType("7", "转发分享");
        } else if (id == R.id.follow) {
            selectByTaskType("8", "粉丝关注");
        } else if (id == R.id.deposit) {
            selectByTaskType("9", "担保任务");
        } else if (id == R.id.other) {
            selectByTaskType("11", "其他");
        }

    }

    /**
     * TaskListFragment calls this to switch tabs. When the page changes, setCurrentItem fires
     * onPageSelected, which updates currentPosition and reloads that page.
     */
    public void toPage(int page) {
        binding.pager.setCurrentItem(page);
    }

    /**
     * Closes the dialog, puts the type's name in place of the header title and reloads the current
     * page with the new type. taskType stays set, so later page switches reuse it.
     */
    private void selectByTaskType(String type, String name) {

        if (typeDialog != null) {
            typeDialog.dismiss();
        }

        taskType = type;
        binding.title.setText(name);

        ((TaskListFragment) mFragments.get(currentPosition)).getListData(taskType);

    }


    /**
     * Filled once in onCreate before the pager adapter is set. Its indexes are the pager positions
     * that currentPosition and toPage use.
     */
    private final List<Fragment> mFragments = new ArrayList<Fragment>();


}
