/*
 * Screen where a user publishes a paid task in which other people transfer money to the user's
 * uploaded payment QR code, and the task's cost is paid from one of two coin balances. onCreate
 * wires the views and listeners, then getExtractSetting fetches the server's minimum per-person
 * amount and fee rate into settingData. setMoneyTotal uses that data to show the fee-inclusive
 * total as the amount and count fields change. Two cached dialogs set the payment and review hour
 * limits, and the image picker launcher fills imageOss. Pressing next runs attemptNext, which
 * validates the input and then calls orderPostAction to send all collected fields as one signed
 * request.
 */
package com.telsalia.task.post;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.network.TaskApi;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.data.TaskSettingData;
import com.telsalia.task.databinding.PostExtractActivityBinding;
import com.telsalia.task.manage.ManageTaskActivity;

import java.util.HashMap;
import java.util.Map;

public class PostExtractActivity extends AppCompatActivity implements View.OnClickListener {

    private PostExtractActivityBinding binding;
    /**
     * Red used in every HTML snippet to highlight the numbers in the limit labels and in the
     * total.
     */
    private final String tipsColor = "#FF3838";
    /**
     * Built lazily on first use and then reused, so the radio choice survives reopening the
     * dialog.
     */
    private AlertDialog numberSubmitDialog;
    private AlertDialog numberAuditDialog;

