/*
 * Builds a single-column service list whose first row is a grid of contacts and whose other rows
 * are expandable questions, all taken from one ServiceData.DataBean. Row 0 is always the contact
 * row, so the item count is the question count plus one, and question rows read questionData at
 * their position minus one. updateRecycler swaps in a new bean and rebinds every row. Tapping a
 * contact opens a chat screen or one of two dialogs. Tapping a question opens its URL in a
 * browser, or toggles its answer and keeps the open state in the question bean so it survives
 * rebinding.
 */
package com.telsalia.base.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.MyGridView;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Replaced by updateRecycler. The contact row reads it when a cell is tapped, not when the row
     * is bound, so a tap always sees the latest bean.
     */
    private ServiceData.DataBean serviceData;
    /**
     * Always set from serviceData.getQuestion() at the same moment as serviceData. Each question's
     * open flag lives in these elements, not in the holders.
     */
    private List<ServiceData.QuestionBean> questionData;

    /**
     * Chosen only by position in getItemViewType, so position 0 gets the contact layout and every
     * later position gets the question layout.
     */
    private static final int SERVICE_CONTACT = 0;
    private static final int SERVICE_QUESTION = 1;

    public ServiceAdapter(Context mContext, ServiceData.DataBean serviceData) {
        this.mContext = mContext;
        this.serviceData = serviceData;
        this.questionData = serviceData.getQuestion();
    }

    /**
     * A null bean is ignored, so the old data and rows stay as they are. notifyDataSetChanged is
     * used because both the row count and every row's content may change.
     */
    public void updateRecycler(ServiceData.DataBean serviceData) {
        if (serviceData != null) {
            this.serviceData = serviceData;
            this.questionData = serviceData.getQuestion();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Even with no questions there is one row, for the contact grid. For example, 3 questions
        // give 4 rows, and 0 or null give 1.
        if (questionData == null || questionData.isEmpty()) {
            return 1;
        }
        return questionData.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SERVICE_CONTACT) {
            View view = View.inflate(mContext, R.layout.recycler_service_contact, null);
            return new ContactViewHolder(view);
        } else {
            View view = View.inflate(mContext, R.layout.recycler_service_question_item, null);
            return new QuestionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because getItemViewType gives position 0 the contact holder. Adapter
        // position 3 binds question index 2.
        if (position == 0) {
            ((ContactViewHolder) holder).setData();
        } else {
            ((QuestionViewHolder) holder).setData(position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return SERVICE_CONTACT;
        } else {
            return SERVICE_QUESTION;
        }
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {

        private final MyGridView contactGrid;

        private ContactViewHolder(View itemView) {
            super(itemView);
            contactGrid = itemView.findViewById(R.id.contactGrid);
        }

        /**
         * When the bean has no contact list, the grid is hidden. Otherwise a new
         * ServiceAdapterContact and click listener are set on each bind.
         */
        public void setData() {
            if (serviceData.getContact() != null) {
                contactGrid.setVisibility(View.VISIBLE);
                contactGrid.setAdapter(new ServiceAdapterContact(mContext, serviceData.getContact()));
                contactGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A contact goes on only if its status equals "1". A null or other status
                        // shows the no-agent dialog. Past that check, a work flag of "1" opens the
                        // chat through jumpShop. Any other value shows a dialog whose button
                        // closes it and starts QuestionPostActivity.
                        if (serviceData.getContact().get(position).getStatus() != null && serviceData.getContact().get(position).getStatus().equals("1")) {
                            if (serviceData.getWork().equals("1")) {
                                jumpShop(position);
                            } else {
                                DialogUtils.showConfirmDialog(mContext, "现在非工作时间，请提交工单!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogUtils.hide();
                                        Route.start(mContext, QuestionPostActivity.class);
                                    }
                                });
                            }
                        } else {
                            DialogUtils.showConfirmDialog(mContext, "该岗位暂无人工客服！", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.hide();
                                }
                            });
                        }
                    }
                });
            } else {
                contactGrid.setVisibility(View.GONE);
            }
        }

        /**
         * The grid adapter is built from the same contact list, so the grid position indexes that
         * list directly. The tapped contact's number becomes "touid" and its title becomes
         * "nickname". "mode" is "service", and ModuleMediator opens ACTIVITY_SHOP_INFO with this
         * bundle.
         */
        private void jumpShop(int position) {
            if (serviceData.getContact() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("mode", "service");
                bundle.putString("touid", serviceData.getContact().get(position).getNumber());
                bundle.putString("appcode", Config.APP_CODE);
                bundle.putString("nickname", serviceData.getContact().get(position).getTitle());
                ModuleMediator.start(mContext, ModuleMediator.ACTIVITY_SHOP_INFO, bundle);
            }
        }
    }

    private class QuestionViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout questionBox, answerBox;
        private final TextView question, answer;

        private QuestionViewHolder(View itemView) {
            super(itemView);
            questionBox = itemView.findViewById(R.id.questionBox);
            answerBox = itemView.findViewById(R.id.answerBox);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
        }

        /**
         * Visibility is set from the stored open flag on every bind, so a recycled holder shows
         * the state of its current question, not of the one it showed before.
         */
        public void setData(final int position) {
            if (questionData.get(position).isOpen()) {
                answerBox.setVisibility(View.VISIBLE);
            } else {
                answerBox.setVisibility(View.GONE);
            }

            question.setText(questionData.get(position).getTitle());
            answer.setText("A：" + questionData.get(position).getText());

            // The listener captures the question index and reads questionData when clicked, so it
            // acts on the question this holder was last bound to.
            questionBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A question with a non-empty URL opens in the in-app browser, titled with the
                    // question, and is never expanded. Only questions without a URL toggle their
                    // answer.
                    if (questionData.get(position).getUrl() != null && !questionData.get(position).getUrl().isEmpty()) {
                        Route.browser(mContext, questionData.get(position).getTitle(), questionData.get(position).getUrl(), null);
                    } else {
                        // The flag and the visibility change together. The rebind that
                        // notifyItemChanged triggers then reads the same flag and keeps the new
                        // state.
                        if (questionData.get(position).isOpen()) {
                            questionData.get(position).setOpen(false);
                            answerBox.setVisibility(View.GONE);
                        } else {
                            answerBox.setVisibility(View.VISIBLE);
                            questionData.get(position).setOpen(true);
                        }
                        // adapter position is offset by the contact row
                        notifyItemChanged(position + 1);
                    }
                }
            });
        }
    }

}
