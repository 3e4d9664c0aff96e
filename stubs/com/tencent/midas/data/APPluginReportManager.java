package com.tencent.midas.data;

import com.tencent.midas.comm.APLog;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Midas pay SDK's report manager: there is no report server, so it keeps the times and logs them. */
public class APPluginReportManager {
	private static final APPluginReportManager sInstance = new APPluginReportManager();
	private final List<String> times = new ArrayList<String>();

	public static APPluginReportManager getInstance() {
		return sInstance;
	}

	/** Keeps the time spent since startTime. */
	public synchronized void insertTimeDataEx(String name, String key, long startTime) {
		times.add(name + " " + key + " " + (System.currentTimeMillis() - startTime));
	}

	/** Keeps the time of the call. */
	public synchronized void insertTimeData(String name, String key) {
		times.add(name + " " + key + " " + System.currentTimeMillis());
	}

	public synchronized void dataReport(String threadName) {
		APLog.i("APPluginReportManager", threadName + " " + times);
		times.clear();
	}
}
