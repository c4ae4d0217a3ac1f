/*
 * Binds store apps into grid cells that show a logo and a name, with an optional cap on how many
 * cells appear. getCount trims the list to the cap. A click on a cell either opens a reward task
 * view through ModuleMediator or starts AppViewActivity with the entry serialized as JSON.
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

public class HomeIconAdapter extends CommonAdapter<StoreListData.DataBean> {
    private final int limitSize;

    public HomeIconAdapter(Context context, List<StoreListData.DataBean> data, int limitSize) {
        super(context, data, R.layout.store_item_icon);
        this.limitSize = limitSize;
    }

    @Override
    public int getCount() {
        // A limit of zero or less shows every entry. Otherwise the count is capped: a limit of 15
        // with 20 entries gives 15, and with 10 entries gives 10.
        int size = adapterData.size();
        if (limitSize > 0 && size > limitSize) {
            return limitSize;
        }

        return size;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        holder.setPicasso(R.id.logo, data.getLogo());
        holder.setText(R.id.title, data.getApp_name());

        holder.onClick(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is checked for null first, so an entry with no action falls through
                // to the detail screen.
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
