/*
 * Plain holder for one note row: id, time, date, month, year, title and text, all stored as given.
 * The fields are public and also have getters and setters. EntryDAO builds entries with the
 * no-argument constructor and setters when it reads rows, and reads them back through the getters
 * when it saves. NoteAdapter reads only the title, date and text.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.datamanager;

public class Entry {

    public int _id;
    public String _time;
    public String _date;
    public String _month;
    public String _year;
    public String _ntitle;
    public String _ntext;

    public Entry() {
    }

    /**
     * For a row whose database id is already known.
     */
    public Entry(int id, String time, String date, String month, String year, String ntitle, String ntext) {
        this._id = id;
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;
        this._ntitle = ntitle;
        this._ntext = ntext;
    }

    /**
     * Leaves _id at 0 until setID is called. EntryDAO.save never writes the id, so the database
     * assigns it.
     */
    public Entry(String time, String date, String month, String year, String ntitle, String ntext) {
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;
        this._ntitle = ntitle;
        this._ntext = ntext;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String getTime() {
        return this._time;
    }

    public void setTime(String time) {
        this._time = time;
    }

    public String getDate() {
        return this._date;
    }

    public void setDate(String date) {
        this._date = date;
    }

    public String getMonth() {
        return this._month;
    }

    public void setMonth(String month) {
        this._month = month;
    }

    public String getYear() {
        return this._year;
    }

    public void setYear(String year) {
        this._year = year;
    }
    public String getNText() {
        return this._ntext;
    }

    public void setNText(String ntext) {
        this._ntext = ntext;
    }
    public String getNTitle() {
        return this._ntitle;
    }

    public void setNTitle(String ntitle) {
        this._ntitle = ntitle;
    }
}
