/*
 * Runs a Midas pay for each ProductInfo posted to _productHandle and reports the outcome to the
 * game by product name. The handler builds a request from the current MSDK login record, sets the
 * amount from the price, and passes it to the shared helper with a PayCallBack. That callback
 * turns the Midas result code into a billing status for androidPayManager.onPurchaseFinish. init
 * hands the same helper a login request and the launch interface name "TencentPay".
 */
package com.tencent.tmgp.pay.tencent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pay.android.androidPayManager;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.control.APMidasPayHelper;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;

/** Runs the Midas pay for each ProductInfo posted to _productHandle, on the main thread. */
public class TencentPay {

	/**
	 * One helper serves both init and every pay posted to the handler.
	 */
	private static final APMidasPayHelper _payHelper = new APMidasPayHelper();

	// Bound to the main looper: the game posts from its own thread, which has none.
	public static Handler _productHandle = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg) {
			// msg.obj must be a ProductInfo; any other object throws ClassCastException here, on
			// the main thread.
			ProductInfo info = (ProductInfo)msg.obj;
			// The login record is read afresh for each pay, so a login made after init is used.
			APMidasBaseRequest request = loginRequest();
			// The price goes in as decimal text: for example, 600 gives "600".
			request.saveValue = String.valueOf(info.price);
			// The callback keeps only the product name, so the game learns the outcome by name
			// alone.
			_payHelper.pay(androidPayManager.getInstance()._activity, request, new PayCallBack(info.productName));
		}
	};

	/** Runs once at game start. */
	public static void init(Activity activity){
		_payHelper.init(activity, "TencentPay", loginRequest(), null);
	}

	/**
	 * Copies the four login fields of the MSDK login record into a new request and sets nothing
	 * else.
	 */
	private static APMidasBaseRequest loginRequest(){
		LoginRet ret = WGPlatform.WGGetLoginRecord();
		APMidasBaseRequest request = new APMidasBaseRequest();
		request.openId = ret.open_id;
		request.openKey = ret.access_token;
		request.pf = ret.pf;
		request.pfKey = ret.pf_key;
		return request;
	}

	static class PayCallBack implements IAPMidasPayCallBack {
		private final String productName;

		PayCallBack(String productName){
			this.productName = productName;
		}

		@Override
		public void MidasPayCallBack(APMidasResponse response) {
			// Any code other than success or cancel, PAYRESULT_ERROR for example, counts as a
			// failure.
			int status = androidPayManager.Billing_Fail;
			if(response.resultCode == APMidasResponse.PAYRESULT_SUCC){
				status = androidPayManager.Billing_Success;
			}else if(response.resultCode == APMidasResponse.PAYRESULT_CANCEL){
				status = androidPayManager.Billing_Cancel;
			}
			androidPayManager.onPurchaseFinish(status, productName);
		}
	}
}
