/*
 * Tracks minutes of play per user in shared preferences and enforces play limits through dialogs.
 * initRecordingtime zeroes the day's count when the stored date differs from today, then starts a
 * background thread. Each minute, that thread checks the guest total limit and, for certified
 * users under 18, the daily limit and the clock windows, then adds one minute. A limit hit goes
 * either to showGameTime, which can end the process, or to showGameTime1, which leads to login or
 * certification. The static fields showLimitDialog, isin2, isin3 and recordingThread are shared
 * state between these calls, and stop() ends counting.
 */
package com.obtalor.certification.utils;

import android.annotation.SuppressLint;

import com.obtalor.certification.api.CertifiactionAPI;
import com.obtalor.certification.config.CertifiactionConfig;
import com.obtalor.certification.config.CertificationInfo;
import com.obtalor.certification.dialog.PreventAddictionDialogV2;
import com.obtalor.certification.listener.Action;
import com.obtalor.certification.log.Clog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PreventAddiction {
	/**
	 * Set only by showGameTime1 while its dialog is open, so repeated guest-limit hits don't stack
	 * dialogs; it is read and written only on the UI thread.
	 */
	static PreventAddictionDialogV2 mPreventAddictionDialog;

	public static volatile boolean showLimitDialog = false;
	/**
	 * The one thread allowed to count; replacing it makes an older thread leave its loop at its
	 * next check.
	 */
	private static volatile Thread recordingThread;
	public static boolean isin1 = false;
	/**
	 * Set once the matching clock-window dialog has shown, so that dialog appears at most once
	 * while the flag stays true.
	 */
	public static boolean isin2 = false;
	public static boolean isin3 = false;

	/**
	 * True only when all three hold: the current user's stored total has reached the guest limit,
	 * the user is not certified, and the feature is switched on; a certified user never trips it.
	 */
	public static boolean isCurrentUserTimeUsed() {
		int totalGameTime = SharedPreferencesDataManager.getPreventPlayedTotalTime(CertificationInfo.Instance.username);
		Clog.i("已经玩的总时间=" + totalGameTime + ", " + CertificationInfo.Instance.username);
		if (totalGameTime >= CertifiactionConfig.GUEST_GAME_TIME_LIMIT && !CertificationInfo.Instance.isCertification && CertifiactionConfig.OPEN_PREVENT_ADDICATION) {
			return true;
		}
		return false;
	}

	/**
	 * Same test, but reads the total stored under an empty user name instead of the current
	 * user's.
	 */
	public static boolean isGuestUserTimeUsed() {
		int totalGameTime = SharedPreferencesDataManager.getPreventPlayedTotalTime("");
		Clog.i("已经玩的总时间=" + totalGameTime);
		if (totalGameTime >= CertifiactionConfig.GUEST_GAME_TIME_LIMIT && !CertificationInfo.Instance.isCertification && CertifiactionConfig.OPEN_PREVENT_ADDICATION) {
			return true;
		}
		return false;
	}

	public static void stop() {
		showLimitDialog = false;
		// Wakes the counting thread, so a minute it was sleeping in is not counted after the stop.
		if (recordingThread != null) {
			recordingThread.interrupt();
		}
	}

	public static void initRecordingtime() {
		// showLimitDialog doubles as the loop flag, and only the thread started last counts, until
		// stop() or a limit clears it.
		if (!showLimitDialog) {
			showLimitDialog = true;
			Clog.i("当前时间=" + getdate());
			// A new session keeps the day's count only when the last saved date matches
			// Utils.getdate(); otherwise the count is zeroed and today's date stored.
			String lastplaydate = SharedPreferencesDataManager.getPreventLastPlayDate(CertificationInfo.Instance.username);
			Clog.i("上次保存的时间=" + lastplaydate);
			if (lastplaydate.equals(Utils.getdate())) {// 进入和最后一次保存登陆时间是同一天
			} else {
				Clog.i("保存的时候和进入的时间不一致, 重置游戏时间");
				SharedPreferencesDataManager.savePreventPlayedTime(CertificationInfo.Instance.username,0);
				SharedPreferencesDataManager.savePreventLastPlayTime(CertificationInfo.Instance.username, getdate());
			}
			try {
				Thread thread = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							// 每分钟检查一次并累加游戏时间
							while (showLimitDialog && recordingThread == Thread.currentThread()) {
								Clog.i("获取时间时用户名： " + CertificationInfo.Instance.username);
								Clog.i("版本： 19：35");

								// The guest check runs before any age rule; when it trips, the
								// loop clears showLimitDialog and ends, so counting resumes only
								// after another initRecordingtime.
								if (isCurrentUserTimeUsed()) {
									Clog.i("游客时间到上限");
									showGameTime1(1, 8, 2, "", false);
									showLimitDialog = false;
									return;
								}

								int GametimeLenth = SharedPreferencesDataManager.getPreventPlayedTime(CertificationInfo.Instance.username);
							
								if (CertificationInfo.Instance.isCertification && CertificationInfo.Instance.userage < 18) {
									
									
									Clog.i("进入已实名但是未成年 ");
									Clog.i("用户=" + CertificationInfo.Instance.username + "——年龄 " + CertificationInfo.Instance.userage
											+ "——GametimeLenth = " + GametimeLenth);
									// The warning fires once per date, because getAdvanceState
									// returns 0 until saveAdvanceState marks today. With a limit
									// of 90, it appears at the first check where 85 or more
									// minutes are stored, and the exit dialog follows at 90.
									if (GametimeLenth >= (Utils.DayType == 90 ? CertifiactionConfig.NORMAL_TIME_LIMIT - 5 : CertifiactionConfig.HOLIDAY_TIME_LIMIT - 5)) {
										if ((SharedPreferencesDataManager.getAdvanceState(CertificationInfo.Instance.username, getdate()) == 0)) {
											Clog.i("到达每天限制时间的前5分钟 ");
											SharedPreferencesDataManager.saveAdvanceState(CertificationInfo.Instance.username, getdate());
											showGameTime(1, 3, 2, Utils.DayType == 90 ? "1.5" : "3", false);
										} 
									}
									if (GametimeLenth >= (Utils.DayType == 90 ? CertifiactionConfig.NORMAL_TIME_LIMIT : CertifiactionConfig.HOLIDAY_TIME_LIMIT)) {
										Clog.i("到达每天限制时间 ");
										showGameTime(1, 4, 1, Utils.DayType == 90 ? "1.5" : "3", true);
										return;
									}

									// The clock checks parse the HH:mm from Utils.getdate1(); a
									// parse failure throws into the outer catch and ends the
									// thread with no further counting.
									String pattern = "HH:mm";

									if (Utils.isEffectiveDate(new SimpleDateFormat(pattern).parse(Utils.getdate1()),
											new SimpleDateFormat(pattern).parse("08:00"), new SimpleDateFormat(pattern).parse("22:00"))  && !isin3) {
										Clog.i("在早上8点到晚10点 ");
										isin3 = true;
										if (CertificationInfo.Instance.userage < 8) {
											showGameTime(1, 10, 2, Utils.DayType == 90 ? "1.5" : "3", false);
										} else {
											showGameTime(1, 11, 2, Utils.DayType == 90 ? "1.5" : "3", false);
										}
										
									}

									if (Utils.isEffectiveDate(new SimpleDateFormat(pattern).parse(Utils.getdate1()),
											new SimpleDateFormat(pattern).parse("21:55"), new SimpleDateFormat(pattern).parse("22:00"))  && !isin2) {
										Clog.i("到达晚上10点前5分钟 ");
										isin2 = true;
										showGameTime(1, 1, 2, "", false);
									}
									// Outside 08:00–22:00 an under-18 user gets an exit dialog,
									// and the loop stops without counting this minute.
									if (!Utils.isEffectiveDate(new SimpleDateFormat(pattern).parse(Utils.getdate1()),
											new SimpleDateFormat(pattern).parse("08:00"), new SimpleDateFormat(pattern).parse("22:00"))) {
										Clog.i("在晚上10点到第二天8点 ");
										showGameTime(1, 2, 1, "", true);
										return;
									}
								} 
								
								Clog.i("时间开始增加 ");
								// A minute is saved only after the full sleep; an interrupt from
								// stop() throws here and skips the save. GametimeLenth++ only
								// feeds the log, since the stored value is raised by
								// addPreventPlayedTime.
								Thread.sleep(1000 * 60);
								Clog.i("时间增加结束 ");
								GametimeLenth++;
								Clog.i("用户=" + CertificationInfo.Instance.username + "——年龄+" + CertificationInfo.Instance.userage
										+ "——GametimeLenth = " + GametimeLenth);
								Clog.i("保存日期=" + getdate());
								SharedPreferencesDataManager.savePreventLastPlayTime(CertificationInfo.Instance.username, getdate());
								
								SharedPreferencesDataManager.addPreventPlayedTime(CertificationInfo.Instance.username, 1);
							}
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				});
				recordingThread = thread;
				thread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@SuppressLint("SimpleDateFormat")
	private static String getdate() {
		// Device-local date as yyyy-MM-dd, saved as the last play date and used as the key for the
		// once-per-day warning.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(new Date());
	}

	public static void showGameTime(final int titletype, final int bodymsg, final int buttontype, final String playtime, final boolean isExitGame) {
		// Overload with no callback.
		showGameTime(titletype, bodymsg, buttontype, playtime, isExitGame, null);
	}

	public static void showGameTime(final int titletype, final int bodymsg, final int buttontype, final String playtime, final boolean isExitGame,
			final Action<Boolean> callback) {
		// Called from the counting thread, so the dialog is built on the UI thread. The dialog tag
		// stays "1" while it is open and goes back to "0" when it answers.
		CertifiactionConfig.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 设置是否为防沉迷弹框
				Utils.setDialogTag("1");

				new PreventAddictionDialogV2(CertifiactionConfig.getActivity(), titletype, bodymsg, buttontype, playtime, new Action<Boolean>() {

					@Override
					public void onResult(Boolean result) {
						Utils.setDialogTag("0");
						// An exit dialog finishes the activity and calls System.exit(0) before the
						// callback, so callback runs only for non-exit dialogs.
						if (isExitGame) {
							Clog.i("退出游戏");
							CertifiactionConfig.getActivity().finish();
							System.exit(0);
						}
						if(callback!= null){
							callback.onResult(result);
						}
					}
				}).show();
			}
		});
	}

	public static void showGameTime1(final int titletype, final int bodymsg, final int buttontype, final String playtime, final boolean isExitGame) {
		CertifiactionConfig.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Skips the call while an earlier dialog from this method is still showing.
				if (mPreventAddictionDialog == null || !mPreventAddictionDialog.isShowing()) {
					// 设置是否为防沉迷弹框
					Utils.setDialogTag("1");

					mPreventAddictionDialog = new PreventAddictionDialogV2(CertifiactionConfig.getActivity(), titletype, bodymsg, buttontype,
							playtime, new Action<Boolean>() {

								@Override
								public void onResult(Boolean result) {
									Utils.setDialogTag("0");

									// A guest on an online build with a login handler is sent to
									// login; every other user goes to certification.
									if (CertifiactionConfig.is_online && CertifiactionAPI.mLoginImpl != null && "guest".equals(CertificationInfo.Instance.username)) {
										Clog.i("游客时间到了，显示登录");
										CertifiactionAPI.mLoginImpl.onshow();
									} else {
										CertifiactionAPI.doCertification(true);
									}
									
									// Clearing the field lets the next limit hit show a fresh
									// dialog.
									mPreventAddictionDialog = null;
								}
							});
					mPreventAddictionDialog.show();
				}
			}
		});
	}

}
