package com.telsalia.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView and GridView adapters: one row layout, one data list and a
 * CommonViewHolder per row. The list is held by reference, so a caller's list and adapterData
 * change together.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> adapterData = new ArrayList<>();
    private final int layoutRes;

    /**
     * A null list leaves the adapter on its own empty list.
     */
    public CommonAdapter(Context context, List<T> data, int layoutRes) {
        this.mContext = context;
        this.layoutRes = layoutRes;
        if (data != null) {
            this.adapterData = data;
        }
    }

    /**
     * Fills one row. position is the row's index in adapterData.
     */
    protected abstract void setItemValue(CommonViewHolder holder, T data, int position);

    /**
     * Returns null for a position outside the list, such as a header-shifted -1.
     */
    public T getData(int position) {
        if (position < 0 || position >= adapterData.size()) {
            return null;
        }
        return adapterData.get(position);
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setData(List<T> data) {
        adapterData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows; null adds nothing.
     */
    public void addData(List<T> data) {
        if (data != null) {
            adapterData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        if (position >= 0 && position < adapterData.size()) {
            adapterData.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return adapterData.size();
    }

    @Override
    public T getItem(int position) {
        return getData(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
            holder = new CommonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommonViewHolder) convertView.getTag();
        }
        setItemValue(holder, adapterData.get(position), position);
        return convertView;
    }
}
