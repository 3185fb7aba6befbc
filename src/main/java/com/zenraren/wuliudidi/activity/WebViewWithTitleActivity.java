/*
 * Web page screen with a title bar. The bar shows the "title" extra and a back button, and the
 * WebView loads the "url" extra.
 */
package com.zenraren.wuliudidi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.view.DiDiTitleView;

/**
 * 带标题的网页，参数 title、url
 */
public class WebViewWithTitleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_with_title);
        DiDiTitleView title = (DiDiTitleView) findViewById(R.id.title_view);
        title.setBack(this);
        title.setTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webview);
        // Without a WebViewClient, links clicked in the page would go to an outside browser
        // instead of loading here.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra, the WebView stays blank instead of loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
