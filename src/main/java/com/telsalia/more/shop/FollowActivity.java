/*
 * Shows the signed-in user's following and follower lists as two swipeable pages under a tab
 * strip, with a back button that closes the screen. onCreate builds a "follow" FollowFragment and
 * a "fans" FollowFragment for the same uid and hands both, with their titles, to a
 * ViewPagerAdapter. The uid comes from MyApp when logged in and otherwise stays "0".
 */
package com.telsalia.more.shop;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.more.R;
import com.telsalia.more.databinding.FollowActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FollowActivity extends AppCompatActivity {

    public FollowActivityBinding binding;

    public final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = FollowActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view by the system bar insets on all four sides, because edge-to-edge
        // drawing would otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String toUid = "0";
        if (MyApp.getInstance().login()) {
            toUid = MyApp.getInstance().getUid();
        }

        // The fragments and titlesName are passed side by side, so both lists keep the same order:
        // follow first, fans second.
        mFragments.add(FollowFragment.newInstance("follow", toUid));
        mFragments.add(FollowFragment.newInstance("fans", toUid));
        List<String> titlesName = Arrays.asList(" 我的关注 ", " 我的粉丝 ");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titlesName, mFragments));
        // Linked after the adapter is set, so the tab strip is built from the pager's pages.
        binding.tab.setupWithViewPager(binding.pager);
    }
}
