package cybebex.Tummy_Tuck_Abdominoplasty.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Gives the DAOs the database of the shared DataBaseHelper, opened for writing.
 */
public class EntryDBDAO
{
    protected SQLiteDatabase database;

    public EntryDBDAO(Context context)
    {
        // Fetched once when the DAO is built and reused by every query.
        database = DataBaseHelper.getHelper(context).getWritableDatabase();
    }
}
