/*
 * Builds each topic row with the view-holder pattern. A row layout is inflated only when the
 * ListView offers no recycled view. Its three child views are found once and kept in a ViewHolder
 * stored as the row's tag, and every call then fills them from the StockObject at that position.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cybebex.Tummy_Tuck_Abdominoplasty.R;
import cybebex.Tummy_Tuck_Abdominoplasty.object.StockObject;

/**
 * Rows of the topic list: the icon, the title in the bold typeface and the content in the light one.
 */
public class StockAdapter extends ArrayAdapter<StockObject>
{
    private Context context;
    private Typeface typefaceBold;
    private Typeface typefaceLight;

    public StockAdapter(Context context, ArrayList<StockObject> items, Typeface typefaceBold, Typeface typefaceLight)
    {
        super(context, R.layout.item_stock, items);
        this.context = context;
        this.typefaceBold = typefaceBold;
        this.typefaceLight = typefaceLight;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With false, the layout gets the parent's layout params, but the ListView itself adds
            // the row.
            convertView = inflater.inflate(R.layout.item_stock, parent, false);
            holder = new ViewHolder();
            holder.iconImageView = (ImageView) convertView.findViewById(R.id.iconImageView);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.titleTextView);
            holder.contentTextView = (TextView) convertView.findViewById(R.id.contentTextView);
            // Typefaces are set only at inflation, since a recycled row keeps them.
            holder.titleTextView.setTypeface(typefaceBold);
            holder.contentTextView.setTypeface(typefaceLight);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Data is set on every call, whether the row is new or recycled, so a reused row never
        // shows its previous item.
        StockObject item = getItem(position);
        holder.iconImageView.setImageResource(item.getIcon());
        holder.titleTextView.setText(item.getTitle());
        holder.contentTextView.setText(item.getContent());
        return convertView;
    }

    /**
     * A per-row cache of child views, so findViewById does not run again for each recycled row.
     */
    private class ViewHolder
    {
        ImageView iconImageView;
        TextView titleTextView;
        TextView contentTextView;
    }
}
