/*
 * Admin hub screen that sends each button to a separate admin tool. It can be opened with extras:
 * "mode" equal to "search" shows the search box at start, "preID" pre-fills the user, task and
 * report search fields, and "riskUser" overrides the user field and is passed on to task closing
 * and report lookups. User, task and report searches and the reward screen open with no
 * admin-token check. Payouts, task audit, task closing, report list and questions need NetUtils'
 * admin token and fall through to the admin login screen when it is null.
 */
package com.telsalia.task.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.ExtractLogsActivity;
import com.telsalia.base.activity.service.QuestionListActivity;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;
import com.telsalia.task.databinding.AdminCenterActivityBinding;

public class AdminCenterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding set in onCreate; every click handler reads the search fields through it, so it
     * must exist before any click.
     */
    public AdminCenterActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = AdminCenterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge on, the root view is padded by the system-bar insets so content stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.btnSearch.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.btnReward.setOnClickListener(this);
        binding.btnAudit.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnReport.setOnClickListener(this);
        binding.btnQuestion.setOnClickListener(this);
        // Only the exact value "search" shows the search box at start; a missing or other mode
        // hides it.
        String mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("search")){
            binding.searchBox.setVisibility(View.VISIBLE);
        }else binding.searchBox.setVisibility(View.GONE);
        // One preID fills all three search fields, so the same ID can be searched as a user, a
        // task or a report.
        String uid = getIntent().getStringExtra("preID");
        if (uid != null){
            binding.userID.setText(uid);
            binding.taskID.setText(uid);
            binding.reportID.setText(uid);
        }
        // Read after preID, so a riskUser value replaces only the user field; the task and report
        // fields keep preID.
        uid = getIntent().getStringExtra("riskUser");
        if (uid != null) binding.userID.setText(uid);
        binding.userBtn.setOnClickListener(this);
        binding.taskBtn.setOnClickListener(this);
        binding.reportBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back, search toggle, the three search buttons and reward are matched first, so they work
        // without an admin token.
        if (id == R.id.back) {
            finish();
        }else if (id == R.id.btnSearch){
            if (binding.searchBox.getVisibility() == View.VISIBLE){
                binding.searchBox.setVisibility(View.GONE);
            }else binding.searchBox.setVisibility(View.VISIBLE);
        }else if(id == R.id.userBtn){ // 搜索用户
            // The user search passes the typed text, which may be empty, on to
            // ModuleMediator.shop.
            ModuleMediator.shop(this, binding.userID.getText().toString(), null);
        }else if(id == R.id.taskBtn){
            Intent intent = new Intent(this, TaskCloseActivity.class);
            intent.putExtra("taskID", binding.taskID.getText().toString());
            // The riskUser extra comes from this activity's own launch intent, not from the typed
            // fields, so TaskCloseActivity gets the same user this screen was opened for.
            String uid = getIntent().getStringExtra("riskUser");
            if (uid != null) intent.putExtra("riskUser", uid);
            startActivity(intent);
        }else if(id == R.id.reportBtn){ // 搜索举报
            // An empty report ID falls back to listing reports by riskUser ("byUid"); with neither
            // value the field shows an error and takes focus.
            if (binding.reportID.getText().toString().isEmpty()){
                String uid = getIntent().getStringExtra("riskUser");
                if (uid != null){
                    Intent intent = new Intent(this, AdminReportListActivity.class);
                    intent.putExtra("mode", "byUid");
                    intent.putExtra("who", uid);
                    startActivity(intent);
                }else {binding.reportID.setError("举报ID不能为空");binding.reportID.requestFocus();}
            }else {
                Intent intent = new Intent(this, AdminReportListActivity.class);
                // A typed report ID is searched by report ID ("byRid"), even when a riskUser was
                // also given.
                intent.putExtra("mode", "byRid");
                intent.putExtra("who", binding.reportID.getText().toString());
                startActivity(intent);
            }

        }else if (id == R.id.btnReward) {
            Route.start(this, AdminRewardActivity.class);
        }else if (NetUtils.getInstance().getAdminToken() != null){
            if (id == R.id.btnPay) {
                Route.start(this, ExtractLogsActivity.class, "all");
            } else if (id == R.id.btnAudit) {
                Route.start(this, AdminTaskListActivity.class);
            } else if (id == R.id.btnClose) {
                Route.start(this, TaskCloseActivity.class);
            } else if (id == R.id.btnReport) {
                Route.start(this, AdminReportListActivity.class);
            } else if (id == R.id.btnQuestion) {
                Intent intent = new Intent(this, QuestionListActivity.class);
                intent.putExtra("mode", "admin");
                startActivity(intent);
            }
        }else Route.adminLogin(this);
    }
}
