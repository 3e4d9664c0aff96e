/*
 * Static helpers that reach Android system services through the activity returned by
 * letpiggo.getInstance(): storage path, debug logging, vibration, URL opening, package version
 * lookup, clipboard copy and paste, device id, network state, installed-package checks and
 * forwarding exit and more-game calls to androidPayManager. Clipboard work is posted to the main
 * looper, and paste then blocks its caller, polling the shared waitMessage map under a random UUID
 * until the main-thread task stores a result. Methods that use letpiggo.getInstance() need that
 * instance to exist, and only openUrl checks it for null.
 */
package crazy.kt.tools;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.pay.android.androidPayManager;
import com.tencent.tmgp.letpiggo.letpiggo;

import java.util.concurrent.ConcurrentHashMap;

public class Tools {
	
	/**
	 * Gate for Log; when false every Log call is dropped.
	 */
	private static boolean _logEnable = true;
	
	/**
	 * Handoff map for pasteFromBoard: the main-thread task puts clipboard text under the caller's
	 * UUID, and the caller reads and then removes it.
	 */
	static ConcurrentHashMap<String, String> waitMessage = new ConcurrentHashMap<String, String>();
	
	/**
	 * Returned by isPhone; public so other code can set it, default false.
	 */
	public static boolean _isPhone = false;

	/**
	 * 返回SD卡路径
	 *
	 * @return 返回SD卡路径
	 */
	public static String getSDPath()
	{ 
		 // Stays empty when external storage is not mounted, so callers must treat "" as no
		 // storage.
		 String strSDCardPath = "";
	
		 boolean hassd = Environment.getExternalStorageState().equals(
		 Environment.MEDIA_MOUNTED);
		
		 if (hassd)
		 {
		  strSDCardPath = Environment.getExternalStorageDirectory().toString();
		        
		 }

	    return strSDCardPath; 
	}
	
	public static boolean isPhone() {
		return Tools._isPhone;
	}
	
	public static void Log(String tag, String msg) {
		if (Tools._logEnable) {
			android.util.Log.d(tag, msg);
		}
	}
	
	public static void vibrate(long milliseconds) {
		Vibrator vib = (Vibrator) letpiggo.getInstance()
				.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}
	
	public static void vibrate(long[] pattern, boolean isRepeat) {
		Vibrator vib = (Vibrator) letpiggo.getInstance()
				.getSystemService(Service.VIBRATOR_SERVICE);
		// Repeat index 1 restarts the pattern from its second entry; -1 plays it once. For
		// {0,200,100,200}, repeating resumes at the 200 ms vibration.
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}
	
	
	public static void cancelVibrate() {
		Vibrator vib = (Vibrator) letpiggo.getInstance()
				.getSystemService(Service.VIBRATOR_SERVICE);
		vib.cancel();
	}
	
	
	public static void openUrl(String url) {
		// Without an instance the URL is silently not opened.
		if (letpiggo.getInstance() != null) {
			Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			letpiggo.getInstance().startActivity(it);
		}
	}
	
	public static float getVersion() throws NameNotFoundException {
		PackageManager pm = letpiggo.getInstance().getPackageManager();
		PackageInfo packageInfo = pm.getPackageInfo(letpiggo.getInstance().getPackageName(), 0);
		
		// The int version code is widened to float, so 42 becomes 42.0.
		float code =  packageInfo.versionCode;
		Log("codecodecode", code + "");
		return code;
	}
	public static String getVersionName() throws NameNotFoundException {
		PackageManager pm = letpiggo.getInstance().getPackageManager();
		PackageInfo packageInfo = pm.getPackageInfo(letpiggo.getInstance().getPackageName(), 0);
		
		String versionName =  packageInfo.versionName;
		Log("codecodecode", versionName + "");
		return versionName;
	}
	
