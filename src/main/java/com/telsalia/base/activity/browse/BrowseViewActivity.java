/*
 * Loads the url extra in a WebView with JavaScript and DOM storage on, and shows the title extra
 * in the header. When a bid extra is present, it opens the browse timer dialog and hands it the
 * bid and time extras. The dialog is dismissed in onDestroy, so it does not outlive the screen.
 */
package com.telsalia.base.activity.browse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogTimer;

/**
 * Shows the web address of a browse promotion (extras title and url) under the browse timer,
 * which logs the browse of record bid after time seconds.
 */
public class BrowseViewActivity extends AppCompatActivity {
    private DialogTimer timerDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.browse_view_activity);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        WebView browser = findViewById(R.id.browser);
        // Both settings are needed by pages that run scripts or keep state in localStorage.
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);
        // Links open inside this view, so the timer keeps counting over them.
        browser.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the view blank, but the timer below still starts if bid is set.
        if (url != null) {
            browser.loadUrl(url);
        }

        String browseID = getIntent().getStringExtra("bid");
        // Without bid no timer exists, so timerDialog stays null, which is why onDestroy checks
        // it.
        if (browseID != null) {
            timerDialog = new DialogTimer(this);
            timerDialog.show(DialogTimer.TimerMode.browse);
            // time is handed over as text, and as null when the extra is absent.
            timerDialog.addBrowseLogs(browseID, getIntent().getStringExtra("time"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timerDialog != null) {
            timerDialog.dismiss();
        }
    }
}
