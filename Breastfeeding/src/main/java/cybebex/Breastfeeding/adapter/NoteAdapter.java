/*
 * Shows note entries as rows of the note_item layout, filling each row's title, date and text
 * views in a condensed font. The list passed to the constructor is kept as it is and also handed
 * to the base adapter, so counting, lookup, adding and removing all work on the caller's own list.
 * Each change calls notifyDataSetChanged so the attached list view redraws.
 */
package cybebex.Breastfeeding.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cybebex.Breastfeeding.R;
import cybebex.Breastfeeding.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry> {

	private Context context;
	List<Entry> entries;
	
	private ArrayList<Entry> arraylist;
	
	private static final SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd",Locale.ENGLISH);
			
	public NoteAdapter(Context context, List<Entry> objects) {
	    super(context, R.layout.note_item, objects);
	    this.context = context;
	    this.entries = objects;
	    // Copy of the entries taken at construction; later adds and removes change entries but not
	    // this copy.
	    arraylist = new ArrayList<Entry>();
	    this.arraylist.addAll(entries);
    }
     
    @Override
    public int getCount() {
        return entries.size();
    }
 
    @Override
    public Entry getItem(int i)
    {
        return entries.get(i);
    }
 
    @Override
    public long getItemId(int i)
    {
        return 0;
    }
     
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
 
		ViewHolder holder;
		// A recycled row already carries its holder in its tag, so inflating, view lookups and
		// font loading happen only for newly created rows.
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.note_item, null);
			
			holder = new ViewHolder();
			holder.noteTitleTextView = (TextView)convertView.findViewById(R.id.noteTitleTextView);
			holder.entryDateTextView = (TextView)convertView.findViewById(R.id.entryDateTextView);
			holder.noteTextTextView = (TextView)convertView.findViewById(R.id.noteTextTextView);
			
			// The font is read from the app's assets once per newly inflated row and set on all
			// three text fields.
			Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Condensed.ttf");
			
			holder.noteTitleTextView.setTypeface(tf);
			holder.entryDateTextView.setTypeface(tf);
			holder.noteTextTextView.setTypeface(tf);
			
			convertView.setTag(holder);
		} else {			
			holder = (ViewHolder)convertView.getTag();
		}
		
		Entry entry = getItem(position);
		// Concatenating with an empty string turns a null title into the text "null" rather than
		// an empty field.
		holder.noteTitleTextView.setText("" + entry.getNTitle());		
		holder.entryDateTextView.setText(entry.getDate());
		holder.noteTextTextView.setText(entry.getNText());
		
 
	return convertView;
	}

	/**
	 * Adds to the caller's list, which is also the base adapter's storage, so the entry is added once.
	 */
	@Override
	public void add(Entry entry) {
	    entries.add(entry);
	    this.notifyDataSetChanged();
	}

	@Override
	public void remove(Entry entry) {
	    entries.remove(entry);
	    this.notifyDataSetChanged();
	}
	
	private class ViewHolder {
		TextView noteTitleTextView;
		TextView entryDateTextView;
		TextView noteTextTextView;
	}
	
}
