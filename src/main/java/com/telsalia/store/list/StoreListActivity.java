/*
 * Shows the store's app list as a pager of five tabs with the tab strip bound to it. The first
 * tab, 推荐, holds a StoreHomeFragment, and every other tab holds a StoreListFragment built from its
 * own title. The back button closes the screen, and the search and post buttons open
 * StoreSearchActivity and PostStoreActivity through Route.
 */
package com.telsalia.store.list;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.Route;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.store.R;
import com.telsalia.store.databinding.StoreListActivityBinding;
import com.telsalia.store.home.StoreHomeFragment;
import com.telsalia.store.my.PostStoreActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreListActivity extends AppCompatActivity implements View.OnClickListener {

    private StoreListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = StoreListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root for the side and bottom system bars but leaves the top at zero, so with
        // edge-to-edge enabled the layout reaches up under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.searchApp.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);

        // Fragments are added in the same loop that walks the titles, so both lists keep the same
        // order and size when handed to the adapter.
        List<Fragment> fragments = new ArrayList<>();
        List<String> title = Arrays.asList("推荐", "最新", "小程序", "游戏", "其它");
        for (String s : title) {
            if (s.equals("推荐")) {
                fragments.add(new StoreHomeFragment());
            } else {
                fragments.add(StoreListFragment.newInstance(s));
            }
        }

        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), title, fragments));
        // Runs after the pager has its adapter, so the tab strip can take its tabs from that
        // adapter's titles.
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.searchApp) {
            Route.start(this, StoreSearchActivity.class);
        } else if (id == R.id.postApply) {
            Route.start(this, PostStoreActivity.class);
        }
    }
}
