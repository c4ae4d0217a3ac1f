/*
 * Shows the user's own store apps of one type in a pull-to-refresh list, opens a tapped app in
 * edit or view mode, and runs a dialog for topping an app. SwipeRefreshView holds the page number.
 * Each refresh or load-more calls getStoreData, which sends that page and the type, and setAdapter
 * then replaces the rows on page "1" or appends them otherwise. showTopDialog builds one dialog
 * lazily and reuses it. It fills the payment choices from base settings, which are fetched until
 * one request succeeds and then cached, and topAction posts the app id with the chosen coin type.
 */
package com.telsalia.store.my;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

public class MyStoreFragment extends Fragment {

    private Context mContext;
    /**
     * Default list type. onCreateView overwrites it from the arguments, so a Bundle without a
     * "type" key yields null here.
     */
    private String type = "1";

    private ListView storeList;
    private SwipeRefreshView swipeRefresh;
    private MyStoreAdapter storeAdapter;

    private StoreSettingData.DataBean baseData;
    private View topDialogView;
    private AlertDialog topDialog;
    /**
     * Set by the radio group listener and never reset, so reopening the dialog keeps the last
     * chosen payment source.
     */
    private String coinType = "balance";

    /**
     * Putting type in the arguments lets the fragment read it again after the system recreates it.
     */
    public static MyStoreFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyStoreFragment fragment = new MyStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) type = bundle.getString("type");
        // The host activity serves as the context for all later dialogs, toasts and network error
        // messages.
        mContext = getActivity();
        @SuppressLint("InflateParams")
        View root = View.inflate(getActivity(), R.layout.store_list_fragment, null);
        storeList = root.findViewById(R.id.list);
        swipeRefresh = root.findViewById(R.id.refresh);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with no data or no status are ignored, because the status decides which
                // mode the next screen opens in.
                if (storeAdapter.getData(position) == null || storeAdapter.getData(position).getStatus() == null) return;
                Intent intent = new Intent(mContext, AppViewActivity.class);
                // Status "4" or "5" opens the app for editing and any other status opens it
                // read-only. The whole row is passed along as JSON under "appJson".
                if (storeAdapter.getData(position).getStatus().equals("4") || storeAdapter.getData(position).getStatus().equals("5")) intent.putExtra("mode", "edit");
                else intent.putExtra("mode", "view");
                intent.putExtra("appJson", JSON.toJSONString(storeAdapter.getData(position)));
                startActivity(intent);
            }
        });
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.storeColor));
        swipeRefresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more send the same request. Only the page number kept inside
        // swipeRefresh tells them apart.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getStoreData();
            }

            @Override
            public void onLoadMore() {
                getStoreData();
            }
        });

        // First load, which runs with whatever page swipeRefresh starts on.
        getStoreData();
    }

    public void getStoreData() {
        NetUtils.newRequest().url(NetApi.STORE_MINE)
                .put("page", swipeRefresh.getPage())
                .put("type", type)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                        // An empty result still goes through setAdapter so the refresh or
                        // load-more state is ended.
                        setAdapter(null);
                    }

                    @Override
                    public void onSuccess(String data) {
                        StoreListData result = JSON.parseObject(data, StoreListData.class);
                        // Any code other than 200 in a parsed reply is treated like a failure: its
                        // message is shown and no rows are added.
                        if (result.getCode() == 200) setAdapter(result.getData());
                        else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                            setAdapter(null);
                        }
                    }
                });
    }

    /**
     * The first call creates the adapter with the given rows whatever the page. Later calls
     * replace the rows on page "1" and append them on other pages.
     */
    private void setAdapter(List<StoreListData.DataBean> rows) {
        if (storeAdapter == null) {
            storeAdapter = new MyStoreAdapter(mContext, rows, this);
            storeList.setAdapter(storeAdapter);
        } else {
            // Reattaches the existing adapter if the list has none, without rebuilding it.
            if (storeList.getAdapter() == null) storeList.setAdapter(storeAdapter);
            if (swipeRefresh.getPage().equals("1")) storeAdapter.setData(rows);
            else storeAdapter.addData(rows);
        }
        // Passes true when rows is null or empty, so failed and empty pages end loading the same
        // way.
        swipeRefresh.onLoadEnd(rows == null || rows.isEmpty());
    }

    @SuppressLint("InflateParams")
    public void showTopDialog(String appId) {
        // The view, dialog, cancel button and radio listener are set up only on the first call.
        // Later calls reuse them, including the radio selection.
        if (topDialog == null) {
            topDialogView = View.inflate(mContext, R.layout.dialog_store_top, null);
            topDialog = new AlertDialog.Builder(mContext).setView(topDialogView)
                    .setCancelable(false)
                    .create();
            topDialogView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topDialog.dismiss();
                }
            });
            RadioGroup payGroup = topDialogView.findViewById(R.id.payGroup);
            payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.balanceBox) coinType = "balance";
                    else if (checkedId == R.id.incomeBox) coinType = "income";
                }
            });
        }
        ((TextView) topDialogView.findViewById(R.id.positive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topAction(appId);
            }
        });
        // The positive button listener is replaced just before showing, so a reused dialog tops
        // the appId from this call and not from an earlier one.
        DialogUtils.showStyle(mContext, topDialog);
        // Cached settings are applied at once. Otherwise they are fetched, and the labels stay as
        // they were until the reply arrives.
        if (baseData != null) setBaseInfo();
        else getBaseData();
    }

    private void getBaseData() {
        NetUtils.newRequest().url(NetApi.STORE_BASE)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        StoreSettingData result = JSON.parseObject(data, StoreSettingData.class);
                        if (result.getCode() == 200) {
                            // Cached only on code 200, so after a failure the next showTopDialog
                            // tries again.
                            baseData = result.getData();
                            setBaseInfo();
                        }
                        else NetError.showError(mContext, result.getCode(), result.getMsg());
                    }
                });
    }

    private void setBaseInfo() {
        // Guards the call from showTopDialog, where baseData may still be null.
        if (baseData == null) return;
        RadioButton balance = topDialogView.findViewById(R.id.balanceBox);
        RadioButton income = topDialogView.findViewById(R.id.incomeBox);
        // The radio labels show the balance and income values. The money text shows the top price
        // in red followed by the currency unit.
        balance.setText(baseData.getBalance());
        income.setText(baseData.getIncome());
        ((TextView) topDialogView.findViewById(R.id.money))
                .setText(Utils.htmlText("<font color='#FF3838'>" + baseData.getApp_store_top_price() + " 元</font>"));
    }

    private void topAction(String appId) {
        NetUtils.newRequest().url(NetApi.STORE_TOP)
                .put("app_id", appId)
                .put("coin_type", coinType)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            // The dialog closes only on success. Errors leave it open so the user
                            // can retry or switch the payment source.
                            topDialog.dismiss();
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }
}
