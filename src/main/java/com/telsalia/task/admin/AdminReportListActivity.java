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
import com.telsalia.task.databinding.AdminReportListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Admin report list. Opened plainly it has two tabs: reports waiting for the service desk and
 * all reports. Opened from a search with mode "byUid" or "byRid" and the searched value in "who",
 * it shows that one list without tabs.
 */
public class AdminReportListActivity extends AppCompatActivity {

    public final List<Fragment> mFragments = new ArrayList<>();
    public AdminReportListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminReportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdminReportListActivity.this.finish();
            }
        });

        List<String> mTitles;
        String mode = getIntent().getStringExtra("mode");
        String who = getIntent().getStringExtra("who");
        if (mode != null && who != null) {
            // The search value travels in the fragment's arguments and is sent as "who".
            Fragment fragment = AdminReportListFragment.newInstance(mode);
            fragment.requireArguments().putString("who", who);
            mFragments.add(fragment);
            String title = mode.equals("byUid") ? "UID - " + who + " 的举报" : "举报ID - " + who;
            binding.title.setText(title);
            mTitles = Collections.singletonList(title);
            binding.tabBox.setVisibility(View.GONE);
            binding.tab.setVisibility(View.GONE);
        } else {
            // The fragment order must match the title order below.
            mFragments.add(AdminReportListFragment.newInstance("wait"));
            mFragments.add(AdminReportListFragment.newInstance("all"));
            mTitles = Arrays.asList("等待处理", "所有举报");
            binding.title.setText("举报管理");
        }
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        binding.tab.setupWithViewPager(binding.pager);
    }

}
