/*
 * Shows the lequlogo layout as a splash screen, then starts the activity named in this activity's
 * EGAME_LAUNCH_ACTIVITY_LETPIGGO meta-data. onCreate posts SEND_ID with a 3000 ms delay, and a
 * touch-down posts it at once. Either way the handler calls stopLogo, which resolves the class by
 * name, starts it and finishes the splash.
 */
package com.tencent.tmgp.letpiggo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;

import crazy.kt.tools.Tools;

public class lequlogo extends Activity {

	public static final int SEND_ID = 1;
	public static final int LOGO_TIME = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler.sendEmptyMessageDelayed(SEND_ID, LOGO_TIME);
		// Looks up the layout id by name in this package at runtime rather than through R.
		int layoutId = getResources().getIdentifier("lequlogo", "layout", getPackageName());
		setContentView(layoutId);
		
		

	}
	

	
	public void stopLogo()
	{
		ActivityInfo ai = null;
		try {
			ai = this.getPackageManager().getActivityInfo(getComponentName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		Intent intent = null;
		Tools.Log("applog", "splash   logo1");
		try {
			String activitystr = ai.metaData
					.getString("EGAME_LAUNCH_ACTIVITY_LETPIGGO");
			Tools.Log("applog", activitystr);
			intent = new Intent(this, Class.forName(activitystr));

			Tools.Log("applog", "splash   logo3");

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		startActivity(intent);
		
		finish();
	}
	
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == SEND_ID)
			{
				stopLogo();
				// Removing the other queued SEND_ID messages after stopLogo keeps a touch followed
				// by the timer, or two quick touches, from launching the game twice.
				removeMessages(msg.what);
			}
		}
		
	};
	

	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		boolean handled = true;
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			handler.sendEmptyMessage(SEND_ID);
		}else{
			handled = super.onTouchEvent(event);
		}
		return handled;
	}

	@Override
	protected void onDestroy() {
		// A logo left early (back) drops the pending delayed SEND_ID, so it starts no game.
		handler.removeMessages(SEND_ID);
		super.onDestroy();
	}


  

}
