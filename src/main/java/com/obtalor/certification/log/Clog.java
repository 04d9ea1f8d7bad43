/*
 * Writes info lines to android.util.Log under the Certification tag.
 */
package com.obtalor.certification.log;

import android.util.Log;

/**
 * The certification module's log.
 */
public class Clog {

	private static final String TAG = "Certification";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
