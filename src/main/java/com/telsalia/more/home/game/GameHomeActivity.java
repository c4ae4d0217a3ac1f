package com.telsalia.more.home.game;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.HomeActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.tools.FragmentSwitcher;
import com.telsalia.game.duowan.GameDuoWanFragment;
import com.telsalia.game.home.GameHomeFragment;
import com.telsalia.game.joined.GameJoinedActivity;
import com.telsalia.game.list.GameListFragment;
import com.telsalia.game.list.GameSearchActivity;
import com.telsalia.more.R;
import com.telsalia.more.databinding.GameHomeActivityBinding;
import com.telsalia.more.home.task.TaskMineFragment;
import com.telsalia.more.home.task.TaskMoreFragment;
import com.telsalia.store.home.StoreHomeFragment;
import com.telsalia.task.TaskRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * Game home screen, the home of the fish entry. The game pager lives in activityMainBox, and the
 * bottom-menu pages "store", "more" and "mine" are swapped into fragmentMainBox by fmSwitcher.
 */
public class GameHomeActivity extends HomeActivity implements View.OnClickListener {
    private GameHomeActivityBinding binding;
    private FragmentSwitcher fmSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 设置点击事件 */
        binding.searchBox.setOnClickListener(this);
        binding.joinedBox.setOnClickListener(this);
        binding.chatMsg.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.menuStore.setOnClickListener(this);
        binding.menuMore.setOnClickListener(this);
        binding.menuMine.setOnClickListener(this);
        binding.menuCenter.setOnClickListener(this);

        binding.unreadNumber.setVisibility(View.GONE); // 未读消息数

        /* 主页Fragments */
        // Titles and fragments are built in the same order. The list modes are sent as adtype.
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();
        fragments.add(GameHomeFragment.newInstance("0", true));
        tabs.add("推荐");
        // The DuoYou list shows only when dy_open is exactly "1".
        CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
        if (commonData != null && commonData.getDy_open() != null && commonData.getDy_open().equals("1")) {
            fragments.add(GameDuoWanFragment.newInstance("all"));
            tabs.add("多游");
        }
        fragments.add(GameListFragment.newInstance("9"));
        tabs.add("日榜");
        fragments.add(GameListFragment.newInstance("1"));
        tabs.add("益智");
        fragments.add(GameListFragment.newInstance("3"));
        tabs.add("手游");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), tabs, fragments));
        binding.tab.setupWithViewPager(binding.pager);

        /* 初始化页面切换控制器 */
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        // Shown from outside the store home, so the store page carries its post button.
        fmSwitcher.registerFragment("store", StoreHomeFragment.newInstance("task")); // 内容
        fmSwitcher.registerFragment("more", new TaskMoreFragment()); // 更多
        fmSwitcher.registerFragment("mine", new TaskMineFragment()); // 我的

        setChecked("home");
    }

    @Override
    protected View getLayout() {
        binding = GameHomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 设置选中状态
     *
     * @param menu "home", "store", "more" or "mine"; any other tag shows the game pager
     */
    private void setChecked(String menu) {
        switch (menu) {
            case "store":
                binding.menuStore.setChecked(true);
                break;
            case "more":
                binding.menuMore.setChecked(true);
                break;
            case "mine":
                binding.menuMine.setChecked(true);
                break;
            default:
                binding.menuHome.setChecked(true);
                binding.activityMainBox.setVisibility(View.VISIBLE);
                binding.fragmentMainBox.setVisibility(View.GONE);
                fmSwitcher.switchFragment("home"); // hides every registered page
                return;
        }
        binding.activityMainBox.setVisibility(View.GONE);
        binding.fragmentMainBox.setVisibility(View.VISIBLE);
        fmSwitcher.switchFragment(menu);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.searchBox) {
            Route.start(this, GameSearchActivity.class);
        } else if (viewId == R.id.joinedBox) {
            Route.start(this, GameJoinedActivity.class);
        } else if (viewId == R.id.chatMsg) {
            // Signs in to chat and then opens the contacts screen.
            if (MyApp.getInstance().login()) {
                chatLogin(true);
            } else {
                Route.login(this);
            }
        } else if (viewId == R.id.menuCenter) {
            // The center button opens the task hall and leaves the check on the page shown.
            setChecked(fmSwitcher.getCurrentTag());
            TaskRoute.taskList(this, null);
        } else if (viewId == R.id.menuHome) {
            setChecked("home");
        } else if (viewId == R.id.menuStore) {
            setChecked("store");
        } else if (viewId == R.id.menuMore) {
            setChecked("more");
        } else if (viewId == R.id.menuMine) {
            setChecked("mine");
        }
    }
}
