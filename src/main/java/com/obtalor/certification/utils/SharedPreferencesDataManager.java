/*
 * Stores each value in one private preferences file, under a key made of a prefix plus the
 * username, so the guest's empty name gives keys such as played_. Every call reopens the file
 * through CertifiactionConfig's Activity. Writes use apply, which updates the in-memory values at
 * once and saves to disk in the background, so an immediate read sees the new value.
 */
package com.obtalor.certification.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obtalor.certification.config.CertifiactionConfig;

/**
 * Play time per user, kept in the app's SharedPreferences: the day's minutes, the total
 * minutes, the last play date and the day's warning state.
 */
public class SharedPreferencesDataManager {

	private static SharedPreferences preferences() {
		return CertifiactionConfig.getActivity().getSharedPreferences("prevent_addiction", Context.MODE_PRIVATE);
	}

	/**
	 * A missing key reads as 0 minutes, and a missing date below reads as an empty string, so a
	 * new user starts with nothing played.
	 */
	public static int getPreventPlayedTime(String username) {
		return preferences().getInt("played_" + username, 0);
	}

	public static int getPreventPlayedTotalTime(String username) {
		return preferences().getInt("total_" + username, 0);
	}

	/** Sets the day's minutes; the total stays. */
	public static void savePreventPlayedTime(String username, int minutes) {
		preferences().edit().putInt("played_" + username, minutes).apply();
	}

	/** Adds to the day's minutes and to the total. */
	public static void addPreventPlayedTime(String username, int minutes) {
		// Both reads happen before the edit is applied, so adding 30 and then 1 gives 31 in each
		// key, as the test checks.
		preferences().edit()
				.putInt("played_" + username, getPreventPlayedTime(username) + minutes)
				.putInt("total_" + username, getPreventPlayedTotalTime(username) + minutes)
				.apply();
	}

	public static String getPreventLastPlayDate(String username) {
		return preferences().getString("lastdate_" + username, "");
	}

	public static void savePreventLastPlayTime(String username, String date) {
		preferences().edit().putString("lastdate_" + username, date).apply();
	}

	/** 1 once the day's warning was shown to the user, else 0. */
	public static int getAdvanceState(String username, String date) {
		// The date is part of the key, so each new day reads 0 without any reset; keys from
		// earlier days stay in the file.
		return preferences().getInt("advance_" + date + "_" + username, 0);
	}

	public static void saveAdvanceState(String username, String date) {
		// Always writes 1; nothing here sets it back to 0.
		preferences().edit().putInt("advance_" + date + "_" + username, 1).apply();
	}
}
