/*
 * Shows the web page at AllConstants.webUrl under the title AllConstants.topTitle, and shows an
 * alert instead when no network is available. The page gets JavaScript, DOM storage and zoom, and
 * links open inside the same view. The back key steps through page history, and the progress bar
 * disappears once a page finishes.
 */
package cybebex.Breast_lift_boob_job_makeover;

import android.annotation.SuppressLint;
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

import cybebex.Breast_lift_boob_job_makeover.datamanager.AlertMessage;
import cybebex.Breast_lift_boob_job_makeover.datamanager.AllConstants;
import cybebex.Breast_lift_boob_job_makeover.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    private WebSettings webSettings;
    Context con;
    Toolbar toolbar;
    /**
     * Read when the activity object is constructed, so AllConstants.webUrl must be set before the
     * activity starts.
     */
    String url = AllConstants.webUrl;
    ProgressBar progressBar;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        con = this;
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // topTitle must be non-null or this line throws; leading and trailing spaces are dropped.
        getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());
        // Any exception from the network check, the alert or the page setup is caught and ignored.
        try {
            // A network that is still connecting counts as online.
            if (!SharedPreferencesHelper.isOnline(con)) {
                AlertMessage.showMessage(con, "",
                        "No internet connection");
            } else {
                updateWebView(url);


            }
        } catch (Exception ex) {
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view is only created when the device was online
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;

        }
        // Other keys, and back with no page history, get default handling, which closes the
        // activity on back.
        return super.onKeyDown(keyCode, event);
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void updateWebView(String url) {
        // webView stays null until this runs, which onKeyDown relies on.
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView.getSettings();
        // NARROW_COLUMNS asks the view to fit text columns to the screen width, and built-in zoom
        // adds pinch zoom.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());


    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs for each finished page, but nothing here shows the bar again, so only the first
            // call changes anything.
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Any item closes the screen, including the Up arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        finish();
        return super.onOptionsItemSelected(item);
    }


}
