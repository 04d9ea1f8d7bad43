/*
 * Shows the real-name certification dialog and turns what the user enters into the shared
 * CertificationInfo. The user must give a non-blank name and an 18-character ID number whose
 * embedded birth date parses, and that date gives the user's age. On success the dialog closes and
 * PreventAddiction.initRecordingtime starts play-time recording. The dialog is built on
 * CertifiactionConfig's Activity, so setActivity must run first.
 */
package com.obtalor.certification.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.obtalor.armorhero.resources.R;
import com.obtalor.certification.config.CertifiactionConfig;
import com.obtalor.certification.config.CertificationInfo;
import com.obtalor.certification.log.Clog;
import com.obtalor.certification.utils.PreventAddiction;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CertifiactionAPI {

	/** The game's login, offered to an online guest whose time is used. */
	public interface ILogin {
		void onshow();
	}

	/**
	 * Stays null until the game assigns it.
	 */
	public static ILogin mLoginImpl;

	/**
	 * Opens the certification dialog. With isForce the dialog can't be closed until the user is
	 * certified.
	 */
	public static void doCertification(boolean isForce) {
		Activity activity = CertifiactionConfig.getActivity();
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ltpay_layout_certifiaction);
		// With isForce, the back key can't cancel the dialog and the close button is hidden, so a
		// valid submit is the only way out.
		dialog.setCancelable(!isForce);
		View close = dialog.findViewById(R.id.ltcertifiaction_close);
		close.setVisibility(isForce ? View.GONE : View.VISIBLE);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		final EditText name = dialog.findViewById(R.id.ltcertifiaction_edit_account);
		final EditText cid = dialog.findViewById(R.id.ltcertifiaction_cid);
		dialog.findViewById(R.id.ltcertifiaction_btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because the name is trimmed, a name of spaces only counts as empty, as the test
				// checks.
				if (name.getText().toString().trim().isEmpty()) {
					Toast.makeText(v.getContext(), "请输入姓名", Toast.LENGTH_SHORT).show();
					return;
				}
				int age = getAge(cid.getText().toString().trim());
				// A negative age means the ID number was rejected, and the dialog stays open for
				// another try.
				if (age < 0) {
					Toast.makeText(v.getContext(), "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
					return;
				}
				Clog.i("实名认证成功, 年龄=" + age);
				// Sets the fields on whatever object Instance currently holds; tests replace that
				// object in setup.
				CertificationInfo.Instance.isCertification = true;
				CertificationInfo.Instance.userage = age;
				dialog.dismiss();
				PreventAddiction.initRecordingtime();
			}
		});
		dialog.show();
	}

	/** The age by the birth date in characters 7-14 of an 18-character ID number, or -1. */
	@SuppressLint("SimpleDateFormat")
	private static int getAge(String cid) {
		// Only the length and characters 7 to 14 are read; the other ten characters are not
		// checked.
		if (cid.length() != 18) {
			return -1;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Strict parsing rejects impossible dates such as 20000230, and the index check rejects
		// text the parse did not fully consume.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date birthday = format.parse(cid.substring(6, 14), position);
		if (birthday == null || position.getIndex() != 8) {
			return -1;
		}
		Calendar birth = Calendar.getInstance();
		birth.setTime(birthday);
		Calendar now = Calendar.getInstance();
		// The age starts as the plain year difference and is lowered by one below if this year's
		// birthday is still ahead.
		int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
		// MONTH*100+DAY gives each date one number to compare. For example, today as 3 May (MONTH
		// 4) gives 403 and a birthday of 4 May gives 404; 403 < 404, so the age drops by one. A
		// birth date in the future ends negative and is rejected.
		if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) {
			age--;
		}
		return age;
	}
}
