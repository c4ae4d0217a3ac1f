/*
 * Shows the user's reports in two tabs, each a ReportListFragment built for its own mode string,
 * inside a pager joined to a tab strip. It pads the root view for the system bars, closes on the
 * back button, and opens the report-rule page from the app's shared common data when that data is
 * present.
 */
package com.telsalia.task.report;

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
import com.telsalia.task.databinding.ReportListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Fragments are paired with tab titles by index, so this list's order must match the titles
     * list built in onCreate.
     */
    public final List<Fragment> mFragments = new ArrayList<>();
    public ReportListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ReportListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets; returning the insets unchanged lets child views read them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        // Each mode string is stored in the fragment's arguments and later sent as the "sort"
        // request parameter.
        mFragments.add(ReportListFragment.newInstance("defendant"));
        mFragments.add(ReportListFragment.newInstance("reporter"));
        List<String> titles = Arrays.asList("我被举报", "我的举报");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        // The tab labels come from the titles given to the pager adapter.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rule) {
            // When no common data is held, a toast is shown instead of opening the rule page.
            CommonData.DataBean data = MyApp.getInstance().getCommonData();
            if (data != null) {
                Route.browser(this, "举报规则", data.getRuleUrl().getRuleReport(), null);
            } else {
                DialogUtils.toast(this, "暂无信息!");
            }
        }
    }

}
