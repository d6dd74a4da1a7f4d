/*
 * Shows a web page inside a fragment. onCreateView inflates the layout, takes the start address
 * from the home_url string resource and sets the activity title from the list_options array. It
 * shows a warning when the device is offline and then loads the page through updateWebView.
 * updateWebView turns on JavaScript, DOM storage, narrow-column layout and built-in zoom. It also
 * attaches an inner WebViewClient that keeps link navigation inside the same view and hides the
 * progress bar when a page finishes.
 */
package cybebex.Breast_lift_boob_job_makeover.fragment;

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

import cybebex.Breast_lift_boob_job_makeover.MainActivity;
import cybebex.Breast_lift_boob_job_makeover.R;
import cybebex.Breast_lift_boob_job_makeover.datamanager.AlertMessage;
import cybebex.Breast_lift_boob_job_makeover.datamanager.SharedPreferencesHelper;

public class HomeFragment extends Fragment {
    public static final String TAG = HomeFragment.class.getSimpleName();

    Context context;
    ProgressBar progressBar;
    private View mRootView;

    private String[] titleList;

    private boolean isFindView;



    private WebView webView;

    private MainActivity mContext;


    private WebSettings webSettings;
    /**
     * This default is overwritten in onCreateView before updateWebView runs, so the page that
     * loads always comes from the home_url resource.
     */
    String url ="http://site.example/wp/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_webview, container, false);
        context = this.getActivity();
        url = context.getString(R.string.home_url);
        progressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        titleList = getResources().getStringArray(R.array.list_options);
        // Index 0 of list_options is this screen's title and StockFragment uses index 1, so the
        // order of that array ties each entry to its screen.
        getActivity().setTitle(titleList[0]);

        try {
            // The offline warning does not stop the load, because updateWebView is still called.
            // Any exception in this block is swallowed, and the inflated view is returned either
            // way.
            if(SharedPreferencesHelper.isOnline(context) == false){
                AlertMessage.showMessage(context,"","No internet connection");
            }
            updateWebView(url);
        }catch (Exception ex){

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

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the spinner after every finished page; nothing in this fragment makes it
            // visible again.
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    /**
     * Reads mRootView, so it can only run after onCreateView has inflated the layout.
     */
    private void updateWebView(String url){
        webView = (WebView) mRootView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(true);
        webView.loadUrl(url);

        webView.setWebViewClient(new HelloWebViewClient());
    }


}
