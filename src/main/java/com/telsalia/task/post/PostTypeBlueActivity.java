/*
 * Shows a grid of task-type buttons and sends the user to the posting screen for the chosen type
 * once they confirm the task rules. onCreate wires every button to onClick and starts getTypeData,
 * which stores the server's type catalogue in taskTypeData. A type tap records its id through
 * setChecked and opens the rules dialog; the dialog's confirm button then calls nextStep. nextStep
 * finds the matching type entry, fills in the account balance, income and profit values, and
 * starts PostBaseActivity with that entry as JSON. Two buttons, extract and store, open their
 * screens directly and skip the dialog.
 */
package com.telsalia.task.post;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskTypeData;
import com.telsalia.task.databinding.ActivityPostTypeBlueBinding;

import java.util.HashMap;
import java.util.Map;

public class PostTypeBlueActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityPostTypeBlueBinding binding;

    /**
     * Id string of the last tapped type, such as "2" for game. nextStep compares it with each
     * entry's task_type_id.
     */
    private String typeID = "1";
    /**
     * Set only by a successful getTypeData whose data is non-null. While it is null,
     * showRuleDialog fetches again instead of opening.
     */
    private TaskTypeData.DataBean taskTypeData;
    private View ruleDialogView;
    /**
     * Built on the first showRuleDialog call that has data, then reused for every later call.
     */
    private AlertDialog ruleDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPostTypeBlueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the root view by the system bar insets, because EdgeToEdge lets content draw under
        // the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);

        binding.register.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.game.setOnClickListener(this);
        binding.vote.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.competitor.setOnClickListener(this);

        binding.business.setOnClickListener(this);
        binding.verify.setOnClickListener(this);
        binding.deposit.setOnClickListener(this);
        binding.extract.setOnClickListener(this);
        binding.store.setOnClickListener(this);

        // Starts loading the catalogue early, so that the rule text and type list are likely ready
        // before the first tap.
        getTypeData();
    }

    private void getTypeData() {
        Map<String, String> params = new HashMap<>();
        // The parameter map starts empty; ApiSign.setTaskSign adds the signing fields before the
        // request is sent.
        NetUtils.newRequest()
                .url(TaskApi.TASK_TYPE)
                .params(ApiSign.setTaskSign(params))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(PostTypeBlueActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        TaskTypeData resultData = JSON.parseObject(result, TaskTypeData.class);
                        // On a non-200 code the server message is shown and taskTypeData keeps its
                        // previous value, which may be null.
                        if (resultData.getCode() != 200) {
                            NetError.showError(PostTypeBlueActivity.this, resultData.getCode(), resultData.getMsg());
                            return;
                        }
                        if (resultData.getData() != null) {
                            taskTypeData = resultData.getData();
                        }
                    }
                });
    }

    private void showRuleDialog(boolean next) {
        // If no catalogue has arrived yet, the user sees a "still loading" toast and a new fetch
        // starts. The user must tap again after it succeeds.
        if (taskTypeData == null) {
            DialogUtils.toast(this, "正在获取任务分类信息，请稍后！");
            getTypeData();
            return;
        }
        // The rule text is read only when the dialog is first built. A later fetch does not change
        // the text of the cached dialog.
        if (ruleDialog == null) {
            ruleDialogView = View.inflate(this, R.layout.dialog_task_rule, null);
            TextView dialogTitle = ruleDialogView.findViewById(R.id.dialogTitle);
            TextView dialogContent = ruleDialogView.findViewById(R.id.dialogContent);
            dialogTitle.setText("任务规则");
            dialogContent.setText(Utils.htmlText(taskTypeData.getRule()));
            ruleDialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruleDialog.dismiss();
                }
            });
            ruleDialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ruleDialog.dismiss();
                }
            });
            ruleDialog = new AlertDialog.Builder(this).setView(ruleDialogView).setCancelable(false).create();
        }
        // A new listener is attached on every call so that it captures this call's next flag. The
        // menu button passes false and only closes the dialog; a type tap passes true and goes on
        // to nextStep.
        View positiveBtn = ruleDialogView.findViewById(R.id.positive);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.dismiss();
                if (next) {
                    nextStep();
                }
            }
        });
        // Confirm-button styling follows Config.APP_THEME. A value that matches none of the three
        // themes leaves the layout's own style.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow_dark);
            TextView positiveTxt = ruleDialogView.findViewById(R.id.positiveTxt);
            positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            positiveBtn.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
        }
        DialogUtils.showStyle(this, ruleDialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each type button maps to a fixed id string. For example, tapping vote sets typeID to "6"
        // and shows the dialog with next set to true.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menu) {
            showRuleDialog(false);
        } else if (id == R.id.download) {
            setChecked("1");
        } else if (id == R.id.game) {
            setChecked("2");
        } else if (id == R.id.verify) {
            setChecked("3");
        } else if (id == R.id.business) {
            setChecked("4");
        } else if (id == R.id.register) {
            setChecked("5");
        } else if (id == R.id.vote) {
            setChecked("6");
        } else if (id == R.id.share) {
            setChecked("7");
        } else if (id == R.id.follow) {
            setChecked("8");
        } else if (id == R.id.deposit) {
            setChecked("9");
        } else if (id == R.id.competitor) {
            setChecked("10");
        } else if (id == R.id.extract) {
            // Extract opens a screen in this module. Store is started by class name through
            // ModuleMediator.
            Route.start(this, PostExtractActivity.class);
        } else if (id == R.id.store) {
            ModuleMediator.start(this, "com.telsalia.store.my.PostStoreActivity");
        }
    }

    private void setChecked(String id) {
        // typeID is set before the dialog opens, so nextStep reads the choice only after the user
        // confirms.
        typeID = id;
        showRuleDialog(true);
    }

    private void nextStep() {
        if (typeID == null) {
            DialogUtils.toast(this, "请选择任务类型！");
            return;
        }
        // If the catalogue or its type list is null, nothing happens and no toast is shown.
        if (taskTypeData != null && taskTypeData.getType() != null) {
            boolean match = false;
            for (TaskTypeData.TypeBean type : taskTypeData.getType()) {
                if (type.getTask_type_id() != null && type.getTask_type_id().equals(typeID)) {
                    match = true;
                    // Copies account-wide values into the chosen entry, so PostBaseActivity gets
                    // everything in a single JSON object.
                    type.setBalance(taskTypeData.getBalance());
                    type.setBalance_unit(taskTypeData.getBalance_unit());
                    type.setIncome(taskTypeData.getIncome());
                    type.setIncome_unit(taskTypeData.getIncome_unit());
                    // Profit precedence, each later step overriding the earlier: union_profit;
                    // union_com_profit when is_com is "1"; then a VIP fee. Example: is_com "1" and
                    // a VIP entry whose sort equals the user's level_sort gives that entry's
                    // com_task_fee.
                    type.setProfit(taskTypeData.getUnion_profit());
                    if ("1".equals(type.getIs_com())) {
                        type.setProfit(taskTypeData.getUnion_com_profit());
                    }
                    if (taskTypeData.getVip() != null) {
                        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
                        // With no user data, no VIP entry matches. If several entries match, the
                        // last one wins.
                        for (TaskTypeData.VipBean vip : taskTypeData.getVip()) {
                            if (userData != null && vip.getSort().equals(userData.getLevel_sort())) {
                                type.setProfit(vip.getTask_fee());
                                if (type.getIs_com() != null && type.getIs_com().equals("1")) {
                                    type.setProfit(vip.getCom_task_fee());
                                }
                            }
                        }
                    }
                    Intent intent = new Intent(this, PostBaseActivity.class);
                    // The mutated entry travels as a JSON string under the "typeJson" extra.
                    String typeJson = JSON.toJSONString(type);
                    intent.putExtra("typeJson", typeJson);
                    startActivity(intent);
                }
            }
            // Shown when no entry's id equals typeID, meaning the type is no longer offered.
            if (!match) {
                DialogUtils.toast(this, "该类型已不存在，请选择其它类型发布！");
            }
        }
    }
}
