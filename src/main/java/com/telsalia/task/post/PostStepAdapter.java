/*
 * Backs the list of steps being composed for a task post. Each row shows the step's 1-based
 * number, its name, a label chosen from its step type, and a control that deletes that step. The
 * adapter keeps the list reference it is given instead of copying it, so deletions made from a row
 * are seen by the caller and by getMap. updateAdapter swaps in a new list and redraws.
 */
package com.telsalia.task.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;

import java.util.ArrayList;
import java.util.List;

public class PostStepAdapter extends BaseAdapter {

    /**
     * Caches a row's child views and is stored as the row's tag, so recycled rows skip repeated
     * findViewById lookups.
     */
    public static class ViewHolder {
        private View itemBox;
        private View subStep;
        private TextView stepNumber;
        private TextView stepTypeName;
        private TextView stepTitle;
    }

    private final Context mContext;

    /**
     * Starts as an empty list so that getCount returns 0 when only null lists have been supplied.
     */
    private List<TaskStepData> mapList = new ArrayList<>();

    public PostStepAdapter(Context context, List<TaskStepData> dataList) {
        this.mContext = context;
        if (dataList != null) {
            this.mapList = dataList;
        }
    }

    /**
     * A null argument is ignored: the old list stays and no refresh happens.
     */
    public void updateAdapter(List<TaskStepData> dataList) {
        if (dataList != null) {
            this.mapList = dataList;
            notifyDataSetChanged();
        }
    }

    public List<TaskStepData> getMap() {
        return mapList;
    }

    @Override
    public int getCount() {
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_post_step, null);
            holder.itemBox = convertView.findViewById(R.id.itemBox);
            holder.stepNumber = convertView.findViewById(R.id.stepNumber);
            holder.stepTypeName = convertView.findViewById(R.id.stepTypeName);
            holder.stepTitle = convertView.findViewById(R.id.stepTitle);
            holder.subStep = convertView.findViewById(R.id.subStep);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first row gets more top padding than the rest (42dp against 12dp), converted to
        // pixels for the screen's density.
        if (position == 0) {
            holder.itemBox.setPadding(0, Utils.dpToPx(mContext, 42), 0, 0);
        } else {
            holder.itemBox.setPadding(0, Utils.dpToPx(mContext, 12), 0, 0);
        }
        // Position is zero-based, so the first row shows "1", the second "2", and so on.
        holder.stepNumber.setText((position + 1) + "");
        // Only the yellow theme overrides the number colour; other themes keep the colour from the
        // layout.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            holder.stepNumber.setTextColor(ContextCompat.getColor(mContext, com.telsalia.base.R.color.textColorDarker));
        }
        holder.stepTitle.setText(mapList.get(position).getStep_name());
        // A step type not listed here sets no label, so the row keeps whatever text it already
        // shows, which may come from recycling.
        switch (mapList.get(position).getStep_type()) {
            case "setApplet":
                holder.stepTypeName.setText("微信程序");
                break;
            case "setData":
                holder.stepTypeName.setText("复制数据");
                break;
            case "setUrl":
                holder.stepTypeName.setText("输入网址");
                break;
            case "setCode":
                holder.stepTypeName.setText("传二维码");
                break;
            case "setPic":
                holder.stepTypeName.setText("图文说明");
                break;
            case "collectInfo":
                holder.stepTypeName.setText("收集信息");
                break;
            case "collectPic":
                holder.stepTypeName.setText("收集截图");
                break;
        }
        // The listener is set again on every call so that it captures this call's position.
        // Clicking removes that index from the shared list, and the redraw renumbers the rows that
        // remain.
        holder.subStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.toast(mContext,  "第" + (position + 1) + "步删除成功");
                mapList.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

}
