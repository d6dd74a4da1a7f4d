/*
 * Shows a web page inside the fragment. When the view is created, it takes the address from a
 * string resource and sets the screen title to the first options entry. It warns if the device is
 * offline but loads the page anyway. A custom client keeps followed links in the same view and
 * hides the progress bar once a page finishes.
 */
package cybebex.Breastfeeding.fragment;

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

import cybebex.Breastfeeding.MainActivity;
import cybebex.Breastfeeding.R;
import cybebex.Breastfeeding.datamanager.AlertMessage;
import cybebex.Breastfeeding.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
	public static final String TAG = HomeFragment.class.getSimpleName();
	private View mRootView;
	private WebView webView;
	private boolean isFindView;
	private MainActivity mContext;
	private String[] titleList;
	Context con;
	ProgressBar progressBar;
	private WebSettings webSettings;
	String url = "http://content-site.example/wp/";
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.activity_webview, container, false);
		con = getActivity();
		// The value set on the field is replaced here by the string resource, so the resource
		// decides which page opens.
		url = con.getString(R.string.home_url);
		
		progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);

		titleList = getResources().getStringArray(R.array.list_options);
		// Index 0 needs list_options to have at least one item.
		getActivity().setTitle(titleList[0]);
		
		// Any exception from the check or the load is caught and dropped, so the root view is
		// still returned.
		try {
			if (SharedPreferencesHelper.isOnline(con) == false) {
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

	//===================Show WebView Content=================

	private void updateWebView(String url) 
	{
		webView = (WebView) mRootView.findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		
		webSettings = webView.getSettings();
	    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
	    webSettings.setBuiltInZoomControls(true);
	    
		webView.loadUrl(url);
		
		webView.setWebViewClient(new HelloWebViewClient());
	}
	
	private class HelloWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        view.loadUrl(url);
	        return true;
	    }
	    
	    @Override
	    public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        // Runs after every page load, but the bar is never made visible again here, so only
	        // the first finish changes anything.
	        progressBar.setVisibility(View.GONE);
	    }
	}
	//=================End Show WebView Content===============

	
}
