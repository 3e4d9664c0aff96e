/*
 * Runs androidPayManager.initApplication at process start, before any activity, so logo can read
 * the SIM channel.
 */
package com.tencent.tmgp.letpiggo;

import android.app.Application;

import com.pay.android.androidPayManager;

public class letpiggoApplication extends Application {
	 @Override
	  public void onCreate() { 
	    // 调用到此处，SDK初始化
	    super.onCreate();
	    androidPayManager.getInstance().initApplication(this);
	  } 
	 
}
