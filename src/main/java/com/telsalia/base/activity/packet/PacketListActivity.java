/*
 * Hosts the red packet hall screen. It lays the content out edge to edge and pads the root view by
 * the system bar insets. It then puts two PacketListFragment pages, type "all" and "mine", into a
 * pager tied to the tab strip. The back button finishes the screen, and the menu button shows a
 * fixed help dialog saying packets are first come, first served and task packets need the task
 * done.
 */
package com.telsalia.base.activity.packet;

import android.os.Bundle;
import android.view.Gravity;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.R;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.databinding.PacketListActivityBinding;
import com.telsalia.base.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The red packet hall: every packet handed out, and the user's own, one PacketListFragment each.
 */
public class PacketListActivity extends AppCompatActivity {

    private PacketListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PacketListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without this padding the edge-to-edge content would sit under the status and navigation
        // bars; the insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.title.setText("红包大厅");
        binding.back.setOnClickListener(v -> finish());
        // Gravity.START left-aligns the two-line help text in the dialog.
        binding.menu.setOnClickListener(v -> DialogUtils.showTipsDialog(this, "红包说明",
                "红包由任务发布者发出，先到先得，领完为止。<br>任务红包需完成对应任务后领取。",
                Gravity.START));

        // Titles and pages go in the same order: "all" is the hall, "mine" the user's own.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PacketListFragment.newInstance("all"));
        fragments.add(PacketListFragment.newInstance("mine"));
        List<String> titles = Arrays.asList("红包大厅", "我的红包");
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so it must come
        // after setAdapter.
        binding.tab.setupWithViewPager(binding.pager);
    }
}
