package com.tencent.midas.plugin;

import android.app.Activity;

/** Stand-in for the Midas pay SDK's plugin host: there is no pay plugin to load here. */
public class APPluginProxyActivity {

	public Object initPluginInterface(Activity activity, String pluginName, String pkg, String method, Object[] args) {
		return null;
	}
}
