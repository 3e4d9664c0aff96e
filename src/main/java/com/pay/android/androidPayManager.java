/*
 * Bridges the game's native layer to Android login, payment and exit handling through one shared
 * instance. letpiggoApplication calls initApplication first, which resolves the SIM operator from
 * the telephony service into the static _simOperator and _currSim. letpiggo.onCreate then calls
 * init, so exitGame has an activity to show its dialog on. Pay requests are packed into a
 * ProductInfo and posted to TencentPay's handler, login calls go to TencentLogin, and results
 * return through the native callback methods.
 */
package com.pay.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.tencent.tmgp.pay.tencent.ProductInfo;
import com.tencent.tmgp.pay.tencent.TencentLogin;
import com.tencent.tmgp.pay.tencent.TencentPay;

import crazy.kt.tools.Tools;

public class androidPayManager {
	public static final int Three_Pay = 1; //三网支付
	public static final int Google_Pay = 2;//google 支付
	
	/**
	 * Starts at SimOperator_None so the first getSimOperator call queries the SIM. It stays None
	 * if the operator code matches none of the lists.
	 */
	public static int _simOperator = 1;	
	public static final int SimOperator_None = 1;
	public static final int SimOperator_MM = 2;//移动
	public static final int SimOperator_Unicom = 3;//联通
	public static final int SimOperator_SMS = 4;//短信
	
	public static int _currSim = 1;	// 当前运营商 
	
	private static final int ratio = 100;
	
	public static  final int CurrPayType = 3;
	
	public static final int  Billing_Success = 1;
	public static final int  Billing_Fail = 2;
	public static final int  Billing_Cancel = 3;
	public static final int  Billing_Ship = 4;

	public static androidPayManager _instance = null;
	
	/**
	 * Creates the instance on the first call, with an unsynchronized null check. initApplication
	 * and init fill its fields afterwards.
	 */
	public static androidPayManager getInstance(){
		if(_instance == null){
			_instance = new androidPayManager();
		}
		return _instance;
	}
	

	public Activity _activity = null;
	public void init(Activity act){
		_activity = act;
	}
	
	
	public  Application _application = null;
	public  void initApplication(Application application){
		_application = application;
		
		_simOperator = getSimOperator();
	
	}
	

	
	/**
	 * Posts a Message whose obj is the ProductInfo and whose what stays 0, and returns without
	 * waiting for the payment.
	 */
	public static void paymentWithProductID(String productID, String orderid, String productName, int price){
		
		Message msg = new Message();
		ProductInfo info = new ProductInfo(productID, orderid, productName, price);
		msg.obj = info;
		TencentPay._productHandle.sendMessage(msg);
	}
	 
	public static int getCurrChannel(){

		return _currSim; 
	}
	
	public native static double getProductPrice(int price);
	
	
	public native static void onPurchaseFinish(int status, String productName);  
	public native static void logoutAccount();  
	public native static void loginCallback(String rsp, String pid, String token);

	/**
	 * Needs initApplication to have stored the application, since the lookup asks it for the
	 * telephony service. Example: a SIM operator of "46001" sets _simOperator to
	 * SimOperator_Unicom (3), which is copied to _currSim and returned. Later calls skip the
	 * lookup because the value is no longer None.
	 */
	public static int getSimOperator(){
		if(_simOperator==SimOperator_None){
			TelephonyManager telMgr = (TelephonyManager)getInstance()._application.getSystemService(Context.TELEPHONY_SERVICE); 
			String simOperator = telMgr.getSimOperator();
			if (simOperator.equals("46000") || simOperator.equals("46002")||
				simOperator.equals("46007") || simOperator.equals("46020") ) 
			{
				_simOperator = SimOperator_MM;
			} 

			else if (simOperator.equals("46001") || simOperator.equals("46006")) 
			{
				_simOperator =  SimOperator_Unicom;
			}
			else if (simOperator.equals("46003") || simOperator.equals("46005") || simOperator.equals("46011")) 
			{
				_simOperator =  SimOperator_SMS;
			}
		}
		_currSim = _simOperator;
		return  getCurrChannel();
		
	}
	
	public static void login(){
		TencentLogin.getInstance().qqLogin();
	}
	
	/**
	 * Only "qq" and "wechat" start a login. Any other value does nothing, and a null loginType
	 * throws.
	 */
	public static void loginByPlatfrom(String loginType)
	{
		if(loginType.equals("qq"))
		{
			TencentLogin.getInstance().qqLogin();
		}
		else if(loginType.equals("wechat"))
		{
			TencentLogin.getInstance().wxLogin();
		}
	}
	
	
	public static void logout(){
		TencentLogin.getInstance().loginOut();
	}
	
	public static void moreGame(){
	}
	
	/**
	 * Asks the player to confirm on the game activity, then tells the game: cocosExitGame on OK,
	 * cocosReturnGame on Cancel.
	 */
	public static void exitGame(){
		final Activity activity = getInstance()._activity;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
					.setMessage("退出游戏？")
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Tools.cocosExitGame();
						}
					})
					.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Tools.cocosReturnGame();
						}
					})
					.show();
			}
		});
	}


	/**
	 * Always returns false as written, because CurrPayType is 3 and Google_Pay is 2.
	 */
	public static boolean isExitGame(){
		 
		return CurrPayType == Google_Pay;
	}
	
	public void onPause(){
	 
	 
	}
	public void onResume(){
	 
	}
	
	public void onDestroy(){

			}
}
