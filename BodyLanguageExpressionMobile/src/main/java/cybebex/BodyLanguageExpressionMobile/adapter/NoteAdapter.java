/*
 * Binds a list of Entry notes to rows built from the note_item layout, showing each note's title,
 * date and text in a condensed Roboto font taken from the assets. The adapter reads, counts and
 * changes the very list passed to its constructor. So add and remove both change that list and
 * then tell the attached view to redraw.
 */
package cybebex.BodyLanguageExpressionMobile.adapter;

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

import cybebex.BodyLanguageExpressionMobile.R;
import cybebex.BodyLanguageExpressionMobile.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry> {

    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    private Context context;
    private ArrayList<Entry> arraylist;
    List<Entry> entries;

    public NoteAdapter(Context context, List<Entry> entries) {

        super(context, R.layout.note_item, entries);
        this.context = context;
        this.entries = entries;
        // Keep a copy of the initial entries.
        this.arraylist = new ArrayList<Entry>();
        this.arraylist.addAll(entries);

    }

    @Override
    public int getCount() {
        // The count and the items come straight from entries, so a change the list's owner makes
        // shows after the next notifyDataSetChanged.
        return entries.size();
    }

    @Override
    public Entry getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // To check whether a cell is reusable or not.
        ViewHolder holder = null;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent ignores the layout params set on the row's root view.
            convertView = inflater.inflate(R.layout.note_item, null);

            holder = new ViewHolder();

            holder.noteTitleTextView = (TextView) convertView
                    .findViewById(R.id.noteTitleTextView);
            holder.entryDateTextView = (TextView) convertView
                    .findViewById(R.id.entryDateTextView);
            holder.noteTextTextView = (TextView) convertView
                    .findViewById(R.id.noteTextTextView);

            // The font is loaded only when a new row is inflated, and recycled rows keep the
            // typeface they already have.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/Roboto-Condensed.ttf");
            holder.noteTitleTextView.setTypeface(tf);
            holder.entryDateTextView.setTypeface(tf);
            holder.noteTextTextView.setTypeface(tf);

            // The holder is stored in the tag so that a recycled row skips the three findViewById
            // calls and takes the else branch.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        Entry e = getItem(position);

        // Appending an empty string turns a null title into the text "null" rather than passing
        // null to setText.
        holder.noteTitleTextView.setText(e.getNTitle()+"");
        holder.entryDateTextView.setText(e.getDate());
        holder.noteTextTextView.setText(e.getNText());

        return convertView;
    }

    private class ViewHolder {
        TextView noteTitleTextView;
        TextView entryDateTextView;
        TextView noteTextTextView;

    }

    @Override
    public void add(Entry object) {
        // entries is the same list ArrayAdapter holds, so the item is added to it once, here.
        entries.add(object);
        this.notifyDataSetChanged();
    }

    // if we delete from the list.
    @Override
    public void remove(Entry object) {
        // remove drops only the first equal element, and does nothing when the object is absent.
        entries.remove(object);
        this.notifyDataSetChanged();
    }

}
