package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.msdk.consts.EPlatform;

/**
 * Stand-in for MSDK's sign-in entry (the sign-in service is not rebuilt here). There is no QQ or
 * WeChat on this machine and no account is made up: every login fails at once, through the observer.
 */
public class WGPlatform {
	private static final String TAG = "WGPlatform";
	private static WGPlatformObserver sObserver;

	public static void Initialized(Activity activity) {
		Log.i(TAG, "Initialized " + activity);
	}

	public static void WGSetPermission(int permission) {
		Log.i(TAG, "WGSetPermission " + permission);
	}

	public static void WGSetObserver(WGPlatformObserver observer) {
		sObserver = observer;
	}

	/** No platform app is here to wake the game. */
	public static boolean wakeUpFromHall(Intent intent) {
		return false;
	}

	/** No platform app is here to answer, so the intent is only logged. */
	public static void handleCallback(Intent intent) {
		Log.i(TAG, "handleCallback " + intent.toUri(0));
	}

	/** No account is ever signed in here, so there is no saved login. */
	public static LoginRet WGGetLoginRecord() {
		return new LoginRet(EPlatform.ePlatform_None, LoginRet.FLAG_NO_SAVED_LOGIN, "no saved login");
	}

	public static void WGLogin(EPlatform platform) {
		LoginRet ret;
		if (platform == EPlatform.ePlatform_QQ) {
			ret = new LoginRet(platform, LoginRet.FLAG_QQ_NOT_INSTALLED, "QQ is not installed");
		} else if (platform == EPlatform.ePlatform_Weixin) {
			ret = new LoginRet(platform, LoginRet.FLAG_WX_NOT_INSTALLED, "WeChat is not installed");
		} else {
			ret = WGGetLoginRecord();
		}
		if (sObserver != null) {
			sObserver.OnLoginNotify(ret);
		}
	}

	public static void WGLogout() {
		Log.i(TAG, "WGLogout");
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onRestart() {
	}

	public static void onDestory(Activity activity) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
