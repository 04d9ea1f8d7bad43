/*
 * Builds a notice from three codes and a play-time string. titletype 1 gives the healthy-gaming
 * title, and buttontype 1 labels the button "exit game"; the click does the same either way.
 * bodymsg selects the message: 1 and 2 cover the 22:00 curfew, 3 and 4 the daily limit, 8 the
 * guest time, and 10 and 11 the rules for under-8s and under-18s.
 */
package com.obtalor.certification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obtalor.armorhero.resources.R;
import com.obtalor.certification.listener.Action;

/**
 * An anti-addiction notice: a title, a text and one button, which closes it and calls the
 * Action with true. It can't be cancelled any other way.
 */
public class PreventAddictionDialogV2 extends Dialog {

	public PreventAddictionDialogV2(Activity activity, int titletype, int bodymsg, int buttontype, String playtime, final Action<Boolean> action) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ltpay_layout_tips);
		setCancelable(false);
		((TextView) findViewById(R.id.ltprevent_title)).setText(titletype == 1 ? "健康游戏提示" : "提示");
		((TextView) findViewById(R.id.ltprevent_content)).setText(getBody(bodymsg, playtime));
		TextView commit = findViewById(R.id.ltprevent_commit);
		commit.setText(buttontype == 1 ? "退出游戏" : "确定");
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// The dialog is dismissed before the callback runs, so the action can open the
				// next dialog, as the certification dialog follows the guest notice in the test.
				action.onResult(true);
			}
		});
	}

	private static String getBody(int bodymsg, String playtime) {
		switch (bodymsg) {
		case 1:
			return "距离22:00还有5分钟，届时将无法继续游戏，请合理安排时间。";
		case 2:
			return "每日22:00至次日8:00不为未成年人提供游戏服务，请下线休息。";
		case 3:
			// playtime is inserted as text in hours, such as "1.5" for a 90-minute day.
			return "今日游戏时间上限为" + playtime + "小时，还剩5分钟，请合理安排时间。";
		case 4:
			return "今日游戏时间已满" + playtime + "小时，请下线休息。";
		case 8:
			return "游客体验时间已用完，请登录或完成实名认证后继续游戏。";
		case 10:
			return "您未满8周岁：每日游戏不超过" + playtime + "小时，22:00至次日8:00不能游戏，不能在游戏中付费。";
		case 11:
			return "您未满18周岁：每日游戏不超过" + playtime + "小时，22:00至次日8:00不能游戏。";
		}
		// Any other code, 5 through 7 or 9 among them, leaves the body empty.
		return "";
	}
}
