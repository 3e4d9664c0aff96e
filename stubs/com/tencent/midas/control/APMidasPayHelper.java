package com.tencent.midas.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.comm.APLog;
import com.tencent.midas.data.APPluginDataInterface;

/**
 * Stand-in for the Midas pay SDK's helper (the billing service is not rebuilt here). Its entries
 * start the runnables j (init), f (pay) and g, then h (H5 pay). There is no pay plugin to launch,
 * so every pay answers unpaid.
 */
public class APMidasPayHelper {
	public static final String MIDAS_PLUGIN_NAME = "MidasPay";
	public static final String PKG_DISTRIBUTE = "com.tencent.midas.plugin.distribute";
	public static final String MED_DISTRIBUTE_INIT = "init";
	private static final String TAG = "APMidasPayHelper";

	static String c = "release";
	static boolean d = true;
	static String e = "pay";
	static final Object h = new Object();
	/** Set by j under the lock h once a plugin init has ended; g waits for it. */
	static boolean initDone;
	static APMidasBaseRequest j;

	int screenType = 1;
	private IAPMidasPayCallBack payCallBack;

	/** The plugin answers here; the answer goes on to the pay's callback. */
	final ResultReceiver a = new ResultReceiver(null) {
		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			if (payCallBack != null) {
				payCallBack.MidasPayCallBack(new APMidasResponse(resultCode, resultData.getString("msg")));
			}
		}
	};

	public void init(Activity activity, String launchInterface, APMidasBaseRequest request, IAPInitCallBack callBack) {
		j = request;
		APPluginDataInterface.singleton().setLaunchInterface(launchInterface);
		new Thread(new j(launchInterface, activity, callBack, MED_DISTRIBUTE_INIT)).start();
	}

	public void pay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
		payCallBack = callBack;
		activity.runOnUiThread(new f(this, request, "pay"));
	}

	/** Waits, behind a dialog, for the plugin init before the H5 pay goes on. */
	public void h5Pay(Activity activity, String url, String message, IAPMidasPayCallBack callBack) {
		payCallBack = callBack;
		ProgressDialog dialog = ProgressDialog.show(activity, null, message);
		new Thread(new g(this, dialog, activity, url, message, "h5Pay")).start();
		init(activity, APPluginDataInterface.singleton().getLaunchInterface(), j, null);
	}

	/** Would launch the pay plugin with the intent; there is none here, so the pay answers unpaid. */
	void a(Intent intent, String method) {
		APLog.i(TAG, method + " " + intent.getExtras());
		Bundle answer = new Bundle();
		answer.putString("msg", "no pay plugin");
		a.send(APMidasResponse.PAYRESULT_ERROR, answer);
	}

	static void access$3200(APMidasPayHelper helper, Activity activity, String url, String message, String method) {
		activity.runOnUiThread(new h(helper, url, message, method));
	}
}
