/*
 * Binds each penalty record to a dark_room_item row, filling in avatar, uid, reason, start time,
 * end time and action. The operator line is shown only in uid-search mode. The mode arrives with
 * each setData or addData call and applies to every row bound after it.
 */
package com.telsalia.base.activity.user;

import android.content.Context;

import com.telsalia.base.R;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.network.NetApi;

import java.util.List;

public class DarkRoomAdapter extends CommonAdapter<DarkRoomData.DataBean> {

    /**
     * 0 for the paged list; any other value adds the operator's id to every row.
     */
    private int byUid;

    public DarkRoomAdapter(Context context, List<DarkRoomData.DataBean> dataList, int byUid) {
        super(context, dataList, R.layout.dark_room_item);
        this.byUid = byUid;
    }

    public void setData(List<DarkRoomData.DataBean> data, int byUid) {
        this.byUid = byUid;
        super.setData(data);
    }

    public void addData(List<DarkRoomData.DataBean> data, int byUid) {
        this.byUid = byUid;
        super.addData(data);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, DarkRoomData.DataBean data, int position) {
        // Hidden on each bind and shown again below only when byUid is non-zero.
        holder.hide(R.id.operator);

        holder.setPicasso(R.id.avatar, NetApi.USER_AVATAR + data.getUid(), R.drawable.empty_avatar);
        holder.setText(R.id.uid, "用户 · " + data.getUid());

        // A missing remark is written back into the record, so the default text stays on that
        // object from then on.
        if (data.getRemark() == null || data.getRemark().isEmpty()) {
            data.setRemark("重大违规");
        }
        holder.setText(R.id.reason, "违规原因: " + data.getRemark());
        holder.setText(R.id.time, "处罚时间: " + data.getCreate_time());
        // A null end time or "0" means the penalty has no end, and it is shown as never lifted.
        if (data.getEnd_time() != null && !data.getEnd_time().equals("0")) {
            holder.setText(R.id.expiry, "恢复时间: " + data.getEnd_time());
        } else {
            holder.setText(R.id.expiry, "恢复时间: 永不恢复");
        }

        holder.setText(R.id.action, data.getType_text());
        if (byUid != 0) {
            holder.show(R.id.operator);
            holder.setText(R.id.operator, "操作人员: 工号" + data.getAdmin_id());
        }
    }
}
