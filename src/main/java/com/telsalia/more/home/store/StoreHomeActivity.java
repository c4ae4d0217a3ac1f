/*
 * Builds a store home screen with two display areas: a tabbed pager of five store lists in
 * activityMainBox, and a fragmentMainBox where a FragmentSwitcher shows the classify or mine
 * fragment. Bottom-menu clicks go through onClick to setChecked, which checks the menu item,
 * chooses which area is visible and switches the fragment. The "more" item opens the share screen
 * through an activity-result launcher. When that screen returns, the callback re-applies
 * setChecked with the switcher's current tag, so the bottom bar matches the visible page again.
 * The search, post and chat buttons only start their activities.
 */
package com.telsalia.more.home.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.app.HomeActivity;
import com.telsalia.base.activity.service.ServiceActivity;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.tools.FragmentSwitcher;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.more.R;
import com.telsalia.more.databinding.StoreHomeActivityBinding;
import com.telsalia.store.classify.ClassifyFragment;
import com.telsalia.store.home.StoreHomeFragment;
import com.telsalia.store.home.StoreNewFragment;
import com.telsalia.store.list.StoreListFragment;
import com.telsalia.store.list.StoreSearchActivity;
import com.telsalia.store.my.PostStoreActivity;
import com.telsalia.store.share.StoreShareActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreHomeActivity extends HomeActivity implements View.OnClickListener {
    /**
     * Set in getLayout, not in onCreate. onCreate reads it as soon as super.onCreate returns, so
     * it depends on getLayout having run before that point.
     */
    private StoreHomeActivityBinding binding;
    /**
     * Holds the classify and mine fragments under string tags. Its current tag is also what
     * restores the bottom-bar selection after the share screen closes.
     */
    private FragmentSwitcher fmSwitcher;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the activity starts, as the result API requires. The
        // result data itself is ignored; only the return to this screen matters.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // menuMore was checked when the share screen opened; re-checking the current tag
                // moves the check back to the page that is actually shown.
                setChecked(fmSwitcher.getCurrentTag());
            }
        });

        /* 设置点击事件 */
        binding.searchBox.setOnClickListener(this);
        binding.btnPost.setOnClickListener(this);
        binding.chatMsg.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.menuClassify.setOnClickListener(this);
        binding.menuMore.setOnClickListener(this);
        binding.menuMine.setOnClickListener(this);
        binding.menuCenter.setOnClickListener(this);

        // Hidden here, so the menuCenter branch in onClick only runs if the view is made visible
        // again.
        binding.menuCenter.setVisibility(View.GONE);
        binding.unreadNumber.setVisibility(View.GONE); // 未读消息数

        /* 主页Fragments */
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabs = Arrays.asList("推荐", "最新", "小程序", "游戏", "其它");
        // Fragments are added in the same order as the tabs, so index i of both lists describes
        // the same page.
        for (String tab : tabs) {
            switch (tab) {
                case "推荐": // 推荐
                    // The first two tabs get dedicated fragments with fixed keys ("store" and
                    // "new") rather than their titles.
                    fragments.add(StoreHomeFragment.newInstance("store"));
                    break;
                case "最新": // 最新
                    fragments.add(StoreNewFragment.newInstance("new"));
                    break;
                default:
                    // Every remaining tab ("小程序", "游戏", "其它") gets a generic list fragment keyed
                    // by its own title.
                    fragments.add(StoreListFragment.newInstance(tab));
                    break;
            }
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        binding.pager.setAdapter(adapter);
        // This must follow setAdapter so that the tab strip is built from the pager's adapter.
        binding.tab.setupWithViewPager(binding.pager);

        /* 初始化页面切换控制器 */
        fmSwitcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.fragmentMainBox);
        // Only these two tags are registered here. They are shown inside fragmentMainBox while the
        // pager area is hidden.
        fmSwitcher.registerFragment("classify", new ClassifyFragment()); // 分类
        fmSwitcher.registerFragment("mine", new StoreMineFragment()); // 我的
    }

    @Override
    protected View getLayout() {
        binding = StoreHomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 设置选中状态
     *
     * @param menu String
     */
    private void setChecked(String menu) {
        // The default branch covers "home" and any other unmatched tag: it shows the pager area
        // and hides the fragment box. "more" only moves the check mark and leaves both areas as
        // they are, because the share screen opens on top.
        switch (menu) {
            default:
                binding.menuHome.setChecked(true);
                binding.activityMainBox.setVisibility(View.VISIBLE);
                binding.fragmentMainBox.setVisibility(View.GONE);
                fmSwitcher.switchFragment("home");
                break;
            case "more":
                binding.menuMore.setChecked(true);
                break;
            case "classify": // 分类
                binding.menuClassify.setChecked(true);
                binding.activityMainBox.setVisibility(View.GONE);
                binding.fragmentMainBox.setVisibility(View.VISIBLE);
                fmSwitcher.switchFragment("classify");
                break;
            case "mine":
                binding.menuMine.setChecked(true);
                binding.activityMainBox.setVisibility(View.GONE);
                binding.fragmentMainBox.setVisibility(View.VISIBLE);
                fmSwitcher.switchFragment("mine");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.searchBox) {
            Route.start(this, StoreSearchActivity.class);
        } else if (viewId == R.id.btnPost) {
            Route.start(this, PostStoreActivity.class);
        } else if (viewId == R.id.chatMsg) {
            Route.start(this, ServiceActivity.class);
        } else if (viewId == R.id.menuCenter) {
            // A logged-in user opens the game list by class name through ModuleMediator. Anyone
            // else is sent to the mine page instead.
            if (MyApp.getInstance().login()) {
                ModuleMediator.start(this, "com.telsalia.game.list.GameListActivity");
            } else {
                setChecked("mine");
            }
        } else if (viewId == R.id.menuHome) {
            setChecked("home");
            // Only the mine page passes true for the status-bar icon colour; home and classify
            // pass false.
            Utils.setStatusIconColor(this, false);
        } else if (viewId == R.id.menuMine) {
            setChecked("mine");
            Utils.setStatusIconColor(this, true);
        } else if (viewId == R.id.menuClassify) {
            setChecked("classify");
            Utils.setStatusIconColor(this, false);
        } else if (viewId == R.id.menuMore) {
            // The menu is checked before launch, so it looks selected while the share screen is
            // open, and the launcher callback later restores the real selection. A logged-out user
            // is sent to the mine page instead.
            if (MyApp.getInstance().login()) {
                setChecked("more");
                Intent intent = new Intent(this, StoreShareActivity.class);
                launcher.launch(intent);
            } else {
                setChecked("mine");
            }
        }
    }
}
