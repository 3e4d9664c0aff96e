/*
 * Launches one of several activities, chosen by the channel androidPayManager resolved from the
 * SIM at application start, then closes itself. Each channel maps to a meta-data key on this
 * activity whose value is a class name. Example: SimOperator_MM (2) reads
 * EGAME_LAUNCH_ACTIVITY_MM.
 */
package com.tencent.tmgp.letpiggo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pay.android.androidPayManager;

import crazy.kt.tools.Tools;

public class logo extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityInfo ai = null;
		try {
			ai = this.getPackageManager().getActivityInfo(getComponentName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		Intent intent = null;
		
		try {
			// SimOperator_None and any value outside 1 to 4 both fall back to the
			// EGAME_LAUNCH_ACTIVITY_Lequ entry.
			switch (androidPayManager.getCurrChannel()) {
			case androidPayManager.SimOperator_None:
				String activitystr = ai.metaData.getString("EGAME_LAUNCH_ACTIVITY_Lequ");
				intent = new Intent(this, Class.forName(activitystr));
				Tools.Log("applog", "SimOperator_None   logo");
				break;
			case androidPayManager.SimOperator_MM:
				String activitystr1 = ai.metaData.getString("EGAME_LAUNCH_ACTIVITY_MM");
				intent = new Intent(this, Class.forName(activitystr1));
				Tools.Log("applog", "SimOperator_MM   logo");
				break;
			case androidPayManager.SimOperator_Unicom:
				String activitystr2 = ai.metaData.getString("EGAME_LAUNCH_ACTIVITY_Unicom");
				intent = new Intent(this, Class.forName(activitystr2));
				Tools.Log("applog", "SimOperator_Unicom   logo");
				break;
			case androidPayManager.SimOperator_SMS:
				String activitystr3 = ai.metaData.getString("EGAME_LAUNCH_ACTIVITY_SMS");
				intent = new Intent(this, Class.forName(activitystr3));
				Tools.Log("applog", "SimOperator_SMS   logo");
				break;
			default:
				String activitystr4 = ai.metaData.getString("EGAME_LAUNCH_ACTIVITY_Lequ");
				intent = new Intent(this, Class.forName(activitystr4));
				Tools.Log("applog", "logo   logo None");
				break;
				
			}

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		startActivity(intent);
		// Finishing right after startActivity removes this activity from the back stack, so
		// pressing back from the launched screen does not return here.
		finish();
	}
	

}
