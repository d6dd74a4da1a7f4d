/*
 * Reads and writes the note rows of DataBaseHelper's table through the database handle inherited
 * from EntryDBDAO. save inserts every Entry field except the id, and getEntries reads all rows
 * back into Entry objects.
 */
package cybebex.BodyLanguageExpressionMobile.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.BodyLanguageExpressionMobile.datamanager.Entry;

public class EntryDAO extends EntryDBDAO {
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    public EntryDAO(Context context) {
        super(context);
    }

    private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN
            + " =?";

    public long save(Entry entry) {

        ContentValues values = new ContentValues();
        values.put(DataBaseHelper.TIME_COLUMN, entry.getTime());
        values.put(DataBaseHelper.DATE_COLUMN, entry.getDate());
        values.put(DataBaseHelper.MONTH_COLUMN, entry.getMonth());
        values.put(DataBaseHelper.YEAR_COLUMN, entry.getYear());
        values.put(DataBaseHelper.NOTE_TITLE_COLUMN, entry.getNTitle());
        values.put(DataBaseHelper.NOTE_TEXT_COLUMN, entry.getNText());

        // insert returns the new row's id, or -1 when the insert fails, and the id is not written
        // back into the entry.
        return database.insert(DataBaseHelper.STOCK_TABLE, null, values);
    }

    public ArrayList<Entry> getEntries() {
        ArrayList<Entry> entries = new ArrayList<>();
        // Null selection, grouping and ordering arguments return every row, with no declared
        // order.
        Cursor cursor = database.query(DataBaseHelper.STOCK_TABLE,
                new String[]{DataBaseHelper.ID_COLUMN,
                        DataBaseHelper.TIME_COLUMN,
                        DataBaseHelper.DATE_COLUMN, DataBaseHelper.MONTH_COLUMN,
                        DataBaseHelper.YEAR_COLUMN,DataBaseHelper.NOTE_TITLE_COLUMN,DataBaseHelper.NOTE_TEXT_COLUMN}, null, null, null,
                null, null, null);

        // Newest rows first
        if (cursor.moveToLast()) {
            do {
                Entry entry = new Entry();
                // Column indexes 0 to 6 follow the order of the projection array above, not the
                // order of the table definition.
                entry.setID(cursor.getInt(0));
                entry.setTime(cursor.getString(1));
                entry.setDate(cursor.getString(2));
                entry.setMonth(cursor.getString(3));
                entry.setYear(cursor.getString(4));
                entry.setNTitle(cursor.getString(5));
                entry.setNText(cursor.getString(6));

                // Adding entry to list
                entries.add(entry);
            } while (cursor.moveToPrevious());
        }
        // When the table is empty, moveToLast returns false and an empty list comes back. The
        // cursor is closed in either case before returning.
        cursor.close();
        return entries;
    }


}
