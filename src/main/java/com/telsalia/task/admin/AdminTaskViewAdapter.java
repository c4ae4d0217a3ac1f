/*
 * Builds the admin's view of one task in a RecyclerView. The rows are derived, not stored:
 * position 0 is the header, positions 1..n map to stepData[position - 1], and one trailing row
 * exists only when the task has a non-empty examine note. getItemViewType picks a layout from the
 * step's step_type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * dispatches by holder class, so all three must change together when a type is added. taskData and
 * stepData are shared by every holder and are swapped together through setTaskData, after which
 * updateRecycler rebinds every row.
 */
package com.telsalia.task.admin;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.PermissionTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.R;
import com.telsalia.task.databinding.ItemAdminStepCommentBinding;
import com.telsalia.task.databinding.ItemAdminStepHeaderBinding;
import com.telsalia.task.databinding.ItemAdminStepInfoBinding;
import com.telsalia.task.databinding.ItemAdminStepPicShowBinding;
import com.telsalia.task.databinding.ItemAdminStepPicSubmitBinding;
import com.telsalia.task.databinding.ItemAdminStepUrlBinding;
import com.telsalia.task.examine.ExamineLogsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Admin view of a task: row 0 is the header (publisher and task figures), then one row per step,
 * laid out by step type, and last the audit note when the task has one.
 */
