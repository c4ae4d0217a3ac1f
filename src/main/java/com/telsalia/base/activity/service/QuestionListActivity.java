/*
 * Hosts a pager of QuestionListFragment pages, and the "mode" extra decides which pages it holds.
 * With "admin" it shows three tabbed pages for the service_hand, service_pend and service_close
 * sorts and hides the post button. Otherwise it shows a single "self" page and a post button that
 * opens QuestionPostActivity through launcher. When that posting screen returns RESULT_OK, the
 * callback reloads the self page through userQuestionData.
 */
package com.telsalia.base.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.databinding.QuestionListActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuestionListActivity extends AppCompatActivity {

    private QuestionListActivityBinding binding;
    private final List<Fragment> mFragments = new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    private QuestionListFragment selfQuestionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = QuestionListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing places content under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // This is registered in onCreate, before the activity starts, as the result API requires.
        // In admin mode selfQuestionFragment stays null, so any result is ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (selfQuestionFragment != null) {
                        selfQuestionFragment.userQuestionData();
                    }
                }
            }
        });

        binding.back.setOnClickListener(v -> finish());

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.launch(QuestionListActivity.this, launcher, QuestionPostActivity.class, null);
            }
        });

        Intent intent = getIntent();
        String mode = intent.getStringExtra("mode");
        if (mode != null && mode.equals("admin")) {
            binding.title.setText("客服工单");
            binding.menu.setVisibility(View.GONE);
            binding.tabBox.setVisibility(View.VISIBLE);
            mFragments.add(QuestionListFragment.newInstance("service_hand"));
            mFragments.add(QuestionListFragment.newInstance("service_pend"));
            mFragments.add(QuestionListFragment.newInstance("service_close"));
        } else {
            binding.title.setText("工单列表");
            binding.menu.setVisibility(View.VISIBLE);
            binding.tabBox.setVisibility(View.GONE);
            selfQuestionFragment = QuestionListFragment.newInstance("self");
            // After recreation the fragment manager already holds the restored page, so the loop
            // swaps the fresh instance for it. The result callback then reloads the page that is
            // actually attached. If several match, the last one found wins.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof QuestionListFragment) {
                    selfQuestionFragment = (QuestionListFragment) f;
                }
            }
            mFragments.add(selfQuestionFragment);
        }

        // The three labels line up, in order, with the three admin pages. In self mode the tab
        // strip that would show them is hidden.
        final List<String> titles = Arrays.asList("待回复", "处理中", "已结束");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments);
        binding.pager.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.pager);
    }
}
