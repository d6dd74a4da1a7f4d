/*
 * Writes notes into the stock table and reads them all back as Entry objects, using the database
 * handle inherited from EntryDBDAO. save maps each Entry getter onto its column; getEntries turns
 * every row back into an Entry.
 */
package cybebex.Breastfeeding.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import cybebex.Breastfeeding.datamanager.Entry;

public class EntryDAO extends EntryDBDAO {
		
	private static final String WHERE_ID_EQUALS = DataBaseHelper.ID_COLUMN
		    + " =?";
	private static final SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd",Locale.ENGLISH);
			
	public EntryDAO(Context context) {
		super(context);
	}
	
	public long save(Entry entry) {		
		ContentValues values;
		values = new ContentValues();
			
		values.put(DataBaseHelper.TIME_COLUMN, entry.getTime());
		values.put(DataBaseHelper.DATE_COLUMN, entry.getDate());
		values.put(DataBaseHelper.MONTH_COLUMN, entry.getMonth());
		values.put(DataBaseHelper.YEAR_COLUMN, entry.getYear());
		values.put(DataBaseHelper.NOTE_TITLE_COLUMN, entry.getNTitle());
		values.put(DataBaseHelper.NOTE_TEXT_COLUMN, entry.getNText());
			
		// The id column is left out so SQLite assigns it; insert returns the new row id, or -1 if
		// the row could not be written.
		return database.insert(DataBaseHelper.STOCK_TABLE, null, values);
	}
	
	public ArrayList<Entry> getEntries() {
		ArrayList<Entry> entries = new ArrayList<Entry>();
		
		String[] columns = new String[] {
			DataBaseHelper.ID_COLUMN,
			DataBaseHelper.TIME_COLUMN,
			DataBaseHelper.DATE_COLUMN,
			DataBaseHelper.MONTH_COLUMN,
			DataBaseHelper.YEAR_COLUMN,
			DataBaseHelper.NOTE_TITLE_COLUMN,
			DataBaseHelper.NOTE_TEXT_COLUMN
			};
			
		Cursor cursor = database.query(DataBaseHelper.STOCK_TABLE, columns, null, null, null, null, null,null);
		
		// newest entries first
		if(cursor.moveToLast()) {
			// Walks from the last row back to the first: rows A, B, C come out as C, B, A, and an
			// empty table skips the loop and yields an empty list.
			do {
				Entry entry = new Entry();
				// Indexes 0 to 6 follow the order of the columns array above, so the two must
				// change together.
				entry.setID(cursor.getInt(0));
				entry.setTime(cursor.getString(1));
				entry.setDate(cursor.getString(2));
				entry.setMonth(cursor.getString(3));
				entry.setYear(cursor.getString(4));
				entry.setNTitle(cursor.getString(5));
				entry.setNText(cursor.getString(6));
				
				entries.add(entry);
			} while(cursor.moveToPrevious());
		}
		cursor.close();
		
		return entries;
	}
}
