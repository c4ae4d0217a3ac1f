/*
 * Fills each forum banner tile from a string key and routes its click. Known keys set the title,
 * icon and background through setTile. On click, a user who is not logged in is sent to login;
 * otherwise the key picks the screen to start, either a class through Route or a name through
 * ModuleMediator.
 */
package com.telsalia.chat.forum;

import android.content.Context;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowseListActivity;
import com.telsalia.base.activity.packet.PacketListActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;

import java.util.List;

/**
 * Entry tiles above the forum list. Each key picks its tile's art and the screen it opens:
 * "browse" the browse tasks, "game" the game centre, "clock" the daily sign-in and "packet" the
 * red packets. All of them need a login.
 */
public class ForumBannerAdapter extends CommonAdapter<String> {

    public ForumBannerAdapter(Context context, List<String> keys) {
        super(context, keys, R.layout.recycler_forum_banner_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, String key, int position) {
        // Only the four listed keys are handled; any other key leaves the tile's views as they
        // were, and its click, once logged in, starts nothing.
        switch (key) {
            case "browse":
                setTile(holder, "浏览赚", R.drawable.banner_browse, R.drawable.gradient_banner_browse);
                break;
            case "game":
                setTile(holder, "游戏试玩", R.drawable.banner_game, R.drawable.gradient_banner_game);
                break;
            case "clock":
                setTile(holder, "每日签到", R.drawable.banner_clock, R.drawable.gradient_banner_clock);
                break;
            case "packet":
                setTile(holder, "抢红包", R.drawable.banner_packet, R.drawable.gradient_banner_packet);
                break;
        }
        // Set on every bind, so the click always uses the key of the row now shown.
        holder.onClick(R.id.bannerWrap, v -> {
            if (!MyApp.getInstance().login()) {
                Route.login(mContext);
                return;
            }
            switch (key) {
                case "browse":
                    Route.start(mContext, BrowseListActivity.class);
                    break;
                case "game":
                    ModuleMediator.start(mContext, ModuleMediator.ACTIVITY_GAME_LIST);
                    break;
                case "clock":
                    // Started by a class name string, so nothing here checks at compile time that
                    // the class exists.
                    ModuleMediator.start(mContext, "com.telsalia.more.sign.SignActivity");
                    break;
                case "packet":
                    Route.start(mContext, PacketListActivity.class);
                    break;
            }
        });
    }

    /**
     * The background goes on the wrapping view that also takes the click.
     */
    private void setTile(CommonViewHolder holder, String title, int icon, int background) {
        holder.setText(R.id.title, title);
        holder.setImageResource(R.id.icon, icon);
        holder.setBackgroundResource(R.id.bannerWrap, background);
    }
}
