/*
 * Builds the list screen from parallel constant arrays and opens a web page for the tapped row.
 * onCreateView inflates the layout, sets the title from the second list_options entry and clears
 * isFindView. onStart then calls findView once for each created view, and findView builds one
 * StockObject per index and attaches a StockAdapter to the ListView. A click matches the row's
 * title against the string resources title_1 to title_11, stores the paired link and title in
 * AllConstants and starts WebViewActivity. onDestroy empties the list and drops it.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Tummy_Tuck_Abdominoplasty.MainActivity;
import cybebex.Tummy_Tuck_Abdominoplasty.R;
import cybebex.Tummy_Tuck_Abdominoplasty.WebViewActivity;
import cybebex.Tummy_Tuck_Abdominoplasty.adapter.StockAdapter;
import cybebex.Tummy_Tuck_Abdominoplasty.constant.MyConstant;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.AllConstants;
import cybebex.Tummy_Tuck_Abdominoplasty.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {
    public static final String TAG = StockFragment.class.getSimpleName();
    /**
     * Set in findView from getActivity(); the cast assumes the host is MainActivity, whose two
     * typefaces the adapter uses.
     */
    private MainActivity mContext;
    /**
     * False until findView has run for the current view, which keeps onStart from rebuilding the
     * list on every restart.
     */
    private boolean isFindView;
    private ListView mListViewStock;
    private StockAdapter mStockAdapter;
    /**
     * Shared by the adapter and the click listener, so a position from the list indexes the same
     * StockObject.
     */
    private ArrayList<StockObject> mListStockObjects = new ArrayList<StockObject>();
    private String[] titleList;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(
                R.layout.fragment_stock, container, false);
        titleList = getResources().getStringArray(R.array.list_options);
        getActivity().setTitle(titleList[1]);
        // A new view needs its list again, so onStart fills it once more.
        isFindView = false;
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        /*
         * Find view and init widgets
		 */
        if (!isFindView) {
            this.isFindView = true;
            findView();

        }
    }

    /**
     * Find view and init widgets
     */
    private void findView() {
        mContext = (MainActivity) getActivity();

        /*
         * Find listview and create adapter
		 */
        mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
        // Cleared first so that rebuilding for a new view does not append a second copy of every
        // item.
        mListStockObjects.clear();
        // Create list of stock objects
        int size = LIST_CONTENT_STOCK.length;
        // The length of LIST_CONTENT_STOCK drives the loop, so LIST_LINK_STOCK, LIST_TITLE_STOCK
        // and LIST_ICON_STOCK must each be at least that long; a shorter one throws
        // ArrayIndexOutOfBoundsException. Index i ties the four arrays together, e.g. item 2 takes
        // the third icon, link, title and content.
        for (int i = 0; i < size; i++) {
            String link = LIST_LINK_STOCK[i];
            // Title and content arrays hold resource ids, resolved to text here; links and icons
            // are passed through as stored.
            String title = mContext.getString(LIST_TITLE_STOCK[i]);
            String content = mContext.getString(LIST_CONTENT_STOCK[i]);
            StockObject stockObject = new StockObject(LIST_ICON_STOCK[i],
                    link, title, content);
            mListStockObjects.add(stockObject);
        }
        // Logic add all list object to adapter
        mStockAdapter = new StockAdapter(mContext, mListStockObjects,
                mContext.mTypeFaceRobotoBold, mContext.mTypeFaceRobotoLight);
        mListViewStock.setAdapter(mStockAdapter);
        mListViewStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is chosen by its title text rather than by its position, so reordering
                // the constant arrays does not change which link a title opens.
                StockObject mStockObject=mListStockObjects.get(position);
                mStockObject.getLink();
                String title=mStockObject.getTitle();

                // getString here needs the fragment to still be attached to its activity. The
                // static fields are set before startActivity, so they already hold this row's link
                // and title when the activity launches.
                if(title.equals(getString(R.string.title_1)))
                {
                    AllConstants.webUrl=getString(R.string.link_1);
                    AllConstants.topTitle=getString(R.string.title_1);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a WebViewActivity is already in the task,
                    // the activities above it are closed instead of another copy being stacked on
                    // top.
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                // Same steps for the second title; the checks are separate ifs, so all eleven
                // comparisons run on every click.
                if(title.equals(getString(R.string.title_2)))
                {
                    AllConstants.webUrl=getString(R.string.link_2);
                    AllConstants.topTitle=getString(R.string.title_2);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_3)))
                {
                    AllConstants.webUrl=getString(R.string.link_3);
                    AllConstants.topTitle=getString(R.string.title_3);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_4)))
                {
                    AllConstants.webUrl=getString(R.string.link_4);
                    AllConstants.topTitle=getString(R.string.title_4);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_5)))
                {
                    AllConstants.webUrl=getString(R.string.link_5);
                    AllConstants.topTitle=getString(R.string.title_5);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_6)))
                {
                    AllConstants.webUrl=getString(R.string.link_6);
                    AllConstants.topTitle=getString(R.string.title_6);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }

                // Each later block pairs title_N with link_N in the same way; only the resource
                // numbers differ.
                if(title.equals(getString(R.string.title_7)))
                {
                    AllConstants.webUrl=getString(R.string.link_7);
                    AllConstants.topTitle=getString(R.string.title_7);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_8)))
                {
                    AllConstants.webUrl=getString(R.string.link_8);
                    AllConstants.topTitle=getString(R.string.title_8);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_9)))
                {
                    AllConstants.webUrl=getString(R.string.link_9);
                    AllConstants.topTitle=getString(R.string.title_9);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                if(title.equals(getString(R.string.title_10)))
                {
                    AllConstants.webUrl=getString(R.string.link_10);
                    AllConstants.topTitle=getString(R.string.title_10);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
                // title_11 is the last one checked; a title that matches none of the eleven leaves
                // AllConstants unchanged and opens nothing.
                if(title.equals(getString(R.string.title_11)))
                {
                    AllConstants.webUrl=getString(R.string.link_11);
                    AllConstants.topTitle=getString(R.string.title_11);
                    Intent next = new Intent(getActivity(), WebViewActivity.class);
                    next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(next);
                }
            }

        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this the field is null, so nothing may use the list on this instance once
        // onDestroy has run.
        if (mListStockObjects != null){
            mListStockObjects.clear();
            mListStockObjects = null;
        }


    }
}
