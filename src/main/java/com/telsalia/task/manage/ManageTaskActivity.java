/*
 * Hosts the task-management screen: a five-tab pager of task lists, a back button, a post button
 * and a store entry. On creation it sets edge-to-edge padding, adjusts a few views for the
 * configured theme, builds the fragments and titles in matching order, and binds them to the pager
 * and tab strip. Both the launching intent and later intents delivered to the running activity
 * pass through handleIntent, which can jump to a given tab. toPage lets a child fragment switch
 * tabs and optionally reload that tab's list.
 */
package com.telsalia.task.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;
import com.telsalia.task.databinding.ManageTaskActivityBinding;
import com.telsalia.task.examine.ExamineListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务-管理
 */
public class ManageTaskActivity extends AppCompatActivity implements View.OnClickListener {

    private ManageTaskActivityBinding binding;
    /**
     * Positions in this list are the tab indexes used by handleIntent and toPage, so its order
     * must match the titles list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ManageTaskActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing is enabled above, so the root view is padded by the system bar
        // insets to keep content out from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Only the yellow, red and blue themes change anything here; any other theme keeps the
        // layout defaults.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.storeText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.storeIcon.setImageResource(com.telsalia.base.R.drawable.tab_center_bg_red);
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.storeIcon.setImageResource(com.telsalia.base.R.drawable.tab_center_bg_blue);
        }

        binding.storeBox.setVisibility(View.GONE);
        binding.storeBox.setOnClickListener(this);

        binding.back.setOnClickListener(this);
        binding.post.setOnClickListener(this);

        // Resulting indexes: 0 "run", 1 an ExamineListFragment, 2 "examine", 3 "stop", 4 "end".
        mFragments.add(ManageTaskFragment.newInstance("run"));
        mFragments.add(new ExamineListFragment());
        mFragments.add(ManageTaskFragment.newInstance("examine"));
        mFragments.add(ManageTaskFragment.newInstance("stop"));    // 已暂停
        mFragments.add(ManageTaskFragment.newInstance("end"));

        //标题
        List<String> mTitles = Arrays.asList("进行中", "待审核", "待上架", "已暂停", "已结束");

        //创建适配器
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        binding.pager.setAdapter(mAdapter);
        // The tab strip takes its labels from the adapter's titles, so the tabs appear in the same
        // order as mFragments.
        binding.tab.setupWithViewPager(binding.pager);

        // Runs after the pager has its adapter, so that setCurrentItem has pages to select.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest one, not the
        // one that first created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Only a "page" extra equal to "audit" changes the tab, selecting index 2; a null intent, a
     * missing extra or any other value leaves the current tab unchanged.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            String page = intent.getStringExtra("page");
            if (page != null && page.equals("audit")) {
                binding.pager.setCurrentItem(2);
            }
        }
    }

    /**
     * When isRefresh is true, the index must hold a ManageTaskFragment. Index 1 holds an
     * ExamineListFragment, so the cast fails there.
     */
    public void toPage(int index, boolean isRefresh) {
        binding.pager.setCurrentItem(index);
        if (isRefresh) ((ManageTaskFragment) mFragments.get(index)).getData();
    }

    @Override
    public void onClick(View v) {
        // Views other than back, post and storeBox fall through with no effect.
        int viewID = v.getId();
        if (viewID == R.id.back) {
            finish();
        } else if (viewID == R.id.post) {
            TaskRoute.postType(this);
        } else if (viewID == R.id.storeBox) {
            ModuleMediator.start(this, "com.telsalia.store.my.MyStoreActivity");
        }
    }
}
