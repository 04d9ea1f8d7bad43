/*
 * Holds static settings that the anti-addiction code reads: daily limits in minutes and the single
 * Activity that dialogs and SharedPreferencesDataManager use.
 */
package com.obtalor.certification.config;

import android.app.Activity;

/**
 * Anti-addiction limits, in minutes, and the game's Activity.
 */
public class CertifiactionConfig {
	public static final int GUEST_GAME_TIME_LIMIT = 60;
	public static final int NORMAL_TIME_LIMIT = 90;
	public static final int HOLIDAY_TIME_LIMIT = 180;
	public static final boolean OPEN_PREVENT_ADDICATION = true;
	/** Set by the game when its users log in online. */
	public static boolean is_online = false;

	/**
	 * Stays null until setActivity runs; any SharedPreferencesDataManager call before that throws
	 * NullPointerException.
	 */
	private static Activity mActivity;

	/** The game hands in its Activity before recording starts or any dialog shows. */
	public static void setActivity(Activity activity) {
		mActivity = activity;
	}

	public static Activity getActivity() {
		return mActivity;
	}
}
