package app.location;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtil {
	
	/**
	 * 两个日期(yyyy-MM-dd)相差的天数，解析失败返回 -1
	 */
	public static double daysBetween(String day, String lastDay){
		double cha = -1;
		try{
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date date= sdf.parse(day);
			Date date2= sdf.parse(lastDay);
			// Parsing in UTC keeps every day 24 hours long, so dividing raw milliseconds is exact
			// across DST shifts.
			long c = (date2.getTime() - date.getTime())/(1000*3600*24);
			cha = c;
		}catch(ParseException ex){
			ex.printStackTrace();
		}
		return cha;
	}
	/**
	 * 获取今天格式化后的日期
	 * 输出形如: 2015-02-28
	 * @return String
	 */
	public static String today(){
		return formatCalendar(Calendar.getInstance());
	}
	
	/**
	 * 按照固定格式(yyyy-MM-dd)化日期
	 * 输出形如: 2015-02-28
	 * @return String
	 */
	public static String formatCalendar(Calendar c){
		return formatDate(c.getTime(), "yyyy-MM-dd");
	}
	
	/**
	 * 格式化日期
	 * @return String
	 */
	public static String formatDate(Date d,String fmt){
		SimpleDateFormat f = new SimpleDateFormat(fmt);
		return f.format(d);
	}
}
