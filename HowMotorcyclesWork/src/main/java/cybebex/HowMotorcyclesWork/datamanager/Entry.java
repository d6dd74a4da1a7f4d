/*
 * Holds one note row: its database id plus time, date, month, year, title and text, all kept as
 * strings except the id. Fields are public and are also wrapped by getters and setters, which
 * EntryDAO and NoteAdapter use to copy values to and from the table columns.
 */
package cybebex.HowMotorcyclesWork.datamanager;

public class Entry {

    public int _id;

    public String _time;
    public String _date;
    public String _month;
    public String _year;
    public String _ntext;
    public String _ntitle;

    public Entry() {
    }

    /**
     * In both constructors the title comes before the text.
     */
    public Entry(int _id, String _time, String _date, String _month, String _year, String _ntitle, String _ntext) {
        this._id = _id;
        this._time = _time;
        this._date = _date;
        this._month = _month;
        this._year = _year;
        this._ntitle = _ntitle;
        this._ntext = _ntext;
    }

    /**
     * Leaves _id at 0 for a note not yet saved; the table assigns the real id on insert, and only
     * the other six values are written.
     */
    public Entry(String _time, String _date, String _month, String _year, String _ntitle, String _ntext) {
        this._time = _time;
        this._date = _date;
        this._month = _month;
        this._year = _year;
        this._ntitle = _ntitle;
        this._ntext = _ntext;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int _id) {
        this._id = _id;
    }

    public String getTime() {
        return this._time;
    }

    public void setTime(String time) {
        this._time = time;
    }

    public String getDate() {
        return _date;
    }

    public void setDate(String date) {
        this._date = date;
    }

    public String getMonth() {
        return _month;
    }

    public void setMonth(String month) {
        this._month = month;
    }

    public String getYear() {
        return _year;
    }

    public void setYear(String year) {
        this._year = year;
    }

    public String getNText() {
        return _ntext;
    }

    public void setNText(String ntext) {
        this._ntext = ntext;
    }

    public String getNTitle() {
        return _ntitle;
    }

    public void setNTitle(String ntitle) {
        this._ntitle = ntitle;
    }


}
