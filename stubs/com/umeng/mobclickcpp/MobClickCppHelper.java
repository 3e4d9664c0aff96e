package com.umeng.mobclickcpp;

import android.content.Context;

/** Stand-in for the Umeng analytics helper: there is no analytics here, so both calls do nothing. */
public class MobClickCppHelper {

	public static void loadLibrary() {
	}

	public static void init(Context context) {
	}
}
