/*
 * Fills each banner item with a title, an image and a tap action, all chosen from the bean's
 * activity key. On tap, the keys "first" and "fast" open a task list without any login check.
 * Every other key first requires a logged-in user and is then routed to a screen through a switch.
 * The mode given at construction decides the image source: the bean's icon is loaded remotely
 * unless mode is exactly "local". In local mode, one of two bundled drawable sets is used, picked
 * by whether the configured theme is the blue one.
 */
package com.telsalia.more.home;

import android.content.Context;
import android.view.View;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.base.activity.browse.BrowsePacketActivity;
import com.telsalia.base.activity.packet.PacketListActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.CommonData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.more.R;
import com.telsalia.more.daytask.DayTaskActivity;
import com.telsalia.more.newbie.NewbieActivity;
import com.telsalia.task.TaskRoute;

import java.util.List;

public class HomeAdapterBanner extends CommonAdapter<CommonData.ImageBean> {

    /* mode: "local" uses bundled images, otherwise icons are loaded from the data */
    private String mode;

    /**
     * Every item uses the one fixed banner layout. Mode is kept as given, so a null mode takes the
     * remote-icon path in setItemValue.
     */
    public HomeAdapterBanner(Context context, List<CommonData.ImageBean> data, String mode) {
        super(context, data, R.layout.recycler_home_banner_item);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, final CommonData.ImageBean data, int position) {
        holder.setText(R.id.bannerTitle, data.getTitle());
        holder.onClick(R.id.bannerWrap, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two keys are tested before the login check, so logged-out users can still
                // reach them. Moving them below the check would send those taps to the login
                // screen instead.
                if (data.getActivity().equals("first")) {
                    TaskRoute.taskList(mContext, "first");
                }
                else if (data.getActivity().equals("fast")) {
                    TaskRoute.taskList(mContext, "fast");
                }
                else if (!MyApp.getInstance().login()) {
                    Route.login(mContext);
                } else {
                    // With a user logged in, "clock", "card" and "rank" do nothing on tap. Keys
                    // not listed here show a toast saying the feature is not open yet. For
                    // example, "rank" hits break and nothing happens, while "shop" falls to
                    // default and shows the toast.
                    switch (data.getActivity()) {
                        case "day":
                            Route.start(mContext, DayTaskActivity.class);
                            break;
                        case "browse":
                            Route.start(mContext, BrowseListActivity.class);
                            break;
                        case "clock":
                            break;
                        case "card":
                            break;
                        case "game":
                            Route.start(mContext, GameListActivity.class);
                            break;
                        case "packet":
                            Route.start(mContext, PacketListActivity.class);
                            break;
                        case "video":
                            Route.start(mContext, BrowsePacketActivity.class);
                            break;
                        case "rank":
                            break;
                        case "new":
                            Route.start(mContext, NewbieActivity.class);
                            break;
                        default:
                            DialogUtils.toast(mContext, "功能暂未开放！");
                            break;
                    }
                }
            }
        });

        // The equals test runs only after the null check, so a null mode never reaches equals. For
        // example, mode "remote" or null loads data.getIcon() through the holder's Picasso helper.
        if (mode == null || !mode.equals("local")) {
            holder.setPicasso(R.id.bannerImage, data.getIcon());
        } else {
            // The blue theme adds 4 dp of padding on every side of the image and 5 dp at the
            // bottom of the title, converted to pixels for this context. It then draws from the
            // task module's "sort_" drawables rather than this module's banners.
            if (Config.APP_THEME.equals(AppTheme.blue.getValue())) {
                int padding = Utils.dpToPx(mContext, 4.0F);
                holder.setPadding(R.id.bannerImage, padding, padding, padding, padding);
                holder.setPadding(R.id.bannerTitle, 0, 0, 0, Utils.dpToPx(mContext, 5.0F));

                // Keys not listed fall to default and leave the image view with whatever drawable
                // it already had.
                switch (data.getActivity()) {
                    case "browse":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_ad_browse);
                        break;
                    case "card":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_gift);
                        break;
                    case "first":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_sign);
                        break;
                    case "fast":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_star);
                        break;
                    case "game":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_game);
                        break;
                    case "new":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_reward);
                        break;
                    case "packet":
                    // "packet" and "video" share one drawable, matching how both lead to
                    // packet-related screens on tap.
                    case "video":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_packet);
                        break;
                    case "rank":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_rank);
                        break;
                    case "other":
                        holder.setImageResource(R.id.bannerImage, com.telsalia.task.R.drawable.sort_other);
                        break;
                    default:
                        break;
                }
            } else {
                // Non-blue themes use this module's own banner drawables, covering the same keys
                // as the blue branch. Unknown keys again leave the image untouched.
                switch (data.getActivity()) {
                    case "browse":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_browse);
                        break;
                    case "card":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_shop);
                        break;
                    case "first":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_first);
                        break;
                    case "fast":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_fast);
                        break;
                    case "game":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_game);
                        break;
                    case "new":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_user);
                        break;
                    case "packet":
                    case "video":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_red_packet);
                        break;
                    case "rank":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_rank);
                        break;
                    case "other":
                        holder.setImageResource(R.id.bannerImage, R.drawable.banner_other1);
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
