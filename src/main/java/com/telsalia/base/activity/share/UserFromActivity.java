/*
 * Lists the user's referred friends in two tabs, each a UserFromFragment built with level "1" or
 * "2". A search dialog, hidden at start and opened by the search button, takes a keyword sent
 * either from its positive button or from the keyboard's search action. searchAction checks the
 * keyword and getSearchData posts page 1 of SHARE_SEARCH. On code 200 the dialog closes and the
 * results replace the data in the fragment of the tab selected at that moment. The positive
 * button's style follows Config.APP_THEME.
 */
package com.telsalia.base.activity.share;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson2.JSON;
import com.google.android.material.tabs.TabLayout;
import com.telsalia.base.R;
import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserFromActivity extends AppCompatActivity implements View.OnClickListener{

    private TabLayout tab;

    private ViewPager pager;
    /**
     * Index into mFragments for the selected tab, updated by the page-change listener; search
     * results are delivered to the fragment at this index.
     */
    private int pagerPosition = 0;
    /**
     * Index 0 holds level "1" and index 1 level "2", matching the order of mTitles.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    private View back, search;
    private View dialog, dialogClose;
    protected View positiveBox;

    protected TextView positiveTxt;
    private EditText searchText;

    /**
     * Subclasses can point this at a different layout, which must contain every id looked up in
     * onCreate.
     */
    protected int getLayoutId() {
        return R.layout.user_from_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(getLayoutId());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bar.left, 0, bar.right, bar.bottom);
            return insets;
        });

        dialog = findViewById(R.id.dialog);
        dialog.setVisibility(View.GONE);
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        dialogClose = findViewById(R.id.dialogClose);
        positiveBox = findViewById(R.id.positiveBox);
        positiveTxt = findViewById(R.id.positiveTxt);
        tab = findViewById(R.id.tab);
        pager = findViewById(R.id.contactsPager);
        searchText = findViewById(R.id.searchText);

        back.setOnClickListener(this);
        search.setOnClickListener(this);
        dialogClose.setOnClickListener(this);
        positiveBox.setOnClickListener(this);

        mFragments.add(UserFromFragment.newInstance("1"));
        mFragments.add(UserFromFragment.newInstance("2"));

        // Titles and fragments are paired by index, so both lists must have the same length.
        List<String> mTitles = Arrays.asList("一级好友", "二级好友");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the tabs take their labels from the adapter's
        // titles.
        tab.setupWithViewPager(pager);

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    return true;
                }
                return false;
            }
        });

        // When the theme matches none of the three values, the layout's own background and text
        // color remain.
        if (Config.APP_THEME.equals(AppTheme.yellow.getValue())) {
            positiveBox.setBackgroundResource(R.drawable.btn_positive_shadow);
            positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.textColorDark));
        } else if(Config.APP_THEME.equals(AppTheme.blue.getValue())) {
            positiveBox.setBackgroundResource(R.drawable.btn_positive_shadow_blue);
            positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if(Config.APP_THEME.equals(AppTheme.red.getValue())){
            positiveBox.setBackgroundResource(R.drawable.btn_positive_shadow_red);
            positiveTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

    }

    /**
     * Only an empty keyword is rejected; a keyword of spaces is still sent. The "searching" label
     * stays on the button after the request until the search button reopens the dialog and resets
     * it.
     */
    private void searchAction() {
        String keyword = searchText.getText().toString();
        if(keyword.isEmpty()) {
            DialogUtils.toast(this, "搜索内容不能为空");
        } else {
            positiveTxt.setText("搜索中...");
            Utils.hideInput(this);
            getSearchData(keyword);
        }
    }

    /**
     * Always asks for page 1, so each search shows only the first page of results.
     */
    public void getSearchData(String keyword) {
        NetUtils.newRequest()
                .url(NetApi.SHARE_SEARCH)
                .put("page", "1")
                .put("search", keyword)
                .execute(new NetUtils.onDisposeListener() {

                    @Override
                    public void onFailure(int errStatus) {
                        NetError.showError(UserFromActivity.this, errStatus);
                    }

                    @Override
                    public void onSuccess(String response) {

                        UserFromSingleData singleData = JSON.parseObject(response, UserFromSingleData.class);
                        // On any code other than 200 the server's message is shown and the dialog
                        // stays open for another try.
                        if(singleData.getCode() == 200) {

                            dialog.setVisibility(View.GONE);

                            // The cast holds because onCreate adds only UserFromFragment
                            // instances. pagerPosition is read when the response arrives, so
                            // switching tabs while waiting sends the results to the new tab.
                            UserFromFragment fragment = (UserFromFragment) mFragments.get(pagerPosition);
                            fragment.updateAdapter(singleData.getData());

                        } else {
                            NetError.showError(UserFromActivity.this, singleData.getCode(), singleData.getMsg());
                        }


                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            finish();
        } else if(id == R.id.search) {
            dialog.setVisibility(View.VISIBLE);
            positiveTxt.setText("搜索");
        } else if(id == R.id.dialogClose) {
            dialog.setVisibility(View.GONE);
        } else if(id == R.id.positiveBox) {
            searchAction();
        }
    }

}
