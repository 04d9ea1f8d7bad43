/*
 * Exercises the anti-addiction flow under Robolectric: stored play time, the guest limit leading
 * to certification or to login, the certification dialog's checks, a minor's warning and exit
 * notices, and the dialog and time-window helpers. Setup gives every test a fresh Activity and
 * user and clears the online flag and login hook, because these are static and would otherwise
 * carry over between tests. Teardown stops recording. Recording runs on a counting thread whose
 * dialogs appear only after the main looper is idled, so tests wait on its flag or poll the shown
 * dialogs before reading them.
 */
package com.obtalor.certification.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obtalor.armorhero.resources.R;
import com.obtalor.certification.api.CertifiactionAPI;
import com.obtalor.certification.config.CertifiactionConfig;
import com.obtalor.certification.config.CertificationInfo;
import com.obtalor.certification.listener.Action;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PreventAddictionTest {

	@Before
	public void start() {
		CertifiactionConfig.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		// A new Instance drops any name, certification and age that an earlier test set.
		CertificationInfo.Instance = new CertificationInfo();
		CertifiactionConfig.is_online = false;
		CertifiactionAPI.mLoginImpl = null;
	}

	@After
	public void stopRecording() {
		// Ends recording that a test started, such as the recording a successful certification
		// starts.
		PreventAddiction.stop();
	}

	/** Waits up to five seconds for every counting thread, which sleeps a minute at a time, to end. */
	private static boolean countingThreadsEnd() throws InterruptedException {
		// 500 rounds of 10 ms give the five-second bound.
		for (int i = 0; i < 500; i++) {
			boolean counting = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				for (StackTraceElement element : thread.getStackTrace()) {
					// A counting thread is recognised by a stack frame from one of
					// PreventAddiction's nested or anonymous classes, whose class names contain $.
					counting |= element.getClassName().startsWith(PreventAddiction.class.getName() + "$");
				}
			}
			if (!counting) {
				return true;
			}
			Thread.sleep(10);
		}
		return false;
	}

	/** Waits for the counting thread to stop by itself, then runs what it posted to the UI. */
	private static Dialog dialogAfterRecordingStops() throws InterruptedException {
		// showLimitDialog turning false shows that the thread stopped by itself; the loop waits up
		// to five seconds for it.
		for (int i = 0; i < 500 && PreventAddiction.showLimitDialog; i++) {
			Thread.sleep(10);
		}
		assertFalse(PreventAddiction.showLimitDialog);
		// Posted dialog work runs only when the test idles the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void newDayResetsTheDayNotTheTotal() throws InterruptedException {
		CertificationInfo.Instance.username = "u1";
		// A past last-play date makes the next start a new day.
		SharedPreferencesDataManager.savePreventLastPlayTime("u1", "2000-01-01");
		SharedPreferencesDataManager.addPreventPlayedTime("u1", 30);
		SharedPreferencesDataManager.addPreventPlayedTime("u1", 1);
		assertEquals(31, SharedPreferencesDataManager.getPreventPlayedTime("u1"));
		assertEquals(31, SharedPreferencesDataManager.getPreventPlayedTotalTime("u1"));

		// Starting on a new day zeroes the day's minutes, keeps the total at 31 and stores today's
		// date.
		PreventAddiction.initRecordingtime();
		assertTrue(PreventAddiction.showLimitDialog);
		assertEquals(0, SharedPreferencesDataManager.getPreventPlayedTime("u1"));
		assertEquals(31, SharedPreferencesDataManager.getPreventPlayedTotalTime("u1"));
		assertEquals(Utils.getdate(), SharedPreferencesDataManager.getPreventLastPlayDate("u1"));

		PreventAddiction.stop();
		assertFalse(PreventAddiction.showLimitDialog);
		// Waits for the thread to end, so it can't write minutes after the saved 20.
		assertTrue(countingThreadsEnd());
		SharedPreferencesDataManager.savePreventPlayedTime("u1", 20);
		// A second start on the same day leaves the day's 20 minutes and the total untouched.
		PreventAddiction.initRecordingtime();
		assertEquals(20, SharedPreferencesDataManager.getPreventPlayedTime("u1"));
		assertEquals(31, SharedPreferencesDataManager.getPreventPlayedTotalTime("u1"));
	}

	@Test
	public void guestLimitLeadsToCertification() throws InterruptedException {
		// The guest is the empty username; 59 minutes is under the 60-minute guest limit, and one
		// more minute reaches it.
		SharedPreferencesDataManager.addPreventPlayedTime("", 59);
		assertFalse(PreventAddiction.isGuestUserTimeUsed());
		SharedPreferencesDataManager.addPreventPlayedTime("", 1);
		assertTrue(PreventAddiction.isGuestUserTimeUsed());
		assertTrue(PreventAddiction.isCurrentUserTimeUsed());

		// With the guest time already used, recording stops by itself and posts the guest notice.
		PreventAddiction.initRecordingtime();
		Dialog guest = dialogAfterRecordingStops();
		assertTrue(guest.isShowing());
		assertTrue(text(guest, R.id.ltprevent_content).contains("游客"));
		// dialogTag is "1" while the notice is open and returns to "0" after its button is
		// pressed.
		assertEquals("1", Utils.dialogTag);

		// Offline, the button leads to a forced certification dialog with its close button hidden.
		guest.findViewById(R.id.ltprevent_commit).performClick();
		assertFalse(guest.isShowing());
		assertEquals("0", Utils.dialogTag);
		Dialog certification = ShadowDialog.getLatestDialog();
		assertTrue(certification.isShowing());
		assertEquals(View.GONE, certification.findViewById(R.id.ltcertifiaction_close).getVisibility());

		// Once certified, the user no longer counts as a guest whose time is used.
		CertificationInfo.Instance.isCertification = true;
		assertFalse(PreventAddiction.isGuestUserTimeUsed());
	}

	@Test
	public void onlineGuestLimitLeadsToLogin() throws InterruptedException {
		final List<String> shown = new ArrayList<>();
		// Online with a named guest, the same button calls the game's login hook instead, and no
		// new dialog opens.
		CertifiactionConfig.is_online = true;
		CertifiactionAPI.mLoginImpl = new CertifiactionAPI.ILogin() {
			@Override
			public void onshow() {
				shown.add("login");
			}
		};
		CertificationInfo.Instance.username = "guest";
		SharedPreferencesDataManager.addPreventPlayedTime("guest", 60);

		PreventAddiction.initRecordingtime();
		Dialog guest = dialogAfterRecordingStops();
		guest.findViewById(R.id.ltprevent_commit).performClick();
		assertEquals(List.of("login"), shown);
		assertSame(guest, ShadowDialog.getLatestDialog());
	}

	/**
	 * Builds an 18-character ID number whose characters 7 to 14 are the birth date. daysLater 1
	 * puts the birthday tomorrow, so idNumber(18, 1) gives age 17.
	 */
	private static String idNumber(int yearsAgo, int daysLater) {
		Calendar birth = Calendar.getInstance();
		birth.add(Calendar.YEAR, -yearsAgo);
		birth.add(Calendar.DAY_OF_MONTH, daysLater);
		return "110101" + new SimpleDateFormat("yyyyMMdd").format(birth.getTime()) + "002X";
	}

	private static void submit(Dialog dialog, String name, String cid) {
		((TextView) dialog.findViewById(R.id.ltcertifiaction_edit_account)).setText(name);
		((TextView) dialog.findViewById(R.id.ltcertifiaction_cid)).setText(cid);
		dialog.findViewById(R.id.ltcertifiaction_btn_submit).performClick();
	}

	@Test
	public void certificationChecksNameAndIdNumber() {
		CertifiactionAPI.doCertification(false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.ltcertifiaction_close).getVisibility());

		submit(dialog, " ", idNumber(20, 0));
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		// The three cases are too short at 17 characters, an impossible 30 February, and a letter
		// inside the date.
		for (String cid : new String[] {"11010120000101002", "110101200002300021", "1101012000010a002X"}) {
			ShadowToast.reset();
			submit(dialog, "张三", cid);
			// Passing cid as the message names the case that failed.
			assertEquals(cid, "请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
		}
		assertTrue(dialog.isShowing());
		assertFalse(CertificationInfo.Instance.isCertification);

		// Valid input closes the dialog, certifies the user and starts recording.
		submit(dialog, "张三", idNumber(18, 1));
		assertFalse(dialog.isShowing());
		assertTrue(CertificationInfo.Instance.isCertification);
		assertEquals(17, CertificationInfo.Instance.userage);
		assertTrue(PreventAddiction.showLimitDialog);

		// Stops the recording that the first submit started before opening a second dialog.
		stopRecording();
		CertifiactionAPI.doCertification(false);
		// A birthday exactly 18 years ago today gives age 18, because equal month and day don't
		// lower the age.
		submit(ShadowDialog.getLatestDialog(), "李四", idNumber(18, 0));
		assertEquals(18, CertificationInfo.Instance.userage);
	}

	@Test
	public void minorAtTheDayLimitIsWarnedThenSentOut() throws InterruptedException {
		CertificationInfo.Instance.username = "kid";
		CertificationInfo.Instance.isCertification = true;
		// A certified 12-year-old has already played the day's 90 minutes, so the thread first
		// shows the five-minutes-left warning and then the exit notice stating 1.5 hours.
		CertificationInfo.Instance.userage = 12;
		SharedPreferencesDataManager.savePreventLastPlayTime("kid", Utils.getdate());
		SharedPreferencesDataManager.savePreventPlayedTime("kid", CertifiactionConfig.NORMAL_TIME_LIMIT);

		PreventAddiction.initRecordingtime();
		// The dialogs come from the thread, so the test keeps idling the looper until two have
		// been shown or five seconds pass.
		for (int i = 0; i < 500 && ShadowDialog.getShownDialogs().size() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		assertEquals(2, shown.size());
		assertTrue(text(shown.get(0), R.id.ltprevent_content).contains("还剩5分钟"));
		Dialog exit = shown.get(1);
		assertTrue(exit.isShowing());
		assertTrue(text(exit, R.id.ltprevent_content).contains("已满1.5小时"));
		assertEquals("退出游戏", text(exit, R.id.ltprevent_commit));
	}

	@Test
	public void showGameTimeCallsBackOnItsButton() {
		final List<Boolean> results = new ArrayList<>();
		// Passes titletype 1, bodymsg 11, buttontype 2 and playtime "3", which give the
		// healthy-gaming title, the under-18 text and the OK label.
		PreventAddiction.showGameTime(1, 11, 2, "3", false, new Action<Boolean>() {
			@Override
			public void onResult(Boolean result) {
				results.add(result);
			}
		});
		// The dialog is read only after idling the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("健康游戏提示", text(dialog, R.id.ltprevent_title));
		assertTrue(text(dialog, R.id.ltprevent_content).contains("未满18周岁"));
		assertEquals("确定", text(dialog, R.id.ltprevent_commit));
		dialog.findViewById(R.id.ltprevent_commit).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(List.of(true), results);
	}

	@Test
	public void effectiveDateIncludesBothEnds() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		// Both ends of the window count as inside, and one minute outside either end does not.
		assertTrue(Utils.isEffectiveDate(format.parse("08:00"), format.parse("08:00"), format.parse("22:00")));
		assertTrue(Utils.isEffectiveDate(format.parse("22:00"), format.parse("08:00"), format.parse("22:00")));
		assertFalse(Utils.isEffectiveDate(format.parse("07:59"), format.parse("08:00"), format.parse("22:00")));
		assertFalse(Utils.isEffectiveDate(format.parse("22:01"), format.parse("08:00"), format.parse("22:00")));
	}
}
