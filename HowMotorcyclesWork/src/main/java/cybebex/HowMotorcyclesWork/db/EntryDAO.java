/*
 * Writes notes into the table and reads them all back as Entry objects, using the database handle
 * inherited from its base class. Saving maps each Entry getter to its column. Reading walks the
 * cursor backwards, so the returned list comes out in reverse query order.
 */
package cybebex.HowMotorcyclesWork.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.HowMotorcyclesWork.datamanager.Entry;

public class EntryDAO extends EntryDBDAO {

    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public EntryDAO(Context context) {
        super(context);
    }
    private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN
            + " =?";

    /**
     * The id column is left out so SQLite assigns it; the returned row id is -1 if the insert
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

        return this.database.insert(DataBaseHelper.STOCK_TABLE, null,
                values);
    }

    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        // No selection or ordering is passed, so every row is returned.
        Cursor cursor = this.database.query(DataBaseHelper.STOCK_TABLE,
                new String[]{DataBaseHelper.ID_COLUMN, DataBaseHelper.TIME_COLUMN,
                        DataBaseHelper.DATE_COLUMN, DataBaseHelper.MONTH_COLUMN, DataBaseHelper.YEAR_COLUMN,
                        DataBaseHelper.NOTE_TITLE_COLUMN, DataBaseHelper.NOTE_TEXT_COLUMN},
                null, null, null, null, null, null);
        // Newest entries first
        if (cursor.moveToLast()) {
            // Cursor indexes 0 to 6 follow the projection order above, so changing that array
            // means changing these reads too.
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
        // An empty table makes moveToLast false, so the empty list is returned after the cursor is
        // closed.
        cursor.close();
        return entries;
    }
}
