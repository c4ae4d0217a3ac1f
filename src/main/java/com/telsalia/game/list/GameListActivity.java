/*
 * Hosts a four-tab game screen: a ViewPager holding one GameHomeFragment and three
 * GameListFragment instances, with the TabLayout tied to the pager. Each GameListFragment gets a
 * mode string that it later sends as adtype. The activity also draws edge-to-edge, tints the tab
 * indicator per theme, and routes the back, joined and search buttons.
 */
package com.telsalia.game.list;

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
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameListActivityBinding;
import com.telsalia.game.home.GameHomeFragment;
import com.telsalia.game.joined.GameJoinedActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameListActivity extends AppCompatActivity implements View.OnClickListener {

    private final List<Fragment> mFragments = new ArrayList<>();
    public GameListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = GameListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With edge-to-edge enabled, the main view is padded by the system bar insets so content
        // does not sit under the status and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The red theme gets gameOrangeColor for the selected-tab line; any other theme value gets
        // gameStyleColor.
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.tab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.gameOrangeColor));
        } else {
            binding.tab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.gameStyleColor));
        }

        binding.back.setOnClickListener(this);
        binding.joined.setOnClickListener(this);
        binding.search.setOnClickListener(this);

        // Fragment order must match the titles list below, index by index. Modes "9", "1" and "3"
        // therefore sit under the second, third and fourth titles.
        mFragments.add(GameHomeFragment.newInstance("0", true));
        mFragments.add(GameListFragment.newInstance("9"));
        mFragments.add(GameListFragment.newInstance("1"));
        mFragments.add(GameListFragment.newInstance("3"));

        List<String> titles = Arrays.asList("推荐", "日榜", "益智", "手游");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, mFragments));
        // Ties the tabs to the pager so that swiping and tapping a tab stay in step.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {

        // Clicks are routed by view id. Only the three views registered above reach this listener.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.joined) {
            startActivity(new Intent(GameListActivity.this, GameJoinedActivity.class));
        } else if (id == R.id.search) {
            startActivity(new Intent(this, GameSearchActivity.class));
        }
    }

}
