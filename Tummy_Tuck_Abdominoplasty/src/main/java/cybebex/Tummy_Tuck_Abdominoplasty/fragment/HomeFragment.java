/*
 * Shows the home page in a WebView inside the fragment's layout. onCreateView inflates the layout,
 * sets the activity title from the first list_options entry, warns when there is no network, and
 * then loads the home_url string through updateWebView. Links that the page opens stay inside the
 * same WebView, and the progress bar is hidden once a page finishes loading.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.fragment;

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

import cybebex.Tummy_Tuck_Abdominoplasty.MainActivity;
import cybebex.Tummy_Tuck_Abdominoplasty.R;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.AlertMessage;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
    public static final String TAG = HomeFragment.class.getSimpleName();
    Context con;
    private MainActivity mContext;
    private boolean isFindView;

    private String[] titleList;
    private View mRootView;

    private WebView webView;
    ProgressBar progressBar;
    private WebSettings webSettings;
    String url = "http://site.example/wp/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(
                R.layout.activity_webview, container, false);
        con = getActivity();
        // The string resource replaces the field's default address before any load.
        url = con.getString(R.string.home_url);
        progressBar = (ProgressBar)mRootView.findViewById(R.id.progressBar);
        titleList = getResources().getStringArray(R.array.list_options);
        getActivity().setTitle(titleList[0]);
        try {
            // Being offline only shows a message; the page load below is still attempted. Any
            // exception from either step is caught and ignored, so the view is returned
            // regardless.
            if (!SharedPreferencesHelper.isOnline(con)) {
                AlertMessage.showMessage(con, "", "No internet connection");
            }

            updateWebView(url);
        } catch (Exception ignored) {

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



    private void updateWebView(String url)
    {
        webView = (WebView)mRootView.findViewById(R.id.webView);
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
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);  // Hide progressbar if page loading finished
        }

    }


}
