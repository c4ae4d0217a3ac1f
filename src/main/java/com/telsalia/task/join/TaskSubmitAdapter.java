/*
 * Shows a task log's header and steps in a RecyclerView and keeps a parallel answers list, one
 * string per step, which the host reads back through getAnswers. updateRecycler must run first;
 * until then getItemCount reports zero. Adapter position p maps to step index p - 1 because
 * position 0 is the header, so setPicture and the pick callback convert between the two. Typed
 * text reaches answers through a per-holder TextWatcher, while picture picks go out through
 * OnPickListener and come back through setPicture.
 */
package com.telsalia.task.join;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsalia.base.Route;
import com.telsalia.base.data.task.TaskStepData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.Utils;
import com.telsalia.task.data.TaskLogData;
import com.telsalia.task.databinding.ItemAdminStepInfoBinding;
import com.telsalia.task.databinding.ItemAdminStepPicSubmitBinding;
import com.telsalia.task.databinding.ItemAdminStepUrlBinding;
import com.telsalia.task.databinding.ItemTaskStepPicShowBinding;
import com.telsalia.task.databinding.ItemTaskStepTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of one task log with the worker's answers: a header row, then one row per step.
 * When editable, collectInfo rows take text and collectPic rows ask the host for a picture.
 */
public class TaskSubmitAdapter extends RecyclerView.Adapter<TaskSubmitAdapter.Holder> {

    /**
     * Receives the step index, not the adapter position, of the collectPic row whose upload button
     * was tapped; setPicture takes that same index.
     */
    public interface OnPickListener {
        void onPick(int stepIndex);
    }

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder; TYPE_URL is also the
     * fallback for any step type that is not matched.
     */
    private static final int TYPE_HEADER = 0, TYPE_PIC = 1, TYPE_URL = 2, TYPE_INFO = 3, TYPE_COLLECT = 4;

    private final Context mContext;
    private final OnPickListener pickListener;
    private TaskLogData.DataBean logData;
    /**
     * Assigned the log's own list in updateRecycler rather than a copy, so setPicture's image URI
     * writes land on the log's step objects.
     */
    private List<TaskStepData> steps = new ArrayList<>();
    /**
     * Same length and order as steps after updateRecycler; an empty string means no answer, and
     * null is never stored.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * When false, info rows are disabled and show a copy button, and collect rows offer neither
     * upload nor cancel.
     */
    private boolean editable;

    public TaskSubmitAdapter(Context context, OnPickListener listener) {
        this.mContext = context;
        this.pickListener = listener;
    }

    /**
     * Answers start from the log's submit list, one entry per step.
     */
    public void updateRecycler(TaskLogData.DataBean data, boolean editable) {
        this.logData = data;
        this.editable = editable;
        // A null step list becomes empty, which leaves a header-only list.
        this.steps = data.getStepList() != null ? data.getStepList() : new ArrayList<>();
        answers.clear();
        for (int i = 0; i < steps.size(); i++) {
            // Submit entries are matched by position, and a null list, a shorter list or a null
            // entry leaves that answer empty. Example: three steps with submit ["a"] give answers
            // ["a", "", ""].
            String value = data.getSubmit() != null && i < data.getSubmit().size() ? data.getSubmit().get(i) : null;
            answers.add(value != null ? value : "");
        }
        notifyDataSetChanged();
    }

    /**
     * localUri is only for the preview; oss is the answer sent.
     */
    public void setPicture(int stepIndex, String localUri, String oss) {
        // The preview URI is kept on the step so that a rebind can show the local file instead of
        // loading oss.
        steps.get(stepIndex).setImageUri(localUri);
        answers.set(stepIndex, oss != null ? oss : "");
        // Plus one because the header holds position 0, so step index 2 is redrawn at position 3.
        notifyItemChanged(stepIndex + 1);
    }

    public List<TaskStepData> getSteps() {
        return steps;
    }

    public List<String> getAnswers() {
        return answers;
    }

