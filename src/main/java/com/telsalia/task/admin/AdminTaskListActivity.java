/*
 * Hosts the admin task lists as two tabs over a pager: tasks waiting for review and all tasks.
 * Each tab is an AdminTaskListFragment created with its own part key. The tab layout is bound to
 * the pager, so tab titles and switching follow the pager adapter.
 */
package com.telsalia.task.admin;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AdminTaskListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdminTaskListActivity extends AppCompatActivity {

    public final List<Fragment> mFragments = new ArrayList<>();
    public AdminTaskListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminTaskListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdminTaskListActivity.this.finish();
            }
        });
        // Fragment order must match the title list below, since the pager adapter pairs them by
        // index: examine with the first title, all with the second.
        mFragments.add(AdminTaskListFragment.newInstance("examine"));
        mFragments.add(AdminTaskListFragment.newInstance("all"));
        List<String> mTitles = Arrays.asList("等待审核", "所有任务");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        binding.tab.setupWithViewPager(binding.pager);
    }

}
