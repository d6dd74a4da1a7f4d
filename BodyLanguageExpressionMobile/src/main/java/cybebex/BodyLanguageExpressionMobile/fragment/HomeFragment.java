/*
 * Shows the home web page inside the fragment, using the activity_webview layout and the address
 * from the home_url string resource. onCreateView sets the activity title to the first entry of
 * list_options, checks connectivity, then configures and loads the WebView. The nested client
 * keeps followed links inside the view and hides the progress bar when a page finishes.
 */
package cybebex.BodyLanguageExpressionMobile.fragment;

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

import cybebex.BodyLanguageExpressionMobile.MainActivity;
import cybebex.BodyLanguageExpressionMobile.R;
import cybebex.BodyLanguageExpressionMobile.datamanager.AlertMessage;
import cybebex.BodyLanguageExpressionMobile.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
    public static final String TAG = HomeFragment.class.getSimpleName();
    private MainActivity mContext;
    private boolean isFindView;
    private View mRootView;
    private String[] titleList;

    /**
     * Replaced in onCreateView by the home_url resource before any page is loaded.
     */
    String url = "http://home.example/wp/";
    private WebView webView;
    ProgressBar progressBar;
    Context con;
    private WebSettings webSettings;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater
                .inflate(R.layout.activity_webview, container, false);

        con=getActivity();

        url= con.getString(R.string.home_url);
        progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        titleList=getResources().getStringArray(R.array.list_options);
        // StockFragment uses index 1 of the same array for its own title.
        getActivity().setTitle(titleList[0]);
        try {
            boolean isConnectOnline = SharedPreferencesHelper.isOnline(con);

            if (!isConnectOnline) {
                AlertMessage.showMessage(con, "", "No internet connection");
            }
            // The load runs whether or not the device is online, and when offline the alert is
            // shown first. Any exception from the check or the setup is swallowed, and the view
            // below is still returned.
            updateWebView(url);
        }catch (Exception e){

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
        webSettings=webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());


    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL keeps link navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing makes the progress bar visible again after the first page finishes.
            progressBar.setVisibility(View.GONE);
        }
    }

}
