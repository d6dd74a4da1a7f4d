/*
 * Builds a list screen from the constant arrays in MyConstant: icons, links, and the resource ids
 * for titles and contents. The list is shown through StockAdapter using MainActivity's fonts, and
 * clicking an item opens WebViewActivity. onStart fills the list once per inflated view, guarded
 * by isFindView, which onCreateView resets. A click passes nothing through the Intent. It writes
 * the chosen address and title into the static AllConstants.webUrl and AllConstants.topTitle just
 * before startActivity. onDestroy empties the list and sets it to null.
 */
package cybebex.Breast_lift_boob_job_makeover.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Breast_lift_boob_job_makeover.MainActivity;
import cybebex.Breast_lift_boob_job_makeover.R;
import cybebex.Breast_lift_boob_job_makeover.WebViewActivity;
import cybebex.Breast_lift_boob_job_makeover.adapter.StockAdapter;
import cybebex.Breast_lift_boob_job_makeover.constant.MyConstant;
import cybebex.Breast_lift_boob_job_makeover.datamanager.AllConstants;
import cybebex.Breast_lift_boob_job_makeover.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {
    public static final String TAG = StockFragment.class.getSimpleName();

    private View mRootView;
    private boolean isFindView;

    private String[] titleList;

    private ListView mListViewStock;
    private StockAdapter mStockAdapter;
    private MainActivity mContext;

    /**
     * Backing list that StockAdapter is built on. findView clears and refills it, and onDestroy
     * empties it and sets it to null.
     */
    private ArrayList<StockObject> mListStockObjects = new ArrayList<StockObject>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_stock, container, false);
        titleList = getResources().getStringArray(R.array.list_options);
        // Index 1 of list_options is this screen's title, and HomeFragment takes index 0 of the
        // same array.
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

        // findView runs once per view; onStart repeats on every return to the screen, and
        // running again would append a second copy of every item.
        if (!isFindView) {
            isFindView = true;
            findView();
        }
    }

    private void findView() {
        // The cast requires the host to be MainActivity, whose getString resolves the title and
        // content ids and whose typefaces style the rows.
        mContext = (MainActivity) getActivity();

        mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
        // Cleared first so that a rerun after the view is recreated starts from an empty list
        // instead of appending to the old items.
        mListStockObjects.clear();
        // The loop length comes from LIST_CONTENT_STOCK, so LIST_LINK_STOCK, LIST_TITLE_STOCK and
        // LIST_ICON_STOCK need at least as many entries. For example, with 11 contents and 10
        // icons, i = 10 throws ArrayIndexOutOfBoundsException.
        int size = LIST_CONTENT_STOCK.length;
        for (int i=0; i<size; i++) {
            String link = LIST_LINK_STOCK[i];
            String title = mContext.getString(LIST_TITLE_STOCK[i]);
            String content = mContext.getString(LIST_CONTENT_STOCK[i]);

            StockObject stockObject = new StockObject(LIST_ICON_STOCK[i],
                    link, title, content);
            mListStockObjects.add(stockObject);
        }

        // The adapter gets this same list, so the row order on screen matches the index order in
        // mListStockObjects.
        mStockAdapter = new StockAdapter(mContext, mListStockObjects,
                mContext.mTypeFaceRobotoBold, mContext.mTypeFaceRobotoLight);
        mListViewStock.setAdapter(mStockAdapter);
        mListViewStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes mListStockObjects directly, which holds because the adapter was
                // built on this list in the same order.
                StockObject mStockObject = mListStockObjects.get(position);
                mStockObject.getLink();
                String title = mStockObject.getTitle();
                // Matching is by the displayed title text, not by position. A title resolved from
                // LIST_TITLE_STOCK must equal one of title_1 to title_11, or the click does
                // nothing. Each check is a separate if, so two of these title resources with the
                // same text would both match and start WebViewActivity twice.
                if (title.equals(getString(R.string.title_1))) {
                    // Both static fields are set before startActivity, so they hold this item's
                    // values when WebViewActivity is launched.
                    AllConstants.webUrl = getString(R.string.link_1);
                    AllConstants.topTitle = getString(R.string.title_1);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    // If WebViewActivity is already in the task, the activities above it are
                    // cleared instead of another copy being stacked on top.
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }
                if (title.equals(getString(R.string.title_2))) {
                    AllConstants.webUrl = getString(R.string.link_2);
                    AllConstants.topTitle = getString(R.string.title_2);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }
                if (title.equals(getString(R.string.title_3))) {
                    AllConstants.webUrl = getString(R.string.link_3);
                    AllConstants.topTitle = getString(R.string.title_3);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }
                if (title.equals(getString(R.string.title_4))) {
                    AllConstants.webUrl = getString(R.string.link_4);
                    AllConstants.topTitle = getString(R.string.title_4);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }
                if (title.equals(getString(R.string.title_5))) {
                    AllConstants.webUrl = getString(R.string.link_5);
                    AllConstants.topTitle = getString(R.string.title_5);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }

                if (title.equals(getString(R.string.title_6))) {
                    AllConstants.webUrl = getString(R.string.link_6);
                    AllConstants.topTitle = getString(R.string.title_6);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }

                if (title.equals(getString(R.string.title_7))) {
                    AllConstants.webUrl = getString(R.string.link_7);
                    AllConstants.topTitle = getString(R.string.title_7);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }

                if (title.equals(getString(R.string.title_8))) {
                    AllConstants.webUrl = getString(R.string.link_8);
                    AllConstants.topTitle = getString(R.string.title_8);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }
                if (title.equals(getString(R.string.title_9))) {
                    AllConstants.webUrl = getString(R.string.link_9);
                    AllConstants.topTitle = getString(R.string.title_9);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }

                if (title.equals(getString(R.string.title_10))) {
                    AllConstants.webUrl = getString(R.string.link_10);
                    AllConstants.topTitle = getString(R.string.title_10);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }

                // Same pattern as the branches above, using title_11 and link_11. A new item needs
                // another branch with its own title and link resources.
                if (title.equals(getString(R.string.title_11))) {
                    AllConstants.webUrl = getString(R.string.link_11);

                    AllConstants.topTitle = getString(R.string.title_11);
                    Intent it = new Intent(getActivity(), WebViewActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }




            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the field is null, so findView would throw on clear() if it ran again. The
        // fragment lifecycle does not call onStart after onDestroy.
        if (mListStockObjects != null) {
            mListStockObjects.clear();
            mListStockObjects = null;
        }
    }
}
