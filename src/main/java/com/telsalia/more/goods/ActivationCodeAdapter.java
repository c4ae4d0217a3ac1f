/*
 * Binds one card or code per row and sends its buy, use and gift buttons back to the activity by
 * row position. The mine flag, fixed at construction, chooses which boxes show. Cards on sale show
 * the remaining count, buyBox and giftBox. Own codes show the code and a status label, and show
 * useBox and giftBox only while the status is "0".
 */
package com.telsalia.more.goods;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.more.R;

import java.util.List;

/**
 * Rows of ActivationCodeActivity, which must be the context. Cards on sale offer buy and gift; own
 * codes show their status and offer use and give only while unused.
 */
public class ActivationCodeAdapter extends CommonAdapter<ActivationCodeData.DataBean> {

    /**
     * Fixed for the life of the adapter; the activity builds a new adapter when it switches mode.
     */
    private final boolean mine;

    public ActivationCodeAdapter(Context context, List<ActivationCodeData.DataBean> data, boolean mine) {
        super(context, data, R.layout.item_activation_code);
        this.mine = mine;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ActivationCodeData.DataBean value, int position) {
        holder.setText(R.id.title, value.getTitle());
        holder.setText(R.id.desc, value.getDesc());
        holder.setText(R.id.price, value.getPrice());
        holder.setText(R.id.unit, value.getUnit());
        if (mine) {
            holder.setText(R.id.num, "兑换码: " + value.getCode());
            holder.show(R.id.codeStatus);
            holder.hide(R.id.buyBox);
            // Any status other than "0" hides both actions; "1" reads as used, and every other
            // value, null included, reads as given away.
            boolean unused = "0".equals(value.getStatus());
            if (unused) {
                holder.setText(R.id.codeStatus, "未使用", com.telsalia.base.R.color.green);
                holder.show(R.id.useBox);
                holder.show(R.id.giftBox);
            } else {
                holder.setText(R.id.codeStatus, "1".equals(value.getStatus()) ? "已使用" : "已赠送",
                        com.telsalia.base.R.color.textColorLight);
                holder.hide(R.id.useBox);
                holder.hide(R.id.giftBox);
            }
        } else {
            holder.setText(R.id.num, "剩余: " + value.getNum());
            holder.hide(R.id.codeStatus);
            holder.hide(R.id.useBox);
            holder.show(R.id.buyBox);
            holder.show(R.id.giftBox);
        }

        // All three buttons get listeners on every row, even when their box is hidden. The row
        // position is captured so the activity can read the row from its adapter.
        holder.onClick(R.id.buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivationCodeActivity) mContext).buyCard(position);
            }
        });
        holder.onClick(R.id.use, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivationCodeActivity) mContext).useCode(position);
            }
        });
        // One gift button serves both modes; showTransferDialog chooses between buying for a
        // friend and giving away a code.
        holder.onClick(R.id.gift, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivationCodeActivity) mContext).showTransferDialog(position);
            }
        });
    }
}
