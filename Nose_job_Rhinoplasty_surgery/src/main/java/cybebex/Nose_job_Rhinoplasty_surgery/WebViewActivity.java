/*
 * Shows the page at AllConstants.webUrl in a WebView, with AllConstants.topTitle as the action bar
 * title. Both static values must be set before the activity starts, because they are read when the
 * instance is built and in onCreate. The page is set up only when a network is connected or
 * connecting. Links then open inside the same view, the progress bar is hidden once a page
 * finishes, and Back steps through page history before it leaves.
 */
package cybebex.Nose_job_Rhinoplasty_surgery;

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

import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.AlertMessage;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.AllConstants;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity
{

    private WebView webView;
    Toolbar toolbar;
    ProgressBar progressBar;
    private WebSettings webSettings;
    /**
     * Copied when the activity instance is created, so later changes to AllConstants.webUrl do not
     * reach this instance.
     */
    String url = AllConstants.webUrl;
    Context con;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        con=this;
        progressBar = (ProgressBar)findViewById(R.id.progressBar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This line is outside the try block, so topTitle must not be null here.
        getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());

        // Any exception from the network check or the web view setup is caught and ignored. The
        // screen then stays blank with the progress bar showing.
        try {

            // With no connection only a message is shown; the web view is never set up, so
            // webView stays null.
            if(!SharedPreferencesHelper.isOnline(con))
            {
                AlertMessage.showMessage(con, "", "No internet connection");
            }
            else
            {
                updateWebView(url);
            }
        }
        catch (Exception e)
        {

        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    { // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Loading the URL in the same view and returning true keeps link navigation inside this
     * activity instead of passing it to another app.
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
            // Nothing shows the bar again, so it stays hidden for every later page.
            progressBar.setVisibility(View.GONE);

        }
    }


    /**
     * Turns on JavaScript and DOM storage for pages that need them, fits text to narrow columns
     * and adds built-in zoom controls before the first load.
     */
    private void updateWebView(String url)
    {
        webView = (WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return super.onOptionsItemSelected(item);
    }

}
