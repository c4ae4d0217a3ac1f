/*
 * Binds each StoreListData.DataBean to a store_recycler_list row: the logo is loaded through
 * setPicasso, then the row gets a subtitle, the button text, and a name prefixed with [已安装] when
 * Utils reports the package as installed.
 */
package com.telsalia.store.list;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Utils;
import com.telsalia.store.R;

import java.util.List;

public class StoreListAdapter extends CommonAdapter<StoreListData.DataBean> {

    StoreListAdapter(Context context, List<StoreListData.DataBean> list) {
        super(context, list, R.layout.store_recycler_list);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        holder.setPicasso(R.id.logo, data.getLogo());
        // When simple is null or empty the subtitle falls back to the classify value, so an app
        // without a summary shows that value instead.
        if (data.getSimple() != null && !data.getSimple().isEmpty()) {
            holder.setText(R.id.simple, data.getSimple());
        } else {
            holder.setText(R.id.simple, data.getClassify());
        }
        if (data.getAction() != null && data.getAction().equals("minApp")) {
            holder.setText(R.id.positive, "立即打开");
        } else {
            holder.setText(R.id.positive, "立即下载");
        }
        holder.setText(R.id.positive, " 查 看 ");
        // The installed check runs on every bind with the row's package name, so the tag reflects
        // what is installed at the moment the row is drawn.
        if (Utils.isAppInstalled(mContext, data.getPackage_name())) {
            holder.setText(R.id.name, "[已安装] " + data.getApp_name());
        } else {
            holder.setText(R.id.name, data.getApp_name());
        }
    }

}
