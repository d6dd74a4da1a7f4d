/*
 * Lists a fixed set of topics and opens the matching web page when one is tapped. On the first
 * start of each created view, it builds one object per topic from parallel constant arrays of
 * icons, links, titles and descriptions. It hands these to an adapter with two fonts from the host
 * activity and sets a click handler. The handler compares the tapped title with eleven title
 * resources; a match writes the paired link and title into the static fields of AllConstants, then
 * starts WebViewActivity.
 */
package cybebex.Breastfeeding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Breastfeeding.MainActivity;
import cybebex.Breastfeeding.R;
import cybebex.Breastfeeding.WebViewActivity;
import cybebex.Breastfeeding.adapter.StockAdapter;
import cybebex.Breastfeeding.constant.MyConstant;
import cybebex.Breastfeeding.datamanager.AllConstants;
import cybebex.Breastfeeding.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {
	public static final String TAG = StockFragment.class.getSimpleName();
	
	private View mRootView;
	private ListView mListViewStock;
	private StockAdapter mStockAdapter;
	private boolean isFindView;
	private MainActivity mContext;
	/**
	 * Backing list for the adapter; it is cleared before each rebuild and released when the
	 * fragment is destroyed.
	 */
	private ArrayList<StockObject> mListStockObjects = new ArrayList<StockObject>();
	private String[] titleList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_stock, container, false);

		titleList = getResources().getStringArray(R.array.list_options);
		// Index 1 needs list_options to have at least two items.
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
		// The guard builds the list only on the first start of each view, so returning to the
		// fragment does not add the items twice.
		if (!isFindView) {
			isFindView = true;
			findView();
		}
	}

	private void findView() {
		// The cast requires the host to be MainActivity, whose two font fields are passed to the
		// adapter below.
		mContext = (MainActivity) getActivity();
		mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
		// Clearing first keeps a rebuild from appending a second copy of every topic.
		mListStockObjects.clear();
		// The loop length comes from the content array, so the icon, link and title arrays must be
		// at least as long or indexing throws. For example, with a length of 11, items 0 to 10 are
		// built in array order.
		final int size = LIST_CONTENT_STOCK.length;
		for (int i = 0; i < size; i++) {
			final String link = LIST_LINK_STOCK[i];
			final String title = mContext.getString(LIST_TITLE_STOCK[i]);
			final String content = mContext.getString(LIST_CONTENT_STOCK[i]);
			StockObject stockObject = new StockObject(LIST_ICON_STOCK[i], link, title, content);
			mListStockObjects.add(stockObject);
		}
		mStockAdapter = new StockAdapter(mContext, mListStockObjects, mContext.mTypeFaceRobotoBold, 
				mContext.mTypeFaceRobotoLight);
		
		mListViewStock.setAdapter(mStockAdapter);
		mListViewStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes the same list given to the adapter, so it maps straight to
				// the tapped topic.
				StockObject mStockObject = mListStockObjects.get(position);
				mStockObject.getLink();
				
				final String title = mStockObject.getTitle();
					
					// Each title is tested in a separate if, not an else-if chain. A title
					// matching none of the eleven resources does nothing, and every branch whose
					// resource equals it runs.
					if(title.equals(getString(R.string.title_1)))
					{	
						// The static fields are written before the activity starts and stay set
						// afterwards, so any later reader sees the values of the last tapped
						// topic.
						AllConstants.webUrl = getString(R.string.link_1);
						AllConstants.topTitle = getString(R.string.title_1);						
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						// With FLAG_ACTIVITY_CLEAR_TOP, if a WebViewActivity is already in the
						// task, the activities above it are closed rather than a new copy stacking
						// on top of them.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);						
					}				    	
					
					// Same steps as the branch above for the second title and link pair; the
					// remaining branches repeat this pattern through the eleventh.
					if(title.equals(getString(R.string.title_2)))
					{	
						AllConstants.webUrl = getString(R.string.link_2);
						AllConstants.topTitle = getString(R.string.title_2);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);					
					}
					
					if(title.equals(getString(R.string.title_3)))
					{	
						AllConstants.webUrl = getString(R.string.link_3);
						AllConstants.topTitle = getString(R.string.title_3);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);	
					}			
					
					if(title.equals(getString(R.string.title_4)))
					{	
						AllConstants.webUrl = getString(R.string.link_4);
						AllConstants.topTitle = getString(R.string.title_4);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);	
					}			
					
					if(title.equals(getString(R.string.title_5)))
					{	
						AllConstants.webUrl = getString(R.string.link_5);
						AllConstants.topTitle = getString(R.string.title_5);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);						
					}				    	
					
					if(title.equals(getString(R.string.title_6)))
					{	
						AllConstants.webUrl = getString(R.string.link_6);
						AllConstants.topTitle = getString(R.string.title_6);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);					
					}
					
					if(title.equals(getString(R.string.title_7)))
					{	
						AllConstants.webUrl = getString(R.string.link_7);
						AllConstants.topTitle = getString(R.string.title_7);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);	
					}			
					
					if(title.equals(getString(R.string.title_8)))
					{	
						AllConstants.webUrl = getString(R.string.link_8);
						AllConstants.topTitle = getString(R.string.title_8);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);	
					}			
					
					if(title.equals(getString(R.string.title_9)))
					{	
						AllConstants.webUrl = getString(R.string.link_9);
						AllConstants.topTitle = getString(R.string.title_9);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);						
					}				    	
					
					if(title.equals(getString(R.string.title_10)))
					{	
						AllConstants.webUrl = getString(R.string.link_10);
						AllConstants.topTitle = getString(R.string.title_10);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);					
					}
					
					if(title.equals(getString(R.string.title_11)))
					{	
						AllConstants.webUrl = getString(R.string.link_11);
						AllConstants.topTitle = getString(R.string.title_11);
						
						Intent intent = new Intent(getActivity(), WebViewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);	
					}			
				
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Empties and releases the topic list; the null check covers the case where it was already
		// released.
		if (mListStockObjects != null) {
			mListStockObjects.clear();
			mListStockObjects = null;
		}
	}

}
