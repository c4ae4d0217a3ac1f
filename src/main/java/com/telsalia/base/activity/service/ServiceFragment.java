/*
 * Shows the service page. Once the view exists it wires the QQ group button, turns off change
 * animations on the list and requests BASE_SERVICE. A response with code 200 is stored in
 * serviceData and pushed into the list by setServiceData. Network failures and other codes go to
 * NetError. The QQ button reads the same serviceData field, so it does nothing until the first
 * successful response.
 */
package com.telsalia.base.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.databinding.ServiceFragmentBinding;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;

public class ServiceFragment extends Fragment {

    private Context mContext;
    /**
     * Null until the first successful response. Each later success replaces it.
     */
    private ServiceData.DataBean serviceData;
    private ServiceFragmentBinding binding;
    private ServiceAdapter serviceAdapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        binding = ServiceFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();

        binding.qqGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any data has arrived, a tap is ignored.
                if (serviceData == null) {
                    return;
                }
                // With a group key, Utils.joinQQGroup is asked to join. Without one, a toast shows
                // the group number instead.
                if (serviceData.getGroup_qq_key() != null) {
                    Utils.joinQQGroup(mContext, serviceData.getGroup_qq_key());
                } else {
                    DialogUtils.toast(mContext, "QQ群号:" + serviceData.getGroup_qq_number());
                }
            }
        });

        // Change animations are disabled, so a notifyItemChanged from a question toggle redraws
        // that row in place with no crossfade.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.serviceRecycle.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        getServiceData();
    }

    private void getServiceData() {
        NetUtils.newRequest()
                .url(NetApi.BASE_SERVICE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String JsonData) {
                        ServiceData data = JSON.parseObject(JsonData, ServiceData.class);
                        // Only code 200 counts as success. The parsed bean is stored before
                        // setServiceData runs, because setServiceData reads the field.
                        if (data.getCode() == 200) {
                            serviceData = data.getData();
                            setServiceData();
                        } else {
                            NetError.showError(mContext, data.getCode(), data.getMsg());
                        }
                    }
                });
    }

    private void setServiceData() {
        // With no adapter on the list yet, the existing ServiceAdapter is reused with the new
        // bean, or one is created. A one-span GridLayoutManager gives a single column. Once an
        // adapter is attached, only updateRecycler runs.
        if (binding.serviceRecycle.getAdapter() == null) {
            if (this.serviceAdapter == null) {
                this.serviceAdapter = new ServiceAdapter(mContext, serviceData);
            } else {
                this.serviceAdapter.updateRecycler(serviceData);
            }
            binding.serviceRecycle.setLayoutManager(new GridLayoutManager(mContext, 1));
            binding.serviceRecycle.setAdapter(serviceAdapter);
        } else {
            this.serviceAdapter.updateRecycler(serviceData);
        }
    }

}
