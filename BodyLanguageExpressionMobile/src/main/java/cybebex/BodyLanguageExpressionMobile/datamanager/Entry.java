/*
 * Plain data holder for one note row: an id, the time, date, month and year strings, a title and a
 * text. DataBaseHelper's columns match these fields one to one. EntryDAO fills them from the table
 * in column order and writes all of them back except the id, and NoteAdapter displays the title,
 * date and text.
 */
package cybebex.BodyLanguageExpressionMobile.datamanager;

public class Entry {

    public int _id;
    public String _time;
    public String _date;
    public String _month;
    public String _year;
    public String _ntitle;
    public String _ntext;



    /**
     * Used by EntryDAO.getEntries, which then sets each field through the setters.
     */
    public Entry() {

    }

    public Entry(int id, String time, String date, String month,
                 String year, String ntitle, String ntext) {
        this._id =id;
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;

        this._ntitle = ntitle;
        this._ntext = ntext;

    }

    // constructor
    public Entry(String time, String date, String month,
                 String year, String ntitle, String ntext) {

        // This constructor leaves _id at 0. EntryDAO.save does not write the id, so SQLite assigns
        // the row key on insert.
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;

        this._ntitle = ntitle;
        this._ntext = ntext;

    }

    // getting ID
    public int getID() {
        return this._id;
    }

    // setting id
    public void setID(int id) {
        this._id = id;
    }

    // getting time
    public String getTime() {
        return this._time;
    }

    // setting time
    public void setTime(String time) {
        this._time = time;
    }

    // getting date
    public String getDate() {
        return this._date;
    }

    // setting date
    public void setDate(String date) {
        this._date = date;
    }

    // getting month
    public String getMonth() {
        return this._month;
    }

    // setting month
    public void setMonth(String month) {
        this._month = month;
    }

    // getting year
    public String getYear() {
        return this._year;
    }

    // setting year
    public void setYear(String year) {
        this._year = year;
    }

    // getting notetext
    public String getNText() {
        return this._ntext;
    }

    // setting notetext
    public void setNText(String ntext) {
        this._ntext = ntext;
    }
    // getting notetitle
    public String getNTitle() {
        return this._ntitle;
    }

    // setting notetitle
    public void setNTitle(String ntitle) {
        this._ntitle = ntitle;
    }

}
