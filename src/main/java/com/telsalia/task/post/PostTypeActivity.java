/*
 * Lets the user choose a task category and sends them on to the matching next screen. On creation
 * it fetches category data into taskTypeData: the rules text, the category list, balance and
 * income figures, profit rates and VIP tiers. Tapping a tile sets typeID and moves the highlight.
 * The next button starts the activity for "11" or "12" directly; for any other value it shows the
 * rules dialog, whose confirm button calls nextStep. nextStep finds the chosen category in the
 * fetched list, fills in account and fee figures, and passes it as JSON to PostBaseActivity. Both
 * the dialog and nextStep need a successful fetch first.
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
import com.telsalia.task.databinding.ActivityPostTypeBinding;

import java.util.HashMap;

public class PostTypeActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityPostTypeBinding binding;

    /**
     * The dialog and its view are built on the first successful showRuleDialog call and reused
     * after that. The rule text is therefore set only once, from the data available at that
     * moment.
     */
    private View ruleDialogView;
    private AlertDialog ruleDialog;

    /**
     * Defaults to "1", the value the download tile sets, so next works without tapping any tile.
     */
    private String typeID = "1";
    /**
     * Stays null until getTypeData gets a 200 response carrying non-null data.
     */
    private TaskTypeData.DataBean taskTypeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityPostTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled, padding the root by the system-bar insets keeps content out
        // from under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 主题设置
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            // Only the red theme restyles the next button here; other themes keep the layout's
            // styling.
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }

        // All buttons and category tiles go through this activity's onClick, which tells them
        // apart by view id.
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.download.setOnClickListener(this);
        binding.game.setOnClickListener(this);
        binding.verify.setOnClickListener(this);
        binding.business.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.vote.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.deposit.setOnClickListener(this);
        binding.other.setOnClickListener(this);
        binding.extract.setOnClickListener(this);

        // The fetch starts at once so the rules and category list are usually ready by the time
        // the user taps next.
        getTypeData();
    }


    // 获取任务分类信息
    private void getTypeData() {
        // An empty map is passed to ApiSign.setTaskSign, and its result becomes the request
        // parameters.
        HashMap<String, String> map = new HashMap<>();
        NetUtils.newRequest().url(TaskApi.TASK_TYPE).params(ApiSign.setTaskSign(map))
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int error) {
                        NetError.showError(PostTypeActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Only code 200 with non-null data sets taskTypeData. A 200 with null data
                        // keeps any earlier value and shows no message.
                        TaskTypeData result = JSON.parseObject(data, TaskTypeData.class);
                        if (result.getCode() == 200) {
                            if (result.getData() != null) {
                                taskTypeData = result.getData();
                            }
                        } else {
                            NetError.showError(PostTypeActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }


    // 规则弹窗显示
    private void showRuleDialog(boolean isNext) {
        // With no data yet, the user gets a toast and a new fetch starts, but nothing reopens the
        // dialog when the data arrives, so the user has to tap again.
        if (taskTypeData == null) {
            DialogUtils.toast(PostTypeActivity.this, "正在获取任务分类信息，请稍后！");
            getTypeData();
            return;
        }
        if (ruleDialog == null) {
            ruleDialogView = View.inflate(this, R.layout.dialog_task_rule, null);
            TextView title = ruleDialogView.findViewById(R.id.dialogTitle);
            title.setText("任务规则");
            TextView content = ruleDialogView.findViewById(R.id.dialogContent);
            content.setText(Utils.htmlText(taskTypeData.getRule()));
            // Close and negative both just dismiss. Neither one carries on to nextStep.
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
            // Not cancelable, so back or an outside tap cannot dismiss it; only the dialog's
            // buttons can.
            ruleDialog = new AlertDialog.Builder(this).setView(ruleDialogView).setCancelable(false).create();
        }
        // The positive listener is set again on every show because isNext changes between calls:
        // false from the menu and true from next. If it were set only when the dialog was built,
        // the flag from the first call would apply to every later one.
        View positive = ruleDialogView.findViewById(R.id.positive);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.dismiss();
                if (isNext) {
                    nextStep();
                }
            }
        });
        // Theme styling is applied on every show. A theme not matched here keeps the layout's
        // default button.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            positive.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_yellow_dark);
            TextView positiveTxt = ruleDialogView.findViewById(R.id.positiveTxt);
            positiveTxt.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.textColorDark));
        } else if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            positive.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_blue);
        } else if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            positive.setBackgroundResource(com.telsalia.base.R.drawable.button_manage_red);
        }
        DialogUtils.showStyle(PostTypeActivity.this, ruleDialog);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.menu) {
            showRuleDialog(false);
        } else if (v.getId() == R.id.next) {
            // 点击下一步
            if (typeID == null) {
                DialogUtils.toast(PostTypeActivity.this, "请选择任务类型！");
                return;
            }
            // "11" and "12" skip both the rules dialog and nextStep. "11" starts an activity by
            // its class name through ModuleMediator, and "12" starts PostExtractActivity through
            // Route.
            if (typeID.equals("11")) {
                ModuleMediator.start(this, "com.telsalia.store.my.PostStoreActivity");
                return;
            }
            if (typeID.equals("12")) {
                // 开始发布提取任务
                Route.start(this, PostExtractActivity.class);
                return;
            }
            showRuleDialog(true);
        } else if (v.getId() == R.id.download) {
            // Order matters in each tile branch. setChecked first resets every tile to normal, and
            // only then is the tapped tile highlighted; in the reverse order the highlight would
            // be cleared at once.
            setChecked("1");
            binding.download.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.game) {
            setChecked("2");
            binding.game.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.verify) {
            setChecked("3");
            binding.verify.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.business) {
            setChecked("4");
            binding.business.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.register) {
            setChecked("5");
            binding.register.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.vote) {
            setChecked("6");
            binding.vote.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.share) {
            setChecked("7");
            binding.share.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.follow) {
            setChecked("8");
            binding.follow.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.deposit) {
            setChecked("9");
            binding.deposit.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.other) {
            setChecked("11");
            binding.other.setBackgroundResource(R.drawable.task_type_image_select);
        } else if (v.getId() == R.id.extract) {
            setChecked("12");
            binding.extract.setBackgroundResource(R.drawable.task_type_image_select);
        }
    }


    /**
     * Stores the selection and resets all eleven tiles to the normal background. Callers highlight
     * the chosen tile afterwards.
     */
    private void setChecked(String typeID) {
        this.typeID = typeID;
        // 恢复默认状态
        binding.download.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.game.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.verify.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.business.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.register.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.vote.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.share.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.follow.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.deposit.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.extract.setBackgroundResource(R.drawable.task_type_image_normal);
        binding.other.setBackgroundResource(R.drawable.task_type_image_normal);
    }


    // 点击下一步
    private void nextStep() {
        if (typeID == null) {
            DialogUtils.toast(PostTypeActivity.this, "请选择任务类型！");
            return;
        }
        // Category ids are compared as strings with typeID. exist records whether any entry
        // matched, so that the toast below can fire when none did.
        boolean exist = false;
        if (taskTypeData != null && taskTypeData.getType() != null) {
            for (TaskTypeData.TypeBean typeBean : taskTypeData.getType()) {
                if (typeBean.getTask_type_id() != null && typeBean.getTask_type_id().equals(typeID)) {
                    exist = true;
                    // Copies the top-level balance and income figures onto the chosen category, so
                    // the next screen gets everything in one object.
                    typeBean.setBalance(taskTypeData.getBalance());
                    typeBean.setBalance_unit(taskTypeData.getBalance_unit());
                    typeBean.setIncome(taskTypeData.getIncome());
                    typeBean.setIncome_unit(taskTypeData.getIncome_unit());
                    // The base profit is union_profit, or union_com_profit when is_com is "1".
                    typeBean.setProfit(taskTypeData.getUnion_profit());
                    if ("1".equals(typeBean.getIs_com())) {
                        typeBean.setProfit(taskTypeData.getUnion_com_profit());
                    }
                    // A VIP tier can override the base profit. For example, if the user's
                    // level_sort is "2" and a tier has sort "2", profit becomes that tier's
                    // task_fee, or its com_task_fee when is_com is "1". There is no override when
                    // the user data is null.
                    if (taskTypeData.getVip() != null) {
                        UserInfoData.DataBean userData = MyApp.getInstance().getUserData();
                        for (TaskTypeData.VipBean vipBean : taskTypeData.getVip()) {
                            if (userData != null && vipBean.getSort().equals(userData.getLevel_sort())) {
                                typeBean.setProfit(vipBean.getTask_fee());
                                if (typeBean.getIs_com() != null && typeBean.getIs_com().equals("1")) {
                                    typeBean.setProfit(vipBean.getCom_task_fee());
                                }
                            }
                        }
                    }
                    // The filled-in category goes to PostBaseActivity as a JSON string under the
                    // "typeJson" extra.
                    Intent intent = new Intent(PostTypeActivity.this, PostBaseActivity.class);
                    intent.putExtra("typeJson", JSON.toJSONString(typeBean));
                    startActivity(intent);
                }
            }
            // The not-found toast shows only when the data and its type list exist; if either is
            // null, nextStep returns with no message.
            if (!exist) {
                DialogUtils.toast(PostTypeActivity.this, "该类型已不存在，请选择其它类型发布！");
            }
        }
    }
}
