/*
 * Writes note entries into the stock table and reads them back. save copies every Entry field
 * except the id into ContentValues and inserts one row. getEntries reads all seven columns of
 * every row and builds Entry objects through their setters.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.Entry;

public class EntryDAO extends EntryDBDAO
{
    // strings for testing if ID is there
    private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN + " =?";
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    public EntryDAO(Context newContext)
    {
        super(newContext);
    }

    // inserts an entry
    public long save(Entry newEntry)
    {
        // create ContentValues container for insert
        // first, get the content values from the entry object
        ContentValues initialValues = new ContentValues();
        // add time
        initialValues.put(DataBaseHelper.TIME_COLUMN, newEntry.getTime());
        //add date
        initialValues.put(DataBaseHelper.DATE_COLUMN, newEntry.getDate());
        // add setMonth
        initialValues.put(DataBaseHelper.MONTH_COLUMN, newEntry.getMonth());
        // add setYear
        initialValues.put(DataBaseHelper.YEAR_COLUMN, newEntry.getYear());

        initialValues.put(DataBaseHelper.NOTE_TITLE_COLUMN, newEntry.getNTitle());

        initialValues.put(DataBaseHelper.NOTE_TEXT_COLUMN, newEntry.getNText());

        // Returns the new row id, or -1 if the insert fails.
        return database.insert(DataBaseHelper.STOCK_TABLE, null, initialValues);
    }

    // returns all the entries, newest first
    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> entries = new ArrayList<Entry>();

        // The projection order fixes the indexes 0 to 6 read below; reorder one and the other must
        // follow.
        Cursor cursor = database.query(DataBaseHelper.STOCK_TABLE,
                new String[]{DataBaseHelper.ID_COLUMN,
                        DataBaseHelper.TIME_COLUMN,
                        DataBaseHelper.DATE_COLUMN,
                        DataBaseHelper.MONTH_COLUMN,
                        DataBaseHelper.YEAR_COLUMN,
                        DataBaseHelper.NOTE_TITLE_COLUMN,
                        DataBaseHelper.NOTE_TEXT_COLUMN},
                null, null, null, null, null, null);
        // On an empty table moveToLast is false and an empty list is returned. Otherwise the
        // cursor is walked from last to first, so rows read as ids 1, 2, 3 come back as 3, 2, 1;
        // with no ORDER BY this is the reverse of whatever order the query yields.
        if (cursor.moveToLast()) {
            do {
                Entry entry = new Entry();
                entry.setID(cursor.getInt(0));
                entry.setTime(cursor.getString(1));
                entry.setDate(cursor.getString(2));
                entry.setMonth(cursor.getString(3));
                entry.setYear(cursor.getString(4));
                entry.setNTitle(cursor.getString(5));
                entry.setNText(cursor.getString(6));
                entries.add(entry);
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        return entries;
    }

}
