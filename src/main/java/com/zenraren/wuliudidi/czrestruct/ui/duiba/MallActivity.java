/*
 * Shows the points mall in a WebView after a server auto-login. loadDatas calls autoLoginMall,
 * which posts the stored session id to the login endpoint while a loading dialog is shown. On
 * success it passes the returned body as the URL to initWebview, which enables JavaScript and DOM
 * storage, keeps navigation inside the WebView and mirrors load progress in the progress bar. The
 * header back button and the hardware back key both step back through WebView history first.
 */
package com.zenraren.wuliudidi.czrestruct.ui.duiba;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenraren.wuliudidi.DidiApp;
import com.zenraren.wuliudidi.R;
import com.zenraren.wuliudidi.czrestruct.base.standardbase.RzStandardBaseActivity;
import com.zenraren.wuliudidi.czrestruct.dialog.LoadingDialogManager;
import com.zenraren.wuliudidi.databinding.ActMallBinding;
import com.zenraren.wuliudidi.debug.SharepreUtil;
import com.zenraren.wuliudidi.impl.ChildAfinalHttpCallBack;
import com.zenraren.wuliudidi.params.GloableParams;

import net.tsz.afinal.http.AjaxParams;

/**
 * 兑吧商城首页
 */
public class MallActivity extends RzStandardBaseActivity<ActMallBinding> implements View.OnClickListener {
    private String TAG = "MallActivity";
    /**
     * $1 is a placeholder filled with the session id in autoLoginMall; for example, id abc gives
     * ...autoLogin.do?sessionId=abc.
     */
    private String autoLoginUrl = GloableParams.RESTRUCT_HOST + "gwcz/integral/ruiba/autoLogin.do?sessionId=$1";

    @Override
    protected int setViewId() {
        return R.layout.act_mall;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mParentPageBinding.commonHeaderContainer.getLay_back_one().setOnClickListener(this);
        mParentPageBinding.commonHeaderContainer.getTv_title().setText("兑吧商城");
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
    }

    @Override
    protected void loadDatas() {
        autoLoginMall();
    }

    @Override
    protected void refleshUI() {
    }

    @Override
    public void onClick(View v) {
        // When the WebView has history, the header back control steps back one page; only with no
        // history does it close the activity.
        if (v.getId() == R.id.lay_back_one) {
            if (mPageBinding.webview.canGoBack()) {
                mPageBinding.webview.goBack();
            } else {
                this.finish();
            }

        }
    }

    /**
     * WebView 返回上一级页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the WebView can still
        // go back; other keys, or back with no history, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mPageBinding.webview.canGoBack()) {  //表示按返回键
            Log.v("onKeyDown", "=====canGoBack: " + mPageBinding.webview.canGoBack());
            mPageBinding.webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化webview
     */
    public void initWebview(String url) {
        WebSettings mWebSettings = mPageBinding.webview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mPageBinding.webview.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load each navigated URL itself instead of handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mPageBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.v(TAG, "onProgressChanged =====> newProgress:" + newProgress);
                // At 100 the page has finished and the bar is hidden; any lower value shows it
                // again, so a later navigation makes it reappear.
                if (newProgress == 100) {
                    mPageBinding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    mPageBinding.progressBar.setVisibility(View.VISIBLE);
                    mPageBinding.progressBar.setProgress(newProgress);//更新进度
                }
            }
        });
        mPageBinding.webview.loadUrl(url);
    }

    /**
     * 自动登录到兑吧商城
     */
    private void autoLoginMall() {
        // The substituted URL is written back into the field, and the session id travels in the
        // query string while params stays empty.
        autoLoginUrl = autoLoginUrl.replace("$1", SharepreUtil.getSessionId(this));
        AjaxParams params = new AjaxParams();
        LoadingDialogManager.getInstance().showDialog(this);
        DidiApp.getHttpManager().sessionPost(this, autoLoginUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String str) {
                Log.v("autoLoginMall", JSON.toJSONString(str));
                // The dialog is hidden before the response is checked, so it also closes when the
                // login reports failure.
                LoadingDialogManager.getInstance().hideDialog();
                JSONObject jsonObject = JSON.parseObject(str);
                if (jsonObject.getBoolean("success")) {
                    // On success the body field holds the mall URL that the WebView opens.
                    initWebview(jsonObject.getString("body"));
                } else {
                    Toast.makeText(MallActivity.this, "自动登录兑吧商城失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg, Boolean isNetworkError) {
                // On failure the code only dismisses the dialog; no message is shown and the
                // WebView never loads.
                LoadingDialogManager.getInstance().hideDialog();
            }
        });
    }
}
