/*
 * Collects an app's details and promotion steps on one list screen and submits them either as a
 * paid publish or as a free edit. onCreate builds the list with the form as header and the add
 * button as footer, reads the extras, fills the form from appJson and then reloads the full
 * version from the server. Steps are added or changed through one reused dialog. The logo and step
 * pictures come back through one shared result launcher, told apart by launcherType. Submitting
 * checks login, then checkForm, then either confirms an edit or opens the pay dialog; both paths
 * build their request in formRequest and finish through resultListener.
 */
package com.telsalia.store.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.databinding.DialogStorePayBinding;
import com.telsalia.store.databinding.PostStoreActivityBinding;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes an app to the store, or edits one. With no extras a new app is filled in and paid for.
 * "appJson" plus "mode" = "post" publishes that app (a template or an expired app) again, and
 * "edit" saves a new version for audit without paying. The list header holds the app's fields,
 * the rows are the promotion steps (text and picture) and the footer adds a step.
 */
public class PostStoreActivity extends AppCompatActivity implements View.OnClickListener {

    private PostStoreActivityBinding binding;
    /**
     * Any value other than edit, and a missing extra, behaves as a publish.
     */
    private String mode = "post";
    /**
     * Null for a new app; it is set only from the appJson extra.
     */
    private String appId;//重新发布或编辑的应用ID
    /**
     * Set only by the category picker; filling the form from appJson shows the category name but
     * leaves this null.
     */
    private String classifyId;//所选分类ID
    /**
     * The uploaded logo address, from the picker or from the app being edited; checkForm refuses
     * to submit without it.
     */
    private String logoOss;//图标服务器地址
    /**
     * Belongs to the step open in the dialog: reset or loaded each time the dialog opens, and
     * copied into the step only when the step is confirmed.
     */
    private String stepImageOss;//步骤图片服务器地址
    /**
     * Both pickers share one launcher; this says whose result comes back.
     */
    private String launcherType = "logo";
    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity is started.
     */
    private ActivityResultLauncher<Intent> launcher;

    private ImageView showLogo;
    private EditText name, simple, downUrl, inviteCode, describe;
    private TextView classify;
    /**
     * Final and handed to StepAdapter, so it is only changed in place with clear, addAll and add,
     * each followed by notifyDataSetChanged.
     */
    private final List<AppViewData.StepBean> stepData = new ArrayList<>();
    private StepAdapter stepAdapter;