    @Override
    public int getItemCount() {
        // Zero until updateRecycler supplies a log, which also keeps the header from binding
        // against a null logData.
        return logData == null ? 0 : steps.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // setPic and setCode share the picture layout; any other type, including null, is shown as
        // a link row.
        String type = steps.get(position - 1).getStep_type();
        if ("setPic".equals(type) || "setCode".equals(type)) return TYPE_PIC;
        if ("collectInfo".equals(type)) return TYPE_INFO;
        if ("collectPic".equals(type)) return TYPE_COLLECT;
        return TYPE_URL;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEADER:
                return new Holder(ItemTaskStepTitleBinding.inflate(inflater, parent, false));
            case TYPE_PIC:
                return new Holder(ItemTaskStepPicShowBinding.inflate(inflater, parent, false));
            case TYPE_INFO:
                return new Holder(ItemAdminStepInfoBinding.inflate(inflater, parent, false));
            case TYPE_COLLECT:
                return new Holder(ItemAdminStepPicSubmitBinding.inflate(inflater, parent, false));
            default:
                return new Holder(ItemAdminStepUrlBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position == 0) {
            ItemTaskStepTitleBinding header = (ItemTaskStepTitleBinding) holder.binding;
            // Bold title, then on a new line the type in brackets, the platform and the reward,
            // rendered from HTML by Utils.htmlText.
            header.title.setText(Utils.htmlText("<b>" + logData.getTitle() + "</b><br>[" + logData.getTask_type_name() + "] "
                    + logData.getTask_platform_name() + "　赏金：" + logData.getMember_reward()));
            return;
        }
        final int index = position - 1;
        final TaskStepData step = steps.get(index);
        // The shown number equals the adapter position, so the first step shows 1.
        String number = String.valueOf(position);
        if (holder.binding instanceof ItemTaskStepPicShowBinding item) {
            item.stepNumber.setText(number);
            item.stepTitle.setText(step.getStep_name());
            // Only the example image stays visible in this layout, and it enlarges on tap.
            item.picTipsBox.setVisibility(View.GONE);
            item.saveBox.setVisibility(View.GONE);
            item.saveCode.setVisibility(View.GONE);
            ImageTool.setPicasso(step.getStep_text(), item.setPic);
            item.setPic.setOnClickListener(v -> Route.enlargeImage(mContext, step.getStep_text()));
        } else if (holder.binding instanceof ItemAdminStepInfoBinding item) {
            item.stepNumber.setText(number);
            item.stepTitle.setText(step.getStep_name());
            // A recycled holder still carries the watcher of its previous step; removing it first
            // stops the setText below from writing this step's text into the old index.
            if (holder.watcher != null) item.collectInfo.removeTextChangedListener(holder.watcher);
            item.collectInfo.setText(answers.get(index));
            item.collectInfo.setEnabled(editable);
            // The copy button appears only in read-only mode, where the field is disabled.
            item.copyButton.setVisibility(editable ? View.GONE : View.VISIBLE);
            item.copyButton.setOnClickListener(v -> Utils.copyData(mContext, answers.get(index)));
            // A new watcher is made on each bind so it captures this row's index. It is attached
            // only after setText, so loading the stored answer does not echo back into answers.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    answers.set(index, s.toString());
                }
            };
            item.collectInfo.addTextChangedListener(holder.watcher);
        } else if (holder.binding instanceof ItemAdminStepPicSubmitBinding item) {
            item.stepNumber.setText(number);
            item.stepTitle.setText(step.getStep_name());
            item.showSave.setVisibility(View.GONE);
            // The publisher's example on one side, the worker's picture on the other.
            ImageTool.setPicasso(step.getStep_text(), item.showPic);
            item.showPic.setOnClickListener(v -> Route.enlargeImage(mContext, step.getStep_text()));
            // Captured once per bind, so the enlarge click below keeps this value until the row is
            // rebound.
            final String answer = answers.get(index);
            // An empty answer means no picture. The tip text then depends on editable, the upload
            // button shows only when editable, and cancel shows only with a picture in edit mode.
            boolean hasPic = !answer.isEmpty();
            item.picTips.setText(hasPic ? "已上传截图" : (editable ? "点击上传截图" : "未上传截图"));
            item.showCollectPic.setVisibility(hasPic ? View.VISIBLE : View.GONE);
            item.btnCollect.setVisibility(hasPic || !editable ? View.GONE : View.VISIBLE);
            item.btnCancel.setVisibility(hasPic && editable ? View.VISIBLE : View.GONE);
            if (hasPic) {
                // A local URI set by setPicture is preferred for the preview; after updateRecycler
                // there is none, so the remote answer is loaded instead.
                if (step.getImageUri() != null && !step.getImageUri().isEmpty())
                    ImageTool.setBitmap(mContext, step.getImageUri(), item.showCollectPic);
                else
                    ImageTool.setPicasso(answer, item.showCollectPic);
            }
            item.showCollectPic.setOnClickListener(v -> Route.enlargeImage(mContext, answer));
            item.btnCollect.setOnClickListener(v -> pickListener.onPick(index));
            // Clears both the preview URI and the answer, and setPicture then redraws this row in
            // its empty state.
            item.btnCancel.setOnClickListener(v -> setPicture(index, null, ""));
        } else if (holder.binding instanceof ItemAdminStepUrlBinding item) {
            item.stepNumber.setText(number);
            item.stepTitle.setText(step.getStep_name());
            item.setUrl.setText(step.getStep_text());
            // Only a link opens; copied data and applet IDs go to the clipboard.
            item.openUrl.setText("setUrl".equals(step.getStep_type()) ? "打开" : "复制");
            item.openUrl.setOnClickListener(v -> {
                if ("setUrl".equals(step.getStep_type())) Route.systemBrowser(mContext, step.getStep_text());
                else Utils.copyData(mContext, step.getStep_text());
            });
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the base type; onBindViewHolder chooses the row's behaviour with instanceof
         * checks on it.
         */
        final ViewBinding binding;
        /**
         * Set only by info rows; it records the listener currently on the field so the next bind
         * can remove it.
         */
        TextWatcher watcher;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
