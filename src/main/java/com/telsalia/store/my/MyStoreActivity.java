/*
 * Hosts the user's own store entries in two pager tabs, 我的应用 and 我的模板, each a MyStoreFragment
 * created with the argument "1" or "2". Back closes the screen and the post button opens
 * PostStoreActivity through Route. The tab strip is bound to the pager only after the adapter is
 * set.
 */
package com.telsalia.store.my;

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
import com.telsalia.store.databinding.MyStoreActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyStoreActivity extends AppCompatActivity implements View.OnClickListener {

    private MyStoreActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = MyStoreActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The root gets only side and bottom padding, while storeBox receives the status-bar
        // height as top padding, so the header content sits below the status bar while the root
        // draws under it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.storeBox.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.postApply.setOnClickListener(this);

        List<String> title = Arrays.asList("我的应用", "我的模板");
        Fragment app = MyStoreFragment.newInstance("1");
        Fragment template = MyStoreFragment.newInstance("2");
        // Fragments are added in the same order as the titles above, app first and template
        // second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(app);
        fragments.add(template);
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), title, fragments));
        binding.tab.setupWithViewPager(binding.pager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.postApply) {
            Route.start(this, PostStoreActivity.class);
        }
    }
}
