package com.tencent.tmgp.pay.tencent;

import android.app.Activity;

import com.pay.android.androidPayManager;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;

/** Starts MSDK and the pay SDK, and hands MSDK's login notices to the game. */
public class MSDKManager implements WGPlatformObserver {

	public static void initMSDK(Activity activity){
		WGPlatform.Initialized(activity);
		TencentPay.init(activity);
	}

	@Override
	public void OnLoginNotify(LoginRet ret) {
		androidPayManager.loginCallback(String.valueOf(ret.flag), ret.open_id, ret.access_token);
	}
}