    /**
     * Sent as payment_method and kept in step with platformGroup by its listener; it stays
     * "wechat" until the user picks another option.
     */
    private String platform = "wechat";
    /**
     * Null until the settings request succeeds. attemptNext is only reached once it is set, and
     * setMoneyTotal falls back to the raw product while it is null.
     */
    private TaskSettingData.DataBean settingData;
    private CommonData.DataBean commonData;
    /**
     * Sent as coin_type and decides which unit label moneyUnit shows; the listener only ever sets
     * "balance" or "income".
     */
    private String coinType = "balance";
    /**
     * Hours sent as refer_hour and examine_hour. The defaults equal the first option of each
     * dialog, which is also the option those dialogs check when they are built.
     */
    private String submitLimit = "1";
    private String auditLimit = "3";
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Uploaded address of the picked QR code and the only image value posted; imageUri is used
     * solely to preview the picture.
     */
    private String imageOss;
    private String imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PostExtractActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Side and bottom insets pad the root, while the top inset pads only the toolbar, so its
        // background runs under the status bar instead of leaving a gap above it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            binding.toolbar.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        // Only the blue and red themes restyle the next button; any other theme keeps the layout's
        // own look.
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_blue);
            binding.nextText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }

        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.next.setBackgroundResource(com.telsalia.base.R.drawable.btn_positive_shadow_red);
            binding.nextText.setTextColor(ContextCompat.getColor(this, com.telsalia.base.R.color.white));
        }

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started; Route.selectImage later launches the picker through it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // A cancelled pick, or one with no data, leaves the earlier image and
                        // addresses untouched.
                        if (resultCode == RESULT_OK && data != null) {
                            imageOss = data.getStringExtra("imageOss");
                            imageUri = data.getStringExtra("imageUrl");
                            // The local URL is preferred for the preview, and the uploaded address
                            // is loaded through Picasso as a fallback; if both are empty, the user
                            // is told the pick failed.
                            if (imageUri != null && !imageUri.isEmpty()) {
                                ImageTool.setBitmap(PostExtractActivity.this, imageUri, binding.showImage);
                                binding.showImage.setVisibility(View.VISIBLE);
                            } else if (imageOss !=  null && !imageOss.isEmpty()){
                                ImageTool.setPicasso(imageOss, binding.showImage);
                                binding.showImage.setVisibility(View.VISIBLE);
                            } else {
                                DialogUtils.toast(PostExtractActivity.this, "图片选取失败");
                            }
                        }
                    }
                });

        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.submitLimitBox.setOnClickListener(this);
        binding.auditLimitBox.setOnClickListener(this);
        binding.selectImageBox.setOnClickListener(this);

        // Hidden until an image is picked, so the box shows no empty preview.
        binding.showImage.setVisibility(View.GONE);

        // 限制 $number 小时内付款
        binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内付款"));
        // Both labels start from the default limits and are rewritten each time a dialog choice
        // changes.
        binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));

        binding.platformGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.weChatPlatform) {
                    platform = "wechat";
                } else if (checkedId == R.id.aliPayPlatform) {
                    platform = "alipay";
                }
            }
        });

        // Common data may be null here, in which case the coin radio labels and the unit keep
        // their layout text.
        commonData = MyApp.getInstance().getCommonData();
        if (commonData != null) {
            binding.payBalance.setText(commonData.getBalance_name());
            binding.payIncome.setText(commonData.getIncome_name());
            // coinType still holds "balance" at this point, so the balance unit is shown first.
            if (coinType.equals("income")) {
                binding.moneyUnit.setText(commonData.getIncome_unit());
            } else {
                binding.moneyUnit.setText(commonData.getBalance_unit());
            }
        }

        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.payBalance) {
                    coinType = "balance";
                    if (commonData != null) {
                        binding.moneyUnit.setText(commonData.getBalance_unit());
                    }
                } else if (checkedId == R.id.payIncome) {
                    coinType = "income";
                    if (commonData != null) {
                        binding.moneyUnit.setText(commonData.getIncome_unit());
                    }
                }
            }
        });

        // The watcher is set up first so the total starts at 0 and then follows edits;
        // getExtractSetting refreshes it once the fee rate arrives.
        initMoneyTotal();
        getExtractSetting();
    }

    /**
     * Fetches the withdrawal settings with only the signature parameters; called once from
     * onCreate and again from onClick when next is pressed before settingData is set. On a 200
     * code it stores the data, fills the hints with the minimum price and fee rate, and recomputes
     * the total because the rate now applies.
     */
    private void getExtractSetting() {
        Map<String, String> map = new HashMap<>();
        NetUtils.newRequest().url(TaskApi.TASK_BASE_SETTING)
                .params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PostExtractActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        TaskSettingData data = JSON.parseObject(response, TaskSettingData.class);
                        // Any other code shows the server's message and leaves settingData null,
                        // so the next button keeps retrying the fetch.
                        if (data.getCode() == 200) {
                            settingData = data.getData();
                            if (settingData != null) {
                                binding.taskReward.setHint(settingData.getTask_cash_min_price()+ "元/人（即每人给你打款多少钱）");
                                binding.moneyTax.setText("发布服务费" + settingData.getTask_cash_rate() + "%");
                                binding.tips.setText("发布他人为你打款的任务，达到提现目的！");
                                setMoneyTotal();
                            }
                        } else {
                            NetError.showError(PostExtractActivity.this, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    /**
     * One watcher serves both the amount and count fields, so editing either one recomputes the
     * total.
     */
    private void initMoneyTotal() {
        binding.moneyTotal.setText(Utils.htmlText("共计 <font color='" + tipsColor + "'>0</font>"));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setMoneyTotal();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.taskReward.addTextChangedListener(watcher);
        binding.taskNum.addTextChangedListener(watcher);
    }

    /**
     * Computes amount times count, then adds the percentage fee when the rate is known. Example:
     * amount 2.5 and count 4 give 10; with rate 5 the result is 10 * 105 / 100 = 10.5, shown as
     * "10.50". Without settings the raw float is shown, for example "10.0".
     */
    private void setMoneyTotal() {
        float taskReward = 0;
        // An empty count field counts as 1, so the total shows the per-person amount while the
        // user is still typing.
        float taskNum = 1;
        // A value that fails to parse skips the remaining parses, keeping the values read so far
        // and the defaults for the rest.
        try {
            if (!binding.taskReward.getText().toString().isEmpty()) {
                taskReward = Float.parseFloat(binding.taskReward.getText().toString());
            }
            if (!binding.taskNum.getText().toString().isEmpty()) {
                taskNum = Float.parseFloat(binding.taskNum.getText().toString());
            }
        } catch (Exception e) {
            Log.d("TAG", "setMoneyTotal: error");
        }
        float totalMoney = taskReward * taskNum;
        String totalPrice;
        if (settingData != null && settingData.getTask_cash_rate() != null) {
            int task_cash_rate = Integer.parseInt(settingData.getTask_cash_rate());
            totalPrice = "共计 <font color='" + tipsColor + "'>" +
                    Utils.decimalFormat(totalMoney * (100 + task_cash_rate) / 100, "0.00") + "</font>";
        } else {
            totalPrice = "共计 <font color='" + tipsColor + "'>" + totalMoney + "</font>";
        }
        binding.moneyTotal.setText(Utils.htmlText(totalPrice));
    }

    /**
     * Builds the payment-limit dialog once and shows it each time the box is tapped. Picking an
     * option maps it to hours (1, 3, 8, 12 or 24), rewrites the label and closes the dialog.
     */
    private void showNumberSubmitDialog() {
        if (numberSubmitDialog == null) {
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_task_number_submit, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
            numberSubmitDialog = builder.create();

            RadioGroup numberGroup = view.findViewById(R.id.numberGroup);
            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberSubmitDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        submitLimit = "1";
                    } else if (checkedId == R.id.number2) {
                        submitLimit = "3";
                    } else if (checkedId == R.id.number3) {
                        submitLimit = "8";
                    } else if (checkedId == R.id.number4) {
                        submitLimit = "12";
                    } else if (checkedId == R.id.number5) {
                        submitLimit = "24";
                    }
                    binding.taskSubmitLimit.setText(Utils.htmlText("限制 <font color='" + tipsColor + "'>" + submitLimit + "</font> 小时内付款"));
                    numberSubmitDialog.dismiss();
                }
            });

            RadioButton btn1 = view.findViewById(R.id.number1);
            RadioButton btn2 = view.findViewById(R.id.number2);
            RadioButton btn3 = view.findViewById(R.id.number3);
            RadioButton btn4 = view.findViewById(R.id.number4);
            RadioButton btn5 = view.findViewById(R.id.number5);

            // The group listener is already attached, so this check fires it, setting submitLimit
            // to "1" and refreshing the label before the dialog is first shown.
            btn1.setChecked(true);
            btn1.setText("1小时");
            btn2.setText("3小时");
            btn3.setText("8小时");
            btn4.setText("12小时");
            btn5.setText("24小时");
        }
        // RadioGroup reports only changes, so tapping the already checked option does not close
        // the dialog; dialogClose does.
        DialogUtils.showStyle(this, numberSubmitDialog);
    }

    /**
     * Follows the same pattern as the payment dialog, but for review hours, with options 3, 8, 12,
     * 24 and 48 stored in auditLimit.
     */
    private void showNumberAuditDialog() {
        if (numberAuditDialog == null) {
            @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_task_number_audit, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(view);
            numberAuditDialog = builder.create();

            RadioGroup numberGroup = view.findViewById(R.id.numberGroup);
            view.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numberAuditDialog.dismiss();
                }
            });
            numberGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.number1) {
                        auditLimit = "3";
                    } else if (checkedId == R.id.number2) {
                        auditLimit = "8";
                    } else if (checkedId == R.id.number3) {
                        auditLimit = "12";
                    } else if (checkedId == R.id.number4) {
                        auditLimit = "24";
                    } else if (checkedId == R.id.number5) {
                        auditLimit = "48";
                    }
                    binding.taskAuditLimit.setText(Utils.htmlText("将在 <font color='" + tipsColor + "'>" + auditLimit + "</font> 小时内审核"));
                    numberAuditDialog.dismiss();
                }
            });

            RadioButton btn1 = view.findViewById(R.id.number1);
            RadioButton btn2 = view.findViewById(R.id.number2);
            RadioButton btn3 = view.findViewById(R.id.number3);
            RadioButton btn4 = view.findViewById(R.id.number4);
            RadioButton btn5 = view.findViewById(R.id.number5);

            // As in the payment dialog, checking the first button triggers the listener and sets
            // auditLimit to "3".
            btn1.setChecked(true);
            btn1.setText("3小时");
            btn2.setText("8小时");
            btn3.setText("12小时");
            btn4.setText("24小时");
            btn5.setText("48小时");
        }
        DialogUtils.showStyle(this, numberAuditDialog);
    }

    /**
     * Validates the count and amount, showing an inline error on each bad field and moving focus
     * to the last one found; only when both pass does it check the image and post.
     */
    private void attemptNext() {
        binding.taskReward.setError(null);
        binding.taskNum.setError(null);

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(binding.taskNum.getText().toString())) {
            binding.taskNum.setError("打款人数不能为空");
            focusView = binding.taskNum;
            cancel = true;
        } else {
            // Text that is not an integer, such as "2.5", leaves taskNum at 0 and is reported as
            // fewer than one person.
            int taskNum = 0;
            try {
                taskNum = Integer.parseInt(binding.taskNum.getText().toString());
            } catch (Exception e) {
            }
            if (taskNum < 1) {
                binding.taskNum.setError("打款人数最少1人");
                focusView = binding.taskNum;
                cancel = true;
            }
        }

        if (TextUtils.isEmpty(binding.taskReward.getText().toString())) {
            binding.taskReward.setError("打款金额不能为空");
            focusView = binding.taskReward;
            cancel = true;
        } else {
            // The value 2 is only a fallback, since onClick reaches this method only with
            // settingData set, so the server minimum applies. Example: minimum "5" and amount
            // "4.99" give the error "打款金额5.0元起".
            float task_cash_min_price = 2;
            float taskReward = 0;
            try {
                taskReward = Float.parseFloat(binding.taskReward.getText().toString());
              } catch (Exception e) {
            }
            if (settingData != null) {
                task_cash_min_price = Float.parseFloat(settingData.getTask_cash_min_price());
            }
            if (taskReward < task_cash_min_price) {
                binding.taskReward.setError("打款金额" + task_cash_min_price + "元起");
                focusView = binding.taskReward;
                cancel = true;
            }
        }

        // When both fields fail, focus goes to the amount field, because it is checked last.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Only the uploaded address is posted, so a picked image counts only if it is present.
            if (imageOss == null || imageOss.isEmpty()) {
                DialogUtils.toast(this, "收款二维码不能为空!");
            } else {
                orderPostAction();
            }
        }
    }

    /**
     * Sends the task; a logged-out user is routed to login and nothing is posted.
     */
    private void orderPostAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mode", "old");
        map.put("is_repeat", "2");
        map.put("refer_hour", submitLimit);
        map.put("examine_hour", auditLimit);
        // Count and amount are sent as typed, after attemptNext has checked them.
        map.put("total_number", binding.taskNum.getText().toString());
        map.put("payment_price", binding.taskReward.getText().toString());
        map.put("payment_qr_code", imageOss);
        map.put("payment_method", platform);
        map.put("coin_type", coinType);
        map.put("uid", MyApp.getInstance().getUserData().getUid());
        map.put("nickname", MyApp.getInstance().getUserData().getNickname());

        String postUrl;
        // The help app code posts to its own endpoint; every other app code uses the union
        // endpoint.
        if (Config.APP_CODE.equals(Platform.help.getValue())) {
            postUrl = TaskApi.TASK_POST_EXTRACT;
        } else {
            postUrl = TaskApi.UNION_TASK_POST_EXTRACT;
        }
        NetUtils.newRequest().url(postUrl)
                .params(ApiSign.setTaskSign(map)).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PostExtractActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        // On success the user lands on the audit page of the task management
                        // screen and this screen is finished, so back does not return to the
                        // filled form.
                        if (result.getCode() == 200) {
                            DialogUtils.toast(PostExtractActivity.this, result.getMsg());
                            Intent intent = new Intent(PostExtractActivity.this, ManageTaskActivity.class);
                            intent.putExtra("page", "audit");
                            startActivity(intent);
                            finish();
                        } else {
                            NetError.showError(PostExtractActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.menu) {
            DialogUtils.showTipsDialog(this, "非官方提现", "需等待用户接单，完成打款，才能变现！");
        } else if (v.getId() == R.id.next) {
            // Next needs the server settings for the minimum price; if they are missing, it
            // refetches them and asks the user to try again.
            if (settingData != null) {
                attemptNext();
            } else {
                DialogUtils.toast(this, "正在获取相关数据，请重试！");
                getExtractSetting();
            }
        }

        // This chain is separate from the first, but the view ids differ, so one click matches at
        // most one branch across both.
        if (v.getId() == R.id.submitLimitBox) {
            showNumberSubmitDialog();
        } else if (v.getId() == R.id.auditLimitBox) {
            showNumberAuditDialog();
        } else if (v.getId() == R.id.selectImageBox) {
            // The picker's result arrives in the launcher callback registered in onCreate.
            Route.selectImage(this, launcher, "task");
        }
    }
}
