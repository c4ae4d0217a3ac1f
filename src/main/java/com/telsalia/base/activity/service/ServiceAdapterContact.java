/*
 * Binds each contact bean into a grid cell that shows its title and one type icon. All four icons
 * are hidden first, then only the icon matching data.getType() is shown.
 */
package com.telsalia.base.activity.service;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;

import java.util.List;

public class ServiceAdapterContact extends CommonAdapter<ServiceData.ContactBean> {

    public ServiceAdapterContact(Context context, List<ServiceData.ContactBean> datas) {
        super(context, datas, R.layout.recycler_service_contact_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ServiceData.ContactBean data, int position) {
        holder.hide(R.id.iconUser);
        holder.hide(R.id.iconCash);
        holder.hide(R.id.iconTask);
        holder.hide(R.id.iconReport);
        // Whatever state the holder had, at most one icon is visible after binding. A type outside
        // "user", "cash", "task" and "report" leaves every icon hidden.
        switch (data.getType()) {
            case "user":
                holder.show(R.id.iconUser);
                break;
            case "cash":
                holder.show(R.id.iconCash);
                break;
            case "task":
                holder.show(R.id.iconTask);
                break;
            case "report":
                holder.show(R.id.iconReport);
                break;
        }
        holder.setText(R.id.text, data.getTitle());
    }

}