	public static void copyToBoard(final String text) {
		// Runs later on the main thread, so copyToBoard returns before the clip is set.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@SuppressLint("NewApi")
			@Override
			public void run() {
				// The test is strictly greater than HONEYCOMB, so API level 11 itself takes the
				// legacy text ClipboardManager branch.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
					ClipboardManager mClipboard = (ClipboardManager) letpiggo
							.getInstance().getSystemService(
									Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText(null, text);
					mClipboard.setPrimaryClip(clip);
				} else {
					android.text.ClipboardManager c = (android.text.ClipboardManager) letpiggo
							.getInstance().getSystemService(
									Context.CLIPBOARD_SERVICE);
					c.setText(text);
				}

			}
		});
	}
	
	/**
	 * 粘贴
	 */
	@SuppressLint("NewApi")
	public static String pasteFromBoard() {
		// A fresh key per call keeps concurrent pastes from reading each other's results.
		final String queryID = java.util.UUID.randomUUID().toString();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			
			@Override
			public void run() {
				ClipboardManager mClipboard = (ClipboardManager) letpiggo
						.getInstance()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// An empty clipboard stores "" so the polling loop below still ends.
				if (!mClipboard.hasPrimaryClip()) {
					synchronized (waitMessage) {
						waitMessage.put(queryID, "");
					}
				} else {
					ClipData clipData = mClipboard.getPrimaryClip();
					int count = clipData.getItemCount();
					// Every item writes the same key, so a multi-item clip leaves the last item's
					// text as the final value.
					for (int i = 0; i < count; i++) {
						ClipData.Item item = clipData.getItemAt(i);
						CharSequence str = item.coerceToText(letpiggo.getInstance());
						Log("cliptag", "item : " + i+": " + str);
						synchronized (waitMessage) {
							waitMessage.put(queryID, str.toString());
						}
					}
				}
			}
		});
		
		// Block until the main-thread task has stored the clipboard text
		while (!waitMessage.containsKey(queryID)) {
			try {
				Thread.sleep(10);
			} catch (Exception e) {
			}
		}
		String value = waitMessage.get(queryID);
		
		// Removing the entry keeps the map from growing across calls.
		waitMessage.remove(queryID);
		
		return value;
	}
	
	public static String getDeviceId() {
		TelephonyManager tm = (TelephonyManager) letpiggo.getInstance()
				.getSystemService(Service.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	
	public static boolean isNetworkConnected() {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) letpiggo
				.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		// No active network yields false.
		if (mNetworkInfo != null) {
			return mNetworkInfo.isAvailable();
		}
		return false;
	}
	
	public static boolean isInstallWeChat(){
		String weChatPackageName="com.tencent.mm";
		return checkApkExist(weChatPackageName);
	}
	
	//判断包名是否是已经安装的app
		public static boolean checkApkExist(String packageName) {
			// A null or empty name counts as not installed without querying the package manager.
			if (packageName == null || "".equals(packageName))
				return false;
			try {
				letpiggo.getInstance().getPackageManager().getApplicationInfo(packageName,
						PackageManager.GET_UNINSTALLED_PACKAGES);
				return true;
			} catch (NameNotFoundException e) {
				return false;
			}
		}
		
	public static void openWeChat(){
		Intent i = letpiggo.getInstance().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");

		// Null when the package is not installed or has no launch activity; then nothing happens.
		if (i != null) {
			
			// The launch intent is given the fixed URI as its data before starting.
			i.setData(Uri.parse("weixin://profile/gh_000000000000"));
			letpiggo.getInstance().startActivity(i);
		}

	}
	
	   public static void exitGame() {
	        Tools.Log("devtag","退出游戏");
	        // Pure delegation; no local state changes.
	        androidPayManager.exitGame();
	    }


	public static void moreGame() {
	        Tools.Log("devtag","更多游戏");
        androidPayManager.moreGame();
	}
	
    /**
     * Implemented in native code; calling before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void cocosReturnGame();
    public static native void cocosExitGame();


	
}
