/*
 * Shows one web page in a full-screen WebView. The address and the action-bar title come from the
 * static fields of AllConstants, which StockFragment sets just before it starts this activity.
 * onCreate checks connectivity and, when the device is online, configures the view and loads the
 * address. The nested client keeps every followed link inside the view and hides the progress bar
 * when a page finishes. Back steps through the view's history before it leaves the activity, and
 * any action-bar item closes the activity.
 */
package cybebex.BodyLanguageExpressionMobile;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cybebex.BodyLanguageExpressionMobile.datamanager.AlertMessage;
import cybebex.BodyLanguageExpressionMobile.datamanager.AllConstants;
import cybebex.BodyLanguageExpressionMobile.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Read once, when the activity object is created, so the caller must set the address before it
     * calls startActivity.
     */
    String url = AllConstants.webUrl;
    private WebView webView;
    ProgressBar progressBar;
    Context con;
    Toolbar toolbar;
    private WebSettings webSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        con = this;
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // toString().trim() removes whitespace around the title, and a null title would throw
        // here, outside the try below.
        getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());

        try {
            // When offline only a message is shown and webView stays null; any exception in the
            // check or the load is swallowed.
            boolean isConnectOnline = SharedPreferencesHelper.isOnline(con);

            if (!isConnectOnline) {
                AlertMessage.showMessage(con, "", "No internet connection");
            } else {
                updateWebView(url);
            }
        }catch (Exception e){

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view is only set up when the device was online
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateWebView(String url) {
        webView = (WebView) findViewById(R.id.webView);
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // runs with them.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());


    }

    /**
     * Returning true after loading the URL itself keeps link navigation inside this WebView
     * instead of handing it to another app.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing makes the bar visible again, so pages loaded after the first one load
            // without it.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-as-up arrow enabled in onCreate, ends the activity.
        finish();

        return super.onOptionsItemSelected(item);
    }
}
