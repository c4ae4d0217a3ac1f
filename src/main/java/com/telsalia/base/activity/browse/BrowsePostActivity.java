/*
 * Lets a user post a browse job, or edit one in "edit" mode, with a title, remark, optional image,
 * unit price, count, payment account and a target that is either a task or a URL. onCreate applies
 * theme tweaks, registers the image and task picker launchers and the input listeners, then reads
 * the "mode" extra. In "task" mode the selectors are hidden and the task id, title and platform
 * come from the intent; otherwise they come from the pickers. getBrowseSetting pre-fills minimum
 * price and count and the account labels. The post button runs attemptNext, which validates and
 * calls postAction; the pickers and radio group feed postAction through the imageOss, taskID and
 * coinType fields.
 */
package com.telsalia.base.activity.browse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.data.chat.BrowseData;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.databinding.BrowsePostActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;

import java.util.Locale;

public class BrowsePostActivity extends AppCompatActivity implements View.OnClickListener {
    private BrowsePostActivityBinding binding;
    /**
     * Account key sent as "account" in postAction; starts as "balance" and is changed only by the
     * pay radio group.
     */
    private String coinType = "balance";
    /**
     * Read from the "mode" extra; "task" changes the layout in onCreate and "edit" changes
     * validation and the endpoint, while null or any other value means a plain new post.
     */
    private String mode;
    private ActivityResultLauncher<Intent> imageLauncher;
    private ActivityResultLauncher<Intent> taskLauncher;
    /**
     * Storage key of the picked image, sent as "pic"; stays null when no image was picked.
     */
    private String imageOss;
    /**
     * Filled from the "tid" extra in task mode or from the task picker; postAction needs it
     * non-null when the URL field is empty.
     */
    private String taskID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = BrowsePostActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EdgeToEdge lets the layout draw behind the system bars, so the root view is padded by
        // their insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Each theme is compared separately: yellow changes only the post button's text color,
        // while blue and red swap its background.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            binding.btnPost.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        }
        if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            binding.btnPost.setBackgroundResource(R.drawable.btn_positive_shadow_blue);
        }
        if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
            binding.btnPost.setBackgroundResource(R.drawable.btn_positive_shadow_red);
        }

        // Only an OK result with data is handled. imageOss is overwritten before any check, so an
        // OK result without it clears an earlier pick. The preview prefers imageUrl, falls back to
        // imageOss, and shows a toast if neither is present.
        imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK && data != null) {
                    imageOss = data.getStringExtra("imageOss");
                    String imageUrl = data.getStringExtra("imageUrl");
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        ImageTool.setBitmap(BrowsePostActivity.this, imageUrl, binding.showPic);
                    } else if (imageOss != null && !imageOss.isEmpty()) {
                        ImageTool.setPicasso(imageOss, binding.showPic);
                    } else {
                        DialogUtils.toast(BrowsePostActivity.this, "图片选取失败!");
                    }
                }
            }
        });

        // A missing or unparseable "taskJson" returns quietly, keeping any earlier task selection.
        taskLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == RESULT_OK && data != null) {
                    String taskJson = data.getStringExtra("taskJson");
                    if (taskJson == null) {
                        return;
                    }
                    TaskListData.DataBean taskBean = JSON.parseObject(taskJson, TaskListData.DataBean.class);
                    if (taskBean == null) {
                        return;
                    }
                    taskID = taskBean.getTask_id();
                    binding.taskName.setTextColor(Color.parseColor("#333333"));
                    // Shows the platform name followed by the id, e.g. platform P with id 12 gives
                    // "P（ID: 12）"; the task title also replaces the browse title.
                    binding.taskName.setText(taskBean.getTask_platform_name() + "（ID: " + taskID + "）");
                    binding.browseTitle.setText(taskBean.getTitle());
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.btnPost.setOnClickListener(this);

        // Maps each radio id to the account string the server expects; an unknown id leaves
        // coinType unchanged.
        binding.payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.payBalance) {
                    coinType = "balance";
                } else if (i == R.id.payIncome) {
                    coinType = "income";
                } else if (i == R.id.payCoin) {
                    coinType = "extend1";
                }
            }
        });

        // Keeps the price to a valid money format. Because each setText here fires this watcher
        // again with the corrected text, the inner call is what refreshes the total.
        binding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts digits past two decimals, e.g. "12.345": dot at 2, 6 - 1 - 2 = 3 > 2,
                    // so it becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        binding.price.setText(s);
                        binding.price.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    binding.price.setText(s);
                    binding.price.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "0.5" passes, while "05" is cut
                // back to "0", with a return because the re-fired watcher updates the total.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (s.toString().charAt(1) != '.') {
                        binding.price.setText(s.subSequence(0, 1));
                        binding.price.setSelection(1);
                        return;
                    }
                }
                binding.money.setText(Utils.htmlText(getTotal()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Count input is not filtered; only the total is refreshed.
        binding.num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.money.setText(Utils.htmlText(getTotal()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // In task mode the platform text goes into the remark field, and the task and image
        // selectors get no click listener because their box is hidden.
        mode = getIntent().getStringExtra("mode");
        if (mode != null && mode.equals("task")) {
            binding.barTitle.setText("浏览曝光");
            binding.tips.setVisibility(View.VISIBLE);
            binding.selectBox.setVisibility(View.GONE);
            taskID = getIntent().getStringExtra("tid");
            binding.browseTitle.setText(getIntent().getStringExtra("title"));
            binding.browseText.setText(getIntent().getStringExtra("platform"));
        } else {
            binding.barTitle.setText("浏览发布");
            binding.tips.setVisibility(View.GONE);
            binding.selectBox.setVisibility(View.VISIBLE);
            binding.selectTid.setOnClickListener(this);
            binding.selectPic.setOnClickListener(this);
        }

        // Runs on every creation, so a recreated activity resets price and count to the server
        // minimums.
        getBrowseSetting();
    }

    /**
     * Builds the HTML total line. Unparseable input counts as 0, so an empty field gives "共计 0 元".
     * Otherwise the product is formatted to two decimals, e.g. price 0.5 and count 20 give 10.00.
     * Locale.CHINA keeps the dot as the decimal separator.
     */
    private String getTotal() {
        float price = 0;
        int num = 0;
        try {
            price = Float.parseFloat(binding.price.getText().toString());
        } catch (Exception e) {

        }
        try {
            num = Integer.parseInt(binding.num.getText().toString());
        } catch (Exception e) {

        }
        float total = price * num;
        return total > 0 ? "共计 <font color='#72a6ff'>"
                + String.format(Locale.CHINA, "%.2f", total) + "</font> 元" : "共计 0 元";
    }

    /**
     * Sends the user to login instead of requesting when logged out. Non-200 codes show the server
     * message, and a 200 response with no data leaves the fields untouched.
     */
    private void getBrowseSetting() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        NetUtils.newRequest().url(NetApi.BROWSE_SETTING)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePostActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String result) {
                        BrowseData browseData = JSON.parseObject(result, BrowseData.class);
                        if (browseData.getCode() == 200) {
                            if (browseData.getData() != null) {
                                binding.price.setHint(browseData.getData().getBrowse_min_price() + "元起");
                                // Setting the price and count text fires their watchers, so the
                                // total line updates without an explicit call; the price also
                                // passes through the decimal filter.
                                binding.price.setText(browseData.getData().getBrowse_min_price());
                                binding.num.setHint(browseData.getData().getBrowse_min_num() + "条起");
                                binding.num.setText(browseData.getData().getBrowse_min_num());
                                // The three pay radio buttons are labelled with the balance,
                                // income and extend values from the response.
                                binding.payBalance.setText(browseData.getData().getBalance());
                                binding.payIncome.setText(browseData.getData().getIncome());
                                binding.payCoin.setText(browseData.getData().getExtend());
                            }
                        } else {
                            NetError.showError(BrowsePostActivity.this,
                                    browseData.getCode(), browseData.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears earlier errors, then checks the count, price and title in that order. Each failure
     * sets its own error, and focus goes to the last failing field, so the title outranks the
     * price and the price outranks the count.
     */
    private void attemptNext() {
        View focusView = null;
        boolean cancel = false;

        // Reset errors.
        binding.num.setError(null);
        binding.price.setError(null);
        binding.browseTitle.setError(null);

        // Editing skips the count and price checks, so only the title is required there.
        if (mode == null || !mode.equals("edit")) {
            // Check for a valid num.
            if (TextUtils.isEmpty(binding.num.getText().toString())
                    || Float.parseFloat(binding.num.getText().toString()) <= 0) {
                binding.num.setError("数量需大于0");
                focusView = binding.num;
                cancel = true;
            }

            // Check for a valid price.
            if (TextUtils.isEmpty(binding.price.getText().toString())
                    || Float.parseFloat(binding.price.getText().toString()) <= 0) {
                binding.price.setError("价格需大于0");
                focusView = binding.price;
                cancel = true;
            }
        }

        // Check for a valid title.
        if (TextUtils.isEmpty(binding.browseTitle.getText().toString())) {
            binding.browseTitle.setError("标题不能为空");
            focusView = binding.browseTitle;
            cancel = true;
        }

        // focusView is set by every branch that sets cancel, so it is non-null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            postAction();
        }
    }

    private void postAction() {
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        String url = binding.browseUrl.getText().toString();
        if (url.isEmpty()) {
            if (taskID == null) {
                DialogUtils.toast(this, "任务,网址,二选一,不能都为空!");
                return;
            }
        } else {
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "http://" + url;
            }
        }

        // browse_id comes from the "bid" extra and is null for new posts; pic and task_id may also
        // be null depending on what the user picked.
        NetUtils.newRequest()
                .url(mode != null && mode.equals("edit") ? NetApi.BROWSE_EDIT : NetApi.BROWSE_POST)
                .put("browse_id", getIntent().getStringExtra("bid"))
                .put("title", binding.browseTitle.getText().toString())
                .put("remark", binding.browseText.getText().toString())
                .put("pic", imageOss)
                .put("money", binding.price.getText().toString())
                .put("total_num", binding.num.getText().toString())
                .put("task_id", taskID)
                .put("url", url)
                .put("account", coinType)
                .before(new NetUtils.onBeforeListener() {
                    @Override
                    public void onBefore() {
                        // The button is disabled while the request runs so another tap cannot post
                        // twice; every failure path below re-enables it.
                        binding.btnPost.setText("发布中...");
                        binding.btnPost.setEnabled(false);
                    }
                })
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(BrowsePostActivity.this, code);
                        binding.btnPost.setText("确认发布");
                        binding.btnPost.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // On code 200 it shows the server message, opens the browse list, returns
                        // RESULT_OK to the caller and closes.
                        BrowseData data = JSON.parseObject(result, BrowseData.class);
                        if(data.getCode() == 200) {
                            DialogUtils.toast(BrowsePostActivity.this, data.getMsg());
                            Route.start(BrowsePostActivity.this, BrowseListActivity.class);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NetError.showError(BrowsePostActivity.this, data.getCode(), data.getMsg());
                            binding.btnPost.setText("确认发布");
                            binding.btnPost.setEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btnPost) {
            attemptNext();
        } else if (v.getId() == R.id.selectTid) {
            Bundle args = new Bundle();
            args.putString("mode", "selectTask");
            ModuleMediator.launch(this, taskLauncher, "com.telsalia.task.manage.ManageSelectActivity", args);
        } else if (v.getId() == R.id.selectPic) {
            Route.selectImage(this, imageLauncher, "browse");
        }
    }
}
