/*
 * Shows the page at AllConstants.webUrl in a WebView with JavaScript and DOM storage enabled,
 * under an action-bar title taken from AllConstants.topTitle. onCreate checks connectivity through
 * SharedPreferencesHelper.isOnline: when offline it shows a message and leaves webView null, and
 * when online it calls updateWebView, which configures the view, loads the URL and attaches
 * HelloWebViewClient. That client keeps link navigation inside the view and hides the progress bar
 * when a page finishes. onKeyDown turns the back key into page-history navigation while there is
 * history.
 */
package cybebex.Breastfeeding;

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

import cybebex.Breastfeeding.datamanager.AlertMessage;
import cybebex.Breastfeeding.datamanager.AllConstants;
import cybebex.Breastfeeding.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity {
    Context con;
    Toolbar toolbar;
    String url = AllConstants.webUrl;
    ProgressBar progressBar;
    private WebView webView;
    private WebSettings webSettings;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        con=this;
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());

        // Any exception from the connectivity check or from the view setup is caught and dropped,
        // so the screen still opens.
        try {
            // The web view is loaded only when online. Otherwise webView stays null, which
            // onKeyDown checks before using it.
            if (!SharedPreferencesHelper.isOnline(con))
            {
                AlertMessage.showMessage(con,"","No internet connection");

            } else
            {
                updateWebView(url);
            }

        } catch (Exception e)
        {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the web view is only set up when the device was online
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void updateWebView(String url) {

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView
                .getSettings();
        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, the up button included, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in this same view and returning true keeps navigation inside the
            // app rather than passing it to another browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This code never shows the bar again, so it is visible only until the first page
            // finishes.
            progressBar.setVisibility(View.GONE);
        }
    }
}
