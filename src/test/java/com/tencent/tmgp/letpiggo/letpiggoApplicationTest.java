/*
 * Checks how the application's onCreate maps the SIM operator code to androidPayManager's channel.
 * Each round resets _simOperator to SimOperator_None first, because the test expects a channel
 * that is already set to stay.
 */
package com.tencent.tmgp.letpiggo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.pay.android.androidPayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class letpiggoApplicationTest {

	@Test
	public void startMapsTheSimOperatorToItsChannelAndKeepsAMatch() {
		Application app = RuntimeEnvironment.getApplication();
		TelephonyManager tm = app.getSystemService(TelephonyManager.class);
		String[] codes = {"46007", "46006", "46005", "31026"};
		int[] channels = {androidPayManager.SimOperator_MM, androidPayManager.SimOperator_Unicom,
				androidPayManager.SimOperator_SMS, androidPayManager.SimOperator_None};
		for (int i = 0; i < codes.length; i++) {
			androidPayManager._simOperator = androidPayManager.SimOperator_None;
			shadowOf(tm).setSimOperator(codes[i]);
			app.onCreate();
			// The code is the failure message, which names the operator that mapped wrongly. For
			// example, 46005 must give SimOperator_SMS, and 31026, which has no channel, must give
			// SimOperator_None.
			assertEquals(codes[i], channels[i], androidPayManager.getCurrChannel());
		}

		// A matched operator is not read again.
		shadowOf(tm).setSimOperator("46000");
		// The last round left the channel at None, so 46000 is matched here and gives MM; 46001
		// after it must not change the channel.
		app.onCreate();
		shadowOf(tm).setSimOperator("46001");
		app.onCreate();
		assertEquals(androidPayManager.SimOperator_MM, androidPayManager.getCurrChannel());
	}
}
