package com.tencent.tmgp.pay.tencent;

import com.pay.android.androidPayManager;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;

/** Logs in and out through MSDK; the login's answer reaches the game through MSDKManager. */
public class TencentLogin {

	public static TencentLogin _instance = null;

	public static TencentLogin getInstance(){
		if(_instance == null){
			_instance = new TencentLogin();
		}
		return _instance;
	}

	public void qqLogin(){
		WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
	}

	public void wxLogin(){
		WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
	}

	public void loginOut(){
		WGPlatform.WGLogout();
		androidPayManager.logoutAccount();
	}
}
