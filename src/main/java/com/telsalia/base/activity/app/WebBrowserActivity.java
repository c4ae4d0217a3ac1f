/*
 * Loads the url extra in a WebView inside an edge-to-edge layout whose root is padded by the
 * system bar insets. The mode extra chooses between the title bar and the floating back button,
 * and both of them close the activity. http(s) navigation stays in the WebView, while other
 * schemes and downloads go to Route.systemBrowser. Back first walks the WebView's history, and the
 * WebView is destroyed in onDestroy.
 */
package com.telsalia.base.activity.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telsalia.base.Route;
import com.telsalia.base.databinding.ActivityWebBrowserBinding;

/**
 * 内置浏览器
 * Extras from Route.browser: title, url (already absolute) and mode. Mode "Game" is a game-trial
 * page that brings its own header, so the title bar gives way to the floating back button, and
 * downloads and app links leave for the system.
 */
public class WebBrowserActivity extends AppCompatActivity {

    private ActivityWebBrowserBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWebBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With edge-to-edge enabled, this padding keeps the content clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // Any mode other than exactly "Game", including a missing one, shows the title bar.
        boolean game = "Game".equals(getIntent().getStringExtra("mode"));

        binding.title.setText(title);
        binding.titleBox.setVisibility(game ? View.GONE : View.VISIBLE);
        binding.back2.setVisibility(game ? View.VISIBLE : View.GONE);
        binding.back.setOnClickListener(v -> finish());
        binding.back2.setOnClickListener(v -> finish());

        // Wide viewport with overview mode lays the page out at its own viewport width and zooms
        // out to fit the screen.
        WebSettings settings = binding.browser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        binding.browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String link = request.getUrl().toString();
                // http(s) stays in the page; any other scheme (weixin://, mqqapi://...) is an app link.
                if (link.startsWith("http")) return false;
                // Returning true tells the WebView not to load the link itself after it has been
                // handed off.
                Route.systemBrowser(WebBrowserActivity.this, link);
                return true;
            }
        });
        binding.browser.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.bar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load starts.
                binding.bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The caller's title wins; the page's own title fills an empty one.
                if (title == null || title.isEmpty()) binding.title.setText(pageTitle);
            }
        });
        // Downloads are not handled in the app; the link is passed to Route.systemBrowser.
        binding.browser.setDownloadListener((link, userAgent, contentDisposition, mimeType, length) ->
                Route.systemBrowser(WebBrowserActivity.this, link));

        // 返回：先网页后退，再关闭页面
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.browser.canGoBack()) {
                    binding.browser.goBack();
                } else {
                    finish();
                }
            }
        });

        // A null url leaves the WebView blank, with only the title and back buttons working.
        if (url != null) binding.browser.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding.browser.destroy();
        super.onDestroy();
    }
}
