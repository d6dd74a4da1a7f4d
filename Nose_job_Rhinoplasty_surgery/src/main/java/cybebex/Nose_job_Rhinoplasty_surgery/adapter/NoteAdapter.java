/*
 * Turns a list of Entry objects into note_item rows that show each note's title, stored date and
 * text in a condensed font. Rows are recycled: each inflated row keeps a ViewHolder in its tag, so
 * reused rows skip the view lookups. The adapter shares its entries list with the base
 * ArrayAdapter and the caller. add and remove therefore change that same list and then refresh the
 * view.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.adapter;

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

import cybebex.Nose_job_Rhinoplasty_surgery.R;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry> {

    private Context context;
    List<Entry> entries;
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);
    private ArrayList<Entry> arraylist;

    /**
     * entries is kept by reference. arraylist is a separate copy taken once here, and add or
     * remove never update it.
     */
    public NoteAdapter(Context context, List<Entry> entries) {

        super(context, R.layout.note_item, entries);
        this.context = context;
        this.entries = entries;
        arraylist = new ArrayList<Entry>();
        arraylist.addAll(entries);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    private class ViewHolder {

        TextView noteTitleTextView;
        TextView entryDateTextView;
        TextView noteTextTextView;

    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The font is loaded only when a new row is inflated, and the holder is stored as the tag.
        // Recycled rows reuse both.
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.note_item, null);
            holder = new ViewHolder();
            holder.noteTitleTextView = (TextView) convertView.findViewById(R.id.noteTitleTextView);
            holder.entryDateTextView = (TextView) convertView.findViewById(R.id.entryDateTextView);

            holder.noteTextTextView=(TextView) convertView.findViewById(R.id.noteTextTextView);

            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/Roboto-Condensed.ttf");

            holder.noteTitleTextView.setTypeface(tf);
            holder.entryDateTextView.setTypeface(tf);
            holder.noteTextTextView.setTypeface(tf);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Entry entry = getItem(position);

             // Concatenating with "" turns a null title into the text "null" instead of failing.
             holder.noteTitleTextView.setText("" + entry.getNTitle());
            holder.entryDateTextView.setText(entry.getDate());

            holder.noteTextTextView.setText(entry.getNText());
        return convertView;
    }

    @Override
    public void add(Entry entry) {

        // entries is the same list the base adapter holds, so the entry is added to it once, here.
        entries.add(entry);
        notifyDataSetChanged();
    }

    @Override
    public void remove(Entry entry) {

        // Like add, this removes once, through entries.
        entries.remove(entry);
        notifyDataSetChanged();
    }

}
