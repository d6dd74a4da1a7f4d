/*
 * Lists motorcycle topics and opens the chosen one as a web page. When the view first starts, it
 * builds one StockObject per entry of the MyConstant tables, pairing an icon, link, title and
 * content text. It hands that list to a StockAdapter styled with the host MainActivity's bold and
 * light fonts. A tap matches the row's title text against eleven title resources; a match stores
 * the paired link and title in AllConstants and starts WebViewActivity, which reads them when it
 * is created. The list is emptied and dropped when the fragment is destroyed.
 */
package cybebex.HowMotorcyclesWork.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.HowMotorcyclesWork.MainActivity;
import cybebex.HowMotorcyclesWork.R;
import cybebex.HowMotorcyclesWork.WebViewActivity;
import cybebex.HowMotorcyclesWork.adapter.StockAdapter;
import cybebex.HowMotorcyclesWork.constant.MyConstant;
import cybebex.HowMotorcyclesWork.datamanager.AllConstants;
import cybebex.HowMotorcyclesWork.object.StockObject;

public class StockFragment extends Fragment implements MyConstant {
    public static final String TAG = StockFragment.class.getSimpleName();
    private View mRootView;
    private boolean isFindView;
    private MainActivity mContext;
    private ListView mListViewStock;
    private StockAdapter mStockAdapter;
    /**
     * The same list object is given to the adapter, so a tapped position indexes the row the user
     * saw.
     */
    private ArrayList<StockObject> mListStockObjects = new ArrayList<>();
    private String[] titleList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_stock, container, false);
        titleList = getResources().getStringArray(R.array.list_options);
        // Index 1 of list_options names this screen, as index 0 names the home screen.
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
        // Stops a second onStart with the same view from building the list and adapter again.
        if (!isFindView) {
            isFindView = true;
            findView();
        }
    }

    private void findView() {
        // Cast to MainActivity because the adapter needs its font fields, so the fragment must be
        // hosted by that activity.
        mContext = (MainActivity) getActivity();

        mListViewStock = (ListView) mRootView.findViewById(R.id.list_stock);
        // Cleared first so a rebuild for a new view does not repeat the earlier rows.
        mListStockObjects.clear();

        // The count comes from LIST_CONTENT_STOCK, so LIST_LINK_STOCK, LIST_TITLE_STOCK and
        // LIST_ICON_STOCK must each have at least that many items; row i takes item i from all
        // four.
        int size = LIST_CONTENT_STOCK.length;

        for (int i = 0; i < size; i++) {
        	
        	String link = LIST_LINK_STOCK[i];
            // Titles and contents are resource ids resolved to text here, while links and icons
            // are stored as given.
            String title = mContext.getString(LIST_TITLE_STOCK[i]);
            String content = mContext.getString(LIST_CONTENT_STOCK[i]);
            StockObject stockObject = new StockObject(LIST_ICON_STOCK[i], link,
                    title, content);
            mListStockObjects.add(stockObject);
          
        }

        mStockAdapter = new StockAdapter(mContext, mListStockObjects,
                mContext.mTypeFaceRobotoBold, mContext.mTypeFaceRobotoLight);
        mListViewStock.setAdapter(mStockAdapter);
        mListViewStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                StockObject mStockObject = mListStockObjects.get(position);
                mStockObject.getLink();
                String title = mStockObject.getTitle();

                // The row is identified by its displayed title text, not its position or link, so
                // a title that equals none of the eleven resources opens nothing.
                if (title.equals(getString(R.string.title_1))) {
                        // AllConstants is written before startActivity because WebViewActivity
                        // copies webUrl into its field when it is built and uses topTitle in
                        // onCreate.
                        AllConstants.webUrl = getString(R.string.link_1);
                        AllConstants.topTitle = getString(R.string.title_1);
                        // The intent names WebViewActivity directly; the page to load travels
                        // through AllConstants, not through intent extras.
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing
                        // WebViewActivity in this task are closed rather than another copy
                        // stacking on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                // The checks are separate ifs rather than else-if, so after a match the remaining
                // comparisons still run.
                if (title.equals(getString(R.string.title_2))) {
                    
                        AllConstants.webUrl = getString(R.string.link_2);
                        AllConstants.topTitle = getString(R.string.title_2);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                // For example, tapping the row whose title equals title_3 stores link_3 and
                // title_3, and the new screen loads link_3 under that trimmed title.
                if (title.equals(getString(R.string.title_3))) {
                    
                        AllConstants.webUrl = getString(R.string.link_3);
                        AllConstants.topTitle = getString(R.string.title_3);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_4))) {
                    
                        AllConstants.webUrl = getString(R.string.link_4);
                        AllConstants.topTitle = getString(R.string.title_4);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                // Each block repeats the same steps with its own numbered link and title pair.
                if (title.equals(getString(R.string.title_5))) {
                    
                        AllConstants.webUrl = getString(R.string.link_5);
                        AllConstants.topTitle = getString(R.string.title_5);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_6))) {
                    
                        AllConstants.webUrl = getString(R.string.link_6);
                        AllConstants.topTitle = getString(R.string.title_6);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_7))) {
                    
                        AllConstants.webUrl = getString(R.string.link_7);
                        AllConstants.topTitle = getString(R.string.title_7);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_8))) {
                    
                        AllConstants.webUrl = getString(R.string.link_8);
                        AllConstants.topTitle = getString(R.string.title_8);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_9))) {
                    
                        AllConstants.webUrl = getString(R.string.link_9);
                        AllConstants.topTitle = getString(R.string.title_9);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                // Titles 10 and 11 follow the same pattern; adding a topic means a new title and
                // link resource pair plus another block like these.
                if (title.equals(getString(R.string.title_10))) {
                    
                        AllConstants.webUrl = getString(R.string.link_10);
                        AllConstants.topTitle = getString(R.string.title_10);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
                
                if (title.equals(getString(R.string.title_11))) {
                    
                        AllConstants.webUrl = getString(R.string.link_11);
                        AllConstants.topTitle = getString(R.string.title_11);
                        Intent intent = new Intent(getActivity(),
                                WebViewActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);

                    
                } 
               
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards a second call; after clearing, the field is set to null, so
        // nothing may use the list after onDestroy.
        if (mListStockObjects != null) {
            mListStockObjects.clear();
            mListStockObjects = null;
        }
    }
}
