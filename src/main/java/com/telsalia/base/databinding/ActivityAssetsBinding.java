/*
 * Holds typed references to the views of the activity_assets layout that have ids, so callers can
 * reach each one without its own lookup. An instance can only be made by bind. bind works on a
 * tree that is already inflated, and the inflate overloads inflate the layout first and then pass
 * it to bind. bind checks every required view in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws and names the first id it could not find. The
 * FrameLayout root is stored twice, as rootView (returned by getRoot) and as main.
 */
package com.telsalia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.R;
import com.telsalia.base.view.CustomTextView;
import com.telsalia.base.view.IconFontView;
import com.telsalia.base.view.MyRadioGroup;

/**
 * Every field is final and is set once by the private constructor, so a binding stays tied to the
 * view tree it was built from. It keeps no other state and does no work after it is built.
 */
public final class ActivityAssetsBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree, and every other field is a view below it or the same
     * view. bind casts it to FrameLayout, so a layout whose root has another type fails in bind
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView aTips;

    @NonNull
    public final ImageView alipayYes;

    @NonNull
    public final CustomTextView arrow;

    @NonNull
    public final LinearLayout assetsExtract;

    @NonNull
    public final RelativeLayout assetsRecharge;

    @NonNull
    public final RelativeLayout assetsTrade;

    @NonNull
    public final CustomTextView bTips;

    @NonNull
    public final IconFontView back;

    @NonNull
    public final CustomTextView balanceCount;

    @NonNull
    public final CustomTextView balanceName;

    @NonNull
    public final TextView balanceUnit;

    @NonNull
    public final CustomTextView cTips;

    @NonNull
    public final FrameLayout detailBox;

    @NonNull
    public final CustomTextView extractAble;

    @NonNull
    public final CustomTextView incomeCount;

    @NonNull
    public final CustomTextView incomeName;

    @NonNull
    public final CustomTextView info;

    @NonNull
    public final CustomTextView integralCount;

    @NonNull
    public final CustomTextView integralName;

    /**
     * This is the same object as rootView. bind takes it by casting the root instead of searching
     * for it, because the child search only looks below the root.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final LinearLayout modeAliPay;

    @NonNull
    public final LinearLayout modeWeChat;

    @NonNull
    public final RadioButton money1;

    @NonNull
    public final RadioButton money2;

    @NonNull
    public final RadioButton money3;

    @NonNull
    public final RadioButton money4;

    @NonNull
    public final RadioButton money5;

    @NonNull
    public final RadioButton money6;

    /**
     * Typed as the project's MyRadioGroup rather than the platform RadioGroup used by the dialog
     * bindings, so the layout must put that class under this id or bind's cast fails.
     */
    @NonNull
    public final MyRadioGroup moneyGroup;

    @NonNull
    public final LinearLayout rule;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView vipTax;

    @NonNull
    public final ImageView wechatYes;

    private ActivityAssetsBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView aTips,
            @NonNull ImageView alipayYes, @NonNull CustomTextView arrow,
            @NonNull LinearLayout assetsExtract, @NonNull RelativeLayout assetsRecharge,
            @NonNull RelativeLayout assetsTrade, @NonNull CustomTextView bTips,
            @NonNull IconFontView back, @NonNull CustomTextView balanceCount,
            @NonNull CustomTextView balanceName, @NonNull TextView balanceUnit,
            @NonNull CustomTextView cTips, @NonNull FrameLayout detailBox,
            @NonNull CustomTextView extractAble, @NonNull CustomTextView incomeCount,
            @NonNull CustomTextView incomeName, @NonNull CustomTextView info,
            @NonNull CustomTextView integralCount, @NonNull CustomTextView integralName,
            @NonNull FrameLayout main, @NonNull LinearLayout modeAliPay,
            @NonNull LinearLayout modeWeChat, @NonNull RadioButton money1,
            @NonNull RadioButton money2, @NonNull RadioButton money3,
            @NonNull RadioButton money4, @NonNull RadioButton money5,
            @NonNull RadioButton money6, @NonNull MyRadioGroup moneyGroup,
            @NonNull LinearLayout rule, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull CustomTextView title, @NonNull CustomTextView vipTax,
            @NonNull ImageView wechatYes) {
        this.rootView = rootView;
        this.aTips = aTips;
        this.alipayYes = alipayYes;
        this.arrow = arrow;
        this.assetsExtract = assetsExtract;
        this.assetsRecharge = assetsRecharge;
        this.assetsTrade = assetsTrade;
        this.bTips = bTips;
        this.back = back;
        this.balanceCount = balanceCount;
        this.balanceName = balanceName;
        this.balanceUnit = balanceUnit;
        this.cTips = cTips;
        this.detailBox = detailBox;
        this.extractAble = extractAble;
        this.incomeCount = incomeCount;
        this.incomeName = incomeName;
        this.info = info;
        this.integralCount = integralCount;
        this.integralName = integralName;
        this.main = main;
        this.modeAliPay = modeAliPay;
        this.modeWeChat = modeWeChat;
        this.money1 = money1;
        this.money2 = money2;
        this.money3 = money3;
        this.money4 = money4;
        this.money5 = money5;
        this.money6 = money6;
        this.moneyGroup = moneyGroup;
        this.rule = rule;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.vipTax = vipTax;
        this.wechatYes = wechatYes;
    }

    /**
     * Satisfies ViewBinding by returning the root FrameLayout, which is the same object as main.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root gets no layout params from a container and is not attached
     * to anything.
     */
    @NonNull
    public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root even though it does not
     * attach. Passing attachToParent true requires a non-null parent, because parent.addView is
     * then called on it.
     */
    @NonNull
    public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to the parent separately. With
        // attaching on, inflate would return the parent instead of the layout's own root, and bind
        // would then run on the wrong view.
        View root = inflater.inflate(R.layout.activity_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does not inflate anything, so rootView must already be the activity_assets tree. Each view
     * that is found is cast to its field type without a check, so a view of the wrong class under
     * a known id throws ClassCastException, not the missing-view error.
     */
    @NonNull
    public static ActivityAssetsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the block.
        int id;
        // Any break leaves this block with id still holding the id that failed. The only normal
        // way out is the return at the end, so reaching the code after the block always means a
        // view was missing. For example, if aTips and title are both absent, aTips is checked
        // first, so only aTips is reported and title is never searched.
        missingId: {
            id = R.id.aTips;
            CustomTextView aTips = ViewBindings.findChildViewById(rootView, id);
            if (aTips == null) {
                break missingId;
            }

            id = R.id.alipayYes;
            ImageView alipayYes = ViewBindings.findChildViewById(rootView, id);
            if (alipayYes == null) {
                break missingId;
            }

            id = R.id.arrow;
            CustomTextView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.assetsExtract;
            LinearLayout assetsExtract = ViewBindings.findChildViewById(rootView, id);
            if (assetsExtract == null) {
                break missingId;
            }

            id = R.id.assetsRecharge;
            RelativeLayout assetsRecharge = ViewBindings.findChildViewById(rootView, id);
            if (assetsRecharge == null) {
                break missingId;
            }

            id = R.id.assetsTrade;
            RelativeLayout assetsTrade = ViewBindings.findChildViewById(rootView, id);
            if (assetsTrade == null) {
                break missingId;
            }

            id = R.id.bTips;
            CustomTextView bTips = ViewBindings.findChildViewById(rootView, id);
            if (bTips == null) {
                break missingId;
            }

            id = R.id.back;
            IconFontView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balanceCount;
            CustomTextView balanceCount = ViewBindings.findChildViewById(rootView, id);
            if (balanceCount == null) {
                break missingId;
            }

            id = R.id.balanceName;
            CustomTextView balanceName = ViewBindings.findChildViewById(rootView, id);
            if (balanceName == null) {
                break missingId;
            }

            id = R.id.balanceUnit;
            TextView balanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (balanceUnit == null) {
                break missingId;
            }

            id = R.id.cTips;
            CustomTextView cTips = ViewBindings.findChildViewById(rootView, id);
            if (cTips == null) {
                break missingId;
            }

            id = R.id.detailBox;
            FrameLayout detailBox = ViewBindings.findChildViewById(rootView, id);
            if (detailBox == null) {
                break missingId;
            }

            id = R.id.extractAble;
            CustomTextView extractAble = ViewBindings.findChildViewById(rootView, id);
            if (extractAble == null) {
                break missingId;
            }

            id = R.id.incomeCount;
            CustomTextView incomeCount = ViewBindings.findChildViewById(rootView, id);
            if (incomeCount == null) {
                break missingId;
            }

            id = R.id.incomeName;
            CustomTextView incomeName = ViewBindings.findChildViewById(rootView, id);
            if (incomeName == null) {
                break missingId;
            }

            id = R.id.info;
            CustomTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.integralCount;
            CustomTextView integralCount = ViewBindings.findChildViewById(rootView, id);
            if (integralCount == null) {
                break missingId;
            }

            id = R.id.integralName;
            CustomTextView integralName = ViewBindings.findChildViewById(rootView, id);
            if (integralName == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so main can never be the missing view and
            // does not change id.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.modeAliPay;
            LinearLayout modeAliPay = ViewBindings.findChildViewById(rootView, id);
            if (modeAliPay == null) {
                break missingId;
            }

            id = R.id.modeWeChat;
            LinearLayout modeWeChat = ViewBindings.findChildViewById(rootView, id);
            if (modeWeChat == null) {
                break missingId;
            }

            id = R.id.money1;
            RadioButton money1 = ViewBindings.findChildViewById(rootView, id);
            if (money1 == null) {
                break missingId;
            }

            id = R.id.money2;
            RadioButton money2 = ViewBindings.findChildViewById(rootView, id);
            if (money2 == null) {
                break missingId;
            }

            id = R.id.money3;
            RadioButton money3 = ViewBindings.findChildViewById(rootView, id);
            if (money3 == null) {
                break missingId;
            }

            id = R.id.money4;
            RadioButton money4 = ViewBindings.findChildViewById(rootView, id);
            if (money4 == null) {
                break missingId;
            }

            id = R.id.money5;
            RadioButton money5 = ViewBindings.findChildViewById(rootView, id);
            if (money5 == null) {
                break missingId;
            }

            id = R.id.money6;
            RadioButton money6 = ViewBindings.findChildViewById(rootView, id);
            if (money6 == null) {
                break missingId;
            }

            // Found the same way as the other views. Only its declared type differs, which moves
            // the class check to the unchecked cast described above.
            id = R.id.moneyGroup;
            MyRadioGroup moneyGroup = ViewBindings.findChildViewById(rootView, id);
            if (moneyGroup == null) {
                break missingId;
            }

            id = R.id.rule;
            LinearLayout rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vipTax;
            CustomTextView vipTax = ViewBindings.findChildViewById(rootView, id);
            if (vipTax == null) {
                break missingId;
            }

            id = R.id.wechatYes;
            ImageView wechatYes = ViewBindings.findChildViewById(rootView, id);
            if (wechatYes == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and main end up as the same FrameLayout.
            return new ActivityAssetsBinding((FrameLayout) rootView, aTips, alipayYes, arrow,
                    assetsExtract, assetsRecharge, assetsTrade, bTips, back, balanceCount,
                    balanceName, balanceUnit, cTips, detailBox, extractAble, incomeCount,
                    incomeName, info, integralCount, integralName, main, modeAliPay, modeWeChat,
                    money1, money2, money3, money4, money5, money6, moneyGroup, rule, swipeRefresh,
                    title, vipTax, wechatYes);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // identifies the view and not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so bind needs no throws
        // clause. A caller that does not catch it fails at the point where it binds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
