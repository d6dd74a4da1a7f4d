/*
 * Opens the "stock" SQLite database through one shared helper and creates its single note table,
 * whose seven columns match Entry's fields. Callers get the helper from getHelper, which builds it
 * on first use.
 */
package cybebex.HowMotorcyclesWork.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
	
	private static final String DATABASE_NAME = "stock";
	private static final int DATABASE_VERSION = 1;
	public static final String STOCK_TABLE = "stock_table";
	
	public static final String ID_COLUMN = "id";
	public static final String TIME_COLUMN = "time";
	public static final String DATE_COLUMN = "date";
	public static final String MONTH_COLUMN = "month";
	public static final String YEAR_COLUMN = "year";
	public static final String NOTE_TITLE_COLUMN = "ntitle";
	public static final String NOTE_TEXT_COLUMN = "ntext";

	/**
	 * The id is INTEGER PRIMARY KEY, so SQLite fills it with a new row id when an insert leaves it
	 * out.
	 */
	public static final String CREATE_STOCK_TABLE =

			"CREATE TABLE " + STOCK_TABLE + "(" +
					ID_COLUMN + " INTEGER PRIMARY KEY, " +
					TIME_COLUMN + " TEXT, " +
					DATE_COLUMN + " TEXT, " +
					MONTH_COLUMN + " TEXT, " +
					YEAR_COLUMN + " TEXT, " +
					NOTE_TITLE_COLUMN + " TEXT, " +
					NOTE_TEXT_COLUMN + " TEXT)";
	private static DataBaseHelper instance; 
	public static synchronized DataBaseHelper getHelper( Context context )
	{     
	    // Synchronized so two threads cannot build two helpers; the helper is built with the first
	    // caller's context, and later contexts are ignored.
	    if (instance == null)
	        instance = new DataBaseHelper( context );     
		    		  
	    return instance;
	}

	private DataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Runs only when the database file is first created.
		db.execSQL(CREATE_STOCK_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {

	}
}
