/*
 * Binds the top-ranked store apps into grid cells with a logo, a name and a short description,
 * capped at a limit, and shows or hides divider lines by position. A click sends an entry whose
 * action is "reward" to ModuleMediator's task view. Any other entry starts AppViewActivity, with
 * the entry passed as JSON under "appJson".
 */
package com.telsalia.store.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;
import com.telsalia.store.view.AppViewActivity;

import java.util.List;

public class HomeTopAdapter extends CommonAdapter<StoreListData.DataBean> {
    private final int limitSize;

    public HomeTopAdapter(Context context, List<StoreListData.DataBean> data, int limitSize) {
        super(context, data, R.layout.store_item_top);
        this.limitSize = limitSize;
    }

    @Override
    public int getCount() {
        int size = adapterData.size();
        // A limit of zero or less means no cap.
        if (limitSize > 0 && size > limitSize) {
            return limitSize;
        }

        return size;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        // Positions 0, 3, 6, 9 and 12 each start a group of three, so they hide the left divider.
        if (position % 3 == 0) {
            holder.hide(R.id.lineLeft);
        } else {
            holder.show(R.id.lineLeft);
        }

        // Positions 12 and above hide the bottom divider. With the limit of 15 that
        // StoreHomeAdapter passes, those are the last three cells, 12 to 14.
        if (position > 11) {
            holder.hide(R.id.lineBottom);
        } else {
            holder.show(R.id.lineBottom);
        }

        holder.setPicasso(R.id.logo, data.getLogo());
        holder.setText(R.id.name, data.getApp_name());
        holder.setText(R.id.simple, data.getSimple());

        holder.onClick(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getAction() != null && data.getAction().equals("reward")) {
                    ModuleMediator.taskView(mContext, data.getDown_url(), null);
                } else {
                    Intent intent = new Intent(mContext, AppViewActivity.class);
                    intent.putExtra("appJson", JSON.toJSONString(data));
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
