/*
 * Checks that the lequlogo splash moves on to letpiggo exactly once, either after 3000 ms or on a
 * touch-down, and finishes itself. assertLeftForTheGameOnce checks the started activity and the
 * finishing, then lets 5000 ms more pass and expects no second start. That would catch the timer
 * and a touch both firing.
 */
package com.tencent.tmgp.letpiggo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class lequlogoTest {

	private void assertLeftForTheGameOnce(lequlogo activity) {
		assertEquals(letpiggo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void leavesAfterThreeSeconds() {
		lequlogo activity = Robolectric.buildActivity(lequlogo.class).create().get();
		// At 2999 ms nothing has started; the one extra millisecond, reaching 3000, triggers the
		// move.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertLeftForTheGameOnce(activity);
	}

	@Test
	public void leavesAtOnceOnATouchDownOnly() {
		lequlogo activity = Robolectric.buildActivity(lequlogo.class).setup().get();
		// A move event must not count as a touch.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertLeftForTheGameOnce(activity);
	}
}
