/*
 * Builds one card page per membership level for the activity's ViewPager, showing its prices, fee
 * rates, and either a purchase notice or the current level's expiry. The constructor and
 * updateAdapter copy the user record, the level list, the user's sort and a fallback fee from the
 * same response the activity parses; updateAdapter then calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, that rebuilds every page. destroyItem puts each removed
 * page view into mViewCaches and instantiateItem takes from there before inflating, so every bind
 * sets each shown field again.
 */
package com.telsalia.base.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.telsalia.base.R;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Platform;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class UserVipAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Tab titles by page position; getPageTitle indexes this list, which holds three entries.
     */
    private final List<String> tabTitles = Arrays.asList("年费会员", "月费会员", "体验会员");
    /**
     * Page views handed back by destroyItem for reuse; each carries its ViewHolder as its tag.
     */
    private final LinkedList<View> mViewCaches = new LinkedList<>();

    private UserVipData.UserBean userData;
    /**
     * Starts empty so getCount is 0 before any data is set.
     */
    private List<UserVipData.ListBean> vipData = new ArrayList<>();

    /**
     * Sort of the user's current level, compared numerically with each level's sort; "0" until the
     * server sends one.
     */
    private String mySort = "0";
    /**
     * Service-fee percentage shown on every page when the app code is not the help platform's
     * value.
     */
    private String maxFee = "0";

    /**
     * Child views of one user_vip_item page, looked up once and stored as the view's tag so a
     * reused view needs no further lookups.
     */
    private static class ViewHolder {
        private View cardBg;
        private TextView vipTips;
        private TextView oldPrice;
        private TextView nowPrice;
        private TextView fee;
        private TextView num;
        private TextView top;
        private TextView extract;
        private TextView recharge;
        private View rechargeLine;
    }

    /**
     * With null data, or null parts of it, the matching defaults above stay in place.
     */
    public UserVipAdapter(Context context, UserVipData.DataBean data) {
        mContext = context;
        if (data != null) {
            userData = data.getUser();
            if (data.getUser() != null) {
                if (data.getUser().getLevel_sort() != null) {
                    mySort = userData.getLevel_sort();
                }
            }
            if (data.getList() != null) {
                vipData = data.getList();
            }
            if (data.getMax_fee() != null) {
                maxFee = data.getMax_fee();
            }
        }
    }

    /**
     * Unlike the constructor, a null list empties the current list so the pager ends with no
     * pages; userData is replaced even when null, while mySort keeps its previous value in that
     * case.
     */
    public void updateAdapter(UserVipData.DataBean data) {
        if (data != null) {
            userData = data.getUser();
            if (data.getUser() != null) {
                if (data.getUser().getLevel_sort() != null) {
                    mySort = userData.getLevel_sort();
                }
            }
            if (data.getList() != null) {
                vipData = data.getList();
            } else {
                vipData.clear();
            }
            if (data.getMax_fee() != null) {
                maxFee = data.getMax_fee();
            }
        }
        // Called even for null data, so the pages are always rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return vipData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewHolder holder;
        View view;
        // Inflates a page and looks up its children only when no removed page is waiting for
        // reuse.
        if (mViewCaches.isEmpty()) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.user_vip_item, null);
            holder.cardBg = view.findViewById(R.id.cardBg);
            holder.vipTips = view.findViewById(R.id.vipTips);
            holder.oldPrice = view.findViewById(R.id.oldPrice);
            holder.nowPrice = view.findViewById(R.id.nowPrice);
            holder.fee = view.findViewById(R.id.fee);
            holder.num = view.findViewById(R.id.num);
            holder.top = view.findViewById(R.id.top);
            holder.extract = view.findViewById(R.id.extract);
            holder.recharge = view.findViewById(R.id.recharge);
            holder.rechargeLine = view.findViewById(R.id.rechargeLine);
            view.setTag(holder);
        } else {
            view = mViewCaches.removeFirst();
            holder = (ViewHolder) view.getTag();
        }

        // The recharge row is hidden on every bind, so its text set below stays out of view.
        holder.recharge.setVisibility(View.GONE);
        holder.rechargeLine.setVisibility(View.GONE);

        String color;
        // Same per-sort styling as the activity's buy button; a sort outside "1" to "3" uses the
        // sort-1 text colour and leaves the card background as it is.
        switch (vipData.get(position).getSort()) {
            case "1":
                color = "#555555";
                holder.cardBg.setBackgroundResource(R.drawable.background_vip_tips);
                break;
            case "2":
                color = "#444444";
                holder.cardBg.setBackgroundResource(R.drawable.background_vip_month_radius20);
                break;
            case "3":
                color = "#fffbe3";
                holder.cardBg.setBackgroundResource(R.drawable.background_vip_year_radius20);
                break;
            default:
                color = "#555555";
        }
        holder.num.setTextColor(Color.parseColor(color));
        holder.fee.setTextColor(Color.parseColor(color));
        holder.top.setTextColor(Color.parseColor(color));
        holder.recharge.setTextColor(Color.parseColor(color));
        holder.extract.setTextColor(Color.parseColor(color));

        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on the
        // old price.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.oldPrice.getPaint().setAntiAlias(true);
        holder.oldPrice.setText(" (原价" + vipData.get(position).getOld_price() + "元) ");
        holder.nowPrice.setText(vipData.get(position).getPrice() + "元");

        // Example: mySort "2" with a level sort of "3" shows the purchase notice at 13sp; sorts
        // "2" and "1" show the expiry time at 15sp when the user record has one.
        if (Integer.parseInt(vipData.get(position).getSort()) > Integer.parseInt(mySort)) {
            holder.vipTips.setText(Utils.htmlText("温馨提示<br><br>开通会员后不做退费处理，请确认后再开通"));
            holder.vipTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            // Without an expiry time the tips text is cleared, so a recycled view does not keep
            // its previous text.
            if (userData != null && userData.getLevel_expire_time() != null) {
                holder.vipTips.setText("到期时间：" + userData.getLevel_expire_time());
                holder.vipTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                holder.vipTips.setText("");
            }
        }

        // On the help platform each level shows its own task fee and the row is made visible;
        // elsewhere every page shows the same maxFee.
        if (Config.APP_CODE.equals(Platform.help.getValue())) {
            holder.fee.setVisibility(View.VISIBLE);
            holder.fee.setText(" 发布任务：服务费 " + vipData.get(position).getTask_fee() + "%");
        } else {
            holder.fee.setText(" 发布任务：服务费 " + maxFee + "%");
        }

        holder.num.setText(" 发布数量：可发布 " + vipData.get(position).getTask_post_max() + "个");

        // A top fee of "0" or "10" is shown as no discount; any other value, such as "8", appears
        // as "8%".
        if (vipData.get(position).getTop_fee().equals("0") || vipData.get(position).getTop_fee().equals("10")) {
            holder.top.setText(" 置顶任务：置顶费 无折扣");
        } else {
            holder.top.setText(" 置顶任务：置顶费 " + vipData.get(position).getTop_fee() + "%");
        }

        holder.recharge.setText(" 充值可提：手续费 " + vipData.get(position).getBalance_fee() + "%");
        holder.extract.setText(" 赚钱提现：手续费 " + vipData.get(position).getIncome_fee() + "%");

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Cached before removal so the next instantiateItem can reuse it.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged destroys and re-creates them all
        // with the new data and sort.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so matching is by identity.
        return view == object;
    }
}
