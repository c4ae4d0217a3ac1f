package com.telsalia.task.share;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.task.R;
import com.telsalia.task.databinding.TaskShareActivityBinding;

/**
 * Share screen of the task module. It hosts the blue share fragment under the blue theme and the
 * orange one under every other theme.
 */
public class TaskShareActivity extends AppCompatActivity {

    private TaskShareActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = TaskShareActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        // A recreated activity gets its fragment back from the manager, so it is added only once.
        if (savedInstanceState == null) {
            Fragment fragment = Config.APP_THEME.equals(AppTheme.blue.getValue())
                    ? new TaskShareBlueFragment() : new TaskShareOrangeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentMainBox, fragment).commit();
        }
    }
}
