package com.telsalia.task.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.task.R;

/**
 * Picks one of the user's own tasks. Mode "template" lists every task ("all") to copy a posted
 * task's settings; "selectTask" lists the running ones ("select"). The pick comes back as
 * RESULT_OK with the task JSON under "taskJson".
 */
public class ManageSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.manage_select_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        boolean template = "template".equals(getIntent().getStringExtra("mode"));
        ((TextView) findViewById(R.id.title)).setText(template ? "选择模板" : "选择任务");
        // A recreated activity gets its fragment back from the manager, so it is added only once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentMainBox, ManageTaskFragment.newInstance(template ? "all" : "select"))
                    .commit();
        }
    }

    /**
     * Called by ManageTaskFragment with the tapped task.
     */
    public void toSelectTask(String taskDataJson) {
        Intent intent = new Intent();
        intent.putExtra("taskJson", taskDataJson);
        setResult(RESULT_OK, intent);
        finish();
    }
}
