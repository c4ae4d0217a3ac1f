/*
 * Feeds a grid with the picked attachments plus one trailing add tile. getCount reports one more
 * than the list, getItem returns null for that extra position, and getView uses the null to switch
 * a possibly recycled cell between the add box and an image. setData swaps the list and redraws
 * the grid.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telsalia.base.R;
import com.telsalia.base.tools.ImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments picked for a post, followed by one add tile that runs onAdd. A picked image
 * shows from its local uri, or from its uploaded path when it has none.
 */
public class AttachmentSelectAdapter extends BaseAdapter {

    private final Context mContext;
    private List<AttachmentData.DataBean> attachData;
    private final View.OnClickListener onAdd;

    public AttachmentSelectAdapter(Context context, List<AttachmentData.DataBean> data, View.OnClickListener onAdd) {
        this.mContext = context;
        // A null list becomes empty, so the grid then shows only the add tile, a count of 1.
        this.attachData = data != null ? data : new ArrayList<>();
        this.onAdd = onAdd;
    }

    public void setData(List<AttachmentData.DataBean> data) {
        this.attachData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, three picks give four cells: positions 0 to 2 are images and 3 is the add
        // tile.
        return attachData.size() + 1;
    }

    /**
     * The add tile, at the last position, has no item.
     */
    @Override
    public AttachmentData.DataBean getItem(int position) {
        return position < attachData.size() ? attachData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are reused, so every branch below resets both views' visibility rather than
            // relying on the inflated defaults.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attachment_select, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image);
        View addBox = convertView.findViewById(R.id.addBox);
        AttachmentData.DataBean item = getItem(position);
        if (item == null) {
            image.setVisibility(View.GONE);
            addBox.setVisibility(View.VISIBLE);
            // A recycled cell can move between the add tile and an image, so its click listener is
            // set on every bind: onAdd here, and cleared in the image branch.
            convertView.setOnClickListener(onAdd);
        } else {
            addBox.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // An empty uri counts as none, and the image then loads from the uploaded path
            // instead.
            if (item.getImageUri() != null && !item.getImageUri().isEmpty()) {
                ImageTool.setBitmap(mContext, item.getImageUri(), image);
            } else {
                ImageTool.setPicasso(item.getPath(), image, R.drawable.empty_logs);
            }
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
