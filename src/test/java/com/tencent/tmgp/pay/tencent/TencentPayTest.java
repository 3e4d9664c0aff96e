/*
 * Checks TencentPay: two purchases made on a thread other than the main one each end in one
 * onPurchaseFinish line, and PayCallBack maps result codes to billing statuses.
 */
package com.tencent.tmgp.pay.tencent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pay.android.androidPayManager;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.tmgp.letpiggo.GameLines;
import com.tencent.tmgp.letpiggo.letpiggo;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TencentPayTest {

	@Rule
	public GameLines game = new GameLines();

	@Test
	public void eachPurchaseFromTheGameThreadEndsUnpaidForItsProduct() throws Exception {
		Robolectric.buildActivity(letpiggo.class).setup();
		game.take();
		Thread gameThread = new Thread(() -> {
			androidPayManager.paymentWithProductID("gold.1", "order-1", "Gold", 600);
			androidPayManager.paymentWithProductID("gem.1", "order-2", "Gem", 100);
		});
		gameThread.start();
		// The main looper is idled only after this thread ends, and the answers must come in
		// purchase order.
		gameThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		// Status 2 for both: each pay gets PAYRESULT_ERROR back, and PayCallBack maps that to
		// Billing_Fail.
		assertEquals(Arrays.asList("onPurchaseFinish 2 Gold", "onPurchaseFinish 2 Gem"), game.take());
	}

	@Test
	public void theAnswerMapsToTheBillingStatus() {
		Robolectric.buildActivity(letpiggo.class).setup();
		game.take();
		new TencentPay.PayCallBack("Gold").MidasPayCallBack(new APMidasResponse(APMidasResponse.PAYRESULT_SUCC, ""));
		new TencentPay.PayCallBack("Gem").MidasPayCallBack(new APMidasResponse(APMidasResponse.PAYRESULT_CANCEL, ""));
		// Success prints 1 and cancel prints 3. The 0 and 2 passed in are Midas codes, not the
		// printed statuses.
		assertEquals(Arrays.asList("onPurchaseFinish 1 Gold", "onPurchaseFinish 3 Gem"), game.take());
	}
}