    /**
     * Built on first use and then reused by every showStepDialog call.
     */
    private AlertDialog stepDialog;
    private TextView stepDialogTitle;
    private EditText stepText;
    private ImageView stepImage;
    private View stepSelect, stepPositive;
    /**
     * Category rows, fetched once and reused each time the picker opens.
     */
    private List<StoreListData.DataBean> classifyData;
    /**
     * Price, wallet balances and display period for the pay dialog, fetched once and then cached.
     */
    private StoreSettingData.DataBean baseData;
    private AlertDialog payDialog;
    private DialogStorePayBinding payBinding;
    /**
     * Which wallet pays, balance or income; the radio group in the pay dialog sets it.
     */
    private String coinType = "balance";

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PostStoreActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled pick, or one with no data, leaves the current image and address
            // untouched.
            if (result.getResultCode() != RESULT_OK || data == null) return;
            String imageOss = data.getStringExtra("imageOss");
            String imageUri = data.getStringExtra("imageUrl");
            // The uploaded address is what gets posted; the local uri only serves the preview.
            if (imageOss == null || imageOss.isEmpty()) {
                DialogUtils.toast(this, "图片选取失败");
                return;
            }
            ImageView target;
            // launcherType was set just before launching: to logo by the logo button, to step by
            // the step dialog.
            if (launcherType.equals("logo")) {
                logoOss = imageOss;
                target = showLogo;
            } else {
                stepImageOss = imageOss;
                target = stepImage;
            }
            // A local uri gives an immediate preview; without one the picture is loaded from its
            // uploaded address.
            if (imageUri != null && !imageUri.isEmpty()) {
                ImageTool.setBitmap(this, imageUri, target);
            } else {
                ImageTool.setPicasso(imageOss, target);
            }
        });

        View header = View.inflate(this, R.layout.list_header_store_post, null);
        showLogo = header.findViewById(R.id.showLogo);
        name = header.findViewById(R.id.name);
        simple = header.findViewById(R.id.simple);
        classify = header.findViewById(R.id.classify);
        downUrl = header.findViewById(R.id.downUrl);
        inviteCode = header.findViewById(R.id.inviteCode);
        describe = header.findViewById(R.id.describe);
        header.findViewById(R.id.selectLogo).setOnClickListener(this);
        classify.setOnClickListener(this);
        View footer = View.inflate(this, R.layout.list_footer_store_post, null);
        footer.findViewById(R.id.addStep).setOnClickListener(this);
        // Added before setAdapter, so the list wraps the step adapter together with both extra
        // rows.
        binding.stepList.addHeaderView(header);
        binding.stepList.addFooterView(footer);
        stepAdapter = new StepAdapter();
        binding.stepList.setAdapter(stepAdapter);
        // Header and footer are list rows too, so only positions inside the steps open a step.
        binding.stepList.setOnItemClickListener((parent, view, position, id) -> {
            // For example, with one header, position 1 is step 0. The footer, at position
            // stepData.size() + 1, gives an index equal to the size and is ignored.
            int index = position - binding.stepList.getHeaderViewsCount();
            if (index >= 0 && index < stepData.size()) showStepDialog(index);
        });

        binding.back.setOnClickListener(this);
        binding.nextSave.setOnClickListener(this);
        binding.nextStep.setOnClickListener(this);

        String appJson = getIntent().getStringExtra("appJson");
        // When the extra is absent, mode keeps its default of post.
        if (getIntent().getStringExtra("mode") != null) mode = getIntent().getStringExtra("mode");
        if (mode.equals("edit")) {
            binding.title.setText("编辑应用");
            binding.nextStep.setText("保存修改");
        } else {
            binding.title.setText("发布应用");
            binding.nextStep.setText("支付发布");
        }
        // Without appJson the form starts empty for a new app.
        if (appJson != null) {
            AppViewData.DataBean appData = JSON.parseObject(appJson, AppViewData.DataBean.class);
            if (appData != null) {
                appId = appData.getApp_id();
                // The row is shown at once; getAppData then overwrites the fields with the loaded
                // version when its reply arrives.
                setAppData(appData);
                getAppData(appData);
            }
        }
    }

    /**
     * Fills the form; empty values leave the field as it is.
     */
    private void setAppData(AppViewData.DataBean data) {
        if (data.getLogo() != null && !data.getLogo().isEmpty()) {
            logoOss = data.getLogo();
            ImageTool.setPicasso(logoOss, showLogo);
        }
        setText(name, data.getApp_name());
        setText(simple, data.getSimple());
        setText(downUrl, data.getDown_url());
        setText(inviteCode, data.getInvite_code());
        setText(describe, data.getDescribe());
        setText(classify, data.getClassify_name());
        // A null step list keeps the current steps; a non-null one, even an empty one, replaces
        // them.
        if (data.getStep_json() != null) {
            stepData.clear();
            stepData.addAll(data.getStep_json());
            stepAdapter.notifyDataSetChanged();
        }
    }

    private void setText(TextView view, String text) {
        // Null or empty text is skipped. For example, a reply without a description leaves what
        // the first fill put there.
        if (text != null && !text.isEmpty()) view.setText(text);
    }

    /**
     * The row from the app list lacks the description and steps, so the version is loaded: the
     * one under audit when there is one, else the published one.
     */
    private void getAppData(AppViewData.DataBean data) {
        // Example: audit_app_version_id "0" and app_version_id "12" loads version 12; if both are
        // empty or "0", no request is sent.
        String versionId = data.getAudit_app_version_id();
        if (versionId == null || versionId.isEmpty() || versionId.equals("0")) {
            versionId = data.getApp_version_id();
        }
        if (versionId == null || versionId.isEmpty() || versionId.equals("0")) return;
        NetUtils.newRequest().url(NetApi.STORE_INFO)
                .put("app_version_id", versionId)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(PostStoreActivity.this, code);
                    }

                    @Override
                    public void onSuccess(String json) {
                        AppViewData result = JSON.parseObject(json, AppViewData.class);
                        if (result.getCode() == 200) {
                            // A success without data leaves the form as the extra filled it.
                            if (result.getData() != null) setAppData(result.getData());
                        } else {
                            NetError.showError(PostStoreActivity.this, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    //选择分类
    private void showClassifyDialog() {
        // With no cached categories it fetches them and calls itself again from the reply. The
        // cache is then non-empty, so the second call goes straight to the dialog. A failure or an
        // empty list shows an error and no dialog.
        if (classifyData == null || classifyData.isEmpty()) {
            NetUtils.newRequest().url(NetApi.STORE_TYPE).execute(new NetUtils.onDisposeListener() {
                @Override
                public void onFailure(int code) {
                    NetError.showError(PostStoreActivity.this, code);
                }

                @Override
                public void onSuccess(String json) {
                    StoreListData result = JSON.parseObject(json, StoreListData.class);
                    if (result.getCode() == 200 && result.getData() != null && !result.getData().isEmpty()) {
                        classifyData = result.getData();
                        showClassifyDialog();
                    } else {
                        NetError.showError(PostStoreActivity.this, result.getCode(), result.getMsg());
                    }
                }
            });
            return;
        }
        // Category rows carry their ID in app_id and their name in classify.
        String[] names = new String[classifyData.size()];
        // names and classifyData share indexes, so the tapped index picks both the label and the
        // ID.
        for (int i = 0; i < names.length; i++) names[i] = classifyData.get(i).getClassify();
        new AlertDialog.Builder(this).setTitle("选择分类").setItems(names, (dialog, which) -> {
            classifyId = classifyData.get(which).getApp_id();
            classify.setText(names[which]);
        }).show();
    }

    //添加或修改步骤，index为-1时添加
    @SuppressLint("InflateParams")
    private void showStepDialog(int index) {
        // Built once. The cancel button only dismisses, so a step changed but not confirmed never
        // reaches stepData.
        if (stepDialog == null) {
            View view = View.inflate(this, R.layout.dialog_store_step_add, null);
            stepDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            stepDialogTitle = view.findViewById(R.id.title);
            stepText = view.findViewById(R.id.editText);
            stepImage = view.findViewById(R.id.showStepImage);
            stepSelect = view.findViewById(R.id.selectStepImage);
            stepPositive = view.findViewById(R.id.positive);
            view.findViewById(R.id.negative).setOnClickListener(v -> stepDialog.dismiss());
        }
        // The dialog is reused, so the listeners are set again to capture this call's index.
        String number = String.valueOf(index < 0 ? stepData.size() + 1 : index + 1);
        stepDialogTitle.setText("第" + number + "步");
        stepSelect.setOnClickListener(v -> {
            // Marks the shared launcher's next result as a step picture.
            launcherType = "step";
            Route.selectImage(this, launcher, "task", number);
        });
        stepText.setError(null);
        // Adding starts from empty text and the add placeholder; editing loads that step's text
        // and picture.
        if (index < 0) {
            stepText.setText("");
            stepImageOss = null;
            stepImage.setImageResource(com.telsalia.base.R.drawable.post_image_add);
        } else {
            stepText.setText(stepData.get(index).getTitle());
            stepImageOss = stepData.get(index).getImage();
            ImageTool.setPicasso(stepImageOss, stepImage);
        }
        stepPositive.setOnClickListener(v -> {
            // Text is checked before the picture, so only one problem is reported per press.
            if (TextUtils.isEmpty(stepText.getText().toString().trim())) {
                stepText.setError("步骤说明不能为空");
                stepText.requestFocus();
                return;
            }
            if (stepImageOss == null || stepImageOss.isEmpty()) {
                DialogUtils.toast(this, "请上传步骤截图");
                return;
            }
            // An edited step is changed in place inside stepData; a new bean is created and
            // appended only once both checks pass.
            AppViewData.StepBean step = index < 0 ? new AppViewData.StepBean() : stepData.get(index);
            step.setTitle(stepText.getText().toString().trim());
            step.setImage(stepImageOss);
            if (index < 0) stepData.add(step);
            stepAdapter.notifyDataSetChanged();
            stepDialog.dismiss();
        });
        // The dialog is created once but shown through DialogUtils on every call.
        DialogUtils.showStyle(this, stepDialog);
    }

    /**
     * Every field but the invite code and a new app's category must be filled, with at least one
     * step. Edits keep the category they had unless another is picked.
     */
    private boolean checkForm() {
        // The four fields are checked in order, and the first empty one gets the error and the
        // focus. The loop returns there, so errors on the fields after it are left as they were.
        EditText[] required = {name, simple, downUrl, describe};
        String[] errors = {"应用名称不能为空", "应用简介不能为空", "下载地址不能为空", "应用介绍不能为空"};
        for (int i = 0; i < required.length; i++) {
            required[i].setError(null);
            if (TextUtils.isEmpty(required[i].getText().toString().trim())) {
                required[i].setError(errors[i]);
                required[i].requestFocus();
                return false;
            }
        }
        // The logo is checked after the text fields, so it is reported only once those are filled.
        if (logoOss == null || logoOss.isEmpty()) {
            DialogUtils.toast(this, "请上传应用图标");
            return false;
        }
        // A new app needs a picked category. An edit passes without a pick while the label still
        // shows its loaded name, and the request is then built with classifyId still null.
        if (classifyId == null && (mode.equals("post") || classify.getText().length() == 0)) {
            DialogUtils.toast(this, "请选择应用分类");
            return false;
        }
        if (stepData.isEmpty()) {
            DialogUtils.toast(this, "至少添加一个推广步骤");
            return false;
        }
        return true;
    }

    /**
     * Shared by publish and edit. Values are read when it is called, so the request holds the form
     * as it stands at submit time, with the steps sent as one JSON string.
     */
    private NetUtils.NetRequest formRequest(String url) {
        return NetUtils.newRequest().url(url)
                .put("app_id", appId)
                .put("logo", logoOss)
                .put("app_name", name.getText().toString().trim())
                .put("simple", simple.getText().toString().trim())
                .put("classify_id", classifyId)
                .put("down_url", downUrl.getText().toString().trim())
                .put("invite_code", inviteCode.getText().toString().trim())
                .put("describe", describe.getText().toString().trim())
                .put("step_json", JSON.toJSONString(stepData));
    }

    //支付弹窗
    private void showPayDialog() {
        // Built once; checking the balance box during setup fires the listener, which sets
        // coinType to balance.
        if (payDialog == null) {
            payBinding = DialogStorePayBinding.inflate(getLayoutInflater());
            payDialog = new AlertDialog.Builder(this).setView(payBinding.getRoot()).setCancelable(false).create();
            payBinding.title.setText("支付发布");
            payBinding.tips.setText("发布后进入审核，审核通过即上架展示");
            payBinding.negative.setOnClickListener(v -> payDialog.dismiss());
            payBinding.positive.setOnClickListener(v -> postAction());
            payBinding.payGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.balanceBox) coinType = "balance";
                else if (checkedId == R.id.incomeBox) coinType = "income";
            });
            payBinding.payGroup.check(R.id.balanceBox);
        }
        // The dialog appears at once; the prices are filled in now from the cache, or later when
        // the settings reply arrives.
        DialogUtils.showStyle(this, payDialog);
        if (baseData != null) {
            setPayInfo();
            return;
        }
        NetUtils.newRequest().url(NetApi.STORE_BASE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                // On failure the dialog stays open without prices.
                NetError.showError(PostStoreActivity.this, code);
            }

            @Override
            public void onSuccess(String json) {
                StoreSettingData result = JSON.parseObject(json, StoreSettingData.class);
                if (result.getCode() == 200) {
                    baseData = result.getData();
                    setPayInfo();
                } else {
                    NetError.showError(PostStoreActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    private void setPayInfo() {
        // Guards the fetch path, where a 200 reply may still have no data.
        if (baseData == null) return;
        payBinding.balanceBox.setText("余额 " + baseData.getBalance() + " " + baseData.getBalance_unit());
        payBinding.incomeBox.setText("收益 " + baseData.getIncome() + " " + baseData.getIncome_unit());
        // The price is wrapped in a font tag and passed through Utils.htmlText so it shows in red.
        payBinding.money.setText(Utils.htmlText("<font color='#FF3838'>" + baseData.getApp_store_publish_price() + " 元</font>"));
        payBinding.time.setText("展示时长：" + baseData.getApp_store_exceed_month() + " 个月");
    }

    //发布应用
    private void postAction() {
        // The confirm button is disabled before the request. Only the error path enables it again,
        // since success closes the screen.
        formRequest(NetApi.STORE_POST).put("coin_type", coinType)
                .before(() -> payBinding.positive.setEnabled(false))
                .execute(resultListener(() -> payBinding.positive.setEnabled(true)));
    }

    //编辑应用
    private void editAction() {
        // Disables nextSave while the request runs and re-enables it only on error.
        formRequest(NetApi.STORE_EDIT)
                .before(() -> binding.nextSave.setEnabled(false))
                .execute(resultListener(() -> binding.nextSave.setEnabled(true)));
    }

    /**
     * On success the user lands on a fresh "my apps" list; a list already open below this screen
     * is recreated rather than stacked again.
     */
    private NetUtils.onDisposeListener resultListener(Runnable onError) {
        // onError gives back the button the caller disabled; it runs both on a network failure and
        // on a non-200 reply.
        return new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                onError.run();
                NetError.showError(PostStoreActivity.this, code);
            }

            @Override
            public void onSuccess(String json) {
                MsgResult result = JSON.parseObject(json, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(PostStoreActivity.this, result.getMsg());
                    // The pay dialog is built only on the publish path, so it is dismissed only if
                    // it exists.
                    if (payDialog != null) payDialog.dismiss();
                    DialogUtils.hide();
                    Intent intent = new Intent(PostStoreActivity.this, MyStoreActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Finishing removes this form, so going back from the list does not return to
                    // it.
                    finish();
                } else {
                    onError.run();
                    NetError.showError(PostStoreActivity.this, result.getCode(), result.getMsg());
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.selectLogo) {
            // Tells the launcher callback that the result is for the logo.
            launcherType = "logo";
            Route.selectImage(this, launcher, "task");
        } else if (id == R.id.classify) {
            showClassifyDialog();
        } else if (id == R.id.addStep) {
            showStepDialog(-1);
        } else if (id == R.id.nextSave || id == R.id.nextStep) {
            // Login is checked before validation, so a logged-out user is sent to log in without
            // seeing form errors.
            if (!MyApp.getInstance().login()) {
                Route.login(this);
                return;
            }
            if (!checkForm()) return;
            // Edits ask for confirmation and then call editAction; a publish opens the pay dialog,
            // and postAction runs from its confirm button.
            if (mode.equals("edit")) {
                DialogUtils.showConfirmDialog(this, "确认提交修改？<br>新版本审核通过后替换展示", view -> editAction());
            } else {
                showPayDialog();
            }
        }
    }

    /**
     * Step rows: number, picture and text, with a delete button.
     */
    private class StepAdapter extends CommonAdapter<AppViewData.StepBean> {
        /**
         * Binds over stepData itself, so changes to that list show once notifyDataSetChanged is
         * called.
         */
        StepAdapter() {
            super(PostStoreActivity.this, stepData, R.layout.post_store_step);
        }

        @Override
        protected void setItemValue(CommonViewHolder holder, AppViewData.StepBean data, int position) {
            // Numbers start at 1 for display, so position 0 shows step 1.
            holder.setText(R.id.step, String.valueOf(position + 1));
            holder.setText(R.id.stepTitle, data.getTitle());
            holder.setPicasso(R.id.stepImage, data.getImage());
            // The position is captured when the row is bound; confirming hides the dialog and then
            // removes that row.
            holder.onClick(R.id.subStep, v -> DialogUtils.showConfirmDialog(mContext, "确认删除第" + (position + 1) + "步？", view -> {
                DialogUtils.hide();
                removeData(position);
            }));
        }
    }
}
