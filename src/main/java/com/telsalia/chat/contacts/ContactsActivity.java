/*
 * Hosts two tabs in one ViewPager: the session list at index 0 and the address book at index 1. A
 * header label tracks the current tab's title. The first page comes from the launching Intent's
 * "page" extra, and onNewIntent applies the same rule when the activity is reused with a new
 * Intent. The top action opens a numeric UID dialog that passes the entered ID and the app code to
 * FriendSetActivity.
 */
package com.telsalia.chat.contacts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telsalia.base.adapter.ViewPagerAdapter;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.chat.R;
import com.telsalia.chat.chat.FriendSetActivity;
import com.telsalia.chat.databinding.ActivityContactsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chat home: conversations and the address book as two tabs. It opens on the address book, or on
 * the conversations when "page" is "session" (a chat notification). The top button adds a friend
 * by UID.
 */
public class ContactsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityContactsBinding binding;
    /**
     * Titles are indexed like the fragments added in onCreate, so titles.get(position) names the
     * page at that position; reordering one list needs the same change in the other.
     */
    private final List<String> titles = Arrays.asList("消息", "通讯录");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing puts content under the system bars, so the root is padded by their
        // insets to keep views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        binding.back.setOnClickListener(this);
        binding.contactBox.setOnClickListener(this);
        binding.contactIcon.setImageResource(R.drawable.im_friend);
        binding.contactText.setText("添加好友");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChatSessionFragment());
        fragments.add(new ChatAddressFragment());
        // The add order sets the tab order, matching both titles and the positions chosen in
        // setPage.
        binding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // The tab labels come from the adapter, which was given the same titles list.
        binding.tab.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.menu.setText(titles.get(position));
            }
        });
        setPage(getIntent());
    }

    /**
     * A notification tapped while this screen is open arrives here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setPage(intent);
    }

    /**
     * Any "page" value other than exactly "session", including a missing extra, selects position
     * 1: "session" gives 0, "address" gives 1. The jump is not animated. The header is set here
     * too because ViewPager reports no selection when it already shows that page, as with position
     * 0 on first open.
     */
    private void setPage(Intent intent) {
        String page = intent.getStringExtra("page");
        int position = page != null && page.equals("session") ? 0 : 1;
        binding.pager.setCurrentItem(position, false);
        binding.menu.setText(titles.get(position));
    }

    //按UID添加好友
    private void showAddDialog() {
        EditText input = new EditText(this);
        input.setHint("对方UID");
        // The keyboard is numeric only, but the value is still checked after trimming because the
        // field can be submitted empty.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this).setTitle("添加好友").setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("查找", (dialog, which) -> {
                    String uid = input.getText().toString().trim();
                    // An empty UID only shows a toast; the dialog has already closed on the button
                    // press, so the user must reopen it.
                    if (uid.isEmpty()) {
                        DialogUtils.toast(this, "UID不能为空");
                        return;
                    }
                    // The UID is this app's user ID, so it is looked up within this app's code.
                    Intent intent = new Intent(this, FriendSetActivity.class);
                    // The UID is passed as the trimmed string, not parsed to a number.
                    intent.putExtra("uid", uid);
                    intent.putExtra("appcode", Config.APP_CODE);
                    startActivity(intent);
                }).show();
    }

    @Override
    public void onClick(View v) {
        // Only back and contactBox get this listener; any other id does nothing.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.contactBox) {
            showAddDialog();
        }
    }
}
