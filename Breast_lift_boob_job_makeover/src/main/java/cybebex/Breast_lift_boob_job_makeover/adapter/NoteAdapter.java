/*
 * Turns a list of Entry notes into list rows that show the title, date and text in the condensed
 * font. The count and items are read live from the list given to the constructor. add and remove
 * change that list and then refresh the view. Row views are recycled through a ViewHolder kept in
 * each view's tag, so view lookups and font setup happen only when a row is first inflated.
 */
package cybebex.Breast_lift_boob_job_makeover.adapter;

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

import cybebex.Breast_lift_boob_job_makeover.R;
import cybebex.Breast_lift_boob_job_makeover.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry> {
    /**
     * The caller's list itself, not a copy, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    List<Entry> entries;
    private Context context;
    private ArrayList<Entry> arraylist;
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);



    public NoteAdapter(Context context, List<Entry> entries) {
        super(context, R.layout.note_item, entries);
        this.context = context;
        this.entries = entries;
        // A copy taken at construction; add and remove below do not change it.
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.note_item, null);
            holder = new ViewHolder();
            holder.noteTitleTextView = (TextView) convertView
                    .findViewById(R.id.noteTitleTextView);

            holder.entryDateTextView = (TextView) convertView
                    .findViewById(R.id.entryDateTextView);
            holder.noteTextTextView = (TextView) convertView
                    .findViewById(R.id.noteTextTextView);

            // Loaded once for each newly inflated row, not on each rebind.
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Condensed.ttf");
            holder.noteTitleTextView.setTypeface(tf);
            holder.entryDateTextView.setTypeface(tf);
            holder.noteTextTextView.setTypeface(tf);

            convertView.setTag(holder);

        }
        else{
            // A recycled view already carries the holder set above, so its child views need no
            // lookup.
            holder = (ViewHolder) convertView.getTag();
        }
        final Entry entry = getItem(position);
        // Concatenating with "" turns a null title into the text "null".
        holder.noteTitleTextView.setText("" + entry.getNTitle());
        // The stored date string is shown without formatting.
        holder.entryDateTextView.setText(entry.getDate());
        holder.noteTextTextView.setText(entry.getNText());


        return convertView;

    }


    @Override
    public void add(Entry entry) {

       // `entries` is the same list the superclass holds, so the entry is added to it once, here.
       entries.add(entry);
        notifyDataSetChanged();

    }

    @Override
    public void remove(Entry entry) {
        // Like add, this removes one matching element from the shared list.
        entries.remove(entry);
        notifyDataSetChanged();

    }

    private class ViewHolder {
        TextView noteTitleTextView;
        TextView entryDateTextView;
        TextView noteTextTextView;
    }


}
