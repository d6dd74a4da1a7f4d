/*
 * Feeds a list of note entries to a ListView, showing one row per entry with its title, date and
 * text in a condensed typeface. The adapter reads from the same list object it was given, so add
 * and remove change the caller's list and then refresh the view. Rows are recycled through a
 * ViewHolder stored as each view's tag.
 */
package cybebex.HowMotorcyclesWork.adapter;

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

import cybebex.HowMotorcyclesWork.R;
import cybebex.HowMotorcyclesWork.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry> {

    private Context context;
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private ArrayList<Entry> arraylist;
    List<Entry> entries;

    public NoteAdapter(Context context, List<Entry> objects) {
        super(context, R.layout.note_item, objects);
        this.context = context;
        this.entries = objects;
        // A one-time copy taken at construction; add and remove below do not update it.
        this.arraylist = new ArrayList<Entry>();
        this.arraylist.addAll(entries);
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
        // Every row reports id 0, so callers must tell rows apart by position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // Only a fresh row is inflated, looked up and given its font; a recycled view reuses the
        // holder saved in its tag, which skips those lookups.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.note_item, null);
            holder = new ViewHolder();
            holder.noteTitleTextView = (TextView) convertView.findViewById(R.id.noteTitleTextView);
            holder.entryDateTextView = (TextView) convertView.findViewById(R.id.entryDateTextView);
            holder.noteTextTextView = (TextView) convertView.findViewById(R.id.noteTextTextView);

            // The typeface file is loaded from assets once per newly inflated row.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/Roboto-Condensed.ttf");

            holder.noteTitleTextView.setTypeface(tf);
            holder.entryDateTextView.setTypeface(tf);
            holder.noteTextTextView.setTypeface(tf);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        final Entry entry;
        entry = getItem(position);

        // Concatenating with "" turns a null title into the text "null".
        holder.noteTitleTextView.setText("" + entry.getNTitle());
        holder.entryDateTextView.setText(entry.getDate());
        holder.noteTextTextView.setText(entry.getNText());

        return convertView;
    }

    private class ViewHolder {
        TextView noteTitleTextView;
        TextView entryDateTextView;
        TextView noteTextTextView;

    }

    @Override
    public void add(Entry entry) {

        // The base adapter holds this same list, so the entry is added to it once, here.
        this.entries.add(entry);
        notifyDataSetChanged();
    }

    @Override
    public void remove(Entry entry) {

        // Entry does not override equals, so only this exact instance is removed; another Entry
        // with the same fields stays in the list.
        this.entries.remove(entry);
        notifyDataSetChanged();
    }

}
