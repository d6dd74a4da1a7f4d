/*
 * Binds a list of Entry notes to note_item rows, each showing the note's title, date and text in
 * the Roboto Condensed font from assets. The caller's list is stored as entries and also handed to
 * ArrayAdapter, and getCount, getItem, add and remove all read or change that one list. Changes
 * made straight to the caller's list show only after notifyDataSetChanged is called.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.adapter;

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

import cybebex.Tummy_Tuck_Abdominoplasty.R;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.Entry;

public class NoteAdapter extends ArrayAdapter<Entry>
{
    private Context context;
    List<Entry> entries;
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);


    public NoteAdapter(Context context, List<Entry> objects)
    {
        super(context, R.layout.note_item, objects);

        this.context = context;
        this.entries = objects;
        this.arraylist = new ArrayList<Entry>();
        arraylist.addAll(entries);

    }

    @Override
    public int getCount()
    {
        return entries.size();
    }

    @Override
    public Entry getItem(int position)
    {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so the id passed to an AdapterView item click listener can't
        // tell rows apart; use the position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if(convertView==null)
        {
            convertView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.note_item, null);
            holder = new ViewHolder();

            holder.noteTitleTextView=(TextView)convertView.findViewById(R.id.noteTitleTextView);
            holder.entryDateTextView=(TextView)convertView.findViewById(R.id.entryDateTextView);
            holder.noteTextTextView=(TextView)convertView.findViewById(R.id.noteTextTextView);
            // The font is loaded from assets once for each newly inflated row; recycled rows keep
            // the typeface already set on them.
            Typeface tf= Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Condensed.ttf");
            holder.noteTitleTextView.setTypeface(tf);
            holder.entryDateTextView.setTypeface(tf);
            holder.noteTextTextView.setTypeface(tf);
            // The holder kept in the tag lets a recycled row skip its three findViewById lookups.
            convertView.setTag(holder);

        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        Entry item=getItem(position);

        // The empty-string prefix turns a null title into the text "null" instead of passing null
        // to setText.
        holder.noteTitleTextView.setText(""+item.getNTitle());
        holder.entryDateTextView.setText(item.getDate());
        holder.noteTextTextView.setText(item.getNText());

        return convertView;
    }

    /** Holder for the list items. */
    private class ViewHolder
    {
        TextView noteTitleTextView;
        TextView entryDateTextView;
        TextView noteTextTextView;

    }

    @Override
    public void add(Entry object)
    {
        // Changes the caller's list, which the base class holds too, and refreshes the view.
        entries.add(object);
        notifyDataSetChanged();

    }

    @Override
    public void remove(Entry object)
    {
        // Entry does not override equals, so only the same object instance is removed, not another
        // Entry with equal fields.
        entries.remove(object);
        notifyDataSetChanged();

    }

    private ArrayList<Entry> arraylist;


}
