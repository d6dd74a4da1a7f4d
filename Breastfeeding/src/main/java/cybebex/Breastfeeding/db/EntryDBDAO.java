package cybebex.Breastfeeding.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the DAOs: holds the database opened through the shared DataBaseHelper.
 */
public class EntryDBDAO {

	protected SQLiteDatabase database;

	public EntryDBDAO(Context context) {
		// Opening happens in the constructor, so creating a DAO may create or upgrade the
		// database.
		this.database = DataBaseHelper.getHelper(context).getWritableDatabase();
	}
}
