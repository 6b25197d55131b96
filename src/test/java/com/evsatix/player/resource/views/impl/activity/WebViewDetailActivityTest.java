/*
 * Checks the in-app web page screen by building it with the webUrl and webName extras and then
 * firing the WebView's client callbacks by hand through ShadowWebView, since the shadow loads no
 * pages. One test covers, in order: the progress bar, back navigation inside the page, the error
 * view with refresh both offline and online, and leaving once no history remains. After each
 * simulated load the main looper is idled so work the screen posts runs before the asserts.
 */
package com.evsatix.player.resource.views.impl.activity;

import static com.evsatix.player.TestSupport.network;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.View;

import com.evsatix.player.utils.ErrorCodeConfig;
import com.v.player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The page engine is the platform's: its callbacks are played the way a page load makes them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDetailActivityTest {

  @Test
  public void pageShowsProgressGoesBackRefreshesAndShowsErrors() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewDetailActivity.class);
    intent.putExtra("webUrl", "https://news.example.com/");
    intent.putExtra("webName", "Example News");
    WebViewDetailActivity page = Robolectric.buildActivity(WebViewDetailActivity.class, intent).setup().get();
    WebView web = (WebView) page.findViewById(R.id.webView);
    ShadowWebView engine = shadowOf(web);
    View progress = page.findViewById(R.id.pb_webview_progress_bar);
    View error = page.findViewById(R.id.ll_error);
    assertEquals("Example News", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    // The screen loads the given webUrl as it is created.
    assertEquals("https://news.example.com/", engine.getLastLoadedUrl());

    // Progress below 100 shows the bar; 100, after the load callbacks, hides it.
    engine.getWebChromeClient().onProgressChanged(web, 40);
    assertEquals(View.VISIBLE, progress.getVisibility());
    engine.performSuccessfulPageLoadClientCallbacks();
    shadowOf(Looper.getMainLooper()).idle();
    engine.getWebChromeClient().onProgressChanged(web, 100);
    assertEquals(View.GONE, progress.getVisibility());

    // a link followed inside the page; return goes back through it, then leaves
    assertFalse(engine.getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example.com/today"));
    // The shadow does not follow links, so the load that shouldOverrideUrlLoading let through is
    // made by hand.
    web.loadUrl("https://news.example.com/today");
    // With history reported, return calls goBack once and leaves the screen open.
    engine.setCanGoBack(true);
    page.findViewById(R.id.iv_return).performClick();
    assertEquals(1, engine.getGoBackInvocations());
    assertFalse(page.isFinishing());

    // a failed load shows the error view; refresh reloads the page last followed
    engine.getWebViewClient().onReceivedError(web, -2, "host lookup", "https://news.example.com/today");
    // The -2 passed to onReceivedError is WebViewClient.ERROR_HOST_LOOKUP; the failed load swaps
    // the error view in for the WebView.
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(View.GONE, web.getVisibility());
    // With no network type set, refresh only shows the message for code 1111.
    network(-1);
    page.findViewById(R.id.iv_refresh).performClick();
    assertEquals(ErrorCodeConfig.getMessage(1111), ShadowToast.getTextOfLatestToast());
    network(ConnectivityManager.TYPE_WIFI);
    // about:blank is loaded so the next assert proves refresh reloads the URL that failed, not the
    // one loaded last.
    web.loadUrl("about:blank");
    page.findViewById(R.id.iv_refresh).performClick();
    assertEquals("https://news.example.com/today", engine.getLastLoadedUrl());
    engine.performSuccessfulPageLoadClientCallbacks();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, error.getVisibility());
    assertEquals(View.VISIBLE, web.getVisibility());

    // With no history left, return finishes the screen.
    engine.setCanGoBack(false);
    page.findViewById(R.id.iv_return).performClick();
    assertTrue(page.isFinishing());
  }
}
