/*
 * Feeds a RecyclerView with a forum feed laid out as a banner row at position 0, one row per post,
 * and a footer row at the end, so a post's index is its position minus one. The hosting screen
 * replaces the list with setData, appends pages with addData, and brackets a load-more with
 * setLoading(true) followed by addData. The footer reads the shared loading flag and loadStart to
 * show a progress bar, a pull hint or a no-more message. Tapping a post's text, row or images
 * opens ForumCommentActivity with that post serialized as JSON.
 */
package com.telsalia.chat.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.activity.image.AttachmentShowAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.NonScrollGridLayoutManager;
import com.telsalia.base.view.RichTextView;
import com.telsalia.chat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the footer holder: it is true from setLoading(true) until the next addData, and
     * decides whether the footer shows progress.
     */
    private boolean loading = false;
    /**
     * List size recorded when the footer was bound during a load; the footer subtracts it from the
     * current size to count the posts the last page added. setData resets it to 0, so a fresh list
     * counts from zero.
     */
    private int loadStart = 0;
    private final Context mContext;
    private final String banner;
    private static final int ITEM_BANNER = 0;
    private static final int ITEM_FOOTER = 1;
    private static final int ITEM_FORUM = 2;
    /**
     * Never null, because the constructor and setData ignore null lists, so getItemCount and
     * binding can call size() without a check.
     */
    private List<ForumListData.DataBean> forumData = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so addData later appends into that same
     * list.
     */
    public ForumListAdapter(Context context, List<ForumListData.DataBean> data, String banner) {
        this.mContext = context;
        this.banner = banner;
        if (data != null) {
            this.forumData = data;
        }
    }

    /**
     * Replaces the list for a first page or a refresh; a null list is ignored and leaves the
     * current posts and loadStart as they were.
     */
    public void setData(List<ForumListData.DataBean> data) {
        if (data != null) {
            this.forumData = data;
            this.loadStart = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further page. setLoading(false) runs even for null input, so a failed load still
     * takes the footer out of its progress state; notifyDataSetChanged only schedules rebinding,
     * so the footer is rebound after the flag is already false.
     */
    public void addData(List<ForumListData.DataBean> data) {
        if (data != null) {
            this.forumData.addAll(data);
            notifyDataSetChanged();
        }
        setLoading(false);
    }

    /**
     * Only a real change notifies, and only the footer at the last position is rebound, so
     * repeated load-more calls do not rebind it again.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            this.notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One banner row and one footer row surround the posts, so an empty list still yields 2
        // rows.
        return forumData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return ITEM_BANNER;
        if (position >= getItemCount() - 1) return ITEM_FOOTER;
        return ITEM_FORUM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_BANNER) {
            return new BannerViewHolder(View.inflate(mContext, R.layout.recycler_forum_banner, null));
        } else if (viewType == ITEM_FORUM) {
            return new ForumViewHolder(View.inflate(mContext, R.layout.item_forum_list, null));
        }
        return new FooterViewHolder(View.inflate(mContext, com.telsalia.base.R.layout.common_recycler_footer, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Post rows bind index position - 1 because the banner takes position 0; position 3, for
        // example, shows forumData.get(2).
        if (holder instanceof ForumViewHolder) {
            ((ForumViewHolder) holder).setData(position - 1);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).setData();
        } else {
            ((FooterViewHolder) holder).setData();
        }
    }

    /* 头部轮播数据 */
    private class BannerViewHolder extends RecyclerView.ViewHolder {
        private final MyGridView bannerGrid;

        private BannerViewHolder(View itemView) {
            super(itemView);
            bannerGrid = itemView.findViewById(R.id.bannerGrid);
            // Hidden until setData checks the banner flag, so a freshly inflated banner does not
            // show before it is bound.
            bannerGrid.setVisibility(View.GONE);
        }

        public void setData() {
            // A fixed set of four entries; a new ForumBannerAdapter is built on each bind.
            List<String> data = Arrays.asList("browse", "game", "clock", "packet");
            // Only the exact string "show" displays the grid; null or any other value keeps it
            // gone.
            if (banner != null && banner.equals("show")) {
                bannerGrid.setVisibility(View.VISIBLE);
            } else {
                bannerGrid.setVisibility(View.GONE);
            }
            bannerGrid.setAdapter(new ForumBannerAdapter(mContext, data));
        }
    }

    /* 帖子列表数据 */
    public class ForumViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatar; //用户头像
        private final TextView nickname; //用户昵称
        private final TextView tag; //数据标签
        private final RichTextView richText;
        private final TextView time; //发布时间
        private final TextView views; //帖子浏览数
        private final TextView comments; //帖子评论数
        private final RecyclerView recycler; //数据网格列表

        private ForumViewHolder(View view) {
            super(view);
            nickname = view.findViewById(R.id.nickname);
            tag = view.findViewById(R.id.tag);
            time = view.findViewById(R.id.time);
            views = view.findViewById(R.id.views);
            comments = view.findViewById(R.id.comments);
            avatar = view.findViewById(R.id.avatar);
            richText = view.findViewById(R.id.richText);
            richText.setMaxLines(3);
            // The text, the whole row and each image cell all lead to startCommentActivity, so a
            // tap anywhere on a post opens the same screen.
            richText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCommentActivity();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCommentActivity();
                }
            });
            recycler = view.findViewById(R.id.recycler);
            // Leaves all scrolling to the outer feed so the nested image grid does not take the
            // drag.
            recycler.setNestedScrollingEnabled(false);
        }

        /**
         * Receives the data index, already shifted past the banner; the avatar listener captures
         * this bean, so it opens the page for the author of the post currently bound.
         */
        public void setData(int position) {
            ForumListData.DataBean data = forumData.get(position);
            ImageTool.setPicasso(NetApi.USER_AVATAR + data.getUid(), avatar, R.drawable.empty_avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModuleMediator.shop(mContext, data.getUid(), null);
                }
            });
            nickname.setText(data.getAuthor());
            richText.setRichText(data.getContent());
            time.setText(data.getCreate_time());
            views.setText(data.getViews());
            comments.setText(data.getComments());

            // Holders are recycled, so each path sets the grid's visibility explicitly: a post
            // without images hides a grid that an earlier post may have shown.
            if (data.getImgs() == null) {
                recycler.setVisibility(View.GONE);
                return;
            }
            String mode;
            // Column count and cell mode follow the image count: 5 or more use 3 columns and "90",
            // 2 to 4 use 2 columns and "120", and 0 or 1 use one column in "show" mode; 4 images,
            // for example, form a 2x2 grid.
            if (data.getImgs().size() > 4) {
                recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 3));
                mode = "90";
            } else if (data.getImgs().size() > 1) {
                recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 2));
                mode = "120";
            } else {
                recycler.setLayoutManager(new NonScrollGridLayoutManager(mContext, 1));
                mode = "show";
            }
            AttachmentShowAdapter adapter = new AttachmentShowAdapter(mContext, data.getImgs(), mode);
            adapter.setOnItemClickListener(new AttachmentShowAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    startCommentActivity();
                }
            });
            recycler.setVisibility(View.VISIBLE);
            recycler.setAdapter(adapter);
        }

        private void setGridViewAdapter(ForumListData.DataBean data) {
            MyGridView recycler = new MyGridView(mContext);
            if (data.getImgs() == null) {
                recycler.setVisibility(View.GONE);
                return;
            }
            if (data.getImgs().size() > 4) {
                recycler.setNumColumns(3);
            } else if (data.getImgs().size() > 1) {
                recycler.setNumColumns(2);
            } else {
                recycler.setNumColumns(1);
            }
            recycler.setVisibility(View.VISIBLE);

            recycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startCommentActivity();
                }
            });
        }

        private void startCommentActivity() {
            // Reads the position at click time, since rows may have moved since binding; -1 means
            // the holder is no longer bound to a position, and the user gets a retry toast
            // instead.
            int position = getAdapterPosition();
            if (position != -1) {
                // Removes the banner row to get the index into forumData.
                position = position - 1;
                Intent intent = new Intent(mContext, ForumCommentActivity.class);
                // The whole post travels in the extra, so the comment screen gets its data without
                // another request.
                intent.putExtra("forumDataJson", JSON.toJSONString(forumData.get(position)));
                mContext.startActivity(intent);
            } else {
                DialogUtils.toast(mContext, "数据获取失败,请重试!");
            }
        }
    }

    /* 底部显示数据 */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The value is kept per footer holder. It holds the number of newly added posts once
         * loading ends; the list size at the start of loading is kept by the adapter.
         */
        private int loadSize = 0;
        private final ProgressBar footerProgress; //加载进度
        private final TextView footerText; //加载提示

        private FooterViewHolder(View view) {
            super(view);
            footerProgress = view.findViewById(com.telsalia.base.R.id.footerProgress);
            footerText = view.findViewById(com.telsalia.base.R.id.footerText);
        }

        public void setData() {
            // During a load, the current size is stored as the starting point for counting the
            // next page.
            if (loading) {
                footerProgress.setVisibility(View.VISIBLE);
                footerText.setText("正在加载更多");
                loadStart = forumData.size();
            } else {
                footerProgress.setVisibility(View.GONE);
                footerText.setText("上拉加载更多");
                // After a page arrives, loadSize is the number of posts it added, and fewer than
                // 20 is treated as the last page: with 20 posts and a page of 15, 35 - 20 = 15
                // shows the no-more text. After setData the count is the whole list size, because
                // loadStart is 0.
                loadSize = forumData.size() - loadStart;
                if (loadSize < 20) {
                    footerText.setText("--暂无更多--");
                }
            }
        }
    }
}
