/*
 * Wraps one java.util.Date and provides calendar arithmetic, field reads and locale-based
 * formatting over it. Object input is converted by fromObject; the no-argument constructor uses a
 * placeholder for the start of year 1 built by SystemBridge.dateFormat. AddMonths and AddMinutes
 * replace the wrapped date with the shifted one and return it, and the field reads go through a
 * Calendar in the default time zone.
 */
package MDS3.beelucid;

import MDS3.beelucid.plugin.InvalidCastException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateBridge {
	
	private Date dateVar;
	
	public Date DateValue() { return dateVar; }

	public static @SuppressWarnings("rawtypes")
	Class GetType() { return java.util.Date.class; }
	
	public DateBridge(Object obj) {
		dateVar = DateBridge.fromObject(obj);
	}
	
	/**
	 * Shares the other wrapper's Date object; the Add methods assign a new Date instead of
	 * changing it, so later arithmetic on one wrapper does not show in the other.
	 */
	public DateBridge(DateBridge dt) {
		this.dateVar = dt.DateValue();
	}
	
	public DateBridge(Date dt) {
		this.dateVar = dt;
	}
	
	public DateBridge() {
		this.dateVar = SystemBridge.dateFormat("01/01/0001 12:00 AM", "MM/dd/yyyy hh:mm a");
	}
	
	/**
	 * SimpleDateFormat() uses the default locale's short pattern, and MM/dd/yyyy is tried next;
	 * null input yields the year-1 placeholder, and text that neither reads throws.
	 */
	public static Date fromObject(Object obj) {
		try {
			return new SimpleDateFormat().parse(obj.toString());
		} catch (Exception e) {
			// The trace is printed for every input the first parser rejects, including ones the
			// fallback then reads.
			e.printStackTrace();
			if (obj == null) return SystemBridge.dateFormat("01/01/0001 12:00 AM", "MM/dd/yyyy hh:mm a");
			Date date = SystemBridge.DateValue(obj.toString());
			if (date == null) throw new InvalidCastException("Conversion from string \"" + obj + "\" to type 'Date' is not valid.");
			return date;
		}
	}
	
	@Override
	public String toString() {
		return dateVar.toString();
	}
	
	public String toString(String format) {
		return "";
	}
	
	/**
	 * For example 1900 is divisible by 100 but not by 400, so it is not a leap year, while 2000
	 * is.
	 */
	public static boolean IsLeapYear(int year)
	{	
		if ((year & 3) != 0) return false;//not divisible by 4: not a leap year
    	if (year % 100 != 0) return true;//divisible by 4 but not by 100: leap year
    	if (year % 400 != 0) return false;//divisible by 100 but not by 400: not a leap year
    return true;
	}
	
	/**
	 * Calendar is lenient, so overflowing fields roll over: December plus two months lands in
	 * February of the next year, and the 31st of January plus one month becomes the 3rd of March
	 * in a non-leap year.
	 */
	public Date AddMonths(int months) {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		c.set(Calendar.MONTH, c.get(Calendar.MONTH) + months);
		dateVar = c.getTime();
		return dateVar;
	}
	
	/**
	 * A minute past 59 carries into the hour: 10:50 plus 20 gives 11:10.
	 */
	public Date AddMinutes(int min) {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + min);
		dateVar = c.getTime();
		return dateVar;
	}

	public String ToShortDateString() {
		SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);
		String pattern = df.toPattern();
		Locale locale = Locale.getDefault();
		df = new SimpleDateFormat(pattern, locale);
		return df.format(dateVar);
	}
	
	/**
	 * applyPattern discards the locale's own pattern, so the result always has a two-digit month
	 * and day and a four-digit year.
	 */
	public String ToMMddyyyyDateString() {
		SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
		df.applyPattern("MM/dd/yyyy");
		String pattern = df.toPattern();
		Locale locale = Locale.getDefault();
		df = new SimpleDateFormat(pattern, locale);
		return df.format(dateVar);
	}
	
	public String ToShortTimeString() {
		 SimpleDateFormat df = (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.SHORT);
		 String pattern = df.toPattern();
		 Locale locale = Locale.getDefault();
		 df = new SimpleDateFormat(pattern, locale);
		 return df.format(dateVar);
	  }
	
	/**
	 * Calendar months are zero-based, so one is added: January returns 1.
	 */
	public int Month() {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		return c.get(Calendar.MONTH) + 1;
	}
	
	public int Day() {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		return c.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * Uses Calendar numbering, where Sunday is 1 and Saturday is 7.
	 */
	public int DayOfWeek() {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		return c.get(Calendar.DAY_OF_WEEK);
	}
	
	public int Year() {
		Calendar c = Calendar.getInstance(); 
		c.setTime(dateVar); 
		return c.get(Calendar.YEAR);
	}
	
	// Counts up from 28 until the day rolls over into the next month.
	public static int DaysInMonth(int mo, int year) {
	    // mo is zero-based like Calendar.MONTH, unlike Month(); for mo 1 in a non-leap year, day
	    // 29 rolls into March, so 28 is returned.
	    Calendar c = Calendar.getInstance(); 
	    c.set(Calendar.YEAR, year); 
	    c.set(Calendar.MONTH, mo); 
	    int daysInMonth = 28;
	    while(true) {
	      c.set(Calendar.DAY_OF_MONTH, daysInMonth+1);
	      if(c.get(Calendar.MONTH)!=mo) return daysInMonth;
	      daysInMonth++;
	      }
	  }
	
}
