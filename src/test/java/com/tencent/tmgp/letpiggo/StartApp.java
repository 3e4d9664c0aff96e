package com.tencent.tmgp.letpiggo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The host's part of a start, as Android does it (run with mvn test -Dtest=StartApp): launches the
 * launcher activity, then follows each activity that the app starts, letting 3000 ms pass on each
 * screen, and prints each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (next != null) {
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			Robolectric.buildActivity(screen, next).setup();
			System.out.println("screen: " + screen.getName());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
			next = shadowOf(app).getNextStartedActivity();
		}
	}
}
