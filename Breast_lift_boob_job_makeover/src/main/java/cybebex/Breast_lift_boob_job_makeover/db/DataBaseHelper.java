/*
 * Opens the SQLite database "stock" at schema version 1. On first creation it builds stock_table
 * with an integer key and six text columns for note fields. getHelper hands out one shared
 * instance per process.
 */
package cybebex.Breast_lift_boob_job_makeover.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "stock";
    public static final String STOCK_TABLE = "stock_table";

    public static final String ID_COLUMN = "id";
    public static final String TIME_COLUMN = "time";
    public static final String DATE_COLUMN = "date";
    public static final String MONTH_COLUMN = "month";
    public static final String YEAR_COLUMN = "year";
    public static final String NOTE_TITLE_COLUMN = "ntitle";
    public static final String NOTE_TEXT_COLUMN = "ntext";

    private static DataBaseHelper instance;

    /**
     * id is INTEGER PRIMARY KEY, so SQLite fills it with the next row id when an insert leaves it
     * out.
     */
    public static final String CREATE_STOCK_TABLE = "CREATE TABLE "
            + STOCK_TABLE + "(" + ID_COLUMN + " INTEGER PRIMARY KEY, "
            + TIME_COLUMN + " TEXT, " + DATE_COLUMN + " TEXT, " + MONTH_COLUMN + " TEXT, " + YEAR_COLUMN + " TEXT, " + NOTE_TITLE_COLUMN + " TEXT, " + NOTE_TEXT_COLUMN + " TEXT)";

    /**
     * Synchronized so that concurrent first calls create only one helper; later calls return that
     * helper and do not use their own context.
     */
    public static synchronized DataBaseHelper getHelper(Context context) {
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
        // Runs only when the database file does not exist yet.
        db.execSQL(CREATE_STOCK_TABLE);
    }

    /**
     * Empty, so raising DATABASE_VERSION would call this and leave the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
