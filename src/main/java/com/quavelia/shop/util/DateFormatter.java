/*
 * Formats millisecond timestamps with one shared SimpleDateFormat. It uses the caller's pattern,
 * or picks one by comparing the timestamp's year with the current year.
 */
package com.quavelia.shop.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {
	private static SimpleDateFormat formatter;
	static {
		formatter= new SimpleDateFormat();
	}
	/**
	 * 格式化时间
	 * @param time
	 * @param pattern null||""-自适应（不同年返回"yyyy-MM-dd HH:mm",相同年返回"MM月dd日 HH:mm"）;自定义格式
	 */
	public static String formatTime(long time,String pattern){

		// A non-blank pattern is used as given; null or whitespace-only input takes the adaptive
		// branch.
		if(pattern!=null&&!(pattern.trim().equals("")))
		{
			formatter.applyPattern(pattern);
		}
		else{
			formatter.applyPattern("yyyy-MM-dd");
			Calendar calendar = Calendar.getInstance();
			int nowYear = calendar.get(Calendar.YEAR);
			// The year is read from the first four characters of a "yyyy-MM-dd" rendering. A time
			// from an earlier year fails the equality check and gets the full "yyyy-MM-dd HH:mm"
			// form.
			int itemYear = Integer.valueOf(formatter.format(new Date(time)).substring(0, 4));
			if (nowYear == itemYear) {
				formatter.applyPattern("MM月dd日 HH:mm");
			} else {
				formatter.applyPattern("yyyy-MM-dd HH:mm");
			}
		}

		Date date = new Date(time);
		// The pattern applied above stays on the shared formatter until the next call replaces it.
		return formatter.format(date);
		
	}
	
	



}
