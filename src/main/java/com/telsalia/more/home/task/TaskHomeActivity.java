/*
 * Sets up the task home screen and keeps its bottom menu in step with what is shown. onCreate
 * applies the theme, wires each clickable box to onClick, fills a one-tab pager, registers two
 * pages with the switcher and then selects home. setChecked is the one place where a menu entry
 * gets marked and one of the two content boxes is made visible. onClick calls it only for home,
 * more and mine; the other entries start screens of their own, and chat and posting check the
 * login first.
 */
package com.telsalia.more.home.task;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.HomeActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.FragmentSwitcher;
import com.telsalia.more.R;
import com.telsalia.more.databinding.TaskHomeActivityBinding;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.display.TaskSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Task home screen, the default home. The task list pager lives in activityMainBox, and the
 * bottom-menu pages "more" and "mine" are swapped into fragmentMainBox by fmSwitcher. The task menu
 * and the center button open screens of their own.
 */
public class TaskHomeActivity extends HomeActivity implements View.OnClickListener {
    /**
     * Set in getLayout; onCreate reads it right after super.onCreate, so the layout must already
     * be inflated by then.
     */
    private TaskHomeActivityBinding binding;
    /**
     * Created in onCreate before the first setChecked call, and setChecked uses it on both of its
     * paths.
     */
    private FragmentSwitcher fmSwitcher;
    /**
     * Blue and red themes swap the bottom-menu icons by hand (home, task, more, mine; normal and
     * selected). Null keeps the layout's selectors. Menu labels take menuTextColor when selected.
     */
    private int[][] menuIcons;
    private int menuTextColor = com.telsalia.base.R.color.tabSelectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 主题 */
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            // Rows follow the icons array in setChecked (0 home, 1 task, 2 more, 3 mine), and
            // column 0 is the normal icon while column 1 is the selected one, so both dimensions
            // must keep this shape.
            menuIcons = new int[][]{{R.drawable.tab_blue_home_normal, R.drawable.tab_blue_home_select},
                    {R.drawable.tab_blue_task_normal, R.drawable.tab_blue_task_select},
                    {R.drawable.tab_blue_more_normal, R.drawable.tab_blue_more_select},
                    {R.drawable.tab_blue_mine_normal, R.drawable.tab_blue_mine_select}};
            menuTextColor = com.telsalia.base.R.color.chatStyleColor;
            // The center background and both rings are recolored to match the theme; for a theme
            // other than blue or red they keep the layout's drawables and menuIcons stays null.
            binding.centerBg.setImageResource(com.telsalia.base.R.drawable.tab_center_bg_blue);
            binding.circleOne.setBackgroundResource(com.telsalia.base.R.drawable.tab_center_bg_blue_circle);
            binding.circleTwo.setBackgroundResource(com.telsalia.base.R.drawable.tab_center_bg_blue_circle);
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            menuIcons = new int[][]{{R.drawable.tab_red_home_normal, R.drawable.tab_red_home_select},
                    {R.drawable.tab_red_task_normal, R.drawable.tab_red_task_select},
                    {R.drawable.tab_red_more_normal, R.drawable.tab_red_more_select},
                    {R.drawable.tab_red_mine_normal, R.drawable.tab_red_mine_select}};
            menuTextColor = com.telsalia.base.R.color.warningColor;
            binding.centerBg.setImageResource(com.telsalia.base.R.drawable.tab_center_bg_red);
            binding.circleOne.setBackgroundResource(com.telsalia.base.R.drawable.tab_center_bg_red_circle);
            binding.circleTwo.setBackgroundResource(com.telsalia.base.R.drawable.tab_center_bg_red_circle);
        }

        /* 设置点击事件 */
        binding.searchBox.setOnClickListener(this);
        binding.btnPost.setOnClickListener(this);
        binding.chatMsg.setOnClickListener(this);
        binding.homeBox.setOnClickListener(this);
        binding.taskBox.setOnClickListener(this);
        binding.moreBox.setOnClickListener(this);
        binding.mineBox.setOnClickListener(this);
        binding.centerBox.setOnClickListener(this);

        binding.unreadNumber.setVisibility(View.GONE); // 未读消息数
        // Nothing in the program feeds the power entry, so it stays hidden.
        binding.getPowerBox.setVisibility(View.GONE);
        binding.powerTips.setVisibility(View.GONE);

        /* 主页Fragments */
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskHomeFragment());
        // Arrays.asList gives a fixed-size list; tabs and fragments must keep the same length and
        // order, one title for each page.
        List<String> tabs = Arrays.asList("推荐");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabs, fragments));
        binding.tab.setupWithViewPager(binding.pager);

        /* 初始化页面切换控制器 */
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        fmSwitcher.registerFragment("more", new TaskMoreFragment()); // 更多
        fmSwitcher.registerFragment("mine", new TaskMineFragment()); // 我的

        // Must come after the switcher is set up, since setChecked calls switchFragment; it also
        // applies the themed icons for the first time.
        setChecked("home");
    }

    @Override
    protected View getLayout() {
        binding = TaskHomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 设置选中状态
     *
     * @param menu "home", "more" or "mine"; any other tag shows the home pager
     */
    private void setChecked(String menu) {
        // Maps the tag to a menu slot. Index 1, the task entry, is never chosen here because that
        // entry opens its own screen; "home" and any unknown tag fall to 0.
        int index;
        switch (menu) {
            case "more":
                index = 2;
                break;
            case "mine":
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        ImageView[] icons = {binding.homeIcon, binding.taskIcon, binding.moreIcon, binding.mineIcon};
        TextView[] texts = {binding.homeText, binding.taskText, binding.moreText, binding.mineText};
        for (int i = 0; i < icons.length; i++) {
            boolean selected = i == index;
            icons[i].setSelected(selected);
            texts[i].setSelected(selected);
            // Example: setChecked("mine") gives index 3, so only mineIcon and mineText are
            // selected and mineText takes menuTextColor. The other three labels take
            // textColorNormal, and under a theme mineIcon shows menuIcons[3][1] while the rest
            // show column 0.
            texts[i].setTextColor(ContextCompat.getColor(this, selected ? menuTextColor : com.telsalia.base.R.color.textColorNormal));
            // Without a theme, the selected state alone drives the layout's icon selectors.
            if (menuIcons != null) {
                icons[i].setImageResource(menuIcons[i][selected ? 1 : 0]);
            }
        }

        // Slot 0 shows the pager; slots 2 and 3 hide it and hand the tag to the switcher.
        if (index == 0) {
            binding.activityMainBox.setVisibility(View.VISIBLE);
            binding.fragmentMainBox.setVisibility(View.GONE);
            fmSwitcher.switchFragment("home"); // hides every registered page
        } else {
            binding.activityMainBox.setVisibility(View.GONE);
            binding.fragmentMainBox.setVisibility(View.VISIBLE);
            fmSwitcher.switchFragment(menu);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.searchBox) {
            Route.start(this, TaskSearchActivity.class);
        } else if (viewId == R.id.chatMsg) {
            // Signs in to chat and then opens the contacts screen.
            if (MyApp.getInstance().login()) {
                chatLogin(true);
            } else {
                Route.login(this);
            }
        } else if (viewId == R.id.btnPost || viewId == R.id.centerBox) {
            // Posting needs a signed-in user; otherwise the login screen opens and the menu state
            // is left as it is.
            if (MyApp.getInstance().login()) {
                TaskRoute.postType(this);
            } else {
                Route.login(this);
            }
        } else if (viewId == R.id.taskBox) {
            // Starts the task list without calling setChecked, so the bottom menu keeps its
            // current check.
            TaskRoute.taskList(this, null);
        } else if (viewId == R.id.homeBox) {
            setChecked("home");
        } else if (viewId == R.id.moreBox) {
            setChecked("more");
        } else if (viewId == R.id.mineBox) {
            setChecked("mine");
        }
    }
}
