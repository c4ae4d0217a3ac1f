/*
 * Tabbed screen holding five pages in a pager. The first tab is GameJoinFragment, and the next
 * four are TaskJoinFragment instances for "refer", "examine", "passed" and "failed", titled from a
 * parallel list. onClick handles the back, rule and history buttons. Back closes the screen, the
 * rule button opens a browser page when the rule URL is known, and history opens
 * TaskHistoryActivity.
 */
package com.telsalia.task.join;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.TaskJoinActivityBinding;
import com.telsalia.task.game.GameJoinFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskJoinActivity extends AppCompatActivity implements View.OnClickListener {

    public TaskJoinActivityBinding binding;
    /**
     * Fragments are paired with titles by index, so this list and the titles list must stay in the
     * same order and both hold five entries.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = TaskJoinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.rule.setVisibility(View.GONE);
        binding.rule.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.history.setOnClickListener(this);

        //加入Fragment
        mFragments.add(new GameJoinFragment());
        mFragments.add(TaskJoinFragment.newInstance("refer"));
        mFragments.add(TaskJoinFragment.newInstance("examine"));
        mFragments.add(TaskJoinFragment.newInstance("passed"));
        mFragments.add(TaskJoinFragment.newInstance("failed"));

        // Five titles in the same order as the fragments added above. The trailing spaces are part
        // of the displayed text.
        List<String> titles = Arrays.asList("试 玩 ", "待提交 ", "待审核 ", "已通过 ", "已失效 ");
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
        binding.pager.setAdapter(mAdapter);
        // The tab row takes its tabs and titles from the pager's adapter, so it must be linked
        // after setAdapter.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            this.finish();

        } else if (id == R.id.rule) {
            CommonData.DataBean commonData = MyApp.getInstance().getCommonData();
            // commonData and its rule URL holder are both checked for null. If either is missing,
            // a toast appears instead of the browser.
            if (commonData != null && commonData.getRuleUrl() != null) {
                Route.browser(this, "接单规则", commonData.getRuleUrl().getRuleJoin(), null);
            } else {
                DialogUtils.toast(this, "暂无信息!");
            }

        } else if (id == R.id.history) {
            Route.start(this, TaskHistoryActivity.class);
        }
    }

}
