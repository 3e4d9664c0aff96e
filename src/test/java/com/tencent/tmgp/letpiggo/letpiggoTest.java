/*
 * Checks the main game activity. Its content holds the engine's GL view first and a logo view
 * second, the logo goes away after 3000 ms, and the start login runs on the first resume only. Two
 * screen setups at the same xhdpi density check Tools.isPhone by screen size.
 */
package com.tencent.tmgp.letpiggo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import crazy.kt.tools.Tools;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class letpiggoTest {

	@Rule
	public GameLines game = new GameLines();

	@Test
	public void startsTheEngineViewHidesTheLogoAndLogsInOnTheFirstResumeOnly() {
		ActivityController<letpiggo> controller = Robolectric.buildActivity(letpiggo.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		View logo = content.getChildAt(1);
		assertEquals(View.VISIBLE, logo.getVisibility());
		// Flag 3 with an empty id and token: WGPlatform has no saved login, so the answer arrives
		// during setup.
		assertEquals(Arrays.asList("loginCallback 3  "), game.take());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(View.GONE, logo.getVisibility());

		// A full pause-to-resume cycle must print nothing; a second login would add another
		// loginCallback line.
		controller.pause().stop().restart().start().resume();
		assertEquals(Collections.emptyList(), game.take());
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void anXhdpiPhoneIsAPhone() {
		Robolectric.buildActivity(letpiggo.class).setup();
		assertTrue(Tools.isPhone());
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp-xhdpi")
	public void anXhdpiTabletIsNoPhone() {
		Robolectric.buildActivity(letpiggo.class).setup();
		assertFalse(Tools.isPhone());
	}
}
