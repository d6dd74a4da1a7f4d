/*
 * Shows one web page inside the fragment. onCreateView inflates the layout, sets the activity
 * title from the first list_options entry, warns when the device is offline and then loads the
 * home_url string resource through updateWebView. HelloWebViewClient keeps any link that is
 * followed inside the same WebView, and it hides the progress bar when a page finishes.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.fragment;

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

import cybebex.Nose_job_Rhinoplasty_surgery.MainActivity;
import cybebex.Nose_job_Rhinoplasty_surgery.R;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.AlertMessage;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
    public static final String TAG = HomeFragment.class.getSimpleName();
    private boolean isFindView;
    private WebSettings webSettings;
    private WebView webView;
    private View mRootView;
    /**
     * This starting value is replaced by the home_url string resource in onCreateView before any
     * page is loaded.
     */
    String url = "http://home.example/wp/";
    private MainActivity mContext;
    Context con;
    private String[] titleList;
    ProgressBar progressBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.activity_webview, container,
                false);
        con = getActivity();
        url = con.getString(R.string.home_url);
        progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        titleList = getResources().getStringArray(R.array.list_options);
        // Index 0 requires list_options to hold at least one item; StockFragment uses index 1 of
        // the same array.
        getActivity().setTitle(titleList[0]);

        // The offline message does not stop the load, because updateWebView runs either way. Any
        // exception in this block is caught, so the inflated view is still returned.
        try {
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
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
       webView.loadUrl(url);
        webView.setWebViewClient(new HelloWebViewClient());
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link in the same view and returning true keeps navigation inside this
            // WebView rather than passing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is only ever hidden here and never shown again, so it goes away after the
            // first page finishes.
            progressBar.setVisibility(View.GONE);
        }
    }
}
