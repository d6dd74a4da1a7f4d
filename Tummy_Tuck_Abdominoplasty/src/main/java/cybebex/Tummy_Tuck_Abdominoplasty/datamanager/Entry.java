/*
 * Plain record for one note: id, time, date, month, year, title and text, all public fields, and
 * all strings except the integer id. The accessors only read or write those fields, and EntryDAO
 * maps each one to a column of the same name.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.datamanager;

public class Entry
{
    public int _id;
    public String _time;
    public String _date;
    public String _month;
    public String _year;
    public String _ntitle;
    public String _ntext;

    /**
     * Used when reading rows, where every field is filled in through the setters afterwards.
     */
    public Entry(){}

    public Entry(int id, String time, String date, String month, String year, String ntitle, String ntext)
    {
        this._id = id;
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;
        this._ntitle = ntitle;
        this._ntext = ntext;

    }

    /**
     * Leaves the id at 0 for a note not yet saved; EntryDAO.save writes no id, so the INTEGER
     * PRIMARY KEY column supplies one.
     */
    public Entry(String time, String date, String month, String year, String ntitle, String ntext)
    {
        this._time = time;
        this._date = date;
        this._month = month;
        this._year = year;
        this._ntitle = ntitle;
        this._ntext = ntext;
    }

    public int getID(){
        return this._id;
    }

    public void setID(int id){
        this._id = id;
    }

    public String getTime(){
        return this._time;
    }

    // sets time
    public void setTime(String time){
        this._time = time;
    }


    public String getDate(){
        return this._date;
    }

    // sets date
    public void setDate(String date){
        this._date = date;
    }

    // gets month of entry
    public String getMonth(){
        return this._month;
    }

    // sets month of entry
    public void setMonth(String month){
        this._month = month;
    }

    // gets year of entry
    public String getYear(){
        return this._year;
    }

    // sets year of entry
    public void setYear(String year){
        this._year = year;
    }

    // gets note text
    public String getNText(){
        return this._ntext;
    }

    // sets note text
    public void setNText(String ntext){
        this._ntext = ntext;
    }

    // gets note title
    public String getNTitle(){
        return this._ntitle;
    }

    // sets note title
    public void setNTitle(String ntitle){
        this._ntitle = ntitle;
    }
}
