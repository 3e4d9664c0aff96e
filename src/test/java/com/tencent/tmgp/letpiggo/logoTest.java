/*
 * Checks that the logo activity starts lequlogo and finishes, once the application's onCreate has
 * picked a channel for SIM operator 46001.
 */
package com.tencent.tmgp.letpiggo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pay.android.androidPayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class logoTest {

	@Test
	public void startsTheSplashThatItsMetaDataNamesAndFinishes() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimOperator("46001");
		// Clears any channel left by another test, so this onCreate chooses again.
		androidPayManager._simOperator = androidPayManager.SimOperator_None;
		app.onCreate();

		logo activity = Robolectric.buildActivity(logo.class).setup().get();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(lequlogo.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
