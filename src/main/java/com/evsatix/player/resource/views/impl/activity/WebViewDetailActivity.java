/*
 * Shows one web page in a WebView with a title bar, a progress bar, an error panel and fullscreen
 * video. onCreate reads the URL, title and JavaScript switch from the intent extras; initViews
 * then finds the views, and initWebView applies settings and loads the URL. PageWebViewClient
 * tracks the last http URL for the refresh button and swaps the page for the error panel on
 * failure. FullscreenChromeClient moves a page's custom view into the video container in landscape
 * and restores portrait afterwards. Both the return button and the back key first leave
 * fullscreen, then step back in history, then leave the page.
 */
package com.evsatix.player.resource.views.impl.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.utils.ErrorCodeConfig;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.MProgressBar;

/**
 * web detail 片源详情
 */
public class WebViewDetailActivity extends Activity implements View.OnClickListener {
    private WebView webView;
    private ImageView returnButton;

    private String webUrl;
    private String webName;
    /**
     * When false, none of the settings in initWebView are applied and the WebView keeps its
     * defaults.
     */
    private boolean jsEnabled = true;

    private TextView titleText;
    private ImageView refreshButton;

    private FullscreenChromeClient chromeClient;
    private LinearLayout contentLayout;
    private LinearLayout errorLayout;
    private FrameLayout titleBar;
    private FrameLayout videoContainer;

    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private MProgressBar progressBar;

