package com.tencent.midas.data;

/** Stand-in for the Midas pay SDK's shared plugin data: the launch interface name. */
public class APPluginDataInterface {
	private static final APPluginDataInterface sInstance = new APPluginDataInterface();
	private volatile String launchInterface;

	public static APPluginDataInterface singleton() {
		return sInstance;
	}

	public String getLaunchInterface() {
		return launchInterface;
	}

	public void setLaunchInterface(String launchInterface) {
		this.launchInterface = launchInterface;
	}
}
