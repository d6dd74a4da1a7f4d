package cybebex.Breastfeeding.datamanager;

/**
 * One note row in the stock table, with every field stored as text except the id.
 */
public class Entry {

	public int _id;
	public String _time;
	public String _date;
	public String _month;
	public String _year;
	public String _ntitle;
	public String _ntext;
	 
	// Empty constructor
	public Entry(){
	     
	}
	// constructor
	public Entry(int id, String time,String date, String month, String year, String ntitle, String ntext){
	    this._id = id;
	    this._time = time;
	    this._date = date;
	    this._month = month;
	    this._year = year;
	    this._ntitle = ntitle;
	    this._ntext = ntext;
	}
	
	// constructor
	public Entry(String time,String date, String month, String year, String ntitle, String ntext){
	    this._time = time;
	    this._date = date;
	    this._month = month;
	    this._year = year;
	    this._ntitle = ntitle;
	    this._ntext = ntext;
	}

	// getting ID
	public int getID(){
	    return this._id;
	}
	     
	// setting id
	public void setID(int id){
	    this._id = id;
	}
	
	// getting Time
	public String getTime(){
	    return this._time;
	}
	     
	// setting Time
	public void setTime(String time){
	    this._time = time;
	}
	
	// getting Date
	public String getDate(){
	    return this._date;
	}
	     
	// setting Date
	public void setDate(String date){
	    this._date = date;
	}
	
	// getting Month
	public String getMonth(){
	    return this._month;
	}
	     
	// setting Month
	public void setMonth(String month){
	    this._month = month;
	}
	
	// getting Year
	public String getYear(){
	    return this._year;
	}
	     
	// setting Year
	public void setYear(String year){
	    this._year = year;
	}
	 
	// getting Note Text
	public String getNText(){
	    return this._ntext;
	}
	     
	// setting Note Text
	public void setNText(String ntext){
	    this._ntext = ntext;
	}
	
	// getting Note Title
	public String getNTitle(){
	    return this._ntitle;
	}
	     
	// setting Note Title
	public void setNTitle(String ntitle){
	    this._ntitle = ntitle;
	}

			
}
