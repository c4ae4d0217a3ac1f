package com.telsalia.store.classify;

import android.content.Context;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import java.util.List;

/**
 * The category column of ClassifyFragment. Category rows carry their ID in app_id and their name
 * in classify; a tap marks the row and has the fragment load that category's apps.
 */
public class ClassifyAdapter extends CommonAdapter<StoreListData.DataBean> {

    private final ClassifyFragment fragment;
    private String selectID;

    public ClassifyAdapter(Context context, List<StoreListData.DataBean> data, ClassifyFragment fragment) {
        super(context, data, R.layout.classify_store_item);
        this.fragment = fragment;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, StoreListData.DataBean data, int position) {
        if (data.getApp_id() != null && data.getApp_id().equals(selectID)) {
            holder.show(R.id.line);
            holder.setText(R.id.classify, data.getClassify(), R.color.storeColor);
            holder.setBackgroundResource(R.id.item, R.color.storeColorLight);
        } else {
            holder.hide(R.id.line);
            holder.setText(R.id.classify, data.getClassify(), "#333333");
            holder.setBackgroundResource(R.id.item, com.telsalia.base.R.color.transparent);
        }
        holder.onClick(R.id.item, v -> {
            selectID = data.getApp_id();
            notifyDataSetChanged();
            fragment.getStoreData(selectID);
        });
    }
}
