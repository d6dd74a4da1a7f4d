package cybebex.Tummy_Tuck_Abdominoplasty.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the "stock" database, which holds one table of note entries.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
    // name of the database file
    private static final String DATABASE_NAME = "stock";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DATABASE_VERSION = 1;

    /**
     * The table keeps the name stock_table even though it holds note entries. Queries and the
     * CREATE statement both use this constant.
     */
    public static final String STOCK_TABLE = "stock_table";
    // table fields
    public  static final String ID_COLUMN = "id";
    public  static final String TIME_COLUMN = "time";
    public  static final String DATE_COLUMN = "date";
    public  static final String MONTH_COLUMN = "month";
    public  static final String YEAR_COLUMN = "year";
    public  static final String NOTE_TITLE_COLUMN = "ntitle";
    public  static final String NOTE_TEXT_COLUMN = "ntext";

    // the single shared helper instance
    private static DataBaseHelper instance;

    // ctor is private!
    public static synchronized DataBaseHelper getHelper(Context context)
    {
        if(instance == null)
        {
            // The helper keeps the Context it is first given for as long as the process lives.
            instance = new DataBaseHelper(context);
        }

        return instance;
    }
    private DataBaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    // this is called every time you access the database, but only after onCreate or onUpgrade is called
    // do NOT recreate your database here!
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
    }
    /**
     * Runs only when the database file does not exist yet.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_STOCK_TABLE);
    }
    // upgrades are not handled
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
    // SQL string that creates the table, built from table, field, and type constants
    public static final String CREATE_STOCK_TABLE = "CREATE TABLE " +
            STOCK_TABLE + "(" +
            ID_COLUMN + " INTEGER PRIMARY KEY, " +
            TIME_COLUMN + " TEXT, " +
            DATE_COLUMN + " TEXT, " +
            MONTH_COLUMN + " TEXT, " +
            YEAR_COLUMN + " TEXT, " +
            NOTE_TITLE_COLUMN + " TEXT, " +
            NOTE_TEXT_COLUMN + " TEXT" +
            ")";

}
