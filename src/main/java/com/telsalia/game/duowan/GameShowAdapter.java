/*
 * Shows one rule group as a list whose row 0 is a header and each later row is one rule, so the
 * adapter always has one more row than its rule list. The constructor copies the group's
 * description and rules once, and nothing in the class changes them afterwards. getItemViewType
 * picks the row type from the position, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder shifts the position down by one before a rule is looked up. Both inner holders
 * read the adapter's fields directly, since they are non-static inner classes.
 */
package com.telsalia.game.duowan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.tools.Utils;
import com.telsalia.game.R;
import com.telsalia.game.databinding.GameShowHeaderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One rule group of a DuoYou game: its description as a header row, then one row per reward rule
 * with its sub-rules listed under it.
 */
public class GameShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type values returned by getItemViewType and tested in onCreateViewHolder; only position
     * 0 gets ITEM_HEADER.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_RULE = 1;

    private final Context mContext;
    /**
     * Null when the bean is null or has no description; the header treats null and empty alike and
     * hides its tips.
     */
    private final String description;
    /**
     * Stays empty when the bean or its rule list is null, leaving only the header row.
     */
    private final List<GameShowData.RulesListBean> ruleList = new ArrayList<>();

    public GameShowAdapter(Context context, GameShowData.RulesBean rulesBean) {
        this.mContext = context;
        this.description = rulesBean != null ? rulesBean.getDescription() : null;
        if (rulesBean != null && rulesBean.getRule_list() != null) {
            // The rules are copied into this adapter's own list, so later size changes to the
            // bean's list do not change the row count.
            ruleList.addAll(rulesBean.getRule_list());
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, e.g. 3 rules give 4 rows, and 0 rules still give 1 header
        // row.
        return ruleList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_HEADER : ITEM_RULE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            // The header goes through view binding, while rule rows inflate a plain layout and
            // look up their views by id in RuleViewHolder.
            return new HeaderViewHolder(GameShowHeaderBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        return new RuleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.game_show_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 maps to the header, and row 1 maps to rule index 0, hence the minus one.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).setData();
        } else {
            ((RuleViewHolder) holder).setData(position - 1);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final GameShowHeaderBinding binding;

        private HeaderViewHolder(GameShowHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData() {
            // The warning box only shows when the group has a description.
            if (description == null || description.isEmpty()) {
                binding.warningBox.setVisibility(View.GONE);
                binding.gameTips.setVisibility(View.GONE);
            } else {
                binding.warningBox.setVisibility(View.VISIBLE);
                binding.gameTips.setVisibility(View.VISIBLE);
                // Utils.htmlText is used so any markup in the description is rendered rather than
                // shown as text.
                binding.gameTips.setText(Utils.htmlText(description));
            }
        }
    }

    private class RuleViewHolder extends RecyclerView.ViewHolder {
        private final TextView step, title, newGame, reward, tips, text;

        private RuleViewHolder(View view) {
            super(view);
            step = view.findViewById(R.id.step);
            title = view.findViewById(R.id.title);
            newGame = view.findViewById(R.id.newGame);
            reward = view.findViewById(R.id.reward);
            tips = view.findViewById(R.id.tips);
            text = view.findViewById(R.id.text);
        }

        private void setData(int index) {
            GameShowData.RulesListBean rule = ruleList.get(index);
            // The step number is 1-based, e.g. the rule at index 0 shows "1".
            step.setText(String.valueOf(index + 1));
            title.setText(rule.getTitle());
            // Only the exact string "1" shows the badge; null or any other value hides it.
            newGame.setVisibility("1".equals(rule.getIs_new()) ? View.VISIBLE : View.GONE);
            // A null income gives empty text instead of "+null".
            reward.setText(rule.getMember_income() != null ? "+" + rule.getMember_income() : "");

            // The income note, then the limit and what is left of it.
            StringBuilder tip = new StringBuilder();
            if (rule.getMember_income_desc() != null) tip.append(rule.getMember_income_desc());
            if (rule.getLimit() != null && !rule.getLimit().isEmpty()) {
                // The two-space separator is added only when text already exists, e.g. an empty
                // note and a limit of 5 give "限 5 份" with no leading spaces.
                tip.append(tip.length() > 0 ? "  " : "").append("限 ").append(rule.getLimit()).append(" 份");
            }
            if (rule.getSurplus_count() != null && !rule.getSurplus_count().isEmpty()) {
                tip.append(tip.length() > 0 ? "  " : "").append("剩余 ").append(rule.getSurplus_count()).append(" 份");
            }
            tips.setText(tip);
            // The line is hidden when the note, the limit and the remaining count are all absent
            // or empty.
            tips.setVisibility(tip.length() > 0 ? View.VISIBLE : View.GONE);

            StringBuilder children = new StringBuilder();
            if (rule.getChildren() != null) {
                for (GameShowData.ChildrenBean child : rule.getChildren()) {
                    // "<br>" goes between sub-rules but not before the first one, and each income
                    // is wrapped in a font color tag.
                    if (children.length() > 0) children.append("<br>");
                    children.append(child.getTitle());
                    if (child.getMember_income() != null) {
                        children.append("  <font color='#E53935'>+").append(child.getMember_income()).append("</font>");
                    }
                }
            }
            // The string is passed through Utils.htmlText so the line breaks and color tags take
            // effect; with no sub-rules the view is hidden.
            text.setText(Utils.htmlText(children.toString()));
            text.setVisibility(children.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
