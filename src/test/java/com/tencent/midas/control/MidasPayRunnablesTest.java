/*
 * Drives the pay helper's runnables directly, on plain threads and Robolectric's main looper.
 * Launches keeps the intent passed to a(Intent, String) and does not answer it. The H5 tests start
 * waiters on their own threads and spin until each one is parked. They then run j and check that
 * every waiter gets through, whether it started before or after that run.
 */
package com.tencent.midas.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.data.APPluginDataInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MidasPayRunnablesTest {

	/** Keeps the intent that a runnable hands to the helper instead of launching it. */
	static class Launches extends APMidasPayHelper {
		/**
		 * volatile, because a() may be called on a thread other than the one that asserts.
		 */
		volatile Intent intent;
		volatile String method;

		/**
		 * Overrides without calling super, so no unpaid answer is sent through the receiver a.
		 */
		@Override
		void a(Intent intent, String method) {
			this.intent = intent;
			this.method = method;
		}
	}

	/**
	 * JUnit makes a new test instance for each method, so each test gets a fresh activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Starts g, the H5 pay's wait for plugin init, on its own thread. */
	private Thread startWaiter(Launches helper, ProgressDialog dialog) {
		Thread waiter = new Thread(new g(helper, dialog, activity, "https://pay.invalid/h5", "message", "h5Pay"));
		waiter.start();
		return waiter;
	}

	@Before
	public void initNotYetDone() {
		// initDone is static and survives between tests, so each test starts from false.
		APMidasPayHelper.initDone = false;
	}

	@Test
	public void initReachesItsCallbackWithSucc() {
		List<Object> results = new ArrayList<Object>();
		// The callback collects code, message and tag, and leaves out extra.
		new j("TencentPay", activity, (code, message, tag, extra) -> results.addAll(Arrays.asList(code, message, tag)), "init").run();
		assertEquals(Arrays.asList(0, "succ", "init"), results);
	}

	@Test
	public void payPacksTheRequestForThePlugin() {
		Launches helper = new Launches();
		APMidasBaseRequest request = new APMidasBaseRequest();
		// Set before f runs, so the launchInterfaceName extra has a known value to compare
		// against.
		APPluginDataInterface.singleton().setLaunchInterface("TencentPay");
		new f(helper, request, "pay").run();

		Bundle extras = helper.intent.getExtras();
		assertEquals("1.5.1h", extras.getString("version"));
		// c, d and e are the helper's static fields, so the extras are compared with whatever
		// those fields hold rather than with fixed text.
		assertEquals(APMidasPayHelper.c, extras.getString("env"));
		assertEquals(helper.screenType, extras.getInt("screenType"));
		assertEquals(APMidasPayHelper.d, extras.getBoolean("logEnable"));
		// assertSame requires the request object itself, not an equal one.
		assertSame(request, extras.getSerializable("req"));
		assertEquals(APMidasPayHelper.e, extras.getString("reqType"));
		assertEquals("pay", extras.getString("method"));
		assertEquals("TencentPay", extras.getString("launchInterfaceName"));
		assertEquals("pay", helper.method);
	}

	@Test
	public void h5PayWaitsForInitThenPacksTheUrl() throws Exception {
		Launches helper = new Launches();
		ProgressDialog dialog = ProgressDialog.show(activity, null, "wait");
		Thread waiting = startWaiter(helper, dialog);
		// Spins until the waiter is parked (WAITING), so the checks below see it blocked rather
		// than not yet started.
		while (waiting.getState() != Thread.State.WAITING) {
			Thread.yield();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		assertNull(helper.intent);

		// Run with a null callback; the test needs only its effect on the waiter.
		new j("TencentPay", activity, null, "init").run();
		waiting.join();
		// Runs what the waiter posted to the main thread before the dialog and the intent are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		Bundle extras = helper.intent.getExtras();
		assertEquals("https://pay.invalid/h5", extras.getString("url"));
		assertEquals("message", extras.getString("message"));
		// Here req is the fixed text "H5Pay", not a request object as in a plain pay.
		assertEquals("H5Pay", extras.getString("req"));
		// The receiver handed on is the helper's own field a, which forwards answers to the pay
		// callback.
		assertSame(helper.a, extras.getParcelable("remoteReceiver"));
		assertEquals("h5Pay", helper.method);
	}

	@Test
	public void everyWaiterGoesOnWhetherInitEndedBeforeOrWhileItWaited() throws Exception {
		Launches helper = new Launches();
		ProgressDialog dialog = ProgressDialog.show(activity, null, "wait");
		Thread first = startWaiter(helper, dialog);
		Thread second = startWaiter(helper, dialog);
		// Both waiters are blocked before the run and the late one starts after it, so both orders
		// are covered.
		while (first.getState() != Thread.State.WAITING || second.getState() != Thread.State.WAITING) {
			Thread.yield();
		}
		new j("TencentPay", activity, null, "init").run();
		Thread late = startWaiter(helper, dialog);
		for (Thread waiter : Arrays.asList(first, second, late)) {
			// The 5000 ms limit keeps a stuck waiter from hanging the test; isAlive then fails it.
			waiter.join(5000);
			assertFalse(waiter.isAlive());
		}
	}
}
