/*
 * Shows the home web page inside the main screen, using the same WebView layout as
 * WebViewActivity. On creation it sets the activity title to the first entry of list_options,
 * reads the page address from the home_url string resource, and configures the WebView with
 * JavaScript, DOM storage, narrow-column layout and zoom. Unlike WebViewActivity, an offline
 * device gets the alert and still has the page load attempted.
 */
package cybebex.HowMotorcyclesWork.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cybebex.HowMotorcyclesWork.MainActivity;
import cybebex.HowMotorcyclesWork.R;
import cybebex.HowMotorcyclesWork.datamanager.AlertMessage;
import cybebex.HowMotorcyclesWork.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
	public static final String TAG = HomeFragment.class.getSimpleName();

	private View mRootView;
	private boolean isFindView;
	private MainActivity mContext;

	private String[] titleList;

	/**
	 * Replaced by the home_url resource in onCreateView before any load.
	 */
	String url ="http://motorcycles.example/wp/";
	
	private WebView webView;
	ProgressBar progressBar;
	Context con;
	private WebSettings webSettings;
	
	/**
	 * Loading each requested URL here and returning true keeps link taps inside this fragment's
	 * WebView; the spinner hides when a page finishes.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.activity_webview,
				container, false);
		con = getActivity();

		url = con.getString(R.string.home_url);
		progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
		titleList = getResources().getStringArray(R.array.list_options);
		
		getActivity().setTitle(titleList[0]);

		try {

			// Only shows an alert; the load below runs whether or not the device is online.
			if (!SharedPreferencesHelper.isOnline(con)) {
				AlertMessage.showMessage(con, "", "No internet connection");
			}

			updateWebView(url);

		} catch (Exception e) {
		}
		return mRootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	private void updateWebView(String url) {
		webView = (WebView) mRootView.findViewById(R.id.webView);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webSettings = webView.getSettings();
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setBuiltInZoomControls(true);
		
		webView.loadUrl(url);
		webView.setWebViewClient(new HelloWebViewClient());
	}
}
