/*
 * Binds the user's store entries to my_store_item rows and turns each entry's status string into a
 * badge, a set of visible action icons and button labels. A null status is an unpaid template; "1"
 * to "6" are listed, paused, renewal due, in review, review failed and frozen; anything else is
 * treated as expired. Three click handlers per row read the same status: the edit box opens
 * PostStoreActivity with the entry as JSON, the status box toggles listing through STORE_SWITCH,
 * and the cancel box tops, renews, cancels or deletes. Each successful request here either edits
 * the bound DataBean in place or removes it, then refreshes the list so the row rebinds with its
 * new state.
 */
package com.telsalia.store.my;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import java.util.List;

public class MyStoreAdapter extends CommonAdapter<StoreListData.DataBean> {

    /**
     * Receives top-recommendation requests for listed and paused entries through showTopDialog
     * with the app id.
     */
    private final MyStoreFragment mFragment;

    public MyStoreAdapter(Context context, List<StoreListData.DataBean> list, MyStoreFragment fragment) {
        super(context, list, R.layout.my_store_item);
        mFragment = fragment;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        // Every bind starts from one baseline: all action icons hidden except the open icon, and
        // the status box shown. The status branches below then change only what differs, so a view
        // shown for an earlier bind is hidden again unless this row's status asks for it.
        holder.hide(R.id.isCancel);
        holder.hide(R.id.isDelete);
        holder.hide(R.id.isPay);
        holder.hide(R.id.isTop);
        holder.show(R.id.statusBox);
        holder.show(R.id.isOpen);
        holder.hide(R.id.isPause);

        // Default labels that the branches overwrite; the date line shows the creation time unless
        // a branch swaps in an expiry or review time.
        holder.setText(R.id.openPause, "等待展示");
        holder.setText(R.id.editText, "编辑信息");
        holder.setPicasso(R.id.logo, data.getLogo());
        holder.setText(R.id.name, data.getApp_name());
        holder.setText(R.id.simple, data.getSimple());
        holder.setText(R.id.date, "创建时间：" + data.getCreate_time());
        holder.hide(R.id.reason);

        if (data.getStatus() != null) {
            switch (data.getStatus()) {
                // Listed: shows the expiry date, swaps the open icon for the pause icon, labels
                // the toggle 暂停展示, and offers 置顶推荐 on the cancel box.
                case "1" -> {
                    holder.setText(R.id.date, "到期时间：" + data.getExpire_time());
                    holder.setText(R.id.payStatus, "已经上架", R.color.storeButtonWordColor);
                    holder.setBackgroundResource(R.id.payStatus, R.drawable.store_style_gradient30);
                    holder.hide(R.id.isOpen);
                    holder.show(R.id.isPause);
                    holder.setText(R.id.openPause, "暂停展示");
                    holder.show(R.id.isTop);
                    holder.setText(R.id.cancelText, "置顶推荐");
                    // An audit version id other than null or "0" means a newer version is pending,
                    // and a non-empty remark means that review failed. For example, id "12" with
                    // remark "" shows 新版在审, while remark "x" shows 新版失败 plus a red-tagged reason
                    // line.
                    if (data.getAudit_app_version_id() != null && !data.getAudit_app_version_id().equals("0")) {
                        holder.setText(R.id.editText, "新版在审");
                        if (data.getAudit_remark() != null && !data.getAudit_remark().isEmpty()) {
                            holder.setText(R.id.editText, "新版失败");
                            holder.show(R.id.reason);
                            holder.setText(R.id.reason, "失败原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                        }
                    }
                }
                // Paused: like the listed branch but keeps the open icon and labels the toggle
                // 上架展示, so a tap asks to show the entry again; the pending-version check repeats
                // the listed one.
                case "2" -> {
                    holder.setText(R.id.date, "到期时间：" + data.getExpire_time());
                    holder.setText(R.id.payStatus, "暂停当中", "#444444");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    holder.setText(R.id.openPause, "上架展示");
                    holder.show(R.id.isTop);
                    holder.setText(R.id.cancelText, "置顶推荐");
                    if (data.getAudit_app_version_id() != null && !data.getAudit_app_version_id().equals("0")) {
                        holder.setText(R.id.editText, "新版在审");
                        if (data.getAudit_remark() != null && !data.getAudit_remark().isEmpty()) {
                            holder.setText(R.id.editText, "新版失败");
                            holder.show(R.id.reason);
                            holder.setText(R.id.reason, "失败原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                        }
                    }
                }
                // Renewal due: only the pay icon is added, and the cancel box reads 立即续费, which
                // the cancel handler routes to payAction.
                case "3" -> {
                    holder.setText(R.id.payStatus, "等待续费", "#444444");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    holder.show(R.id.isPay);
                    holder.setText(R.id.cancelText, "立即续费");
                }
                // In review: exposes the cancel icon and 取消发布; like review failed below, the
                // cancel handler sends it to cancelAction.
                case "4" -> {
                    holder.setText(R.id.payStatus, "等待审核", "#444444");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    holder.show(R.id.isCancel);
                    holder.setText(R.id.cancelText, "取消发布");
                }
                // Review failed: the date line reuses the creation time under a review-time label,
                // and the audit remark is shown as the reason.
                case "5" -> {
                    holder.setText(R.id.date, "审核时间：" + data.getCreate_time());
                    holder.setText(R.id.payStatus, "审核失败", "#ffffff");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.show(R.id.reason);
                    holder.setText(R.id.reason, "审核原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                    holder.show(R.id.isCancel);
                    holder.setText(R.id.cancelText, "取消发布");
                }
                // Frozen: only deletion is offered, and the edit handler refuses this status with
                // a toast.
                case "6" -> {
                    holder.setText(R.id.payStatus, "违规冻结", "#ffffff");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.show(R.id.isDelete);
                    holder.setText(R.id.cancelText, "删除应用");
                }
                // Any other status is shown as expired, offering delete and 重新发布; the status box
                // answers it with an unsupported toast.
                default -> {
                    // The status string itself is passed as the expiry timestamp here. "999",
                    // which cancelAction sets, lands in this branch and keeps the creation time.
                    if (!data.getStatus().equals("999")) {
                        holder.setText(R.id.date, "过期时间：" + Utils.timestampFormat("yyyy-MM-dd HH:mm:ss", data.getStatus()));
                    }
                    holder.setText(R.id.payStatus, "已经过期", "#444444");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_gray);
                    holder.show(R.id.isDelete);
                    holder.setText(R.id.cancelText, "删除应用");
                    holder.setText(R.id.editText, "重新发布");
                }
            }
        } else {
            // A null status marks an unpaid template: the status box is hidden so it cannot be
            // toggled, deletion is labelled 删除模板, and edit becomes 支付并发布.
            holder.setText(R.id.payStatus, "等待支付", "#444444");
            holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
            holder.hide(R.id.statusBox);
            holder.show(R.id.isDelete);
            holder.setText(R.id.cancelText, "删除模板");
            holder.setText(R.id.editText, "支付并发布");
        }

        /**
         * 编辑事件
         */
        holder.onClick(R.id.editBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serializes the whole bound entry with fastjson2 into the appJson extra, so
                // PostStoreActivity receives the values this row shows.
                Intent intent = new Intent(mContext, PostStoreActivity.class);
                intent.putExtra("appJson", JSON.toJSONString(data));
                // Templates open in post mode, and frozen entries open nothing.
                if (data.getStatus() == null) {
                    intent.putExtra("mode", "post");
                    mContext.startActivity(intent);
                } else if (data.getStatus().equals("6")) {
                    DialogUtils.toast(mContext, "不支持操作！");
                } else {
                    // For other statuses the number decides the mode. A value such as 1700000000
                    // is above 999 and opens in post mode, while "1" to "5" and the "999" set by
                    // cancelAction open in edit mode.
                    if (Integer.parseInt(data.getStatus()) > 999) {
                        intent.putExtra("mode", "post");
                    } else {
                        intent.putExtra("mode", "edit");
                    }
                    mContext.startActivity(intent);
                }
            }
        });

        /**
         * 状态切换事件
         */
        holder.onClick(R.id.statusBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" and "2" reach the confirm dialog, and they map to each other: a listed
                // entry requests "2", a paused one requests "1". Renewal and review states get an
                // explanatory tip, other statuses get a toast, and null does nothing.
                if (data.getStatus() != null) {
                    String text;
                    String status;
                    switch (data.getStatus()) {
                        case "1" -> {
                            text = "确认暂停？";
                            status = "2";
                        }
                        case "2" -> {
                            text = "确认展示？";
                            status = "1";
                        }
                        case "3" -> {
                            DialogUtils.showTipsDialog(mContext, "上架提示", "续费成功后，立即上架展示", Gravity.CENTER);
                            return;
                        }
                        case "4", "5" -> {
                            DialogUtils.showTipsDialog(mContext, "上架提示", "审核成功后，自动上架展示", Gravity.CENTER);
                            return;
                        }
                        default -> {
                            DialogUtils.toast(mContext, "不支持操作！");
                            return;
                        }
                    }
                    // Both text and status are definitely assigned here, since every switch case
                    // that does not assign them returns.
                    DialogUtils.showConfirmDialog(mContext, text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeStatusAction(status);
                        }
                    });
                }
            }

            // Sends the app id and target status to STORE_SWITCH; only a 200 code in the parsed
            // MsgResult closes the dialog and updates the entry.
            private void changeStatusAction(final String statusChange) {
                NetUtils.newRequest()
                        .url(NetApi.STORE_SWITCH)
                        .put("app_id", data.getApp_id())
                        .put("status", statusChange)
                        .execute(new NetUtils.onDisposeListener() {
                            // Transport failures arrive as an int code and server refusals as a
                            // non-200 MsgResult; both are reported through NetError and leave the
                            // entry unchanged.
                            @Override
                            public void onFailure(int err) {
                                NetError.showError(mContext, err);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                                if (msgResult.getCode() == 200) {
                                    DialogUtils.hide();
                                    DialogUtils.toast(mContext, msgResult.getMsg());
                                    // Writing the new status into the bound DataBean and
                                    // refreshing the list rebinds this row, so its badge, icons
                                    // and toggle label flip without reloading from the server.
                                    data.setStatus(statusChange);
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                                }
                            }
                        });
            }
        });

        /**
         * 取消/删除/置顶 事件
         */
        holder.onClick(R.id.cancelBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps each state to the question asked before acting: renewing, cancelling, or
                // deleting an app or a template.
                String text;
                if (data.getStatus() != null) {
                    switch (data.getStatus()) {
                        case "1", "2" -> text = "确认置顶推荐？";
                        case "3" -> text = "确认续费？";
                        case "4", "5" -> text = "确认取消发布？";
                        default -> text = "确认删除应用？";
                    }
                } else {
                    text = "确认删除模板？";
                }

                // Listed and paused entries go straight to the fragment's top-recommendation
                // dialog with no confirmation; every other state confirms first.
                if (data.getStatus() != null && (data.getStatus().equals("1") || data.getStatus().equals("2"))) {
                    mFragment.showTopDialog(data.getApp_id());
                } else {
                    DialogUtils.showConfirmDialog(mContext, text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Renewal goes to payAction and review states go to cancelAction.
                            // Every other non-null status, such as "6", "999" or an expiry value,
                            // falls out of the switch to a mode "1" delete.
                            if (data.getStatus() != null) {
                                switch (data.getStatus()) {
                                    case "3" -> {
                                        payAction();
                                        return;
                                    }
                                    case "4", "5" -> {
                                        cancelAction();
                                        return;
                                    }
                                }
                                deleteAction("1");
                            } else {
                                // Only null-status template rows delete with mode "2".
                                deleteAction("2");
                            }
                        }
                    });
                }
            }

            // Withdraws the pending submission; on success the status becomes "999", so the row
            // rebinds in the expired branch with delete and republish offered.
            private void cancelAction() {
                NetUtils.newRequest()
                        .url(NetApi.STORE_CANCEL)
                        .put("app_id", data.getApp_id())
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int err) {
                                NetError.showError(mContext, err);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                                if (msgResult.getCode() == 200) {
                                    DialogUtils.toast(mContext, msgResult.getMsg());
                                    DialogUtils.hide();
                                    data.setStatus("999");
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                                }
                            }
                        });
            }

            // mode is "1" for entries with a status, which the row labels as apps, and "2" for
            // null-status entries, labelled as templates. A failure leaves the row in place.
            private void deleteAction(final String mode) {
                NetUtils.newRequest()
                        .url(NetApi.STORE_DELETE)
                        .put("app_id", data.getApp_id())
                        .put("mode", mode)
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int err) {
                                NetError.showError(mContext, err);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                                if (msgResult.getCode() == 200) {
                                    DialogUtils.toast(mContext, msgResult.getMsg());
                                    DialogUtils.hide();
                                    // Removes the bound row, wherever it now stands.
                                    removeData(adapterData.indexOf(data));
                                } else {
                                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                                }
                            }
                        });
            }

            // Renews a renewal-due entry; on success its status becomes "1", so the row rebinds as
            // listed with the pause and top options.
            private void payAction() {
                NetUtils.newRequest()
                        .url(NetApi.STORE_PAY)
                        .put("app_id", data.getApp_id())
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int err) {
                                NetError.showError(mContext, err);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult msgResult = JSON.parseObject(response, MsgResult.class);
                                if (msgResult.getCode() == 200) {
                                    DialogUtils.toast(mContext, msgResult.getMsg());
                                    DialogUtils.hide();
                                    data.setStatus("1");
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                                }
                            }
                        });
            }
        });
    }
}
