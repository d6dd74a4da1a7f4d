/*
 * Shows a list of entries and opens a web page for the one that is tapped. findView builds one
 * StockObject per index from the parallel MyConstant arrays and hands them to a StockAdapter along
 * with MainActivity's Roboto typefaces. A click compares the row's title with the title_1 to
 * title_11 string resources. For a match, it writes that entry's link and title into the static
 * AllConstants fields and then starts WebViewActivity. onCreateView resets isFindView so that
 * onStart fills each newly created view once.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Nose_job_Rhinoplasty_surgery.MainActivity;
import cybebex.Nose_job_Rhinoplasty_surgery.R;
import cybebex.Nose_job_Rhinoplasty_surgery.WebViewActivity;
import cybebex.Nose_job_Rhinoplasty_surgery.adapter.StockAdapter;
import cybebex.Nose_job_Rhinoplasty_surgery.constant.MyConstant;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.AllConstants;
import cybebex.Nose_job_Rhinoplasty_surgery.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {
    public static final String TAG = StockFragment.class.getSimpleName();

    private boolean isFindView;

    private View mRootView;

    private ListView mListViewStock;

    private StockAdapter mStockAdapter;

    /**
     * Holds the rows in the same order the adapter shows them, so a click position indexes
     * straight into this list.
     */
    private ArrayList<StockObject> mListStockObjects = new ArrayList<StockObject>();

    private MainActivity mContext;
    private String[] titleList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_stock, container,
                false);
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

        // The flag makes findView run once per created view. onStart can be called again while the
        // same view is still alive, and rebuilding then would only repeat the same work.
        if (!isFindView) {
            isFindView = true;
            findView();
        }
    }

    private void findView() {
        // The cast requires the host to be MainActivity, whose two Roboto typefaces are handed to
        // the adapter below.
        mContext = (MainActivity) getActivity();
        mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
        // Clearing first stops the list from doubling when a new view is filled again: n rows stay
        // n instead of becoming 2n.
        mListStockObjects.clear();
        // The loop length comes from LIST_CONTENT_STOCK, so LIST_LINK_STOCK, LIST_TITLE_STOCK and
        // LIST_ICON_STOCK must each have at least that many entries, all aligned by index.
        for (int i = 0, count = LIST_CONTENT_STOCK.length; i < count; i++) {
            String link = LIST_LINK_STOCK[i];
            String title = mContext.getString(LIST_TITLE_STOCK[i]);
            String content = mContext.getString(LIST_CONTENT_STOCK[i]);
            StockObject stockObject = new StockObject(LIST_ICON_STOCK[i],
                    link, title, content);
            mListStockObjects.add(stockObject);
        }
        mStockAdapter = new StockAdapter(mContext, mListStockObjects,
                mContext.mTypeFaceRobotoBold, mContext.mTypeFaceRobotoLight);
        mListViewStock.setAdapter(mStockAdapter);
        mListViewStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row is matched by its display title, not its own link. The URL used is the
                // link_N string resource paired with whichever title_N resource matches.
                StockObject mStockObject = mListStockObjects.get(position);
                mStockObject.getLink();
                String title = mStockObject.getTitle();
                // Each branch writes the static AllConstants fields before calling startActivity,
                // so they already hold the chosen link and title when WebViewActivity is created.
                if (title.equals(getString(R.string.title_1))) {

                    AllConstants.webUrl = getString(R.string.link_1);
                    AllConstants.topTitle = getString(R.string.title_1);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a WebViewActivity is already in the task,
                    // the activities above it are closed instead of a new one being stacked over
                    // them.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                if (title.equals(getString(R.string.title_2))) {

                    AllConstants.webUrl = getString(R.string.link_2);
                    AllConstants.topTitle = getString(R.string.title_2);

                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                // Example: a row whose title equals the title_3 string sets webUrl to the link_3
                // string and topTitle to the title_3 string, then starts WebViewActivity. A title
                // that matches none of the eleven resources does nothing.
                if (title.equals(getString(R.string.title_3))) {
                    AllConstants.webUrl = getString(R.string.link_3);
                    AllConstants.topTitle = getString(R.string.title_3);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }

                if (title.equals(getString(R.string.title_4))) {
                    AllConstants.webUrl = getString(R.string.link_4);
                    AllConstants.topTitle = getString(R.string.title_4);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                }

                if (title.equals(getString(R.string.title_5))) {
                    AllConstants.webUrl = getString(R.string.link_5);
                    AllConstants.topTitle = getString(R.string.title_5);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                if (title.equals(getString(R.string.title_6))) {
                    AllConstants.webUrl = getString(R.string.link_6);
                    AllConstants.topTitle = getString(R.string.title_6);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                if (title.equals(getString(R.string.title_7))) {
                    AllConstants.webUrl = getString(R.string.link_7);
                    AllConstants.topTitle = getString(R.string.title_7);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                if (title.equals(getString(R.string.title_8))) {
                    AllConstants.webUrl = getString(R.string.link_8);
                    AllConstants.topTitle = getString(R.string.title_8);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                if (title.equals(getString(R.string.title_9))) {
                    AllConstants.webUrl = getString(R.string.link_9);
                    AllConstants.topTitle = getString(R.string.title_9);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                if (title.equals(getString(R.string.title_10))) {
                    AllConstants.webUrl = getString(R.string.link_10);
                    AllConstants.topTitle = getString(R.string.title_10);
                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                // The checks are separate ifs rather than else-if, so every title resource is
                // compared on each click, even after one has matched.
                if (title.equals(getString(R.string.title_11))) {
                    AllConstants.webUrl = getString(R.string.link_11);
                    AllConstants.topTitle = getString(R.string.title_11);

                    Intent i = new Intent(getActivity(), WebViewActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the row objects when the fragment is destroyed; the null check lets the clear
        // run only while the list still exists.
        if (mListStockObjects != null) {
            mListStockObjects.clear();
            mListStockObjects = null;
        }
    }
}