    /**
     * Last http or https URL navigated to; the refresh button reloads it.
     */
    private String currentUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_aggregation);
        webUrl = getIntent().getStringExtra("webUrl");
        webName = getIntent().getStringExtra("webName");
        // JavaScript stays on unless the caller passes false for this extra.
        jsEnabled = getIntent().getBooleanExtra("JavaScriptEnabled", true);
        initViews();
        initWebView();
    }

    private void initViews() {
        errorLayout = (LinearLayout) this.findViewById(R.id.ll_error);
        contentLayout = (LinearLayout) this.findViewById(R.id.ll_content);
        titleBar = (FrameLayout) this.findViewById(R.id.fl_title);
        videoContainer = (FrameLayout) this.findViewById(R.id.video_fullView);
        titleText = (TextView) this.findViewById(R.id.tv_title);

        returnButton = (ImageView) this.findViewById(R.id.iv_return);
        returnButton.setOnClickListener(this);

        refreshButton = (ImageView) this.findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this);

        titleText.setText(webName);

        progressBar = (MProgressBar) this.findViewById(R.id.pb_webview_progress_bar);
    }

    private void initWebView() {
        // Any exception during setup is only printed, which leaves the page unloaded.
        try {
            webView = (WebView) this.findViewById(R.id.webView);
            if (jsEnabled) {
                WebSettings webSettings = webView.getSettings();

                webSettings.setBuiltInZoomControls(false);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDefaultTextEncodingName("UTF-8");
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                webSettings.setUseWideViewPort(false);
                webSettings.setLoadWithOverviewMode(true);
                /** for html5 **/
                webSettings.setJavaScriptEnabled(true);

                webSettings.setSavePassword(true);
                webSettings.setSaveFormData(true);

                // enable navigator.geolocation
                webSettings.setGeolocationEnabled(true);
                // Geolocation data is stored under the app's private files directory.
                webSettings.setGeolocationDatabasePath(getFilesDir().getPath());

                // enable Web Storage: localStorage, sessionStorage
                webSettings.setDomStorageEnabled(true);
                // No window is made for a link that asks for a new one: it opens in this view.
                webSettings.setSupportMultipleWindows(false);
            }
            webView.setVisibility(View.VISIBLE);

            // The client is kept in a field so that exitFullscreen can call its onHideCustomView.
            chromeClient = new FullscreenChromeClient();
            webView.setWebChromeClient(chromeClient);

            webView.setWebViewClient(new PageWebViewClient());

            // currentUrl starts as the launch URL, so refresh works before any navigation.
            currentUrl = webUrl;
            webView.loadUrl(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_return) {
            // Return order: leave fullscreen video, else step back in the page history, else close
            // the screen.
            if (isCustomViewShowing()) {
                exitFullscreen();
            } else if (webView.canGoBack()) {
                webView.setVisibility(View.VISIBLE);
                webView.goBack();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.iv_refresh) {
            if (null != webView) {
                // Refresh reloads currentUrl only when a network is available; without one it
                // shows the network error message.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    webView.loadUrl(currentUrl);
                } else {
                    Toast.makeText(this, ErrorCodeConfig.getMessage(ErrorCodeConfig.NETWORK_ERROR), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public class PageWebViewClient extends WebViewClient {
        public PageWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page load hides the error panel that onReceivedError may have shown.
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Cache mode is reset to the default here because the back key switches it to
            // cache-first.
            view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.setVisibility(View.VISIBLE);
            System.out.println("aaaaaaaaaaaaaaaaaaa:      shouldOverrideUrlLoading  ");
            // Only URLs beginning with http, which covers https too, become the refresh target;
            // returning false lets the WebView load the URL itself.
            if (url.startsWith("http")) {
                currentUrl = url;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load replaces the page with the error panel until the next load starts.
            webView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            System.out.println("aaaaaaaaaaaaaaaaaaa:      onReceivedError  ");
        }
    }

    public class FullscreenChromeClient extends WebChromeClient {
        private View loadingView;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Fullscreen forces landscape; if a custom view is already showing, the new one is
            // refused at once through its callback.
            WebViewDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            webView.setVisibility(View.INVISIBLE);
            if (customView != null) {
                callback.onCustomViewHidden();
            } else {
                // The view is kept together with its callback so that onHideCustomView can remove
                // it and tell the page it closed.
                videoContainer.addView(view);
                customView = view;
                customViewCallback = callback;
                videoContainer.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.GONE);
                contentLayout.setBackgroundColor(getResources().getColor(R.color.title_bg));
            }
        }

        @Override
        public void onHideCustomView() {

            // Does nothing when no custom view is showing; otherwise it restores portrait, the
            // title bar and the page, then notifies the stored callback.
            if (customView != null) {
                WebViewDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                customView.setVisibility(View.GONE);
                videoContainer.removeView(customView);
                customView = null;
                videoContainer.setVisibility(View.GONE);
                titleBar.setVisibility(View.VISIBLE);
                customViewCallback.onCustomViewHidden();
                webView.setVisibility(View.VISIBLE);
                contentLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }

        @Override
        public View getVideoLoadingProgressView() {

            // The loading view is inflated once and reused for later videos.
            if (loadingView == null) {
                loadingView = LayoutInflater.from(WebViewDetailActivity.this).inflate(R.layout.video_loading_progress, null);
            }
            return loadingView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // The bar is hidden at 100 and shows the percentage for any other value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setDurProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    public void exitFullscreen() {
        chromeClient.onHideCustomView();
        // Portrait is requested again after the client has restored the page.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        // A landscape request is kept so fullscreen video survives a pause; any other orientation
        // is set to portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers, like resumeTimers in onResume, applies to all WebViews in the process, not
        // just this one.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: detach the fullscreen view, blank and stop the page, drop both clients,
        // then destroy the WebView and release the reference.
        videoContainer.removeAllViews();
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean ret = true;
        System.out.println("aaaaaaaaaaaaaaaaaaa:      1111111111111 ");
        // The back key follows the return button's order but steps back with cache-first loading;
        // returning true marks the key as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCustomViewShowing()) {
                exitFullscreen();
                return ret;
            }
            if (webView.canGoBack()) {
                System.out.println("aaaaaaaaaaaaaaaaaaa:      222222222222222222 ");
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.setVisibility(View.VISIBLE);
                webView.goBack(); //goBack()表示返回webView的上一页面
                return ret;
            }
        }
        System.out.println("aaaaaaaaaaaaaaaaaaa:      3333333333333333333333 ");
        // Other keys, and a back key with nothing to leave or go back to, fall through to the
        // default Activity handling.
        ret = super.onKeyDown(keyCode, event);

        return ret;
    }
}
