/*
 * Fills a list screen with stock items built from the parallel arrays of MyConstant (icon, link,
 * title and content) and opens WebViewActivity when one is tapped. findView builds the list, and
 * onStart calls it once per inflated view under the isFindView flag. A tap compares the item's
 * title with the string resources title_1 to title_11 and copies the matching link and title into
 * AllConstants. It then starts the web screen, which reads those values back when it is created.
 * onDestroy empties the list and drops it.
 */
package cybebex.BodyLanguageExpressionMobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.BodyLanguageExpressionMobile.MainActivity;
import cybebex.BodyLanguageExpressionMobile.R;
import cybebex.BodyLanguageExpressionMobile.WebViewActivity;
import cybebex.BodyLanguageExpressionMobile.adapter.StockAdapter;
import cybebex.BodyLanguageExpressionMobile.constant.MyConstant;
import cybebex.BodyLanguageExpressionMobile.datamanager.AllConstants;
import cybebex.BodyLanguageExpressionMobile.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {

	public static final String TAG = StockFragment.class.getSimpleName();

	private MainActivity mContext;
	private ListView mListViewStock;
	private boolean isFindView;
	/**
	 * Built in findView and read by position in the click listener, so the order of this list must
	 * match the order the adapter shows.
	 */
	private ArrayList<StockObject> mListStockObjects = new ArrayList<>();
	private StockAdapter mStockAdapter;

	private View mRootView;
	private String[] titleList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = inflater
				.inflate(R.layout.fragment_stock, container, false);
		titleList=getResources().getStringArray(R.array.list_options);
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
		// isFindView makes the list get built only once per view, though onStart runs every time the
		// fragment becomes visible.
		if (!isFindView) {
			isFindView = true;
			findView();
		}

	}

	private void findView() {
		// The cast requires the host to be MainActivity, whose two typefaces are handed to the
		// adapter below.
		mContext = (MainActivity) getActivity();
		
		mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
		// Clearing first keeps the items from doubling when findView runs again for a new view.
		mListStockObjects.clear();
		// The loop length comes from LIST_CONTENT_STOCK, so LIST_LINK_STOCK, LIST_TITLE_STOCK and
		// LIST_ICON_STOCK must be at least as long, or the loop throws
		// ArrayIndexOutOfBoundsException.
		int size = LIST_CONTENT_STOCK.length;
		for (int i = 0; i < size; i++) {
			String link = LIST_LINK_STOCK[i];
			// Titles and contents are resource ids resolved through the activity, while links are
			// used as they are stored.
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
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long id) {
				// position indexes mListStockObjects directly, and this matches because the
				// adapter was built from this same list.
				StockObject mStockObject = mListStockObjects.get(position);
				mStockObject.getLink();

				// The page is chosen by the displayed title text, not by the item's link: the
				// title is compared with each title resource in turn.
				String title = mStockObject.getTitle();
				if (title.equals(getString(R.string.title_1))) {

					// The statics are set before startActivity because WebViewActivity copies
					// webUrl into its own field when it is created.
					AllConstants.webUrl = getString(R.string.link_1);
					AllConstants.topTitle=getString(R.string.title_1);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if a WebViewActivity is already running in
					// this task, the activities above it are closed instead of a new copy being
					// stacked over them.
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				// These are separate if statements, so the remaining titles are still compared
				// after a match.
				if (title.equals(getString(R.string.title_2))) {

					AllConstants.webUrl = getString(R.string.link_2);
					AllConstants.topTitle=getString(R.string.title_2);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				// Example: a tapped item whose title equals title_3 sets webUrl to link_3 and
				// topTitle to title_3, then starts the web screen. A title that matches none of
				// the eleven starts nothing.
				if (title.equals(getString(R.string.title_3))) {

					AllConstants.webUrl = getString(R.string.link_3);
					AllConstants.topTitle=getString(R.string.title_3);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				if (title.equals(getString(R.string.title_4))) {

					AllConstants.webUrl = getString(R.string.link_4);
					AllConstants.topTitle=getString(R.string.title_4);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				if (title.equals(getString(R.string.title_5))) {

					AllConstants.webUrl = getString(R.string.link_5);
					AllConstants.topTitle=getString(R.string.title_5);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				if (title.equals(getString(R.string.title_6))) {

					AllConstants.webUrl = getString(R.string.link_6);
					AllConstants.topTitle=getString(R.string.title_6);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}if (title.equals(getString(R.string.title_7))) {

					AllConstants.webUrl = getString(R.string.link_7);
					AllConstants.topTitle=getString(R.string.title_7);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}if (title.equals(getString(R.string.title_8))) {

					AllConstants.webUrl = getString(R.string.link_8);
					AllConstants.topTitle=getString(R.string.title_8);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}if (title.equals(getString(R.string.title_9))) {

					AllConstants.webUrl = getString(R.string.link_9);
					AllConstants.topTitle=getString(R.string.title_9);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}if (title.equals(getString(R.string.title_10))) {

					AllConstants.webUrl = getString(R.string.link_10);
					AllConstants.topTitle=getString(R.string.title_10);
					Intent next = new Intent(getActivity(), WebViewActivity.class);
					next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(next);


				}
				if (title.equals(getString(R.string.title_11))) {

					AllConstants.webUrl = getString(R.string.link_11);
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
		if (mListStockObjects != null) {
			mListStockObjects.clear();
			mListStockObjects = null;
		}
	}

}
