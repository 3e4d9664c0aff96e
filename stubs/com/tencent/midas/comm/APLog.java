package com.tencent.midas.comm;

import android.util.Log;

/** Stand-in for the Midas pay SDK's log, to android.util.Log. */
public class APLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}
}
