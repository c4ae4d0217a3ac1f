/*
 * About screen that fetches customer-service details from the server once, on creation, and shows
 * the business text and, when present, the company name. The fetched data is kept in serviceData,
 * which the group button reads; until the response arrives the button does nothing. Window insets
 * are applied as padding so content stays clear of the system bars under edge-to-edge display.
 */
package com.telsalia.base.activity.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.activity.service.ServiceData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

public class AboutUsActivity extends AppCompatActivity {
    private ServiceData.DataBean serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about_us);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 加入QQ群
        findViewById(R.id.qqGroup).setOnClickListener(v -> {
            // 客服信息尚未加载
            if (serviceData == null) {
                return;
            }
            // A group key opens the join flow directly; without one, only the group number is
            // shown in a toast.
            if (serviceData.getGroup_qq_key() != null) {
                Utils.joinQQGroup(this, serviceData.getGroup_qq_key());
            } else {
                DialogUtils.toast(this, "QQ群号:" + serviceData.getGroup_qq_number());
            }
        });

        getServiceData();
    }

    // 获取客服信息
    private void getServiceData() {
        NetUtils.newRequest().url(NetApi.BASE_SERVICE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(AboutUsActivity.this, code);
            }
            @Override
            public void onSuccess(String json) {
                // On code 200 the data is stored for the group button and the views are filled;
                // any other code shows the server's message.
                ServiceData response = JSON.parseObject(json, ServiceData.class);
                if (response.getCode() == 200) {
                    serviceData = response.getData();
                    TextView fans = findViewById(R.id.aboutWeChat);
                    fans.setText(response.getData().getBusiness());
                    // The company line is shown only for a non-null, non-empty value; otherwise it
                    // keeps the visibility set in the layout.
                    if (response.getData().getCompany() != null && !response.getData().getCompany().isEmpty()) {  // 显示公司信息
                        TextView company = findViewById(R.id.company);
                        company.setVisibility(View.VISIBLE);
                        company.setText(response.getData().getCompany());
                    }
                } else {
                    NetError.showError(AboutUsActivity.this, response.getCode(), response.getMsg());
                }
            }
        });
    }
}
