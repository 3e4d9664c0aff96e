/*
 * Checks how androidPayManager answers login, logout and exit, through the lines the game side
 * prints. Each test starts the letpiggo activity and drops what that start printed, so each
 * assertion sees only the lines from its own steps. The exit test runs the exit on a separate
 * thread and then presses a button on the dialog it brings up.
 */
package com.pay.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.tmgp.letpiggo.GameLines;
import com.tencent.tmgp.letpiggo.letpiggo;
import com.tencent.tmgp.pay.tencent.MSDKManager;

import crazy.kt.tools.Tools;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class androidPayManagerTest {

	@Rule
	public GameLines game = new GameLines();

	@Before
	public void startTheGame() {
		Robolectric.buildActivity(letpiggo.class).setup();
		// Drops the lines printed by the start, which include its own login answer.
		game.take();
	}

	@Test
	public void loginAnswersThroughLoginCallbackForQqAndWechatOnly() {
		androidPayManager.login();
		androidPayManager.loginByPlatfrom("qq");
		androidPayManager.loginByPlatfrom("wechat");
		androidPayManager.loginByPlatfrom("weibo");
		// A failed login carries an empty open id and token, so each line ends in two spaces. Flag
		// 1 is WGPlatform's answer when QQ is missing and flag 2 its answer when WeChat is
		// missing. "weibo" prints no line.
		assertEquals(Arrays.asList("loginCallback 1  ", "loginCallback 1  ", "loginCallback 2  "), game.take());

		LoginRet ret = new LoginRet(EPlatform.ePlatform_QQ, LoginRet.FLAG_SUCC, "");
		ret.open_id = "OPENID";
		ret.access_token = "TOKEN";
		new MSDKManager().OnLoginNotify(ret);
		// A success notice passes flag 0, with its open id and token, straight through
		// OnLoginNotify.
		assertEquals(Arrays.asList("loginCallback 0 OPENID TOKEN"), game.take());
	}

	@Test
	public void logoutTellsTheGame() {
		androidPayManager.logout();
		assertEquals(Arrays.asList("logoutAccount"), game.take());
	}

	private void exitAndAnswer(int button, String told) throws Exception {
		Thread gameThread = new Thread(Tools::exitGame);
		gameThread.start();
		gameThread.join();
		// Idling the main looper runs whatever the exit posted to it; nothing reaches the game
		// until a button is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.emptyList(), game.take());

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(told), game.take());
	}

	@Test
	public void exitGameAsksThenExitsOnOkAndReturnsOnCancel() throws Exception {
		// Each call makes a new dialog, and getLatestAlertDialog picks the newest one.
		exitAndAnswer(DialogInterface.BUTTON_POSITIVE, "cocosExitGame");
		exitAndAnswer(DialogInterface.BUTTON_NEGATIVE, "cocosReturnGame");
	}
}
