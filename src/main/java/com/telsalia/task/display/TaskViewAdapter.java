/*
 * Feeds a RecyclerView with the detail of one task: two fixed header rows followed by one row per
 * step. setTaskData stores the task and its step list in fields shared by the three inner holders,
 * and each holder reads them when it binds. getItemCount and onBindViewHolder both offset step
 * rows by NUM_HEADER. Step rows get click actions that open, enlarge, copy or save content through
 * Route, Utils and savePicture, and updateRecycler swaps in new data and redraws every row.
 */
package com.telsalia.task.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskListData;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.databinding.ItemTaskStepCommentBinding;
import com.telsalia.task.databinding.ItemTaskStepPicShowBinding;
import com.telsalia.task.databinding.ItemTaskStepTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Task detail rows: row 0 is the publisher card, row 1 the task summary, and each later row one
 * step. Without task data the list is empty.
 */
public class TaskViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and used by onCreateViewHolder to pick a layout.
     */
    private static final int TASK_USER = 0;         //发布者
    private static final int TASK_INFO = 1;         //任务信息
    private static final int TASK_STEP = 2;         //任务步骤
    /**
     * Must equal the number of fixed rows before the steps, because getItemCount adds it and
     * onBindViewHolder subtracts it.
     */
    private static final int NUM_HEADER = 2;        //头布局数量
    /**
     * Inserted into HTML font tags to highlight reward, remaining count and hour limits.
     */
    private static final String tipsColor = "#FF3838";

    private final Context mContext;
    private TaskListData.DataBean taskData;
    /**
     * Kept non-null by setTaskData, so the holders can index it without checks.
     */
    private List<TaskStepData> stepData = new ArrayList<>();

    public TaskViewAdapter(Context context, TaskListData.DataBean data) {
        this.mContext = context;
        setTaskData(data);
    }

    /**
     * notifyDataSetChanged is used because both the row count and every row's content may change.
     */
    public void updateRecycler(TaskListData.DataBean data) {
        setTaskData(data);
        notifyDataSetChanged();
    }

    private void setTaskData(TaskListData.DataBean data) {
        this.taskData = data;
        // A null task or a null step list becomes an empty list, so a task with no steps still
        // shows its two header rows.
        stepData = data != null && data.getStepList() != null ? data.getStepList() : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Example: 3 steps give 2 + 3 = 5 rows. With no task the count is 0, so no holder ever
        // binds against a null taskData.
        return taskData == null ? 0 : NUM_HEADER + stepData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from 2 on is a step row.
        if (position == 0) return TASK_USER;
        if (position == 1) return TASK_INFO;
        return TASK_STEP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TASK_USER) return new UserViewHolder(ItemTaskStepCommentBinding.inflate(inflater, parent, false));
        if (viewType == TASK_INFO) return new InfoViewHolder(ItemTaskStepTitleBinding.inflate(inflater, parent, false));
        return new StepViewHolder(ItemTaskStepPicShowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; for a step row at position 4, step index 4 - 2 = 2 is
        // bound and shown as step 3.
        if (holder instanceof UserViewHolder) ((UserViewHolder) holder).setData();
        else if (holder instanceof InfoViewHolder) ((InfoViewHolder) holder).setData();
        else ((StepViewHolder) holder).setData(position - NUM_HEADER);
    }

    /**
     * The audit limit in hours: examine_minute / 60 when the server sends minutes, else
     * examine_hour.
     */
    private String auditHours() {
        // Integer division truncates: "150" minutes gives "2". Otherwise examine_hour is returned
        // as the server sent it.
        if (Utils.isNumeric(taskData.getExamine_minute()))
            return String.valueOf(Integer.parseInt(taskData.getExamine_minute()) / 60);
        return taskData.getExamine_hour();
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaskStepCommentBinding item;

        private UserViewHolder(ItemTaskStepCommentBinding item) {
            super(item.getRoot());
            this.item = item;
            // The activity opens the publisher's shop in its onClick for R.id.avatar.
            if (mContext instanceof View.OnClickListener)
                item.avatar.setOnClickListener((View.OnClickListener) mContext);
        }

        private void setData() {
            // A server avatar URL is loaded with empty_avatar as the placeholder; without one, the
            // avatar is derived from the app code and uid.
            if (taskData.getAvatar() != null)
                ImageTool.setPicasso(taskData.getAvatar(), item.avatar, com.telsalia.base.R.drawable.empty_avatar);
            else ImageTool.setAvatar(taskData.getApp_code(), taskData.getUid(), item.avatar);
            item.username.setText("UID - " + taskData.getUid());
            item.date.setText(taskData.getCreate_time());
            item.text.setText(taskData.getTitle());
            // The reward appears in bold red, followed by the currency unit.
            item.value.setText(Utils.htmlText("<font color='" + tipsColor + "'><b>" + taskData.getMember_reward() + "</b></font> 元"));
        }
    }

    private class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaskStepTitleBinding item;

        private InfoViewHolder(ItemTaskStepTitleBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        private void setData() {
            // Builds three HTML lines separated by <br>: type · platform, remaining / total count,
            // then the submit limit and the review limit in hours from auditHours.
            item.title.setText(Utils.htmlText(taskData.getTask_type_name() + " · " + taskData.getTask_platform_name()
                    + "<br>剩余 <font color='" + tipsColor + "'>" + taskData.getSurplus_number() + "</font> / " + taskData.getTotal_number() + " 个"
                    + "<br>限制 <font color='" + tipsColor + "'>" + taskData.getRefer_hour() + "</font> 小时内提交，将在 <font color='"
                    + tipsColor + "'>" + auditHours() + "</font> 小时内审核"));
        }
    }

    private class StepViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaskStepPicShowBinding item;

        private StepViewHolder(ItemTaskStepPicShowBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        /**
         * position is the 0-based step index. Picture steps show the picture (a QR code adds a
         * save action); text steps show the text with a copy or open action.
         */
        private void setData(int position) {
            // position is already the 0-based step index, so the shown step number is position +
            // 1.
            final TaskStepData step = stepData.get(position);
            item.stepNumber.setText(String.valueOf(position + 1));
            item.stepTitle.setText(Utils.htmlText(step.getStep_name()));
            // Rows are recycled, so every optional part is hidden first.
            item.setPic.setVisibility(View.GONE);
            item.picTipsBox.setVisibility(View.GONE);
            item.picTips.setVisibility(View.GONE);
            item.saveBox.setVisibility(View.GONE);
            item.saveText.setVisibility(View.GONE);
            item.saveCode.setVisibility(View.GONE);
            // A null type becomes "" because switching on a null String throws
            // NullPointerException; "" and unknown types match no case and show only the number
            // and title.
            String type = step.getStep_type() != null ? step.getStep_type() : "";
            switch (type) {
                case "setCode":
                    item.saveCode.setVisibility(View.VISIBLE);
                    item.saveCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves whatever drawable setPic holds at the time of the click.
                            savePicture(item.setPic);
                        }
                    });
                    // A QR code is also shown as a picture, so it falls through.
                case "setPic":
                case "collectPic":
                    item.setPic.setVisibility(View.VISIBLE);
                    ImageTool.setPicasso(step.getStep_text(), item.setPic);
                    item.setPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each listener captures the step bound at that moment, so a recycled
                            // row opens its current step.
                            Route.enlargeImage(mContext, step.getStep_text());
                        }
                    });
                    // Only collectPic adds a hint, marking the picture as an example screenshot to
                    // match when submitting.
                    if (type.equals("collectPic")) showTips("示例截图：提交时请上传同样的截图");
                    break;
                case "setUrl":
                    // The URL itself is shown as the tip text, and the action opens it in the
                    // in-app browser.
                    showTips(step.getStep_text());
                    showAction("打开网址", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Route.browser(mContext, "任务网址", step.getStep_text(), null);
                        }
                    });
                    break;
                case "setData":
                case "setApplet":
                    showTips(step.getStep_text());
                    // setData and setApplet share the copy action and differ only in the label.
                    showAction(type.equals("setData") ? "复制数据" : "复制小程序ID", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.copyData(mContext, step.getStep_text());
                        }
                    });
                    break;
                case "collectInfo":
                    // Gives a hint only, with no action button.
                    showTips("提交时请填写此信息");
                    break;
            }
        }

        private void showTips(String tips) {
            item.picTipsBox.setVisibility(View.VISIBLE);
            item.picTips.setVisibility(View.VISIBLE);
            item.picTips.setText(tips);
        }

        private void showAction(String text, View.OnClickListener listener) {
            item.saveBox.setVisibility(View.VISIBLE);
            item.saveText.setVisibility(View.VISIBLE);
            item.saveText.setText(text);
            // Setting the listener on every call replaces any action left from a step this
            // recycled row showed before.
            item.saveBox.setOnClickListener(listener);
        }
    }

    /**
     * Saves the shown picture to the gallery. Without storage permission it asks for it with
     * request code 101, which TaskViewActivity answers.
     */
    private void savePicture(ImageView imageView) {
        // When the storage permission is missing, nothing is saved on this tap; a Context that is
        // not an Activity skips the permission check entirely.
        if (mContext instanceof Activity && !PermissionTool.requestStoragePermission((Activity) mContext, 101))
            return;
        Drawable drawable = imageView.getDrawable();
        // A drawable that is not a BitmapDrawable is passed on as a null bitmap.
        ImageTool.savePicture(mContext, drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null, "图片已保存到相册");
    }
}
