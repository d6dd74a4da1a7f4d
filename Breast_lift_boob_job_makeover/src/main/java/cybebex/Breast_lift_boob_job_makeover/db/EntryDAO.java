/*
 * Stores notes in stock_table and reads them all back, using the database field it inherits from
 * EntryDBDAO. save turns an Entry into a column-to-value map and inserts it. getEntries runs a
 * full-table query and walks the cursor from the last row to the first, so the list comes back in
 * the reverse of the query's order.
 */
package cybebex.Breast_lift_boob_job_makeover.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.Breast_lift_boob_job_makeover.datamanager.Entry;

public class EntryDAO extends EntryDBDAO {

    private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN
            + " =?";
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    public EntryDAO(Context context) {
        super(context);
    }

    /**
     * The id column is left out, so SQLite assigns it; insert returns the new row id, or -1 on
     * failure.
     */
    public long save(Entry entry) {
        // Create a new map of values,
        // where column names are the keys
        ContentValues values = new ContentValues();
        values.put(DataBaseHelper.TIME_COLUMN,
                entry.getTime());
        values.put(DataBaseHelper.DATE_COLUMN,
                entry.getDate());

        values.put(DataBaseHelper.MONTH_COLUMN,
                entry.getMonth());

        values.put(DataBaseHelper.YEAR_COLUMN,
                entry.getYear());
        values.put(DataBaseHelper.NOTE_TITLE_COLUMN,
                entry.getNTitle());

        values.put(DataBaseHelper.NOTE_TEXT_COLUMN,
                entry.getNText());

        // Insert the new row, returning the row id of the new row
        return database.insert(DataBaseHelper.STOCK_TABLE, null, values);

    }

    // Entries are returned newest first
    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // No selection and no ORDER BY are given, so every row comes back in whatever order SQLite
        // returns.
        Cursor cursor = database.query(DataBaseHelper.STOCK_TABLE, new String[] {
                DataBaseHelper.ID_COLUMN, DataBaseHelper.TIME_COLUMN, DataBaseHelper.DATE_COLUMN, DataBaseHelper.MONTH_COLUMN, DataBaseHelper.YEAR_COLUMN,DataBaseHelper.NOTE_TITLE_COLUMN, DataBaseHelper.NOTE_TEXT_COLUMN }, null, null, null,
                null, null, null);
        // Returns false on an empty table, which leaves the list empty.
        if (cursor.moveToLast()) {

            do {

                Entry entry = new Entry();
                // Indexes 0 to 6 follow the order of the projection array; if one is reordered,
                // the other must be changed to match.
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
        // Closed before returning so the cursor's resources are released.
        cursor.close();
        return entries;
    }
}
