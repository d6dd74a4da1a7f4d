/*
 * Turns each StockObject in the list into a row inflated from item_stock. A row's child views are
 * looked up once, when it is inflated, and cached in a ViewHolder kept as the row's tag. A
 * recycled row is read back from that tag and only rebound to the item at its new position.
 */
package cybebex.Breastfeeding.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cybebex.Breastfeeding.R;
import cybebex.Breastfeeding.object.StockObject;

/**
 * Adapter over the topics: each row shows the icon, the title in bold and the content in light.
 */
public class StockAdapter extends ArrayAdapter<StockObject> {

	/**
	 * Needed to reach the layout inflater service when a row is first inflated.
	 */
	private Context context;
	private Typeface mTypefaceBold;
	private Typeface mTypefaceLight;

	public StockAdapter(Context context, ArrayList<StockObject> objects, Typeface typefaceBold,
			Typeface typefaceLight) {
		super(context, R.layout.item_stock, objects);
		this.context = context;
		this.mTypefaceBold = typefaceBold;
		this.mTypefaceLight = typefaceLight;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A null convertView means there is no row to reuse; any non-null one was made by this
		// branch, so its tag holds a ViewHolder.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_stock, parent, false);

			holder = new ViewHolder();
			holder.iconImageView = (ImageView) convertView.findViewById(R.id.iconImageView);
			holder.titleTextView = (TextView) convertView.findViewById(R.id.titleTextView);
			holder.contentTextView = (TextView) convertView.findViewById(R.id.contentTextView);

			// Typefaces are set only at inflation, since a reused row keeps them.
			holder.titleTextView.setTypeface(mTypefaceBold);
			holder.contentTextView.setTypeface(mTypefaceLight);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Icon and text are set on every call, because a reused row still shows the item it last
		// held.
		StockObject stockObject = getItem(position);
		holder.iconImageView.setImageResource(stockObject.getIcon());
		holder.titleTextView.setText(stockObject.getTitle());
		holder.contentTextView.setText(stockObject.getContent());

		return convertView;
	}

	private class ViewHolder {
		ImageView iconImageView;
		TextView titleTextView;
		TextView contentTextView;
	}
}
