/*
 * Opens the SQLite database "stock" at version 1 and creates stock_table, which holds one row per
 * note. getHelper is synchronized and returns one shared instance, built with the context of
 * whoever calls it first. onUpgrade does nothing, so raising DATABASE_VERSION would keep the old
 * schema.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper{

public static final String STOCK_TABLE="stock_table";

public static final String ID_COLUMN="id";
public static final String TIME_COLUMN="time";
public static final String DATE_COLUMN="date";
public static final String MONTH_COLUMN="month";
public static final String YEAR_COLUMN="year";

public static final String NOTE_TITLE_COLUMN="ntitle";
public static final String NOTE_TEXT_COLUMN="ntext";


private static final String DATABASE_NAME = "stock";
private static final int DATABASE_VERSION = 1;

private static DataBaseHelper instance;

public static synchronized DataBaseHelper getHelper(Context context)
 {

   if (instance == null)

     instance = new DataBaseHelper(context);

   return instance;

 }
    
private DataBaseHelper(Context context) {

    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    
}
    
@Override
public void onOpen(SQLiteDatabase db)

 {

   super.onOpen(db);
    }
    
@Override

public void onCreate(SQLiteDatabase db) 

 {
        
    // Runs only when the database file does not exist yet.
    db.execSQL(CREATE_STOCK_TABLE);
        
    }

@Override

public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 

  {
        
   }

/**
 * id INTEGER PRIMARY KEY aliases SQLite's rowid. An insert without an id therefore gets the next
 * larger value, and EntryDAO's newest-first order relies on that.
 */
public static final String CREATE_STOCK_TABLE="CREATE TABLE "+STOCK_TABLE+"("+ ID_COLUMN +" INTEGER PRIMARY KEY, " + TIME_COLUMN +" TEXT, " + DATE_COLUMN +" TEXT, " + MONTH_COLUMN +" TEXT, " + YEAR_COLUMN +" TEXT, "+ NOTE_TITLE_COLUMN +" TEXT, "+ NOTE_TEXT_COLUMN +" TEXT)";

}
