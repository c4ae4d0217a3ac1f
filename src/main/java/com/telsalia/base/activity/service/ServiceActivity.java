/*
 * Loads the service contact data once when the screen is created and hands it to a single-column
 * list. One header button opens the ticket list and another joins a chat group. The group button
 * does nothing until the data has arrived; after that it uses the group key when one is present
 * and otherwise shows the group number in a toast.
 */
package com.telsalia.base.activity.service;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.databinding.ServiceActivityBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

public class ServiceActivity extends AppCompatActivity {
    private ServiceActivityBinding binding;
    private ServiceAdapter serviceAdapter;
    /**
     * Stays null until the first successful load; the group button checks it before use.
     */
    private ServiceData.DataBean serviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启用边缘到边缘内容
        EdgeToEdge.enable(this);
        binding = ServiceActivityBinding.inflate(getLayoutInflater());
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
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.start(ServiceActivity.this, QuestionListActivity.class);
            }
        });
        binding.qqGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceData == null) {
                    return;
                }
                if (serviceData.getGroup_qq_key() != null) {
                    Utils.joinQQGroup(ServiceActivity.this, serviceData.getGroup_qq_key());
                } else {
                    DialogUtils.toast(ServiceActivity.this, "QQ群号:" + serviceData.getGroup_qq_number());
                }
            }
        });

        // Turning off change animations makes item updates redraw in place instead of
        // cross-fading. The cast relies on the list's default animator, and the null check covers
        // a list with no animator at all.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.serviceRecycle.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        getServiceData();
    }

    // 获取网络数据为 ServiceData
    private void getServiceData() {
        // On failure, or on a non-200 code, only an error is shown and serviceData keeps its
        // earlier value.
        NetUtils.newRequest().url(NetApi.BASE_SERVICE).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int error) {
                NetError.showError(ServiceActivity.this, error);
            }

            @Override
            public void onSuccess(String result) {
                ServiceData resultCode = JSON.parseObject(result, ServiceData.class);
                if (resultCode.getCode() == 200) {
                    // The data is stored before it is displayed, because the group button reads
                    // the same field.
                    serviceData = resultCode.getData();
                    setServiceData();
                } else {
                    NetError.showError(ServiceActivity.this, resultCode.getCode(), resultCode.getMsg());
                }
            }
        });
    }

    private void setServiceData() {
        // The adapter is built once with a one-column grid layout; later loads pass the new data
        // to the existing adapter through updateRecycler.
        if (serviceAdapter == null) {
            serviceAdapter = new ServiceAdapter(this, serviceData);
            binding.serviceRecycle.setLayoutManager(new GridLayoutManager(this, 1));
            binding.serviceRecycle.setAdapter(serviceAdapter);
        } else {
            serviceAdapter.updateRecycler(serviceData);
        }
    }
}