public class AdminTaskViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int TASK_HEADER = 0;       //任务信息
    private static final int STEP_URL = 1;          //输入网址
    private static final int STEP_INFO = 2;         //复制数据、小程序、收集信息
    private static final int STEP_PIC_SHOW = 3;     //图文说明、二维码
    private static final int STEP_PIC_SUBMIT = 4;   //收集截图
    private static final int TASK_COMMENT = 5;      //审核备注
    /**
     * Rows before the first step; step index = adapter position - NUM_HEADER, e.g. position 3 is
     * stepData.get(2).
     */
    private static final int NUM_HEADER = 1;        //头布局数量

    private final Context mContext;
    private TaskListData.DataBean taskData;
    /**
     * Never null after setTaskData: a null task or step list becomes an empty list, so
     * stepData.size() can always be called.
     */
    private List<TaskStepData> stepData = new ArrayList<>();

    public AdminTaskViewAdapter(Context context, TaskListData.DataBean data) {
        this.mContext = context;
        setTaskData(data);
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound against the new task.
     */
    public void updateRecycler(TaskListData.DataBean data) {
        setTaskData(data);
        notifyDataSetChanged();
    }

    /**
     * taskData and stepData are set together here, so the row count and the step lookups always
     * describe the same task.
     */
    private void setTaskData(TaskListData.DataBean data) {
        this.taskData = data;
        stepData = data != null && data.getStepList() != null ? data.getStepList() : new ArrayList<>();
    }

    /**
     * Null and "" both count as no note; getItemCount reaches this only after checking taskData
     * for null.
     */
    private boolean hasComment() {
        return taskData.getExamine() != null && !taskData.getExamine().isEmpty();
    }

    @Override
    public int getItemCount() {
        // A null task shows nothing, not even the header.
        if (taskData == null) return 0;
        // E.g. 3 steps and a note give 1 + 3 + 1 = 5 rows; without the note, 4.
        return NUM_HEADER + stepData.size() + (hasComment() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header even when the task has no steps.
        if (position == 0) return TASK_HEADER;
        // Any position past the last step is the note row, e.g. position 4 when there are 3 steps.
        if (position > stepData.size()) return TASK_COMMENT;
        String type = stepData.get(position - NUM_HEADER).getStep_type();
        if ("setUrl".equals(type)) return STEP_URL;
        if ("setPic".equals(type) || "setCode".equals(type)) return STEP_PIC_SHOW;
        if ("collectPic".equals(type)) return STEP_PIC_SUBMIT;
        // Any other step_type, null included, uses the info layout; InfoViewHolder then tells
        // collectInfo apart.
        return STEP_INFO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TASK_HEADER:
                return new HeaderViewHolder(ItemAdminStepHeaderBinding.inflate(inflater, parent, false));
            case STEP_URL:
                return new UrlViewHolder(ItemAdminStepUrlBinding.inflate(inflater, parent, false));
            case STEP_PIC_SHOW:
                return new PicShowViewHolder(ItemAdminStepPicShowBinding.inflate(inflater, parent, false));
            case STEP_PIC_SUBMIT:
                return new PicSubmitViewHolder(ItemAdminStepPicSubmitBinding.inflate(inflater, parent, false));
            case TASK_COMMENT:
                return new CommentViewHolder(ItemAdminStepCommentBinding.inflate(inflater, parent, false));
            // Covers STEP_INFO and any unknown type, matching the fallback in getItemViewType.
            default:
                return new InfoViewHolder(ItemAdminStepInfoBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Step holders get the step index, not the adapter position; the final else casts to
        // InfoViewHolder, which holds because onCreateViewHolder's default branch creates the only
        // other holder type.
        if (holder instanceof HeaderViewHolder) ((HeaderViewHolder) holder).setData();
        else if (holder instanceof CommentViewHolder) ((CommentViewHolder) holder).setData();
        else if (holder instanceof UrlViewHolder) ((UrlViewHolder) holder).setData(position - NUM_HEADER);
        else if (holder instanceof PicShowViewHolder) ((PicShowViewHolder) holder).setData(position - NUM_HEADER);
        else if (holder instanceof PicSubmitViewHolder) ((PicSubmitViewHolder) holder).setData(position - NUM_HEADER);
        else ((InfoViewHolder) holder).setData(position - NUM_HEADER);
    }

    /**
     * Saves the shown picture to the gallery. Without storage permission it asks for it with
     * request code 101, which AdminTaskViewActivity answers.
     */
    private void savePicture(ImageView imageView) {
        // A non-Activity context skips the permission request and saves directly; when the request
        // returns false, this tap saves nothing.
        if (mContext instanceof Activity && !PermissionTool.requestStoragePermission((Activity) mContext, 101))
            return;
        Drawable drawable = imageView.getDrawable();
        // Only a BitmapDrawable yields a bitmap; any other drawable, or none at all, passes null
        // to ImageTool.savePicture.
        ImageTool.savePicture(mContext, drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null, "图片已保存到相册");
    }

    /**
     * Click listeners are attached once per holder in the constructor; setData only fills in
     * values.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepHeaderBinding item;

        private HeaderViewHolder(ItemAdminStepHeaderBinding item) {
            super(item.getRoot());
            this.item = item;
            // The admin header never shows the share area.
            item.shareBox.setVisibility(View.GONE);
            item.userInfoBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listeners read taskData at click time, not bind time, so after
                    // updateRecycler they act on the new task.
                    ModuleMediator.shop(mContext, taskData.getUid(), taskData.getApp_code());
                }
            });
            item.assetsLogs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startAssetsDetail(mContext, taskData.getApp_code(), taskData.getUid());
                }
            });
            item.taskLogs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ExamineLogsActivity gets the task id, its deposit and page "logs" as extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("tid", taskData.getTask_id());
                    bundle.putString("deposit", taskData.getSecurity());
                    bundle.putString("page", "logs");
                    Route.start(mContext, ExamineLogsActivity.class, bundle);
                }
            });
        }

        private void setData() {
            // A stored avatar URL takes precedence; otherwise the avatar is derived from app_code
            // and uid.
            if (taskData.getAvatar() != null)
                ImageTool.setPicasso(taskData.getAvatar(), item.userAvatar, com.telsalia.base.R.drawable.empty_avatar);
            else ImageTool.setAvatar(taskData.getApp_code(), taskData.getUid(), item.userAvatar);
            // Only "v" and "s" show a flag.
            item.vipFlag.setVisibility(View.GONE);
            // Because the flag is hidden just above, a recycled holder never keeps the flag from
            // an earlier bind.
            if ("v".equals(taskData.getVip())) {
                item.vipFlag.setVisibility(View.VISIBLE);
                item.vipFlag.setImageResource(R.drawable.vip_flag);
            } else if ("s".equals(taskData.getVip())) {
                item.vipFlag.setVisibility(View.VISIBLE);
                item.vipFlag.setImageResource(R.drawable.vip_flag_super);
            }
            item.username.setText("[ " + taskData.getApp_code() + " ]");
            item.userID.setText("UID：" + taskData.getUid());
            item.taskTitle.setText(taskData.getTitle());
            item.taskID.setText("ID:" + taskData.getTask_id());
            // Reward, pass count and submit limit are shown as the raw strings from the task.
            item.taskReward.setText(taskData.getMember_reward());
            item.taskType.setText(taskData.getTask_type_name());
            item.taskPlatform.setText(taskData.getTask_platform_name());
            // Remaining over total, e.g. "8 / 10".
            item.taskNum.setText(taskData.getSurplus_number() + " / " + taskData.getTotal_number());
            item.taskPass.setText(taskData.getCompleted_number());
            item.submitLimit.setText(taskData.getRefer_hour());
            // The audit limit comes in minutes (examine_minute) or else in hours (examine_hour).
            if (Utils.isNumeric(taskData.getExamine_minute())) {
                // Whole hours are shown as hours: 120 gives "2" 小时, 60 gives "1" 小时, 90 gives "90"
                // 分钟.
                int minute = Integer.parseInt(taskData.getExamine_minute());
                item.auditLimit.setText(String.valueOf(minute % 60 == 0 ? minute / 60 : minute));
                item.timeUnit.setText(minute % 60 == 0 ? "小时" : "分钟");
            } else {
                item.auditLimit.setText(taskData.getExamine_hour());
                item.timeUnit.setText("小时");
            }
            // The deposit shows only when security is above 0. A non-numeric value throws.
            String security = taskData.getSecurity();
            // E.g. "0" or "0.00" hides the box, while "5" shows it with the raw text "5".
            if (security != null && !security.isEmpty() && Float.parseFloat(security) > 0) {
                item.depositBox.setVisibility(View.VISIBLE);
                item.deposit.setText(security);
            } else item.depositBox.setVisibility(View.GONE);
        }
    }

    private class UrlViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepUrlBinding item;

        private UrlViewHolder(ItemAdminStepUrlBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        private void setData(int position) {
            // position is already the step index, because onBindViewHolder subtracted NUM_HEADER.
            final TaskStepData step = stepData.get(position);
            // Step numbers start at 1: stepData index 0 is shown as step 1.
            item.stepNumber.setText(String.valueOf(position + 1));
            item.stepTitle.setText(Utils.htmlText(step.getStep_name()));
            item.setUrl.setText(step.getStep_text());
            item.openUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set again on each bind, so it opens the URL of the step the
                    // holder currently shows.
                    Route.browser(mContext, "任务网址", step.getStep_text(), null);
                }
            });
        }
    }

    private class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepInfoBinding item;

        private InfoViewHolder(ItemAdminStepInfoBinding item) {
            super(item.getRoot());
            this.item = item;
            // The admin only reads the value here.
            item.collectInfo.setKeyListener(null);
        }

        /**
         * Copy-data and mini-program steps show their value with a copy button; a collect-info
         * step has no value until a member submits one.
         */
        private void setData(int position) {
            final TaskStepData step = stepData.get(position);
            item.stepNumber.setText(String.valueOf(position + 1));
            item.stepTitle.setText(Utils.htmlText(step.getStep_name()));
            if ("collectInfo".equals(step.getStep_type())) {
                // Cleared explicitly because a recycled holder may still show an earlier step's
                // value.
                item.collectInfo.setText("");
                item.collectInfo.setHint("会员提交时填写");
                item.copyButton.setVisibility(View.GONE);
            } else {
                item.collectInfo.setText(step.getStep_text());
                item.copyButton.setVisibility(View.VISIBLE);
                // Set again on each bind, so it copies the current step's text.
                item.copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.copyData(mContext, step.getStep_text());
                    }
                });
            }
        }
    }

    private class PicShowViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepPicShowBinding item;

        private PicShowViewHolder(ItemAdminStepPicShowBinding item) {
            super(item.getRoot());
            this.item = item;
            // The tips box and tips text are hidden in the admin view.
            item.picTipsBox.setVisibility(View.GONE);
            item.picTips.setVisibility(View.GONE);
            // One listener serves both buttons; setData makes only one of them visible for each
            // step.
            View.OnClickListener save = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    savePicture(item.setPic);
                }
            };
            item.saveBox.setOnClickListener(save);
            item.saveCode.setOnClickListener(save);
        }

        /**
         * A QR code step offers saving the code, a picture step saving the picture.
         */
        private void setData(int position) {
            final TaskStepData step = stepData.get(position);
            item.stepNumber.setText(String.valueOf(position + 1));
            item.stepTitle.setText(Utils.htmlText(step.getStep_name()));
            // step_text holds the picture address for both picture steps and QR code steps.
            ImageTool.setPicasso(step.getStep_text(), item.setPic);
            item.setPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.enlargeImage(mContext, step.getStep_text());
                }
            });
            boolean code = "setCode".equals(step.getStep_type());
            item.saveCode.setVisibility(code ? View.VISIBLE : View.GONE);
            item.saveBox.setVisibility(code ? View.GONE : View.VISIBLE);
        }
    }

    private class PicSubmitViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepPicSubmitBinding item;

        private PicSubmitViewHolder(ItemAdminStepPicSubmitBinding item) {
            super(item.getRoot());
            this.item = item;
            // A task has no submitted screenshot yet, so only the example is shown.
            item.btnCollect.setVisibility(View.GONE);
            item.icon.setVisibility(View.GONE);
            item.btnCancel.setVisibility(View.GONE);
            item.showCollectPic.setVisibility(View.GONE);
            item.picTips.setText("示例截图");
            item.showSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    savePicture(item.showPic);
                }
            });
        }

        /**
         * Shows the example picture stored in step_text; tapping it opens it enlarged.
         */
        private void setData(int position) {
            final TaskStepData step = stepData.get(position);
            item.stepNumber.setText(String.valueOf(position + 1));
            item.stepTitle.setText(Utils.htmlText(step.getStep_name()));
            ImageTool.setPicasso(step.getStep_text(), item.showPic);
            item.showPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.enlargeImage(mContext, step.getStep_text());
                }
            });
        }
    }

    private class CommentViewHolder extends RecyclerView.ViewHolder {
        private final ItemAdminStepCommentBinding item;

        private CommentViewHolder(ItemAdminStepCommentBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        /**
         * The last audit note (examine) with the time of the task's last update.
         */
        private void setData() {
            // The note row has no author, so it uses the base placeholder avatar and a fixed
            // label.
            item.avatar.setImageResource(com.telsalia.base.R.drawable.empty_avatar);
            item.username.setText("审核备注");
            item.date.setText(taskData.getUpdate_time());
            item.text.setText(taskData.getExamine());
            // Status "-2" adds a failed-audit label; any other status sets it to blank, which also
            // clears a recycled holder.
            item.value.setText("-2".equals(taskData.getStatus()) ? "审核失败" : "");
        }
    }
}
