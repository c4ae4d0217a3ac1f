package com.telsalia.base.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;

/**
 * Row helper handed to CommonAdapter.setItemValue. Child views are looked up once per row view
 * and cached by id.
 */
public class CommonViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    CommonViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * The view with this id inside the row, the row itself included.
     */
    public View getItemView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void show(int id) {
        getItemView(id).setVisibility(View.VISIBLE);
    }

    public void hide(int id) {
        getItemView(id).setVisibility(View.GONE);
    }

    /**
     * The text is read as HTML, so callers may pass &lt;font&gt; and &lt;br&gt;.
     */
    public void setText(int id, String text) {
        ((TextView) getItemView(id)).setText(Utils.htmlText(text));
    }

    /**
     * @param hexColor "#FF0000"
     */
    public void setText(int id, String text, String hexColor) {
        TextView textView = (TextView) getItemView(id);
        textView.setText(Utils.htmlText(text));
        textView.setTextColor(Color.parseColor(hexColor));
    }

    /**
     * color is either a colour resource id (R.color.x) or an already resolved colour
     * (ContextCompat.getColor). Resource ids carry a package byte of 0x7f (app) or 0x01
     * (framework) in the top bits; anything else, or an id that names no resource, is taken as a
     * colour value.
     */
    public void setText(int id, String text, int color) {
        TextView textView = (TextView) getItemView(id);
        textView.setText(Utils.htmlText(text));
        textView.setTextColor(resolveColor(color));
    }

    private int resolveColor(int color) {
        int packageByte = color >>> 24;
        if (packageByte == 0x7f || packageByte == 0x01) {
            try {
                return ContextCompat.getColor(itemView.getContext(), color);
            } catch (Resources.NotFoundException e) {
                return color;
            }
        }
        return color;
    }

    public void setPicasso(int id, String url) {
        ImageTool.setPicasso(url, (ImageView) getItemView(id));
    }

    public void setPicasso(int id, String url, int placeholderRes) {
        ImageTool.setPicasso(url, (ImageView) getItemView(id), placeholderRes);
    }

    /**
     * Loads the avatar of user uid of the app appCode.
     */
    public void setAvatar(int id, String appCode, String uid) {
        ImageTool.setAvatar(appCode, uid, (ImageView) getItemView(id));
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) getItemView(id)).setImageResource(resId);
    }

    public void setBackgroundResource(int id, int resId) {
        getItemView(id).setBackgroundResource(resId);
    }

    public void setPadding(int id, int left, int top, int right, int bottom) {
        getItemView(id).setPadding(left, top, right, bottom);
    }

    public void onClick(int id, View.OnClickListener listener) {
        getItemView(id).setOnClickListener(listener);
    }
}
