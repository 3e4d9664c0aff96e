/*
 * Hosts the Cocos2d-x game view and wires in the pay manager, the analytics helper and WGPlatform.
 * onCreate stores the instance for static access, registers with androidPayManager and classifies
 * the screen as phone or tablet into Tools._isPhone. It then initializes MSDKManager and
 * WGPlatform, handles the launching intent, and lays a full-screen logo over the game that
 * _pigHandle hides after LOGO_TIME. Lifecycle callbacks are forwarded to WGPlatform, and the first
 * onResume starts a login.
 */
package com.tencent.tmgp.letpiggo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.pay.android.androidPayManager;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.tmgp.flnzz.R;
import com.tencent.tmgp.pay.tencent.MSDKManager;
import com.umeng.mobclickcpp.MobClickCppHelper;

import crazy.kt.tools.Tools;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class letpiggo extends Cocos2dxActivity{
	
	public static final int HIDE_LOGO = 1;
	public static final int LOGO_TIME = 3000;
	private static letpiggo _instance = null;
	private boolean _isFirstLogin;
	private ImageView _logo = null;
	 
	public static letpiggo getInstance(){
		return _instance;
	}

	static {
		
		// Loads the native libraries when the class is first loaded, so they are in place before
		// any activity code runs.
		MobClickCppHelper.loadLibrary();
		System.loadLibrary("cocos2dcpp");
		
	}
	
	//利用自定义Handle与主线程通信
	public static Handler _pigHandle = new Handler()
	{

		@Override
		public void handleMessage(Message msg) {
			// HIDE_LOGO reaches hideLogo through getInstance, so it acts on whichever letpiggo
			// instance was created last. Other message codes are ignored.
			switch (msg.what) {
			case HIDE_LOGO:
				getInstance().hideLogo();
				break;

			default:
				break;
			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_instance = this; 
		androidPayManager.getInstance().init(this);
		MobClickCppHelper.init(this); 
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int  screenWidth = dm.widthPixels;          // 屏幕宽度（像素）  
		int  screenHeight = dm.heightPixels;
		int  densityDpi = dm.densityDpi;// 屏幕密度dpi（120 / 160 / 240）
		double x = Math.pow(screenWidth, 2);
		double y = Math.pow(screenHeight, 2);
		// Diagonal pixels divided by densityDpi. Example: 800x1280 at 160 dpi gives
		// 1509.4 / 160 = 9.43, so it counts as a tablet.
		double screenInches = Math.sqrt(x + y)/densityDpi;// 屏幕尺寸 
		
		boolean isPhone = true;
		
		// Over 6 inches counts as a tablet; exactly 6 or less is a phone.
		if(screenInches > 6)//当尺寸大于六寸的时候，就认为是平板机器，否则为手机
		{
	    	isPhone = false;
	    }else
	    {
	    	isPhone = true;
	    }
		
		if(isPhone == false)
		{
			Tools.Log("screenSize = ", "false");
		}else
		{
			Tools.Log("screenSize = ", "true");
		}
		
		Tools._isPhone = isPhone;
		
		
		MSDKManager.initMSDK(this); // 请在应用启动时调用
		
		WGPlatform.WGSetPermission(16777215); //设置应用所需的MSDK权限

		// When wakeUpFromHall returns false the intent goes to handleCallback instead. onNewIntent
		// repeats this for later intents.
		if(!WGPlatform.wakeUpFromHall(getIntent()))
		{
			WGPlatform.handleCallback(getIntent());
		}
		WGPlatform.WGSetObserver(new MSDKManager());
		this._isFirstLogin = true;
		addLogo();
	}
	
	
	private void addLogo()
	{
		_logo = new ImageView(this);
		_logo.setScaleType(ImageView.ScaleType.FIT_XY);
		_logo.setImageResource(R.drawable.qcplay_logo);
		// The empty click listener makes the logo clickable, so while it is visible it consumes
		// taps instead of letting them reach the game view beneath.
		_logo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addContentView(_logo, lp);
		
		_pigHandle.sendEmptyMessageDelayed(HIDE_LOGO, LOGO_TIME);
	}
	
	public void hideLogo()
	{
		_logo.setVisibility(View.GONE);
	}
	

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		WGPlatform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		androidPayManager.getInstance().onResume();
		WGPlatform.onResume();
		
		// _isFirstLogin is set true in onCreate and cleared here, so login runs once per activity
		// instance, on its first resume only.
		if(_isFirstLogin)
		{
			_isFirstLogin = false;
			WGPlatform.WGLogin(EPlatform.ePlatform_None);
		}
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		WGPlatform.onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		androidPayManager.getInstance().onPause();
		WGPlatform.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		super.onStop();
		WGPlatform.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		androidPayManager.getInstance().onDestroy();
		WGPlatform.onDestory(this);
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		super.onNewIntent(intent);
		if(!WGPlatform.wakeUpFromHall(intent))
		{
			WGPlatform.handleCallback(intent);
		}
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// letpiggo should create stencil buffer
		
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}
	
	public void showTip(String str) {
		Toast.makeText(this, str, Toast.LENGTH_LONG).show();
	}
	
}
