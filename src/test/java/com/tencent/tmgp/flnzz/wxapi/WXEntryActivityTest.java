/*
 * Checks that WXEntryActivity, started with a view intent, finishes at once and passes the intent
 * to WGPlatform, seen as the intent's URI in WGPlatform.handleCallback's log line.
 */
package com.tencent.tmgp.flnzz.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void handsTheReplyToMsdkAndCloses() {
		Intent reply = new Intent(Intent.ACTION_VIEW, Uri.parse("wx://reply/42"));
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
		assertTrue(activity.isFinishing());
		assertTrue(ShadowLog.getLogsForTag("WGPlatform").stream().anyMatch(log -> log.msg.contains("wx://reply/42")));
	}
}
