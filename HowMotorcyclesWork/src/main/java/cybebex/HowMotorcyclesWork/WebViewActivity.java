/*
 * Shows one web page in a full-screen WebView, taking its address and bar title from AllConstants,
 * which the caller must set before starting it. If the device is offline at creation, only an
 * alert appears and no page loads. Links open inside the same view, the back key steps back
 * through the view's history before leaving, and any options item closes the screen.
 */
package cybebex.HowMotorcyclesWork;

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

import cybebex.HowMotorcyclesWork.datamanager.AlertMessage;
import cybebex.HowMotorcyclesWork.datamanager.AllConstants;
import cybebex.HowMotorcyclesWork.datamanager.SharedPreferencesHelper;

public class WebViewActivity extends AppCompatActivity {
	Toolbar toolbar;
	/**
	 * Read once when the activity object is built, so a later change to AllConstants.webUrl does
	 * not reach a running instance.
	 */
	String url = AllConstants.webUrl;
	private WebView webView;
	ProgressBar progressBar;
	Context con;
	private WebSettings webSettings;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		con = this;
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		getSupportActionBar().setTitle(AllConstants.topTitle.toString().trim());
		try {

			// When offline only an alert is shown, so webView stays null for the life of the
			// activity.
			if (!SharedPreferencesHelper.isOnline(con)) {
				AlertMessage.showMessage(con, "", "No internet connection");
			} else {
				updateWebView(url);
			}

		} catch (Exception e) {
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

	/**
	 * Returning true after loading the URL in the same view keeps every link inside this WebView
	 * rather than handing it to another app.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		/**
		 * Hides the spinner when a page finishes loading.
		 */
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
		}
	}

	private void updateWebView(String url) {
		webView = (WebView) findViewById(R.id.webView);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webSettings = webView.getSettings();
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setBuiltInZoomControls(true);
		
		webView.loadUrl(url);
		webView.setWebViewClient(new HelloWebViewClient());
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any selected item, including the up arrow enabled in onCreate, closes the activity.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
