/*
 * Checks Tools against Robolectric's shadows while a letpiggo activity runs: clipboard copy and
 * paste, vibration, version and network state, WeChat detection and opening a URL. The clipboard
 * calls are made from a thread other than the main one, and the main looper is idled so that
 * anything they post there gets run.
 */
package crazy.kt.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;

import com.tencent.tmgp.letpiggo.letpiggo;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	private letpiggo game;

	@Before
	public void startTheGame() {
		game = Robolectric.buildActivity(letpiggo.class).setup().get();
	}

	private static String pasteFromTheGameThread() throws Exception {
		String[] pasted = new String[1];
		Thread gameThread = new Thread(() -> pasted[0] = Tools.pasteFromBoard());
		gameThread.start();
		// Idles the main looper and re-checks every 5 ms until the paste thread ends, so work it
		// posts to the main thread runs in the meantime.
		while (gameThread.isAlive()) {
			shadowOf(Looper.getMainLooper()).idle();
			gameThread.join(5);
		}
		return pasted[0];
	}

	@Test
	public void copyThenPasteFromTheGameThread() throws Exception {
		// An empty board pastes as "", not null.
		assertEquals("", pasteFromTheGameThread());

		Thread gameThread = new Thread(() -> Tools.copyToBoard("invite-42"));
		gameThread.start();
		gameThread.join();
		// Idling after the copy lets anything it posted take effect before the paste.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("invite-42", pasteFromTheGameThread());
	}

	@Test
	public void vibrateAndCancel() {
		ShadowVibrator vibrator = shadowOf(game.getSystemService(Vibrator.class));
		Tools.vibrate(250);
		assertTrue(vibrator.isVibrating());
		assertEquals(250, vibrator.getMilliseconds());

		Tools.vibrate(new long[] {0, 100, 50}, true);
		assertArrayEquals(new long[] {0, 100, 50}, vibrator.getPattern());
		// With repeat true, the pattern is expected to repeat from index 1.
		assertEquals(1, vibrator.getRepeat());

		Tools.cancelVibrate();
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void versionAndNetworkAndWeChat() throws Exception {
		// The version is read as a float, here 1, next to the name "1.0".
		assertEquals(1f, Tools.getVersion(), 0f);
		assertEquals("1.0", Tools.getVersionName());

		assertTrue(Tools.isNetworkConnected());
		// No active network reads as not connected.
		shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(Tools.isNetworkConnected());

		assertFalse(Tools.isInstallWeChat());
		// WeChat counts as installed once the package com.tencent.mm is known to the package
		// manager.
		shadowOf(game.getPackageManager()).addPackage("com.tencent.mm");
		assertTrue(Tools.isInstallWeChat());
	}

	@Test
	public void openUrlOnlyWithAGameActivity() throws Exception {
		Tools.openUrl("https://example.invalid/news");
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.invalid/news", view.getDataString());

		Field instance = letpiggo.class.getDeclaredField("_instance");
		instance.setAccessible(true);
		// With letpiggo._instance cleared, openUrl must start nothing, not even through the
		// application.
		instance.set(null, null);
		Tools.openUrl("https://example.invalid/news");
		Application app = RuntimeEnvironment.getApplication();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
