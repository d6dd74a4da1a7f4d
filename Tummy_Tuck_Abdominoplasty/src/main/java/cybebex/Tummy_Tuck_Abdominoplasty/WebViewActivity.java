/*
 * Opens a fixed address from AllConstants in a WebView, with JavaScript and DOM storage enabled,
 * but only after a connection check passes. When online, updateWebView binds and configures the
 * view and loads the page. A nested client keeps every link inside the view and hides the progress
 * bar when a page finishes. The back key goes back through page history before it leaves the
 * screen.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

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

import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.AlertMessage;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.AllConstants;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity {

	private WebView webView;
	ProgressBar progressBar;
	Context con;
	String url = AllConstants.webUrl;
    Toolbar toolbar;
    private WebSettings webSettings;

	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		con = this;
		progressBar = (ProgressBar) this.findViewById(R.id.progressBar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar title comes from AllConstants, with surrounding spaces trimmed.
        getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());

		// The WebView is set up only when online. Offline, webView stays null and only a message
		// is shown.
		try {
			if (SharedPreferencesHelper.isOnline(con)) {
				updateWebView(url);
			} else {
				AlertMessage.showMessage(con, "", "No internet connection");
			}
		} catch (Exception e) {
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// the web view only exists once a page was loaded while online
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void updateWebView(String url) {
		// The view is bound here rather than in onCreate, which is why it is null whenever the
		// device was offline.
		webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView.getSettings();
        // Narrow-column layout and the built-in zoom controls adapt pages to a small screen.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());
	}

	private class HelloWebViewClient extends WebViewClient {

        /**
         * Each clicked link is loaded in this same view; returning true stops the system from
         * opening it somewhere else.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        public void onPageFinished(WebView view, String url){
            super.onPageFinished(view,url);
            // The bar is hidden when the first page finishes and is not shown again for later
            // pages.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Any menu item, including the up arrow, closes the screen.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
