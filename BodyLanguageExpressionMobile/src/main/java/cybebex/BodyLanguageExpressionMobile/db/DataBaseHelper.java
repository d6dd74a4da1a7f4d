/*
 * Creates and opens the single SQLite database "stock", at version 1, which holds one table of
 * notes whose columns mirror Entry's fields. The constructor is private, so every caller gets the
 * one shared helper through getHelper. onCreate builds the table the first time the database file
 * is made.
 */
package cybebex.BodyLanguageExpressionMobile.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    // tables
    public static final String STOCK_TABLE = "stock_table";

    // Columns for the stocks table
    public static final String ID_COLUMN = "id";
    public static final String TIME_COLUMN = "time";
    public static final String DATE_COLUMN = "date";
    public static final String MONTH_COLUMN = "month";
    public static final String YEAR_COLUMN = "year";
    public static final String NOTE_TITLE_COLUMN = "ntitle";
    public static final String NOTE_TEXT_COLUMN = "ntext";


    // Queries for the table creation

    public static final String CREATE_STOCK_TABLE = "CREATE TABLE "
            + STOCK_TABLE + "(" + ID_COLUMN + " INTEGER PRIMARY KEY, "
            + TIME_COLUMN + " TEXT, " + DATE_COLUMN + " TEXT, " + MONTH_COLUMN
            + " TEXT, " + YEAR_COLUMN + " TEXT, " + NOTE_TITLE_COLUMN + " TEXT, " + NOTE_TEXT_COLUMN + " TEXT)";

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "stock";
    private static DataBaseHelper instance;

    // Method is synchronized so that no two threads are present at the same
    // time.
    public static synchronized DataBaseHelper getHelper(Context context) {
        // Later calls get the same instance whatever context they pass in.
        if (instance == null)
            instance = new DataBaseHelper(context);

        return instance;
    }

    private DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. Because id is INTEGER PRIMARY KEY,
        // SQLite fills it in on insert when no id is given.
        db.execSQL(CREATE_STOCK_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
