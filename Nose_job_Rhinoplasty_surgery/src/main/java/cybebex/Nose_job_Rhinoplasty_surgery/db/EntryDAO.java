/*
 * Saves and lists notes in stock_table through the database handle inherited from EntryDBDAO,
 * which must be open before either method runs. save maps an Entry's getters to columns.
 * getEntries maps rows back by column index, so the projection order and the cursor indices must
 * change together.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.Entry;

public class EntryDAO extends EntryDBDAO {

    private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN
            + " =?";
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    public EntryDAO(Context context) {
        super(context);
    }

    /**
     * The id is left out so SQLite assigns it. insert returns the new row id, or -1 if the insert
     * fails.
     */
    public long save(Entry entry) {
        ContentValues values = new ContentValues();
        values.put(DataBaseHelper.TIME_COLUMN, entry.getTime());
        values.put(DataBaseHelper.DATE_COLUMN, entry.getDate());
        values.put(DataBaseHelper.MONTH_COLUMN, entry.getMonth());
        values.put(DataBaseHelper.YEAR_COLUMN, entry.getYear());
        values.put(DataBaseHelper.NOTE_TITLE_COLUMN, entry.getNTitle());
        values.put(DataBaseHelper.NOTE_TEXT_COLUMN, entry.getNText());

        return database.insert(DataBaseHelper.STOCK_TABLE, null, values);
    }

    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        Cursor cursor = database.query(DataBaseHelper.STOCK_TABLE, new String[]{
                DataBaseHelper.ID_COLUMN, DataBaseHelper.TIME_COLUMN,
                DataBaseHelper.DATE_COLUMN, DataBaseHelper.MONTH_COLUMN,
                DataBaseHelper.YEAR_COLUMN, DataBaseHelper.NOTE_TITLE_COLUMN,
                DataBaseHelper.NOTE_TEXT_COLUMN }, null, null, null, null, null,
                null);

        // Reading from the last row back gives newest-first order, since ids grow with each
        // insert. An empty table returns an empty list.
        if (cursor.moveToLast()) {
            do {
                Entry entry = new Entry();
                // Indices 0 to 6 follow the projection order above: id, time, date, month, year,
                // title, text.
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
        // Releases the cursor once all rows have been copied into Entry objects.
        cursor.close();

        return entries;
    }
}
