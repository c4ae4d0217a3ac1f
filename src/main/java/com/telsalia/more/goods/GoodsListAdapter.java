/*
 * Binds one goods item per row: the seller's avatar, the name, the remaining count and a red price
 * followed by the unit. The mine flag, fixed at construction, turns the row button into take-down
 * or buy. A click calls the matching activity method with the row position.
 */
package com.telsalia.more.goods;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.Config;
import com.telsalia.more.R;

import java.util.List;

/**
 * Rows of GoodsListActivity, which must be the context. The row button buys goods of others and
 * takes down the user's own goods.
 */
public class GoodsListAdapter extends CommonAdapter<GoodsListData.DataBean> {

    /**
     * Fixed for the life of the adapter; the activity builds a new adapter after each toggle.
     */
    private final boolean mine;

    public GoodsListAdapter(Context context, List<GoodsListData.DataBean> data, boolean mine) {
        super(context, data, R.layout.goods_list_item);
        this.mine = mine;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, GoodsListData.DataBean value, int position) {
        // The seller's uid chooses the avatar, so each row shows who is selling.
        holder.setAvatar(R.id.taskRecommend, Config.APP_CODE, value.getUid());
        holder.setText(R.id.goodsName, value.getName());
        holder.setText(R.id.goodsNum, "剩余: " + value.getNum());
        holder.setText(R.id.goodsPrice, "<font color='#FF3838'>" + value.getPrice() + "</font> " + value.getUnit());
        holder.setText(R.id.btnWord, mine ? "下架" : "购买");
        holder.onClick(R.id.btnBuy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided from the adapter's own mode, which matches the activity's for as long as
                // this adapter is bound.
                if (mine) {
                    ((GoodsListActivity) mContext).delGoods(position);
                } else {
                    ((GoodsListActivity) mContext).showBuyDialog(position);
                }
            }
        });
    }
}
