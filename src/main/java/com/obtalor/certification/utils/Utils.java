/*
 * Provides static helpers for the anti-addiction code: today's date and clock time as strings, an
 * inclusive time-window check, and two shared flags.
 */
package com.obtalor.certification.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
	/** 90 on a normal day, otherwise a holiday. */
	public static int DayType = 90;
	/** "1" while an anti-addiction dialog is open, "0" after. */
	public static String dialogTag = "0";

	@SuppressLint("SimpleDateFormat")
	public static String getdate() {
		// Uses the device's default time zone; this string is the date that
		// SharedPreferencesDataManager stores and uses in its keys.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	@SuppressLint("SimpleDateFormat")
	public static String getdate1() {
		// HH is the 24-hour clock, so evening times such as 22:00 compare as later than morning
		// ones.
		return new SimpleDateFormat("HH:mm").format(new Date());
	}

	/** True from startTime to endTime, both included. */
	public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
		// Equal times count as inside: for 08:00 to 22:00, 08:00 and 22:00 pass, while 07:59 and
		// 22:01 fail.
		return !nowTime.before(startTime) && !nowTime.after(endTime);
	}

	public static void setDialogTag(String tag) {
		dialogTag = tag;
	}
}
